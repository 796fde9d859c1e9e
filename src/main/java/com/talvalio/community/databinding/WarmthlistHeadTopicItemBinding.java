/*
 * Binds community_item_warmthlist_head_topic, an item layout that exposes no child views and no
 * variables. Only the root view held by ViewDataBinding is reachable. The static methods inflate
 * the layout or wrap an existing item view. Those without a component argument pass
 * DataBindingUtil's default component through to ViewDataBinding.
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

public abstract class WarmthlistHeadTopicItemBinding extends ViewDataBinding {
  /**
   * Declares no fields; the root is reached through ViewDataBinding's getRoot().
   */
  public WarmthlistHeadTopicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WarmthlistHeadTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form that substitutes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthlistHeadTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a list item, pass the list as root with attachToRoot false so the item gets the list's
    // layout parameters but is attached by the list itself.
    return ViewDataBinding.<WarmthlistHeadTopicItemBinding>inflateInternal(inflater, R.layout.community_item_warmthlist_head_topic, root, attachToRoot, component);
  }

  @NonNull
  public static WarmthlistHeadTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthlistHeadTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller sets or inherits layout parameters later.
    return ViewDataBinding.<WarmthlistHeadTopicItemBinding>inflateInternal(inflater, R.layout.community_item_warmthlist_head_topic, null, false, component);
  }

  public static WarmthlistHeadTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmthlistHeadTopicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view that was already inflated from this layout.
    return ViewDataBinding.<WarmthlistHeadTopicItemBinding>bind(component, view, R.layout.community_item_warmthlist_head_topic);
  }
}
