/*
 * Declares the view fields of the privacy and safety settings layout, plus static entry points
 * that create a binding either by inflating the layout or by wrapping a view that is already
 * inflated. Every factory path ends in the data binding library's inflateInternal or bind with
 * this layout resource, and the library picks the concrete subclass. The overloads without a
 * component argument fill in DataBindingUtil's default component. Subclasses supply the view
 * instances through the constructor, so each field is final and set once.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.switchButton.SwitchButton;
import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class ActivityPrivacyAndSafetyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDisplaySensitiveContent;

  @NonNull
  public final FrameLayout flOpenMyParticipated;

  @NonNull
  public final SwitchButton sbDisplaySensitiveContent;

  @NonNull
  public final SwitchButton sbOpenMyParticipated;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvDisplaySensitiveContent;

  @NonNull
  public final TextView tvOpenMyParticipated;

  /**
   * Takes the views in a fixed parameter order: the two frames, the two switches, the title bar,
   * then the two labels. A subclass must pass them in this same order, because several share a
   * type and a swapped pair would still compile.
   */
  public ActivityPrivacyAndSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDisplaySensitiveContent, FrameLayout flOpenMyParticipated,
      SwitchButton sbDisplaySensitiveContent, SwitchButton sbOpenMyParticipated,
      SuperTitleBar titlebar, TextView tvDisplaySensitiveContent, TextView tvOpenMyParticipated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDisplaySensitiveContent = flDisplaySensitiveContent;
    this.flOpenMyParticipated = flOpenMyParticipated;
    this.sbDisplaySensitiveContent = sbDisplaySensitiveContent;
    this.sbOpenMyParticipated = sbOpenMyParticipated;
    this.titlebar = titlebar;
    this.tvDisplaySensitiveContent = tvDisplaySensitiveContent;
    this.tvOpenMyParticipated = tvOpenMyParticipated;
  }

  @NonNull
  public static ActivityPrivacyAndSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the layout is inflated without a container
    // to take layout params from.
    return ViewDataBinding.<ActivityPrivacyAndSafetyBinding>inflateInternal(inflater, R.layout.setting_activity_privacy_and_safety, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPrivacyAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyAndSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPrivacyAndSafetyBinding>inflateInternal(inflater, R.layout.setting_activity_privacy_and_safety, root, attachToRoot, bindingComponent);
  }

  public static ActivityPrivacyAndSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyAndSafetyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view instead of inflating one; the layout id tells the library which
    // binding to construct for that view.
    return (ActivityPrivacyAndSafetyBinding)bind(bindingComponent, view, R.layout.setting_activity_privacy_and_safety);
  }
}
