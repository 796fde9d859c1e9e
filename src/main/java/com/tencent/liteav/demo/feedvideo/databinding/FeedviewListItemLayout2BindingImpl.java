/*
 * Concrete binding for the second feed list item: it maps the inflated view tree into an 11-slot
 * array, wires five included layout bindings in as children, and keeps a bit mask of which
 * children have reported changes. Construction runs mapBindings, then the superclass constructor
 * taking typed entries from that array, then child registration, tag clearing and a first
 * invalidateAll. Invalidation, pending checks, the lifecycle owner and execution are each
 * forwarded to the five children in one fixed order, so the item rebinds as one unit. setModel
 * only stores the model, and executeBindings never reads it.
 */
package com.tencent.liteav.demo.feedvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannonex.base.R;
import com.tencent.liteav.demo.feedvideo.BR;

public class FeedviewListItemLayout2BindingImpl extends FeedviewListItemLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and slot 1 the ConstraintLayout holding the includes.
        // Slots 2 to 6 hold the included bindings and slots 7 to 10 the views found by id, giving
        // 11 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the view at slot 1, and each name pairs by position with a
        // target slot and a layout resource. For example, base_view_post_link goes to slot 4,
        // which the constructor casts to PostLinkViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"base_community_layout_warmth_title", "base_community_layout_item_text", "base_view_post_link", "base_community_layout_sensitive_item", "base_warmth_item_comment_cell_2"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.base_community_layout_warmth_title,
                R.layout.base_community_layout_item_text,
                R.layout.base_view_post_link,
                R.layout.base_community_layout_sensitive_item,
                R.layout.base_warmth_item_comment_cell_2});
        // Views that have an id but no binding expression are located by id and stored at these
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.tvMore, 7);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.feed_list_item_player, 8);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.rvComment, 9);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.viewBottom, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root once and fills the array from sIncludes and sViewsWithIds. The
     * count 11 must equal the highest slot plus one.
     */
    public FeedviewListItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedviewListItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one per included binding, matching
        // onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (com.tencent.liteav.demo.player.demo.feed.player.FeedPlayerView) bindings[8]
            , (app.databinding.BaseWarmthItemCommentCellBinding) bindings[6]
            , (app.databinding.SensitiveItemBinding) bindings[5]
            , (app.databinding.PostLinkViewBinding) bindings[4]
            , (app.databinding.WarmthItemTextBinding) bindings[3]
            , (app.databinding.WarmthTitleBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lannonex.base.view.WarmthCommentLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Registering each child as contained lets it report its own changes back to this binding
        // through onFieldChange.
        setContainedBinding(this.iCommentCell);
        setContainedBinding(this.iSensitiveLayout);
        setContainedBinding(this.layoutPostPromotions);
        setContainedBinding(this.layoutText);
        setContainedBinding(this.layoutTitle);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that were used to find these views during mapping. setRootTag then
        // stores this binding on the root so it can be looked up from the view.
        this.mboundView1.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Runs last, after every field and child is assigned, because it touches each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is bit 6, outside the five child bits 0 to 4 in the flag mapping. It only
                // signals a full rebind until executeBindings zeroes the mask.
                mDirtyFlags = 0x40L;
        }
        layoutTitle.invalidateAll();
        layoutText.invalidateAll();
        layoutPostPromotions.invalidateAll();
        iSensitiveLayout.invalidateAll();
        iCommentCell.invalidateAll();
        // Children are invalidated before the request, so their own pending work runs when this
        // binding executes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, under the lock. The children are asked only when none
            // are set, in the same order they are executed.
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
        if (layoutPostPromotions.hasPendingBindings()) {
            return true;
        }
        if (iSensitiveLayout.hasPendingBindings()) {
            return true;
        }
        if (iCommentCell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model id is accepted. Any other id returns false so the caller can tell the
        // variable does not belong to this layout, and a value of the wrong type fails at the
        // cast.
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
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index each child got at registration; ids outside 0 to 4 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutText((app.databinding.WarmthItemTextBinding) object, fieldId);
            case 1 :
                return onChangeISensitiveLayout((app.databinding.SensitiveItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPostPromotions((app.databinding.PostLinkViewBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTitle((app.databinding.WarmthTitleBinding) object, fieldId);
            case 4 :
                return onChangeICommentCell((app.databinding.BaseWarmthItemCommentCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutText(app.databinding.WarmthItemTextBinding LayoutText, int fieldId) {
        // Only a whole-binding change counts here. It ORs in bit 0 and returns true so the base
        // class schedules a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeISensitiveLayout(app.databinding.SensitiveItemBinding ISensitiveLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPostPromotions(app.databinding.PostLinkViewBinding LayoutPostPromotions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(app.databinding.WarmthTitleBinding LayoutTitle, int fieldId) {
        // Same rule as the other handlers. For example, a BR._all change from the title binding
        // ORs in 0x8 and leaves bits already set intact.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeICommentCell(app.databinding.BaseWarmthItemCommentCellBinding ICommentCell, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each child so observable data in the included layouts follows the same
        // lifecycle as this item.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutText.setLifecycleOwner(lifecycleOwner);
        layoutPostPromotions.setLifecycleOwner(lifecycleOwner);
        iSensitiveLayout.setLifecycleOwner(lifecycleOwner);
        iCommentCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the children run. A change reported while they execute
            // therefore sets a fresh bit and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutText);
        executeBindingsOn(layoutPostPromotions);
        executeBindingsOn(iSensitiveLayout);
        executeBindingsOn(iCommentCell);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutText
        flag 1 (0x2L): iSensitiveLayout
        flag 2 (0x4L): layoutPostPromotions
        flag 3 (0x8L): layoutTitle
        flag 4 (0x10L): iCommentCell
    flag mapping end*/
}
