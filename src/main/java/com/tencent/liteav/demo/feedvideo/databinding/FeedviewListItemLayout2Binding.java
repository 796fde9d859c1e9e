/*
 * Exposes typed references to the views and nested bindings of the feedview_list_item_layout_2
 * item, and creates instances for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.feedview_list_item_layout_2, and bind ends in the
 * base bind lookup with the same layout id. FeedviewListItemLayout2BindingImpl fills each final
 * field through the constructor. Five fields are nested bindings of included layouts; the others
 * are plain views found by id.
 */
package com.tencent.liteav.demo.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseWarmthItemCommentCellBinding;
import app.databinding.PostLinkViewBinding;
import app.databinding.SensitiveItemBinding;
import app.databinding.WarmthItemTextBinding;
import app.databinding.WarmthTitleBinding;

import com.lannonex.base.data.bean.community.WarmthListBean;
import com.lannonex.base.view.WarmthCommentLayout;
import com.tencent.liteav.demo.feedvideo.R;
import com.tencent.liteav.demo.player.demo.feed.player.FeedPlayerView;

public abstract class FeedviewListItemLayout2Binding extends ViewDataBinding {
  @NonNull
  public final FeedPlayerView feedListItemPlayer;

  @NonNull
  public final BaseWarmthItemCommentCellBinding iCommentCell;

  @NonNull
  public final SensitiveItemBinding iSensitiveLayout;

  @NonNull
  public final PostLinkViewBinding layoutPostPromotions;

  @NonNull
  public final WarmthItemTextBinding layoutText;

  @NonNull
  public final WarmthTitleBinding layoutTitle;

  @NonNull
  public final FrameLayout rlRoot;

  @NonNull
  public final WarmthCommentLayout rvComment;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final View viewBottom;

  /**
   * Backing field for the model variable, returned as is by getModel. It stays null until the
   * subclass setter stores a value.
   */
  @Bindable
  public WarmthListBean mModel;

  /**
   * Each reference is assigned once here and never replaced, so it stays valid for the binding's
   * lifetime. _localFieldCount tells the base class how many observed local fields the subclass
   * tracks.
   */
  public FeedviewListItemLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FeedPlayerView feedListItemPlayer, BaseWarmthItemCommentCellBinding iCommentCell,
      SensitiveItemBinding iSensitiveLayout, PostLinkViewBinding layoutPostPromotions,
      WarmthItemTextBinding layoutText, WarmthTitleBinding layoutTitle, FrameLayout rlRoot,
      WarmthCommentLayout rvComment, TextView tvMore, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedListItemPlayer = feedListItemPlayer;
    this.iCommentCell = iCommentCell;
    this.iSensitiveLayout = iSensitiveLayout;
    this.layoutPostPromotions = layoutPostPromotions;
    this.layoutText = layoutText;
    this.layoutTitle = layoutTitle;
    this.rlRoot = rlRoot;
    this.rvComment = rvComment;
    this.tvMore = tvMore;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract, so the subclass decides how a new model is recorded and whether that schedules any
   * rebinding.
   */
  public abstract void setModel(@Nullable WarmthListBean model);

  @Nullable
  public WarmthListBean getModel() {
    return mModel;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params generated from a container.
   */
  @NonNull
  public static FeedviewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, the root's layout params come from that parent
   * without the view being added to it.
   */
  @NonNull
  public static FeedviewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads funnel into inflateInternal with the same layout id; they
   * differ only in parent and attach handling.
   */
  @Deprecated
  @NonNull
  public static FeedviewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedviewListItemLayout2Binding>inflateInternal(inflater, R.layout.feedview_list_item_layout_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedviewListItemLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedviewListItemLayout2Binding>inflateInternal(inflater, R.layout.feedview_list_item_layout_2, null, false, component);
  }

  /**
   * The view must have been inflated from feedview_list_item_layout_2, since the lookup is keyed
   * on that layout id.
   */
  public static FeedviewListItemLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedviewListItemLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base lookup returning a binding built for this layout.
    return (FeedviewListItemLayout2Binding)bind(component, view, R.layout.feedview_list_item_layout_2);
  }
}
