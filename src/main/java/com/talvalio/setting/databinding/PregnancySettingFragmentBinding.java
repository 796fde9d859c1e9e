/*
 * Gives typed access to seven views of one fragment layout (two ConstraintLayout rows, a title
 * bar, three text views and a plain view) and builds the binding from an existing view or by
 * inflation. Each overload without a component argument forwards DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart passes the fixed layout id to
 * ViewDataBinding and casts the result. No bindable variables are declared, so the binding holds
 * only view references.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class PregnancySettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDueDate;

  @NonNull
  public final ConstraintLayout clGestationalAge;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvGestationalAge;

  @NonNull
  public final View view;

  /**
   * Three TextView and two ConstraintLayout parameters sit next to each other, so callers must
   * keep this exact order; a swap compiles and silently puts a view in the wrong field.
   */
  public PregnancySettingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDueDate, ConstraintLayout clGestationalAge,
      SuperTitleBar titlebar, TextView tvClear, TextView tvDueDate, TextView tvGestationalAge,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDueDate = clDueDate;
    this.clGestationalAge = clGestationalAge;
    this.titlebar = titlebar;
    this.tvClear = tvClear;
    this.tvDueDate = tvDueDate;
    this.tvGestationalAge = tvGestationalAge;
    this.view = view;
  }

  public static PregnancySettingFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PregnancySettingFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PregnancySettingFragmentBinding)bind(component, view, R.layout.setting_fragment_pregnancy_setting);
  }

  @NonNull
  public static PregnancySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PregnancySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the returned binding still
    // refers to the layout's own root view, not to root.
    return (PregnancySettingFragmentBinding)inflateInternal(inflater, R.layout.setting_fragment_pregnancy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static PregnancySettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PregnancySettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PregnancySettingFragmentBinding)inflateInternal(inflater, R.layout.setting_fragment_pregnancy_setting, null, false, component);
  }
}
