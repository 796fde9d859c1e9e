/*
 * Holds the views of the gestational-age dialog layout: a container, title and save text views,
 * and two WheelView pickers for week and day. It also offers static factories that inflate that
 * layout or bind to an already inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.setting_dialog_gestational_age.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.talvalio.setting.R;

public abstract class SettingDialogGestationalAgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWheel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelDayView;

  @NonNull
  public final WheelView wheelWeekView;

  /**
   * Each view is stored once in a final field, so every view reference is fixed for the life of
   * the binding.
   */
  public SettingDialogGestationalAgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWheel, TextView tvSave, TextView tvTitle,
      WheelView wheelDayView, WheelView wheelWeekView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWheel = llWheel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.wheelDayView = wheelDayView;
    this.wheelWeekView = wheelWeekView;
  }

  @NonNull
  public static SettingDialogGestationalAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogGestationalAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SettingDialogGestationalAgeBinding>inflateInternal(inflater, R.layout.setting_dialog_gestational_age, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDialogGestationalAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogGestationalAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<SettingDialogGestationalAgeBinding>inflateInternal(inflater, R.layout.setting_dialog_gestational_age, null, false, component);
  }

  public static SettingDialogGestationalAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDialogGestationalAgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of setting_dialog_gestational_age.
    return (SettingDialogGestationalAgeBinding)bind(component, view, R.layout.setting_dialog_gestational_age);
  }
}
