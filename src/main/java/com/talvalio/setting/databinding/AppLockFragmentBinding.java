/*
 * Gives typed access to one layout's password switch and title bar, and builds that binding from
 * an existing view with bind or by inflation with inflate. Each overload without a component
 * argument passes DataBindingUtil's default component to its deprecated counterpart. That
 * counterpart hands the fixed layout id to ViewDataBinding and casts the result, and a concrete
 * subclass supplies the views through the constructor.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.switchButton.SwitchButton;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class AppLockFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton passwordSwitch;

  @NonNull
  public final SuperTitleBar titlebar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The two views are stored exactly as given, with no null check.
   */
  public AppLockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton passwordSwitch, SuperTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordSwitch = passwordSwitch;
    this.titlebar = titlebar;
  }

  public static AppLockFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppLockFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AppLockFragmentBinding)bind(component, view, R.layout.setting_fragment_app_lock);
  }

  @NonNull
  public static AppLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppLockFragmentBinding)inflateInternal(inflater, R.layout.setting_fragment_app_lock, root, attachToRoot, component);
  }

  @NonNull
  public static AppLockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppLockFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no parent, and no parent's
    // layout params are applied to it.
    return (AppLockFragmentBinding)inflateInternal(inflater, R.layout.setting_fragment_app_lock, null, false, component);
  }
}
