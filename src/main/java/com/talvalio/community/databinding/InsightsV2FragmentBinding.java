/*
 * Exposes the views of community_fragment_insights_v2: a title frame, a content LinearLayout, a
 * RefreshLayout and the popular-list RecyclerView. Static inflate methods create the tree, and
 * bind methods wrap an existing one. Every path reaches ViewDataBinding with the same layout id.
 * Overloads without a component argument substitute DataBindingUtil's default component.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.community.R;

public abstract class InsightsV2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView popularList;

  /**
   * Stores the views in final fields. The concrete subclass decides which mapped slot feeds each
   * argument, so the parameter order here must match its casts.
   */
  public InsightsV2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout titleFrame, LinearLayout contentLayout, RefreshLayout refreshLayout,
      RecyclerView popularList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleFrame = titleFrame;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.popularList = popularList;
  }

  @NonNull
  public static InsightsV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; it behaves like the four-argument one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsightsV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<InsightsV2FragmentBinding>inflateInternal(inflater, R.layout.community_fragment_insights_v2, root, attachToRoot, component);
  }

  @NonNull
  public static InsightsV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to add the root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsightsV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the root's layout_* attributes wait until the view
    // joins a parent.
    return ViewDataBinding.<InsightsV2FragmentBinding>inflateInternal(inflater, R.layout.community_fragment_insights_v2, null, false, component);
  }

  public static InsightsV2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightsV2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an explicit cast instead of a type argument. Either way the result is the binding
    // ViewDataBinding resolves for this layout id.
    return (InsightsV2FragmentBinding) ViewDataBinding.bind(component, view, R.layout.community_fragment_insights_v2);
  }
}
