/*
 * Holds typed references to the views of setting_activity_login_email_pwd and offers static
 * factories that produce them. Each factory ends in either bind(component, view, layoutId) for an
 * already inflated view or inflateInternal for a new one, both with this layout id, and casts the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once in the constructor by a
 * subclass, so they keep the views found at binding time.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class SettingActivityLoginEmailPwdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivVisual;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvIncorrectEmailAddress;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored positionally, so a subclass must pass them in exactly this order. Four
   * parameters share the TextView type, so swapping two of them would still compile and silently
   * bind the wrong view.
   */
  public SettingActivityLoginEmailPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmail, EditText etPwd, ImageView ivVisual,
      SuperTitleBar titlebar, TextView tvForgotPassword, TextView tvIncorrectEmailAddress,
      TextView tvStart, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmail = clEmail;
    this.etPwd = etPwd;
    this.ivVisual = ivVisual;
    this.titlebar = titlebar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvIncorrectEmailAddress = tvIncorrectEmailAddress;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds an existing view tree with the default component.
   */
  public static SettingActivityLoginEmailPwdBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityLoginEmailPwdBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout id; a binding of another type
    // would throw ClassCastException here.
    return (SettingActivityLoginEmailPwdBinding)bind(component, view, R.layout.setting_activity_login_email_pwd);
  }

  @NonNull
  public static SettingActivityLoginEmailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityLoginEmailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater rules, root only supplies layout params unless attachToRoot is true, in
    // which case the new view is also added to it.
    return (SettingActivityLoginEmailPwdBinding)inflateInternal(inflater, R.layout.setting_activity_login_email_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityLoginEmailPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityLoginEmailPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the view detached and without parent layout params, for the
    // caller to attach later.
    return (SettingActivityLoginEmailPwdBinding)inflateInternal(inflater, R.layout.setting_activity_login_email_pwd, null, false, component);
  }
}
