/*
 * Binds one comment row of community_item_warmth_detail: twelve final views (layouts, icons and
 * texts) and two bindable values, a WarmthCommentBean and a liked flag. Both values live in
 * protected fields that the abstract setComment and setLiked of a subclass write, and the getters
 * only read them back. As a result, comment is null and liked is false until a setter stores
 * something. Rows are created through the inflate overloads, which end in inflateInternal with the
 * layout id, or attached to an existing view through bind.
 */
package com.talvalio.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.data.bean.community.WarmthCommentBean;
import com.talvalio.community.R;

public abstract class WarmthDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyCountText;

  /**
   * Protected, so that Kotlin's binding.comment / binding.liked go through setComment and setLiked
   * (a public field would take the write and bypass the rebind).
   */
  @Bindable
  protected WarmthCommentBean comment;

  /**
   * Kept apart from comment, so the like state can be set for a row without replacing its comment
   * bean.
   */
  @Bindable
  protected boolean liked;

  /**
   * Five ImageViews and five TextViews sit side by side in this list, so arguments in the wrong
   * order still compile but bind icons or texts to the wrong fields.
   */
  public WarmthDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView avatar, ImageView likeIcon, ImageView shareIcon,
      ImageView moreIcon, ImageView giftIcon, LinearLayout replyContainer, TextView nameText,
      TextView timeText, TextView contentText, TextView likeCountText, TextView replyCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.giftIcon = giftIcon;
    this.replyContainer = replyContainer;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeCountText = likeCountText;
    this.replyCountText = replyCountText;
  }

  public abstract void setComment(@Nullable WarmthCommentBean comment);

  @Nullable
  public WarmthCommentBean getComment() {
    return comment;
  }

  public abstract void setLiked(boolean liked);

  public boolean getLiked() {
    return liked;
  }

  @NonNull
  public static WarmthDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarmthDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarmthDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_item_warmth_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WarmthDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row root comes back detached and without a container's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_item_warmth_detail, null, false, component);
  }

  public static WarmthDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarmthDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from community_item_warmth_detail for the cast to succeed.
    return (WarmthDetailItemBinding)bind(component, view, R.layout.community_item_warmth_detail);
  }
}
