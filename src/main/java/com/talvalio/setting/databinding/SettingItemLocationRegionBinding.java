/*
 * Holds the title TextView of a region list item and two bindable variables: mCity, the
 * RegionUiData shown, and mRegion, a click handler from EditLocationSelectRegionFragment. The
 * setters are abstract, so a subclass decides how the values reach tvTitle, and the getters return
 * whatever is stored in the fields. Static factories inflate setting_item_location_region or bind
 * an existing view; the default-component paths delegate to the deprecated overloads.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;
import com.talvalio.setting.ui.user.edit.city.ui.EditLocationSelectRegionFragment;
import com.talvalio.setting.ui.user.edit.city.ui.RegionUiData;

public abstract class SettingItemLocationRegionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * A public field; assigning it directly instead of through setCity stores the value without
   * requesting a rebind.
   */
  @Bindable
  public RegionUiData mCity;

  @Bindable
  public EditLocationSelectRegionFragment.RegionItemClickHandler mRegion;

  public SettingItemLocationRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * getCity returns whatever the subclass's setCity leaves in mCity, and null before any call.
   */
  public abstract void setCity(@Nullable RegionUiData city);

  public abstract void setRegion(@Nullable EditLocationSelectRegionFragment.RegionItemClickHandler region);

  @Nullable
  public RegionUiData getCity() {
    return mCity;
  }

  @Nullable
  public EditLocationSelectRegionFragment.RegionItemClickHandler getRegion() {
    return mRegion;
  }

  @NonNull
  public static SettingItemLocationRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemLocationRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the list parent with attachToRoot false gives the item its parent's layout params
    // without adding it, which is the usual form for list items.
    return ViewDataBinding.<SettingItemLocationRegionBinding>inflateInternal(inflater, R.layout.setting_item_location_region, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemLocationRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemLocationRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingItemLocationRegionBinding>inflateInternal(inflater, R.layout.setting_item_location_region, null, false, component);
  }

  public static SettingItemLocationRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemLocationRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of setting_item_location_region.
    return (SettingItemLocationRegionBinding)bind(component, view, R.layout.setting_item_location_region);
  }
}
