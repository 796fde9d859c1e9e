/*
 * Builds the binding for a vote item layout whose content comes from five included layouts, each
 * held as a contained binding. Invalidation, the pending check, the lifecycle owner and execution
 * are all passed on to those five in the same order. Each include has a local field id from 0 to
 * 4. A whole-binding change in one of them sets its own dirty bit. The model variable is only
 * stored, and executeBindings binds no expression of its own. It only runs the includes' pending
 * bindings.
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
 * Binds community_item_warmth_vote through ItemWarmthVoteBinding.
 * The five included base layouts are bound as contained bindings.
 */
public class WarmthCommentBinding extends ItemWarmthVoteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven entries, matching the eleven slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The five includes sit under slot 0 (the root) and fill slots 1 to 5 in array order. The
    // layout names, slots and layout ids are parallel arrays, so their order must stay aligned.
    sIncludes.setIncludes(0,
        new String[] {"base_warmth_item_comment_cell_2", "base_community_layout_sensitive_item", "base_view_post_link", "base_community_layout_item_text", "base_community_layout_warmth_title"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {com.talvalio.community.R.layout.base_warmth_item_comment_cell_2, com.talvalio.community.R.layout.base_community_layout_sensitive_item, com.talvalio.community.R.layout.base_view_post_link, com.talvalio.community.R.layout.base_community_layout_item_text, com.talvalio.community.R.layout.base_community_layout_warmth_title});
    sViewsWithIds = new SparseIntArray();
    // The plain views found by id take slots 6 to 10, after the include slots.
    sViewsWithIds.put(R.id.voteContainer, 6);
    sViewsWithIds.put(R.id.commentLayout, 7);
    sViewsWithIds.put(R.id.countText, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.voteList, 10);
  }

  // views
  @NonNull
  private final android.view.ViewGroup mboundView0;

  public WarmthCommentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private WarmthCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 5, one per contained binding, matching the cases 0 to 4 in
    // onFieldChange.
    super(bindingComponent, root, 5
        , (app.databinding.BaseWarmthItemCommentCellBinding) bindings[1]
        , (app.databinding.SensitiveItemBinding) bindings[2]
        , (app.databinding.PostLinkViewBinding) bindings[3]
        , (app.databinding.WarmthItemTextBinding) bindings[4]
        , (app.databinding.WarmthTitleBinding) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.lannonex.base.view.WarmthCommentLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[9]
        , (com.lannonex.base.view.vote.VoteListView) bindings[10]
        );
    // Registering each include as contained makes a rebind requested by the include go through
    // this binding.
    setContainedBinding(this.voteHeader);
    setContainedBinding(this.voteFooter);
    setContainedBinding(this.participants);
    setContainedBinding(this.voteResult);
    setContainedBinding(this.voteAction);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is flag 5, the full-rebind bit. The includes are invalidated separately just below,
      // because their flags are held in their own bindings.
      mDirtyFlags = 0x20L;
    }
    voteHeader.invalidateAll();
    voteFooter.invalidateAll();
    participants.invalidateAll();
    voteResult.invalidateAll();
    voteAction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own flags are checked first, then each include in turn. Any one with pending
    // work gives true.
    if (voteHeader.hasPendingBindings()) {
      return true;
    }
    if (voteFooter.hasPendingBindings()) {
      return true;
    }
    if (participants.hasPendingBindings()) {
      return true;
    }
    if (voteResult.hasPendingBindings()) {
      return true;
    }
    if (voteAction.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is accepted. Any other id returns false and leaves the binding unchanged.
    if (BR.model == variableId) {
      setModel((com.lannonex.base.data.bean.community.WarmthListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.lannonex.base.data.bean.community.WarmthListBean Model) {
    // Stores only, with no dirty bit and no rebind, since executeBindings reads no model
    // expression.
    this.model = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Each include gets the same owner, so LiveData in the included layouts follows this item's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    voteHeader.setLifecycleOwner(lifecycleOwner);
    voteFooter.setLifecycleOwner(lifecycleOwner);
    participants.setLifecycleOwner(lifecycleOwner);
    voteResult.setLifecycleOwner(lifecycleOwner);
    voteAction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field ids follow the include order from slot 1 to slot 5: 0 is voteHeader, 1 voteFooter,
    // 2 participants, 3 voteResult and 4 voteAction. Ids outside 0 to 4 return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVoteHeader((app.databinding.BaseWarmthItemCommentCellBinding) object, fieldId);
      case 1 :
        return onChangeVoteFooter((app.databinding.SensitiveItemBinding) object, fieldId);
      case 2 :
        return onChangeParticipants((app.databinding.PostLinkViewBinding) object, fieldId);
      case 3 :
        return onChangeVoteResult((app.databinding.WarmthItemTextBinding) object, fieldId);
      case 4 :
        return onChangeVoteAction((app.databinding.WarmthTitleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVoteHeader(app.databinding.BaseWarmthItemCommentCellBinding VoteHeader, int fieldId) {
    // Only BR._all, a change to the whole include, is recorded. Any other field id returns false.
    // For example, a whole-binding change on voteHeader makes mDirtyFlags |= 0x1 and returns true,
    // which tells the caller a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVoteFooter(app.databinding.SensitiveItemBinding VoteFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeParticipants(app.databinding.PostLinkViewBinding Participants, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVoteResult(app.databinding.WarmthItemTextBinding VoteResult, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVoteAction(app.databinding.WarmthTitleBinding VoteAction, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared but never tested. Each include decides for itself, inside
      // executeBindingsOn, whether it has work.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(voteHeader);
    executeBindingsOn(voteFooter);
    executeBindingsOn(participants);
    executeBindingsOn(voteResult);
    executeBindingsOn(voteAction);
  }

  /**
   * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): voteHeader
      flag 1 (0x2L): voteFooter
      flag 2 (0x4L): participants
      flag 3 (0x8L): voteResult
      flag 4 (0x10L): voteAction
      flag 5 (0x20L): null
  flag mapping end*/
}
