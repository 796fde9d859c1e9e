/*
 * Holds typed references to the views and four included bindings of feedview_list_item_layout, and
 * builds instances for that layout. The inflate overloads funnel into inflateInternal with
 * R.layout.feedview_list_item_layout, bind goes to the base bind with the same id, and
 * FeedviewListItemLayoutBindingImpl supplies every field through the constructor. Compared with
 * FeedviewListItemLayout2Binding it adds clVideo, ivVolume and viewVideoBottom, types the comment
 * cell as WarmthCommentCellBinding and has no post link include.
 */
package com.tencent.liteav.demo.feedvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.WarmthCommentCellBinding;
import app.databinding.SensitiveItemBinding;
import app.databinding.WarmthItemTextBinding;
import app.databinding.WarmthTitleBinding;

import com.lannonex.base.data.bean.community.WarmthListBean;
import com.lannonex.base.view.WarmthCommentLayout;
import com.tencent.liteav.demo.feedvideo.R;
import com.tencent.liteav.demo.player.demo.feed.player.FeedPlayerView;

public abstract class FeedviewListItemLayoutBinding extends ViewDataBinding {
  /**
   * Serves both as a typed field and as the parent of the title and text includes.
   */
  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final FeedPlayerView feedListItemPlayer;

  @NonNull
  public final WarmthCommentCellBinding iCommentCell;

  @NonNull
  public final SensitiveItemBinding iSensitiveLayout;

  @NonNull
  public final ImageView ivVolume;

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

  @NonNull
  public final View viewVideoBottom;

  /**
   * Model reference returned by getModel. It is null until the subclass setter stores one.
   */
  @Bindable
  public WarmthListBean mModel;

  /**
   * Fields are final and assigned exactly once here. _localFieldCount tells the base class how
   * many observed local fields to track.
   */
  public FeedviewListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVideo, FeedPlayerView feedListItemPlayer,
      WarmthCommentCellBinding iCommentCell, SensitiveItemBinding iSensitiveLayout,
      ImageView ivVolume, WarmthItemTextBinding layoutText, WarmthTitleBinding layoutTitle,
      FrameLayout rlRoot, WarmthCommentLayout rvComment, TextView tvMore, View viewBottom,
      View viewVideoBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideo = clVideo;
    this.feedListItemPlayer = feedListItemPlayer;
    this.iCommentCell = iCommentCell;
    this.iSensitiveLayout = iSensitiveLayout;
    this.ivVolume = ivVolume;
    this.layoutText = layoutText;
    this.layoutTitle = layoutTitle;
    this.rlRoot = rlRoot;
    this.rvComment = rvComment;
    this.tvMore = tvMore;
    this.viewBottom = viewBottom;
    this.viewVideoBottom = viewVideoBottom;
  }

  /**
   * The subclass implementation only records the value.
   */
  public abstract void setModel(@Nullable WarmthListBean model);

  @Nullable
  public WarmthListBean getModel() {
    return mModel;
  }

  /**
   * No parent is passed, so the root's layout params are not generated from a container.
   */
  @NonNull
  public static FeedviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use a real parent with attachToRoot false to keep the parent's layout params without adding
   * the view to it.
   */
  @NonNull
  public static FeedviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends in inflateInternal with feedview_list_item_layout, so the result
    // is always this layout's binding.
    return ViewDataBinding.<FeedviewListItemLayoutBinding>inflateInternal(inflater, R.layout.feedview_list_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedviewListItemLayoutBinding>inflateInternal(inflater, R.layout.feedview_list_item_layout, null, false, component);
  }

  /**
   * The view must come from feedview_list_item_layout; the cast below assumes the base lookup
   * returns this binding type.
   */
  public static FeedviewListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedviewListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedviewListItemLayoutBinding)bind(component, view, R.layout.feedview_list_item_layout);
  }
}
