/*
 * Exposes the text, image and ConstraintLayout container of the community_topic_list_empty layout
 * as final fields. It declares no bindable values, so callers change its content directly through
 * these references. Every inflate overload resolves to inflateInternal with that layout id, and
 * the bind overloads cast the existing view's binding to this type.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;

public abstract class TopicListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout emptyContainer;

  /**
   * The three views arrive already resolved and are assigned once, so none of them can be swapped
   * afterwards.
   */
  public TopicListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ImageView emptyImage, ConstraintLayout emptyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.emptyImage = emptyImage;
    this.emptyContainer = emptyContainer;
  }

  @NonNull
  public static TopicListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which keeps the four-argument overload the single
    // place that names the layout when a parent is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopicListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_topic_list_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopicListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_topic_list_empty, null, false, component);
  }

  public static TopicListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from community_topic_list_empty for the cast to hold.
    return (TopicListEmptyBinding)bind(component, view, R.layout.community_topic_list_empty);
  }
}
