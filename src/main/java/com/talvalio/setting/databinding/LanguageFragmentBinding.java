/*
 * Abstract binding for the language settings fragment layout, exposing its container, title bar
 * and language text view as final fields. Inflate overloads without a component delegate to those
 * taking DataBindingUtil's default component. Those call inflateInternal with the fixed
 * setting_fragment_language layout, which returns the concrete binding for it. bind wraps a view
 * that was already inflated from that layout.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class LanguageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final SuperTitleBar titlebar;

  @NonNull
  public final TextView tvLanguage;

  public LanguageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLanguage, SuperTitleBar titlebar, TextView tvLanguage) {
    // The base constructor runs first and receives the number of observable fields to track. The
    // three views are stored afterwards and are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llLanguage = llLanguage;
    this.titlebar = titlebar;
    this.tvLanguage = tvLanguage;
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree comes back detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<LanguageFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment_language, null, false, component);
  }

  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout params but leaves the
    // view detached. Passing true also adds it to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment_language, root, attachToRoot, component);
  }

  public static LanguageFragmentBinding bind(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from setting_fragment_language.
    return (LanguageFragmentBinding)bind(component, view, R.layout.setting_fragment_language);
  }
}
