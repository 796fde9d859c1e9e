/*
 * Holds typed references to the views of the bottom "choose / next page" layout and provides the
 * entry points that create or attach such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.app_layout_bottom_fill_page_next, and bind goes
 * through ViewDataBinding.bind with the same layout id, so the library picks the concrete subclass
 * from that id. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lannonex.talvalio.R;

public abstract class BottomFillPageNextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseIcon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final ImageView nextPageIcon;

  /**
   * The view fields are final and set only here, so a binding's view references never change after
   * construction; _localFieldCount is handed to the base class to size its table of observed
   * fields.
   */
  public BottomFillPageNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, Space space, TextView tvChooseText, ImageView tvNextPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseIcon = ivChoose;
    this.spacer = space;
    this.chooseText = tvChooseText;
    this.nextPageIcon = tvNextPage;
  }

  @NonNull
  public static BottomFillPageNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomFillPageNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; with attachToRoot
    // false the view is not added to root.
    return ViewDataBinding.<BottomFillPageNextBinding>inflateInternal(inflater, R.layout.app_layout_bottom_fill_page_next, root, attachToRoot, component);
  }

  @NonNull
  public static BottomFillPageNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomFillPageNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that carries no layout
    // params from a container.
    return ViewDataBinding.<BottomFillPageNextBinding>inflateInternal(inflater, R.layout.app_layout_bottom_fill_page_next, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; the cast assumes the library returned a
   * binding for that layout id.
   */
  public static BottomFillPageNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomFillPageNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomFillPageNextBinding)bind(component, view, R.layout.app_layout_bottom_fill_page_next);
  }
}
