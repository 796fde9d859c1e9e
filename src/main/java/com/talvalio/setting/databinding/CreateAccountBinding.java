/*
 * Holds typed references to six views of the setting_activity_create_account layout and offers
 * static ways to inflate that layout or attach to a view already inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding call given that same layout resource, so the binding
 * object returned is the one data binding maps to this layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class CreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView emailNumberText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views the caller found; the base constructor takes the binding component, the root
   * view and the count of observable local fields.
   */
  public CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emailImage, SuperTitleBar titleBar, TextView continueText, TextView emailNumberText,
      TextView resendText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailImage = emailImage;
    this.titleBar = titleBar;
    this.continueText = continueText;
    this.emailNumberText = emailNumberText;
    this.resendText = resendText;
    this.titleText = titleText;
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.setting_activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.setting_activity_create_account, null, false, component);
  }

  public static CreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of setting_activity_create_account, because the layout id passed
    // here selects the binding class that is then cast.
    return (CreateAccountBinding)bind(component, view, R.layout.setting_activity_create_account);
  }
}
