/*
 * Abstract binding for one search history row. It holds the delete view and three bindable values:
 * the history entry, a delete handler and an item handler. Each value has a getter that returns
 * its field, while its setter is abstract and left to the subclass. Inflate overloads load
 * setting_item_search_history, using DataBindingUtil's default component when none is given. bind
 * attaches to an existing row view.
 */
package com.talvalio.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.view.IconTextView;
import com.talvalio.setting.R;
import com.talvalio.setting.data.search.SearchHistory;
import com.talvalio.setting.ui.user.search.SearchUserFragment;

public abstract class SearchHistoryItemBinding extends ViewDataBinding {
  @Bindable
  public SearchUserFragment.HistoryEventBuilder deleteHandler;

  @Bindable
  public SearchHistory history;

  @Bindable
  public SearchUserFragment.HistoryItemHandler itemHandler;

  @NonNull
  public final IconTextView deleteView;

  public SearchHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextView itvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    // The single view argument is kept as deleteView and never reassigned.
    this.deleteView = itvDel;
  }

  public abstract void setDeleteHandler(
      @Nullable SearchUserFragment.HistoryEventBuilder deleteHandler);

  /**
   * Reading the value through a getter does not mark anything dirty or trigger a rebind.
   */
  @Nullable
  public SearchUserFragment.HistoryEventBuilder getDeleteHandler() {
    return deleteHandler;
  }

  public abstract void setItemHandler(@Nullable SearchUserFragment.HistoryItemHandler itemHandler);

  @Nullable
  public SearchUserFragment.HistoryItemHandler getItemHandler() {
    return itemHandler;
  }

  public abstract void setHistory(@Nullable SearchHistory history);

  @Nullable
  public SearchHistory getHistory() {
    return history;
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and left unattached, so no parent layout params are
    // applied and the caller must add the view itself.
    return ViewDataBinding.<SearchHistoryItemBinding>inflateInternal(inflater, R.layout.setting_item_search_history, null, false, component);
  }

  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params are applied but the row is
    // not added, which a list adapter can then do on its own.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryItemBinding>inflateInternal(inflater, R.layout.setting_item_search_history, root, attachToRoot, component);
  }

  public static SearchHistoryItemBinding bind(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from setting_item_search_history.
    return (SearchHistoryItemBinding)bind(component, view, R.layout.setting_item_search_history);
  }
}
