/*
 * Holds typed references to the views of setting_fragment_email_bind, including an
 * EmailAutoCompleTextView, a title bar and several text views, plus static factories that produce
 * the binding. Each factory ends in bind(component, view, layoutId) for an existing view or
 * inflateInternal for a new one, both with this layout id, and casts the result to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The fields are final,
 * so the views are fixed once the subclass constructor has run.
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

import com.lannonex.base.view.textView.EmailAutoCompleTextView;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class SettingFragmentEmailBindBinding extends ViewDataBinding {
  @NonNull
  public final EmailAutoCompleTextView etEmail;

  @NonNull
  public final LinearLayout nslParent;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIncorrectEmailAddress;

  @NonNull
  public final TextView tvSafeAndSecure;

  @NonNull
  public final TextView tvSyncAcrossDevices;

  @NonNull
  public final TextView tvBrandWarmth;

  /**
   * The last argument, tvTalvalioWarmth, is stored in tvBrandWarmth. The Impl passes the view mapped
   * from R.id.tvTalvalioWarmth there. A different argument order would put views in the wrong
   * fields, or fail the cast where types differ.
   */
  public SettingFragmentEmailBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmailAutoCompleTextView etEmail, LinearLayout nslParent,
      SuperTitleBar titlebar, TextView tvEmailHint, TextView tvHint, TextView tvIncorrectEmailAddress,
      TextView tvSafeAndSecure, TextView tvSyncAcrossDevices, TextView tvTalvalioWarmth) {
    // Six of the nine views are plain TextView, so only the order of arguments keeps tvEmailHint,
    // tvHint, tvIncorrectEmailAddress, tvSafeAndSecure, tvSyncAcrossDevices and tvBrandWarmth
    // apart.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.nslParent = nslParent;
    this.titlebar = titlebar;
    this.tvEmailHint = tvEmailHint;
    this.tvHint = tvHint;
    this.tvIncorrectEmailAddress = tvIncorrectEmailAddress;
    this.tvSafeAndSecure = tvSafeAndSecure;
    this.tvSyncAcrossDevices = tvSyncAcrossDevices;
    this.tvBrandWarmth = tvTalvalioWarmth;
  }

  /**
   * For a fragment view already inflated from setting_fragment_email_bind, using the default
   * component.
   */
  public static SettingFragmentEmailBindBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentEmailBindBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type; any other type throws
    // ClassCastException.
    return (SettingFragmentEmailBindBinding)bind(component, view, R.layout.setting_fragment_email_bind);
  }

  @NonNull
  public static SettingFragmentEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return (SettingFragmentEmailBindBinding)inflateInternal(inflater, R.layout.setting_fragment_email_bind, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFragmentEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument overload, but creates the view detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingFragmentEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches the view, for example by returning it from a
    // fragment's onCreateView.
    return (SettingFragmentEmailBindBinding)inflateInternal(inflater, R.layout.setting_fragment_email_bind, null, false, component);
  }
}
