/*
 * Binds a comment reply row from a comment bean and a selected flag. Each setter sets its dirty
 * bit, notifies the property and requests a rebind. executeBindings then splits the work by mask.
 * Bits 0x5 (comment or full rebind) recompute the like icon, the like color, the visibility flags,
 * the like text and the time. Bits 0x7 (any change) recompute the nickname, the replied nickname
 * and the avatar, which are read with selected.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.BR;
import com.talvalio.community.R;

/**
 * Binds community_item_warmth_comment_child through WarmthCommentChildItemBinding.
 */
public class WarmthCommentItemBinding extends WarmthCommentChildItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two views found by id take slots 10 and 11. Slots 0 to 9 come from binding tags in the
    // layout.
    sViewsWithIds.put(R.id.llLike, 10);
    sViewsWithIds.put(R.id.tvContent, 11);
  }

  public WarmthCommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  // The fields keep the names of the first commit's base class, not of the views they hold:
  // ivLike is the avatar, ivReply the like icon, ivMore/ivDelete the official badges, ivReport the
  // arrow before the replied name, llReplies the like slot, tvName the like count, tvTime the
  // nickname, tvLikeCount the replied nickname and tvReplyCount the time (the adapters measure them
  // so).
  private WarmthCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // The binding tags have served mapBindings, so they are cleared once each view is held in its
    // field.
    this.llRoot.setTag(null);
    this.ivLike.setTag(null);
    this.ivReply.setTag(null);
    this.ivMore.setTag(null);
    this.ivReport.setTag(null);
    this.ivDelete.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    this.tvLikeCount.setTag(null);
    this.tvReplyCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit. It passes both the 0x5 and the 0x7 masks, so every view is
      // written on the next pass.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.commentBean == variableId) {
      setCommentBean((com.lannonex.base.data.bean.community.WarmthCommentBean) variable);
    }
    else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentBean(@Nullable com.lannonex.base.data.bean.community.WarmthCommentBean CommentBean) {
    // Bit 0x1 marks the comment. requestRebind schedules executeBindings rather than running it
    // straight away.
    this.mCommentBean = CommentBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.commentBean);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    // Bit 0x2 marks selected. For example, setSelected(true) on an unchanged comment leaves flags
    // at 0x2. Then 0x2 & 0x5 is 0 and 0x2 & 0x7 is 2, so only the nickname, the replied nickname
    // and the avatar are rebuilt.
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared before the values are read, so a setter called during this pass sets
      // a fresh bit and schedules another pass.
      mDirtyFlags = 0;
    }
    com.lannonex.base.data.bean.community.WarmthCommentBean commentBean = mCommentBean;
    boolean selected = mSelected;
    boolean showReplyUser = false;
    boolean userOfficial = false;
    boolean replayUserOfficial = false;
    android.graphics.drawable.Drawable likeDrawable = null;
    int likeTextColor = 0;
    String likeStr = null;
    String time = null;
    String nickname = null;
    String replayNickname = null;
    String headImg = null;

    // Mask 0x5 is the comment bit or the full-rebind bit.
    if ((dirtyFlags & 0x5L) != 0) {
      boolean liked = false;
      if (commentBean != null) {
        showReplyUser = commentBean.isShowReplyUser();
        // safeUnbox turns a null getLiked() into false.
        liked = safeUnbox(commentBean.getLiked());
        userOfficial = commentBean.getCommentUserInfo() != null && commentBean.getCommentUserInfo().isOfficial();
        replayUserOfficial = commentBean.getReplayUser() != null && commentBean.getReplayUser().isOfficial();
        likeStr = commentBean.getLikeStr();
        time = commentBean.getTime();
      }
      // With a null bean, liked stays false, so the unliked drawable and base_color_999999 are
      // used.
      likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivReply.getContext(),
          liked ? R.drawable.base_community_ic_like_ture : R.drawable.base_community_ic_like_false);
      // The color is resolved through the context of tvName.
      likeTextColor = getColorFromResource(tvName, liked ? R.color.base_color_FA436F : R.color.base_color_999999);
    }
    // With a null bean these three stay null, and the block further down writes a null avatar url
    // and null texts.
    if ((dirtyFlags & 0x7L) != 0 && commentBean != null) {
      nickname = commentBean.nickname(selected);
      replayNickname = commentBean.replayNickname(selected);
      headImg = commentBean.headImg(selected);
    }
    // With a null bean all four visibility flags here are false.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivReply, likeDrawable);
      bindingadapters.BindAdapters.setVisibility(this.ivMore, userOfficial, null, null);
      bindingadapters.BindAdapters.setVisibility(this.ivReport, showReplyUser, null, null);
      bindingadapters.BindAdapters.setVisibility(this.ivDelete, replayUserOfficial, null, null);
      bindingadapters.BindAdapters.setVisibility(this.tvLikeCount, showReplyUser, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, likeStr);
      this.tvName.setTextColor(likeTextColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyCount, time);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The avatar url comes from headImg(selected), so a change to selected alone can swap the
      // image.
      bindingadapters.BindAdapters.setImage(this.ivLike, headImg, null, 0, true, null, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, nickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, replayNickname);
    }
  }

  /**
   * The all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentBean
      flag 1 (0x2L): selected
      flag 2 (0x4L): null
  flag mapping end*/
}
