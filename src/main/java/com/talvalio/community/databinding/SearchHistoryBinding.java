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

/**
 * Binding of community_fragment_search_history, whose root is the search history view. Its Impl
 * is SearchHistoryViewBindingImpl.
 */
public abstract class SearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CommunitySearchHistoryView searchHistoryView;

  protected SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunitySearchHistoryView searchHistoryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchHistoryView = searchHistoryView;
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_fragment_search_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryBinding>inflateInternal(inflater, R.layout.community_fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.community_fragment_search_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryBinding>inflateInternal(inflater, R.layout.community_fragment_search_history, null, false, component);
  }

  public static SearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHistoryBinding)bind(component, view, R.layout.community_fragment_search_history);
  }
}
