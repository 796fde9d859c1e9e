/*
 * Wraps the community_layout_item_warmth_anoymous_post_entry layout, whose only exposed view is
 * one ImageView, and offers no bindable variables. Callers either inflate that layout through a
 * LayoutInflater, with or without a parent, or bind a view already inflated from it. Each path
 * ends in ViewDataBinding with that layout id and the default component unless one is given. The
 * constructor just keeps the image view in a final field.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;

public abstract class ItemWarmthAnonymousPostEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entryImage;

  public ItemWarmthAnonymousPostEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView entryImage) {
    // Forwards the binding component, root and observable-field count to ViewDataBinding before
    // storing the image view.
    super(_bindingComponent, _root, _localFieldCount);
    this.entryImage = entryImage;
  }

  @NonNull
  public static ItemWarmthAnonymousPostEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached and without layout params
    // generated by a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWarmthAnonymousPostEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarmthAnonymousPostEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to root; otherwise it is
    // returned unattached.
    return ViewDataBinding.<ItemWarmthAnonymousPostEntryBinding>inflateInternal(inflater, R.layout.community_layout_item_warmth_anoymous_post_entry, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWarmthAnonymousPostEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWarmthAnonymousPostEntryBinding>inflateInternal(inflater, R.layout.community_layout_item_warmth_anoymous_post_entry, null, false, component);
  }

  public static ItemWarmthAnonymousPostEntryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWarmthAnonymousPostEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be one inflated from this layout; the cast narrows ViewDataBinding to this
    // type.
    return (ItemWarmthAnonymousPostEntryBinding)bind(component, view, R.layout.community_layout_item_warmth_anoymous_post_entry);
  }
}
