/*
 * Wraps the home_layout_search layout, whose only bound view is an IconTextView held in itvSearch.
 * An instance comes from the static inflate overloads, which read the layout through
 * ViewDataBinding.inflateInternal. It can also come from bind, which attaches to a view already
 * inflated from the layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talvalio.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.home.R;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  /**
   * The fully qualified type name here names the same class as the imported IconTextView.
   */
  @NonNull
  public final com.lannonex.base.view.IconTextView itvSearch;

  public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itvSearch = itvSearch;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths use the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.home_layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root for the caller to place.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.home_layout_search, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException for a view bound to another layout.
    return (SearchLayoutBinding)bind(component, view, R.layout.home_layout_search);
  }
}
