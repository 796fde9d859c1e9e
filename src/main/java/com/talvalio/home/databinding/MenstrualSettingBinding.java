/*
 * Binds the views of the activity_menstrual_setting layout: a title bar, two ConstraintLayout
 * sections, a LinearLayout, a RecyclerView and a text view. Callers get an instance from the
 * static inflate methods, which read that layout through ViewDataBinding.inflateInternal. They can
 * also use bind, which attaches to a view already inflated from the layout. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalio.home.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class MenstrualSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMenstrualSetting;

  @NonNull
  public final ConstraintLayout clNotifications;

  @NonNull
  public final LinearLayout myGoal;

  @NonNull
  public final RecyclerView rvAppState;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView tvMenstrualSetting;

  /**
   * The parameter titlebar is stored in titleBar. The other views are assigned one to one in
   * declared order, with no null checks.
   */
  public MenstrualSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenstrualSetting, ConstraintLayout clNotifications, LinearLayout myGoal,
      RecyclerView rvAppState, SuperTitleBar titlebar, TextView tvMenstrualSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenstrualSetting = clMenstrualSetting;
    this.clNotifications = clNotifications;
    this.myGoal = myGoal;
    this.rvAppState = rvAppState;
    this.titleBar = titlebar;
    this.tvMenstrualSetting = tvMenstrualSetting;
  }

  @NonNull
  public static MenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths resolve the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenstrualSettingBinding>inflateInternal(inflater, R.layout.activity_menstrual_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MenstrualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params, so size attributes on the root element
    // take effect only after the caller adds it to a container.
    return ViewDataBinding.<MenstrualSettingBinding>inflateInternal(inflater, R.layout.activity_menstrual_setting, null, false, component);
  }

  public static MenstrualSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenstrualSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding cast to this type; a view from another layout makes the cast fail.
    return (MenstrualSettingBinding)bind(component, view, R.layout.activity_menstrual_setting);
  }
}
