/*
 * Holds typed references to a medal list item's image and three text views, plus two bindable
 * variables, a description string and a MedalBean. The static factories work as in the other
 * bindings, ending in bind(component, view, layoutId) or inflateInternal with
 * R.layout.setting_item_medal_list. Setting the variables is left abstract for the subclass, while
 * the getters here only read the stored fields.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.user.model.MedalBean;
import com.talvalio.setting.R;

public abstract class SettingItemMedalListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Stays null unless a subclass assigns it; getMedalDesc returns whatever is stored here.
   */
  @Bindable
  public String mMedalDesc;

  /**
   * Read by getMedal; null until a subclass stores a value.
   */
  @Bindable
  public MedalBean mMedal;

  /**
   * tvDesc, tvName and tvState are all TextView, so only their position keeps them apart.
   */
  public SettingItemMedalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal, TextView tvDesc, TextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  public static SettingItemMedalListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemMedalListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SettingItemMedalListBinding)bind(component, view, R.layout.setting_item_medal_list);
  }

  @NonNull
  public static SettingItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item view stays detached and root only supplies layout params,
    // as needed when an adapter creates item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingItemMedalListBinding)inflateInternal(inflater, R.layout.setting_item_medal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingItemMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingItemMedalListBinding)inflateInternal(inflater, R.layout.setting_item_medal_list, null, false, component);
  }

  /**
   * Abstract, so the subclass decides whether and when the new value reaches the views; this class
   * only declares the setter.
   */
  public abstract void setMedalDesc(@Nullable String medalDesc);

  @Nullable
  public String getMedalDesc() {
    return mMedalDesc;
  }

  public abstract void setMedal(@Nullable MedalBean medal);

  @Nullable
  public MedalBean getMedal() {
    // Returns the stored field directly, without copying it.
    return mMedal;
  }
}
