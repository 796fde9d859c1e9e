/*
 * Holds the two views of community_fragment_search_content_all, a RecyclerView and a
 * RefreshLayout, and declares no bindable variables. A caller either inflates the layout,
 * optionally into a parent, or binds to a view already inflated from it. Each overload forwards to
 * ViewDataBinding with that one layout id and the default binding component unless one is passed.
 * With no variables, callers set up the list and refresh views directly through the two final
 * fields.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.community.R;

public abstract class SearchContentAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  public SearchContentAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    // Passes the component, root and observable-field count up before keeping the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SearchContentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchContentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchContentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root returns the view detached; a non-null root with attachToRoot true adds it to
    // that parent.
    return ViewDataBinding.<SearchContentAllBinding>inflateInternal(inflater, R.layout.community_fragment_search_content_all, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchContentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchContentAllBinding>inflateInternal(inflater, R.layout.community_fragment_search_content_all, null, false, component);
  }

  public static SearchContentAllBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchContentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result; the view must have been built from this same layout.
    return (SearchContentAllBinding)bind(component, view, R.layout.community_fragment_search_content_all);
  }
}
