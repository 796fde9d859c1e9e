/*
 * Exposes the views of community_fragment_warmth_choose_topic_search: three constraint layouts, a
 * search field with two icons, a cancel label, and a topic RecyclerView with a RefreshLayout. It
 * also carries one bindable ChooseTopicSearchViewModel. A screen gets the binding by inflating
 * that layout or by binding a view already built from it. Each overload passes through to
 * ViewDataBinding with the same layout id and, unless given one, the default binding component.
 * The constructor only stores the views it is handed; setViewModel is abstract, and getViewModel
 * returns mViewModel, which stays null until something fills it.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.community.R;
import com.talvalio.community.ui.topic.ChooseTopicSearchViewModel;

public abstract class ChooseTopicSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout searchBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Read directly by getViewModel; because it is public, a direct write here skips setViewModel.
   */
  @Bindable
  public ChooseTopicSearchViewModel mViewModel;

  /**
   * The nine views arrive by position and are stored in the same order; the fields are final, so
   * they cannot be swapped after construction.
   */
  public ChooseTopicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout searchBox, ConstraintLayout contentLayout,
      EditText searchEdit, ImageView searchIcon, ImageView backIcon, RecyclerView topicList,
      RefreshLayout refreshLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchBox = searchBox;
    this.contentLayout = contentLayout;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.backIcon = backIcon;
    this.topicList = topicList;
    this.refreshLayout = refreshLayout;
    this.cancelText = cancelText;
  }

  public abstract void setViewModel(@Nullable ChooseTopicSearchViewModel viewModel);

  @Nullable
  public ChooseTopicSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChooseTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChooseTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the view is returned detached, as with
    // LayoutInflater.
    return ViewDataBinding.<ChooseTopicSearchBinding>inflateInternal(inflater, R.layout.community_fragment_warmth_choose_topic_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChooseTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseTopicSearchBinding>inflateInternal(inflater, R.layout.community_fragment_warmth_choose_topic_search, null, false, component);
  }

  public static ChooseTopicSearchBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseTopicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the result is narrowed from ViewDataBinding by the
    // cast.
    return (ChooseTopicSearchBinding)bind(component, view, R.layout.community_fragment_warmth_choose_topic_search);
  }
}
