/*
 * Gives typed access to the views of the community_fragment layout: a back icon, three image
 * icons, a title text, a tab layout, a ViewPager and a RecyclerView inside a ConstraintLayout. It
 * also carries one bindable WarmthPagerActModel. Inflate overloads build the layout from a
 * LayoutInflater, and bind overloads wrap a view that was already inflated from it; all of them
 * end in ViewDataBinding with R.layout.community_fragment. The constructor keeps the views in
 * final fields, setViewModel is left abstract, and getViewModel returns whatever sits in
 * mViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannonex.base.ui.viewModel.WarmthPagerActModel;
import com.lannonex.base.view.IconTextView;
import com.lannonex.base.view.tabLayoutt.CustomTabLayout;
import com.talvalio.community.R;

public abstract class CommunityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconTextView backIcon;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public field behind getViewModel; it starts null and changes only through an implementation of
   * setViewModel or a direct write.
   */
  @Bindable
  public WarmthPagerActModel mViewModel;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its observable-field slots
   * from it; the views follow in the same order as the fields they fill.
   */
  public CommunityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, IconTextView backIcon, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, RecyclerView contentList, CustomTabLayout tabLayout, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.contentList = contentList;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable WarmthPagerActModel viewModel);

  @Nullable
  public WarmthPagerActModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent shortcut: inflates with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the view is not added to root but still
    // gets layout params generated by root.
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityFragmentBinding>inflateInternal(inflater, R.layout.community_fragment, null, false, component);
  }

  public static CommunityFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view built from community_fragment; the cast narrows the general binding result to
    // this type.
    return (CommunityFragmentBinding)bind(component, view, R.layout.community_fragment);
  }
}
