/*
 * Exposes the views of community_fragment_warmth_posted: a RecyclerView, the RefreshLayout around
 * it and a title bar. The class has no bindable variables, so adapters and listeners are set on
 * these fields directly. Static inflate methods create the tree, and bind wraps an existing one.
 * Each path gives the layout id to ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.community.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class WarmthPostedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final SuperTitleBar titleBar;

  /**
   * Stores the three views in final fields. The parameter order is recyclerView, refreshLayout,
   * titleBar, and the concrete subclass's casts must follow it.
   */
  public WarmthPostedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout, SuperTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WarmthPostedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthPostedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root now; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<WarmthPostedFragmentBinding>inflateInternal(inflater, R.layout.community_fragment_warmth_posted, root, attachToRoot, component);
  }

  @NonNull
  public static WarmthPostedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthPostedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout_* attributes are ignored until the view gets a
    // parent.
    return ViewDataBinding.<WarmthPostedFragmentBinding>inflateInternal(inflater, R.layout.community_fragment_warmth_posted, null, false, component);
  }

  public static WarmthPostedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmthPostedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from this layout without inflating anything.
    return ViewDataBinding.<WarmthPostedFragmentBinding>bind(component, view, R.layout.community_fragment_warmth_posted);
  }
}
