package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;
import com.xxxxls.titlebar.SuperTitleBar;

/**
 * This class holds all {@link android.view.View}'s with IDs, as well as
 * {@link androidx.databinding.ViewDataBinding} variables.
 */
public abstract class PrePregnancyInfoBinding extends ViewDataBinding {

  /**
   * Title bar, from the titlebar id.
   */
  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * heightView and weightView hold the values. The TitleView fields are their labels, and unitView
   * and kgUnitView are the units.
   */
  @NonNull
  public final TextView heightView;

  @NonNull
  public final TextView heightTitleView;

  @NonNull
  public final TextView introView;

  @NonNull
  public final TextView kgUnitView;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView weightView;

  @NonNull
  public final TextView weightTitleView;

  /**
   * Stores the layout's views with IDs.
   * @param bindingComponent the binding component
   * @param root The View subtree root.
   * @param localFieldCount The number of local fields.
   * @param titlebar the title bar
   * @param tvHeight the height value
   * @param tvHeightTitle the height title
   * @param tvIntro the intro text
   * @param tvKgUnit the weight unit
   * @param tvSave the save button
   * @param tvUnit the height unit
   * @param tvWeight the weight value
   * @param tvWeightTitle the weight title
   */
  public PrePregnancyInfoBinding(Object bindingComponent, View root, int localFieldCount,
      SuperTitleBar titlebar, TextView tvHeight, TextView tvHeightTitle, TextView tvIntro,
      TextView tvKgUnit, TextView tvSave, TextView tvUnit, TextView tvWeight,
      TextView tvWeightTitle) {
    // Eight parameters share the TextView type. Reordering them compiles but silently swaps views
    // for every caller that passes them by position.
    super(bindingComponent, root, localFieldCount);
    // Each parameter is copied once into a final field, so the views never change after
    // construction.
    this.titleBar = titlebar;
    this.heightView = tvHeight;
    this.heightTitleView = tvHeightTitle;
    this.introView = tvIntro;
    this.kgUnitView = tvKgUnit;
    this.saveView = tvSave;
    this.unitView = tvUnit;
    this.weightView = tvWeight;
    this.weightTitleView = tvWeightTitle;
  }

  /**
   * Binds the given root view using the default binding component.
   *
   * @param view The root View of the inflated binding layout.
   * @return The DataBinding object for the given {@code View}.
   */
  public static PrePregnancyInfoBinding bind(@NonNull View view) {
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
  public static PrePregnancyInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so view must be the root of home_fragment_pre_pregnancy_info.
    return (PrePregnancyInfoBinding)bind(component, view, R.layout.home_fragment_pre_pregnancy_info);
  }

  /**
   * Inflate binding class with given <code>layoutInflater</code>
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param root For the generated binding to be the temporary parent of the inflated binding layout
   * Or inflate it directly with no parent specified if root is set to null
   * @return the inflated {@link PrePregnancyInfoBinding}.
   */
  @NonNull
  public static PrePregnancyInfoBinding inflate(@NonNull LayoutInflater inflater,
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
   * @return the inflated {@link PrePregnancyInfoBinding}.
   */
  @Deprecated
  @NonNull
  public static PrePregnancyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here, with the layout id fixed.
    return (PrePregnancyInfoBinding)inflateInternal(inflater, R.layout.home_fragment_pre_pregnancy_info, root, attachToRoot, component);
  }

  /**
   * Inflated binding with given <code>layoutInflater</code>
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @return the inflated {@link PrePregnancyInfoBinding} with <code>parent</code> set to <code>null</code>.
   */
  @NonNull
  public static PrePregnancyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which keeps parent null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated binding with given <code>layoutInflater</code> and binding component.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param component The binding component to use.
   * @return the inflated {@link PrePregnancyInfoBinding} with <code>parent</code> set to <code>null</code>.
   */
  @Deprecated
  @NonNull
  public static PrePregnancyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is added
    // somewhere.
    return (PrePregnancyInfoBinding)inflateInternal(inflater, R.layout.home_fragment_pre_pregnancy_info, null, false, component);
  }
}
