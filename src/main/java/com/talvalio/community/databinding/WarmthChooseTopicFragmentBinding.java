/*
 * Declares the views of the community_fragment_warmth_choose_topic screen, from the app bar, tabs
 * and pager to the refresh layout, topic list, counters and buttons, plus one bindable
 * ChooseTopicListViewModel. The twelve views are final and are passed to the constructor in a
 * fixed order. getViewModel returns the protected field, which is null until the subclass's setter
 * stores a model. As in the other bindings, the short inflate overloads supply the default
 * component and lead to inflateInternal, while bind casts the binding of an existing view.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.community.R;
import com.talvalio.community.ui.topic.ChooseTopicListViewModel;

public abstract class WarmthChooseTopicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout topicContainer;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected as in a generated binding, so Kotlin's binding.viewModel goes through setViewModel.
   */
  @Bindable
  protected ChooseTopicListViewModel viewModel;

  /**
   * The parameter order must match the arguments a subclass passes. Several share a type (two
   * ConstraintLayouts, three TextViews), so a swap would still compile but point fields at the
   * wrong views.
   */
  public WarmthChooseTopicFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout topicContainer,
      ConstraintLayout searchContainer, FrameLayout fragmentContainer, ImageView closeButton,
      RecyclerView topicList, RefreshLayout refreshLayout, TabLayout tabLayout,
      TextView titleText, TextView confirmText, TextView countText, ViewPager2 viewPager) {
    // _localFieldCount goes straight to ViewDataBinding and is not kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.topicContainer = topicContainer;
    this.searchContainer = searchContainer;
    this.fragmentContainer = fragmentContainer;
    this.closeButton = closeButton;
    this.topicList = topicList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.countText = countText;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null; what gets redrawn on a change is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ChooseTopicListViewModel viewModel);

  @Nullable
  public ChooseTopicListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WarmthChooseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarmthChooseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthChooseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_fragment_warmth_choose_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarmthChooseTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to attach the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_fragment_warmth_choose_topic, null, false, component);
  }

  public static WarmthChooseTopicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmthChooseTopicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from community_fragment_warmth_choose_topic.
    return (WarmthChooseTopicFragmentBinding)bind(component, view, R.layout.community_fragment_warmth_choose_topic);
  }
}
