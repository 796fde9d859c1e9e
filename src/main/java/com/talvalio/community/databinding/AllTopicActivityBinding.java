/*
 * Gives typed access to the views of community_activity_all_topic: a divider, a status view, a
 * TabLayout, a title bar and a ViewPager2. The static methods either inflate that layout or attach
 * to a view already inflated from it. The short overloads forward to the longer ones with
 * DataBindingUtil's default component. The longest overloads pass the layout id to
 * ViewDataBinding, which returns the concrete subclass of this type.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lannonex.base.view.status.SuperStatusView;
import com.talvalio.community.R;
import com.xxxxls.titlebar.SuperTitleBar;

public abstract class AllTopicActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final SuperStatusView statusView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SuperTitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three leading arguments go unchanged to ViewDataBinding. The view arguments are stored in
   * final fields, so a caller can keep them for the binding's whole lifetime.
   */
  public AllTopicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, SuperStatusView statusView, TabLayout tabLayout, SuperTitleBar titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AllTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil currently holds and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AllTopicActivityBinding>inflateInternal(inflater, R.layout.community_activity_all_topic, root, attachToRoot, component);
  }

  @NonNull
  public static AllTopicActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllTopicActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root layout_* attributes take effect only once the caller
    // adds the view to a parent.
    return ViewDataBinding.<AllTopicActivityBinding>inflateInternal(inflater, R.layout.community_activity_all_topic, null, false, component);
  }

  public static AllTopicActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTopicActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Inflates nothing; it wraps an existing view tree, which must come from this same layout.
    return ViewDataBinding.<AllTopicActivityBinding>bind(component, view, R.layout.community_activity_all_topic);
  }
}
