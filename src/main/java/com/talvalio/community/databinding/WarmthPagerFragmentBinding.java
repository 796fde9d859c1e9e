/*
 * Binds community_warmth_pager_fragment: a divider, a CustomTabLayout and a ViewPager, plus one
 * bindable WarmthPagerViewModel. The concrete subclass implements setViewModel. getViewModel
 * returns the field as stored. Inflate and bind paths converge on ViewDataBinding with this layout
 * id. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.base.view.tabLayoutt.CustomTabLayout;
import com.talvalio.community.R;
import com.talvalio.community.ui.warmth.WarmthPagerViewModel;

public abstract class WarmthPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until a subclass stores a model, so getViewModel can return null and callers must check
   * before use.
   */
  @Bindable
  public WarmthPagerViewModel viewModel;

  /**
   * The view model is not a constructor argument, so a new binding starts without one and needs
   * setViewModel afterwards.
   */
  public WarmthPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, CustomTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null, so clearing the model is a valid call whose effect depends on the concrete
   * binding.
   */
  public abstract void setViewModel(@Nullable WarmthPagerViewModel viewModel);

  @Nullable
  public WarmthPagerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WarmthPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the fragment's tree to root at once. Fragments normally pass false so
    // the fragment manager attaches it.
    return ViewDataBinding.<WarmthPagerFragmentBinding>inflateInternal(inflater, R.layout.community_warmth_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WarmthPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the root's layout parameters apply only after it is placed in a parent.
    return ViewDataBinding.<WarmthPagerFragmentBinding>inflateInternal(inflater, R.layout.community_warmth_pager_fragment, null, false, component);
  }

  public static WarmthPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmthPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return ViewDataBinding.<WarmthPagerFragmentBinding>bind(component, view, R.layout.community_warmth_pager_fragment);
  }
}
