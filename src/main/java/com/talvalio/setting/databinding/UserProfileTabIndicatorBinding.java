/*
 * Holds three views of one layout (an IconTextView, a CustomTextView and a plain View) plus a
 * bindable boolean, mSelected. It creates the binding from a view or by inflation, with the
 * overloads without a component delegating to their deprecated counterparts with DataBindingUtil's
 * default component. isSelected reads mSelected directly, while setSelected is abstract and left
 * for a concrete binding to implement.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.tabLayoutt.CustomTextView;
import com.talvalio.setting.R;

public abstract class UserProfileTabIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final IconTextView lookIcon;

  @NonNull
  public final View indicator;

  @NonNull
  public final CustomTextView tabTitleView;

  /**
   * mSelected defaults to false, so isSelected returns false until something writes the field.
   */
  @Bindable
  public boolean mSelected;

  /**
   * Parameter order differs from field order. ivLook goes to lookIcon, tvTabTitle to tabTitleView
   * and the last View to indicator, so a caller passes the icon, then the title, then the
   * indicator view.
   */
  public UserProfileTabIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTextView ivLook, CustomTextView tvTabTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookIcon = ivLook;
    this.tabTitleView = tvTabTitle;
    this.indicator = view;
  }

  public static UserProfileTabIndicatorBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileTabIndicatorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (UserProfileTabIndicatorBinding)bind(component, view, R.layout.setting_item_user_profile_page_tab_indicator);
  }

  @NonNull
  public static UserProfileTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params; with true,
    // the view is also added to root.
    return (UserProfileTabIndicatorBinding)inflateInternal(inflater, R.layout.setting_item_user_profile_page_tab_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileTabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileTabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserProfileTabIndicatorBinding)inflateInternal(inflater, R.layout.setting_item_user_profile_page_tab_indicator, null, false, component);
  }

  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return mSelected;
  }
}
