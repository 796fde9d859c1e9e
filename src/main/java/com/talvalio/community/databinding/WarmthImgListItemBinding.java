/*
 * Groups the views of community_item_warmth_img_list: an ImageFlowLayout, a FrameLayout content
 * container, a WarmthCommentLayout, a TextView named moreText and a divider. It also holds five
 * nested bindings: titleItem, contentItem, postLinkItem, sensitiveItem and commentCell. There are
 * no bindable variables, so callers fill the views and nested bindings directly through the final
 * fields. Instances come from inflate, which builds the layout, or from bind, which wraps a view
 * already built from it. Both pass the same layout id to ViewDataBinding, with the default binding
 * component unless one is given.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.BaseWarmthItemCommentCellBinding;
import app.databinding.PostLinkViewBinding;
import app.databinding.SensitiveItemBinding;
import app.databinding.WarmthItemTextBinding;
import app.databinding.WarmthTitleBinding;

import com.lannonex.base.view.ImageFlowLayout;
import com.lannonex.base.view.WarmthCommentLayout;
import com.talvalio.community.R;

public abstract class WarmthImgListItemBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so its views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final BaseWarmthItemCommentCellBinding commentCell;

  @NonNull
  public final SensitiveItemBinding sensitiveItem;

  @NonNull
  public final ImageFlowLayout imageFlowLayout;

  @NonNull
  public final PostLinkViewBinding postLinkItem;

  @NonNull
  public final WarmthItemTextBinding contentItem;

  @NonNull
  public final WarmthTitleBinding titleItem;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final WarmthCommentLayout commentLayout;

  @NonNull
  public final TextView moreText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  public WarmthImgListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseWarmthItemCommentCellBinding commentCell, SensitiveItemBinding sensitiveItem,
      ImageFlowLayout imageFlowLayout, PostLinkViewBinding postLinkItem,
      WarmthItemTextBinding contentItem, WarmthTitleBinding titleItem, FrameLayout contentContainer,
      WarmthCommentLayout commentLayout, TextView moreText, View divider) {
    // The ten parts after the counts are stored in the order given; every field is final, so none
    // can be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCell = commentCell;
    this.sensitiveItem = sensitiveItem;
    this.imageFlowLayout = imageFlowLayout;
    this.postLinkItem = postLinkItem;
    this.contentItem = contentItem;
    this.titleItem = titleItem;
    this.contentContainer = contentContainer;
    this.commentLayout = commentLayout;
    this.moreText = moreText;
    this.divider = divider;
  }

  @NonNull
  public static WarmthImgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarmthImgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarmthImgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params but does not
    // receive the view.
    return ViewDataBinding.<WarmthImgListItemBinding>inflateInternal(inflater, R.layout.community_item_warmth_img_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WarmthImgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WarmthImgListItemBinding>inflateInternal(inflater, R.layout.community_item_warmth_img_list, null, false, component);
  }

  public static WarmthImgListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmthImgListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from community_item_warmth_img_list; the cast narrows the
    // base binding type.
    return (WarmthImgListItemBinding)bind(component, view, R.layout.community_item_warmth_img_list);
  }
}
