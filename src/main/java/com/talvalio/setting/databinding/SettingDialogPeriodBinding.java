/*
 * Holds typed references to a period-picking dialog layout's day label, save label and WheelView,
 * plus static factories that produce the binding. Each factory ends in bind(component, view,
 * layoutId) for an existing view or inflateInternal for a new one, both with
 * R.layout.setting_dialog_period, and casts the result to this type. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.talvalio.setting.R;

public abstract class SettingDialogPeriodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final WheelView wheelView;

  /**
   * Order matters: tvDay and tvSave are both TextView, so passing them swapped compiles but binds
   * the wrong views.
   */
  public SettingDialogPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDay, TextView tvSave, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvSave = tvSave;
    this.wheelView = wheelView;
  }

  /**
   * For a view already inflated from setting_dialog_period, for example one set as a dialog's
   * content.
   */
  public static SettingDialogPeriodBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDialogPeriodBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SettingDialogPeriodBinding)bind(component, view, R.layout.setting_dialog_period);
  }

  @NonNull
  public static SettingDialogPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDialogPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only provides
    // layout params.
    return (SettingDialogPeriodBinding)inflateInternal(inflater, R.layout.setting_dialog_period, root, attachToRoot, component);
  }

  @NonNull
  public static SettingDialogPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingDialogPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so it has no parent layout params until attached.
    return (SettingDialogPeriodBinding)inflateInternal(inflater, R.layout.setting_dialog_period, null, false, component);
  }
}
