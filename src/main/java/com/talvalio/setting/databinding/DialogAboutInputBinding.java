/*
 * Gives typed access to the four views of the setting_dialog_about_input layout: a spinner, a
 * switch and two buttons. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result. The overloads without a component
 * argument supply DataBindingUtil's default component. The fields are final and set once by the
 * constructor, which a concrete subclass calls with views found in the inflated tree.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public abstract class DialogAboutInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner adSelectSpinner;

  @NonNull
  public final SwitchCompat checkAdTime;

  @NonNull
  public final Button done;

  @NonNull
  public final Button topOnDebug;

  /**
   * Stores the views handed in by the subclass, and passes _localFieldCount on to ViewDataBinding
   * for observable field tracking.
   */
  public DialogAboutInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner adSelectSpinner, SwitchCompat checkAdTime, Button done, Button topOnDebug) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSelectSpinner = adSelectSpinner;
    this.checkAdTime = checkAdTime;
    this.done = done;
    this.topOnDebug = topOnDebug;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogAboutInputBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAboutInputBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogAboutInputBinding)bind(component, view, R.layout.setting_dialog_about_input);
  }

  @NonNull
  public static DialogAboutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogAboutInputBinding)inflateInternal(inflater, R.layout.setting_dialog_about_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAboutInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAboutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return (DialogAboutInputBinding)inflateInternal(inflater, R.layout.setting_dialog_about_input, null, false, component);
  }
}
