/*
 * Gives typed access to the community_fragment_search layout: its included content section as a
 * nested SearchContentBinding, and its search history view. It has no bindable variables, so once
 * inflated or bound it only hands out these two final references. The two short inflate overloads
 * fill in the default component and route to the four-argument ones, which call inflateInternal
 * with the layout id.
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
import com.talvalio.community.view.CommunitySearchHistoryView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  /**
   * This is a binding of its own, so the content section's views are reached through layoutContent
   * rather than directly on this class.
   */
  @NonNull
  public final SearchContentBinding layoutContent;

  @NonNull
  public final CommunitySearchHistoryView searchHistoryView;

  public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchContentBinding layoutContent, CommunitySearchHistoryView searchHistoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.searchHistoryView = searchHistoryView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_fragment_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view without a parent, so the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_fragment_search, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from community_fragment_search.
    return (SearchFragmentBinding)bind(component, view, R.layout.community_fragment_search);
  }
}
