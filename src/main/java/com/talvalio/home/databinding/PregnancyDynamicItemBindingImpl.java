/*
 * Connects the item layout to its four included sub-bindings and keeps their binding passes in
 * step with its own. The constructor maps 13 slots, registers each included binding as contained,
 * then invalidates everything. After that, executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each fan out to the four children in a fixed order. When a child reports a
 * whole-object change through onFieldChange, it sets its own dirty bit here, which keeps this
 * binding pending until its next pass. The binding has no variables of its own, so a pass does no
 * work beyond running the children.
 */
package com.talvalio.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.BR;
import com.talvalio.home.R;

public class PregnancyDynamicItemBindingImpl extends PregnancyDynamicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: 0 is the FrameLayout root, 1 is the LinearLayout holding the includes, 2 to 5
        // are the included bindings and 6 to 12 are the views with ids.
        sIncludes =
            new ViewDataBinding.IncludedLayouts(13);
        // All four includes are children of the view in slot 1. Names, slots and layout ids pair
        // up by position: for example, home_layout_sensitive_item fills slot 4, which the
        // constructor casts to HomeLayoutSensitiveItemBinding.
        sIncludes.setIncludes(1, new String[] {"home_layout_warmth_title", "home_layout_item_text", "home_layout_sensitive_item", "base_warmth_item_comment_cell"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.home_layout_warmth_title,
                R.layout.home_layout_item_text,
                R.layout.home_layout_sensitive_item,
                com.lannonex.base.R.layout.base_warmth_item_comment_cell});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMore, 6);
        sViewsWithIds.put(R.id.imageFlowLayout, 7);
        sViewsWithIds.put(R.id.voteListView, 8);
        sViewsWithIds.put(R.id.tvVote, 9);
        sViewsWithIds.put(R.id.tvTopic, 10);
        sViewsWithIds.put(R.id.viewBottom, 11);
        sViewsWithIds.put(R.id.viewClick, 12);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark a change in layoutText, sensitiveLayout, layoutTitle and
     * commentLikeCell respectively, and 0x10 marks a full invalidation. The initial -1 keeps the
     * binding pending until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout6;

    public PregnancyDynamicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PregnancyDynamicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per included binding, matching ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (app.databinding.WarmthCommentCellBinding) bindings[5]
            , (com.talvalio.home.databinding.HomeLayoutSensitiveItemBinding) bindings[4]
            , (com.lannonex.base.view.ImageFlowLayout) bindings[7]
            , (com.talvalio.home.databinding.LayoutItemTextBinding) bindings[3]
            , (com.talvalio.home.databinding.HomeLayoutWarmthTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Registering the children ties their rebind requests to this binding, so a change in a
        // child schedules a pass here.
        setContainedBinding(this.commentLikeCell);
        setContainedBinding(this.sensitiveLayout);
        setContainedBinding(this.layoutText);
        setContainedBinding(this.layoutTitle);
        // The outer root at slot 0; the inherited field rootLayout refers to the inner
        // LinearLayout at slot 1.
        this.rootLayout6 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after setContainedBinding, because invalidateAll also invalidates each child, and
        // those requests should already route through this binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The dirty bits are not inspected: each pass clears them and then runs the four
            // children in order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutText);
        executeBindingsOn(sensitiveLayout);
        executeBindingsOn(commentLikeCell);
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding is dirty or if any child is; the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutText.hasPendingBindings()) {
            return true;
        }
        if (sensitiveLayout.hasPendingBindings()) {
            return true;
        }
        if (commentLikeCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so child bits set earlier are dropped; each child is
                // invalidated directly below instead.
                mDirtyFlags = 0x10L;
        }
        layoutTitle.invalidateAll();
        layoutText.invalidateAll();
        sensitiveLayout.invalidateAll();
        commentLikeCell.invalidateAll();
        // A single rebind request for the whole tree, made after every child has been marked.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot mapping: 0 layoutText, 1 sensitiveLayout, 2 layoutTitle, 3 commentLikeCell; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLayoutTextChange((com.talvalio.home.databinding.LayoutItemTextBinding) object, fieldId);
            case 1 :
                return onSensitiveLayoutChange((com.talvalio.home.databinding.HomeLayoutSensitiveItemBinding) object, fieldId);
            case 2 :
                return onLayoutTitleChange((com.talvalio.home.databinding.HomeLayoutWarmthTitleBinding) object, fieldId);
            case 3 :
                return onCommentLikeCellChange((app.databinding.WarmthCommentCellBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onLayoutTextChange(com.talvalio.home.databinding.LayoutItemTextBinding LayoutText, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets bit 0x1; notifications about a
        // single field return false and leave the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSensitiveLayoutChange(com.talvalio.home.databinding.HomeLayoutSensitiveItemBinding SensitiveLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLayoutTitleChange(com.talvalio.home.databinding.HomeLayoutWarmthTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommentLikeCellChange(app.databinding.WarmthCommentCellBinding CommentLikeCell, int fieldId) {
        // Same rule as the other handlers, using bit 0x8 for the comment cell.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData inside each child is observed under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutText.setLifecycleOwner(lifecycleOwner);
        sensitiveLayout.setLifecycleOwner(lifecycleOwner);
        commentLikeCell.setLifecycleOwner(lifecycleOwner);
    }
}
