/*
 * Holds a typed reference to the single FragmentContainerView of setting_fragment_setting_light,
 * plus static factories that produce the binding. Each factory ends in bind(component, view,
 * layoutId) for an existing view or inflateInternal for a new one, both with this layout id, and
 * casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talvalio.setting.R;

public abstract class SettingFragmentSettingLightBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragmentSettingLight;

  /**
   * The only view field, set once and never replaced.
   */
  public SettingFragmentSettingLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navHostFragmentSettingLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragmentSettingLight = navHostFragmentSettingLight;
  }

  /**
   * For a view already inflated from setting_fragment_setting_light, using the default component.
   */
  public static SettingFragmentSettingLightBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentSettingLightBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding for the view is of another type.
    return (SettingFragmentSettingLightBinding)bind(component, view, R.layout.setting_fragment_setting_light);
  }

  @NonNull
  public static SettingFragmentSettingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentSettingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise root just supplies layout
    // params.
    return (SettingFragmentSettingLightBinding)inflateInternal(inflater, R.layout.setting_fragment_setting_light, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFragmentSettingLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentSettingLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent and no parent layout params.
    return (SettingFragmentSettingLightBinding)inflateInternal(inflater, R.layout.setting_fragment_setting_light, null, false, component);
  }
}
