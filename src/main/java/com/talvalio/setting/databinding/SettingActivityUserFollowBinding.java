/*
 * Abstract binding for setting_activity_user_follow, holding a tab layout, a title bar and a view
 * pager as final fields filled once by the constructor. It declares no bindable variables, so a
 * binding of this type only locates those three views. Each inflate and bind overload that takes
 * no component passes DataBindingUtil's default one to an overload that does. Those overloads then
 * call the inherited ViewDataBinding helpers with this layout's id.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.base.view.tabLayoutt.CustomTabLayout;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

/**
 * Binding of setting_activity_user_follow. Its Impl is SettingTabPagerBinding.
 */
public abstract class SettingActivityUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A concrete subclass supplies the views in the order tab layout, title bar, view pager. The
   * superclass uses _localFieldCount to size its tracking of observable fields.
   */
  protected SettingActivityUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabLayout,
      SuperTitleBar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SettingActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root at once. When false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.setting_activity_user_follow, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SettingActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic type argument types the result, so no explicit cast is written. A layout that
    // resolves to another binding class still fails where the result is used.
    return ViewDataBinding.<SettingActivityUserFollowBinding>inflateInternal(inflater, R.layout.setting_activity_user_follow, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, and the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.setting_activity_user_follow, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SettingActivityUserFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingActivityUserFollowBinding>inflateInternal(inflater, R.layout.setting_activity_user_follow, null, false, component);
  }

  public static SettingActivityUserFollowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated setting_activity_user_follow.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SettingActivityUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind, not to this
    // class's two-argument bind. Its ViewDataBinding result needs the cast.
    return (SettingActivityUserFollowBinding)bind(component, view, R.layout.setting_activity_user_follow);
  }
}
