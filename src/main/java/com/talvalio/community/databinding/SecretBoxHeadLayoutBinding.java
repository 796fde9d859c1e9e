/*
 * Binds community_layout_secret_box_head, a layout that exposes no child views and no variables.
 * Only the root view that ViewDataBinding keeps is reachable. The static methods either inflate
 * the layout or wrap an existing view. Those without a component argument pass DataBindingUtil's
 * default component on to ViewDataBinding.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;

public abstract class SecretBoxHeadLayoutBinding extends ViewDataBinding {
  /**
   * Adds no fields of its own. Everything passes straight to ViewDataBinding, and the root is
   * reachable through its getRoot().
   */
  public SecretBoxHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SecretBoxHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument inflate that fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecretBoxHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the head view is added to root now or only sized against
    // root's layout parameters.
    return ViewDataBinding.<SecretBoxHeadLayoutBinding>inflateInternal(inflater, R.layout.community_layout_secret_box_head, root, attachToRoot, component);
  }

  @NonNull
  public static SecretBoxHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecretBoxHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached. The caller must place the returned root view, for example as a list
    // header.
    return ViewDataBinding.<SecretBoxHeadLayoutBinding>inflateInternal(inflater, R.layout.community_layout_secret_box_head, null, false, component);
  }

  public static SecretBoxHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecretBoxHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return ViewDataBinding.<SecretBoxHeadLayoutBinding>bind(component, view, R.layout.community_layout_secret_box_head);
  }
}
