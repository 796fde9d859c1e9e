package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.talvalio.home.R;

/**
 * This class holds all {@link android.view.View}'s with IDs, as well as
 * {@link androidx.databinding.ViewDataBinding} variables.
 */
public abstract class PadProductWheelBinding extends ViewDataBinding {

  /**
   * Holds the view passed as tvSave, typed as an ImageView.
   */
  @NonNull
  public final ImageView saveView;

  @NonNull
  public final TextView titleView;

  /**
   * Option wheel passed in as twlTime.
   */
  @NonNull
  public final OptionWheelLayout timeWheelLayout;

  /**
   * Stores the layout's views with IDs.
   * @param bindingComponent the binding component
   * @param root The View subtree root.
   * @param localFieldCount The number of local fields.
   * @param tvSave the save button
   * @param tvTitle the title text
   * @param twlTime the option wheel
   */
  public PadProductWheelBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView tvSave, TextView tvTitle, OptionWheelLayout twlTime) {
    // localFieldCount tells the base class how many observed fields a subclass may register.
    super(bindingComponent, root, localFieldCount);
    // The fields are final, so the views are fixed at construction in the order tvSave, tvTitle,
    // twlTime.
    this.saveView = tvSave;
    this.titleView = tvTitle;
    this.timeWheelLayout = twlTime;
  }

  /**
   * Binds the given root view using the default binding component.
   *
   * @param view The root View of the inflated binding layout.
   * @return The DataBinding object for the given {@code View}.
   */
  public static PadProductWheelBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which can be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view using the given binding component.
   *
   * @param view The root View of the inflated binding layout.
   * @param component The binding component to use.
   * @return The DataBinding object for the given {@code View}.
   */
  @Deprecated
  public static PadProductWheelBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so view must be the root of home_dialog_select_pad_product_wheel.
    return (PadProductWheelBinding)bind(component, view, R.layout.home_dialog_select_pad_product_wheel);
  }

  /**
   * Inflate binding class with given <code>layoutInflater</code>
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root For the generated binding to be the temporary parent of the inflated binding layout
   * Or inflate it directly with no parent specified if root is set to null
   * @return the inflated {@link PadProductWheelBinding}.
   */
  @NonNull
  public static PadProductWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate binding class with given <code>layoutInflater</code> and binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root For the generated binding to be the temporary parent of the inflated binding layout
   * Or inflate it directly with no parent specified if root is set to null
   * @param component The binding component to use.
   * @return the inflated {@link PadProductWheelBinding}.
   */
  @Deprecated
  @NonNull
  public static PadProductWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here, with the layout id fixed.
    return (PadProductWheelBinding)inflateInternal(inflater, R.layout.home_dialog_select_pad_product_wheel, root, attachToRoot, component);
  }

  /**
   * Inflated binding with given <code>layoutInflater</code>
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @return the inflated {@link PadProductWheelBinding} with <code>parent</code> set to <code>null</code>.
   */
  @NonNull
  public static PadProductWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated binding with given <code>layoutInflater</code> and binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The binding component to use.
   * @return the inflated {@link PadProductWheelBinding} with <code>parent</code> set to <code>null</code>.
   */
  @Deprecated
  @NonNull
  public static PadProductWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return (PadProductWheelBinding)inflateInternal(inflater, R.layout.home_dialog_select_pad_product_wheel, null, false, component);
  }
}
