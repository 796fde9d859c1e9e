/*
 * Binds the tab indicator item layout, a CustomTextView title plus an indicator view, and carries
 * one bindable boolean, mSelected. The subclass implements setSelected. getSelected only reads the
 * field, so it reflects whatever was last stored there. The static inflate and bind methods
 * resolve the layout through ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil's default.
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

import com.lannonex.base.view.tabLayoutt.CustomTextView;
import com.talvalio.community.R;

public abstract class SearchTabIndicatorItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tabTitle;

  @NonNull
  public final View indicator;

  /**
   * Java defaults this to false, so a freshly created item reads as unselected until setSelected
   * runs.
   */
  @Bindable
  public boolean mSelected;

  public SearchTabIndicatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tabTitle, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.indicator = indicator;
  }

  /**
   * Declared abstract here; the concrete binding supplies the storing and any rebinding.
   */
  public abstract void setSelected(boolean selected);

  /**
   * A plain field read that triggers no rebind or pending-binding flush.
   */
  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static SearchTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root immediately. A list adapter would normally pass
    // false and let the list attach it.
    return ViewDataBinding.<SearchTabIndicatorItemBinding>inflateInternal(inflater, R.layout.community_item_search_content_page_tab_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static SearchTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so layout parameters from the item's root are not applied until it is
    // added somewhere.
    return ViewDataBinding.<SearchTabIndicatorItemBinding>inflateInternal(inflater, R.layout.community_item_search_content_page_tab_indicator, null, false, component);
  }

  public static SearchTabIndicatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTabIndicatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view already inflated from this layout.
    return ViewDataBinding.<SearchTabIndicatorItemBinding>bind(component, view, R.layout.community_item_search_content_page_tab_indicator);
  }
}
