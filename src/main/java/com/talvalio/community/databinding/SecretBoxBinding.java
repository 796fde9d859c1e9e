/*
 * Holds the close icon, the content container and the title bar of the
 * community_activity_secret_box layout as final fields, each set once in the constructor. No
 * variables are declared, so nothing here triggers a rebind; the class only inflates or binds the
 * layout and exposes the views. Every inflate overload ends in inflateInternal with that layout
 * id, and the short overloads pass the default component.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class SecretBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SuperTitleBar titleBar;

  public SecretBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, FrameLayout container, SuperTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static SecretBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not pick one; the Object-typed overload remains
    // for callers that pass a component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SecretBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecretBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_activity_secret_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SecretBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_activity_secret_box, null, false, component);
  }

  public static SecretBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecretBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from community_activity_secret_box can be cast to this type.
    return (SecretBoxBinding)bind(component, view, R.layout.community_activity_secret_box);
  }
}
