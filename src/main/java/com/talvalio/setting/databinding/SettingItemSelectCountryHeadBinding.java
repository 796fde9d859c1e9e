/*
 * Abstract binding for setting_item_select_country_head. It exposes five views of the head row and
 * two bindable variables: HeadUIData for what the head shows, and a click handler from the country
 * selection fragment. The constructor stores the views once. Only the concrete subclass implements
 * the two setters, so getViewModel and getHandlers see a value only if that subclass writes it
 * into the protected fields. As in the other bindings, the inflate and bind overloads without a
 * component pass DataBindingUtil's default one. They end in ViewDataBinding.inflateInternal or
 * bind with this layout's id.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectCountryFragment;
import com.talvalio.setting.ui.user.edit.city.ui.HeadUIData;

/**
 * Binding of setting_item_select_country_head. Its Impl is CityItemBinding; the head data is the
 * adapter's item variable.
 */
public abstract class SettingItemSelectCountryHeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView locationStatusText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView tvHead;

  /**
   * It stays null until setViewModel is called. getViewModel returns it without any check.
   */
  @Bindable
  protected HeadUIData viewModel;

  /**
   * It is null until setHandlers runs, and layout expressions that use it see null until then.
   */
  @Bindable
  protected EditLocationSelectCountryFragment.ClickHandler handlers;

  /**
   * Views are passed in the order head layout, status icon, location status text, error text, head
   * title. A subclass must keep that order, or the fields refer to the wrong views.
   */
  protected SettingItemSelectCountryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headLayout,
      ImageView statusIcon,
      TextView locationStatusText,
      TextView errorText,
      TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.statusIcon = statusIcon;
    this.locationStatusText = locationStatusText;
    this.errorText = errorText;
    this.tvHead = tvHead;
  }

  /**
   * An implementation must store the value in the viewModel field, mark it dirty and request a
   * rebind for the layout to update.
   */
  public abstract void setViewModel(@Nullable HeadUIData viewModel);

  @Nullable
  public HeadUIData getViewModel() {
    return viewModel;
  }

  /**
   * Like setViewModel, this must write the handlers field, or getHandlers keeps returning the old
   * value.
   */
  public abstract void setHandlers(@Nullable EditLocationSelectCountryFragment.ClickHandler handlers);

  @Nullable
  public EditLocationSelectCountryFragment.ClickHandler getHandlers() {
    return handlers;
  }

  @NonNull
  public static SettingItemSelectCountryHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.setting_item_select_country_head, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SettingItemSelectCountryHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the result this class's type without a written cast.
    return ViewDataBinding.<SettingItemSelectCountryHeadBinding>inflateInternal(inflater, R.layout.setting_item_select_country_head, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemSelectCountryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent. An adapter or other caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.setting_item_select_country_head, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SettingItemSelectCountryHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, layout parameters in the layout's root element are not applied until the
    // caller adds the view to a parent.
    return ViewDataBinding.<SettingItemSelectCountryHeadBinding>inflateInternal(inflater, R.layout.setting_item_select_country_head, null, false, component);
  }

  public static SettingItemSelectCountryHeadBinding bind(@NonNull View view) {
    // The view must be the root of an inflated setting_item_select_country_head.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SettingItemSelectCountryHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this call picks the inherited static ViewDataBinding.bind rather than
    // recursing into this method. The cast narrows its result.
    return (SettingItemSelectCountryHeadBinding)bind(component, view, R.layout.setting_item_select_country_head);
  }
}
