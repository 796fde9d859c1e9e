/*
 * Concrete binding for the first feed list item: it maps the view tree into 13 slots, attaches
 * four included layout bindings as children, and tracks which of them changed in a bit mask. The
 * includes are split over two containers, the LinearLayout at slot 1 and clVideo at slot 2.
 * Construction runs mapBindings, the superclass constructor, child registration, tag clearing and
 * invalidateAll in that order. Every invalidate, pending check, lifecycle owner change and
 * execution is forwarded to the four children in one fixed order. setModel only stores the model,
 * and executeBindings never reads it.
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

public class FeedviewListItemLayoutBindingImpl extends FeedviewListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are: 0 the root FrameLayout, 1 the LinearLayout, 2 clVideo, 3 to 6 the included
        // bindings, and 7 to 12 the views found by id, 13 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Includes under slot 1 go to slots 5 and 6. For example, base_warmth_item_comment_cell
        // lands in slot 6, which the constructor casts to WarmthCommentCellBinding.
        sIncludes.setIncludes(1, 
            new String[] {"base_community_layout_sensitive_item", "base_warmth_item_comment_cell"},
            new int[] {5, 6},
            new int[] {R.layout.base_community_layout_sensitive_item,
                R.layout.base_warmth_item_comment_cell});
        // Title and text are included inside clVideo at slot 2, into slots 3 and 4.
        sIncludes.setIncludes(2, 
            new String[] {"base_community_layout_warmth_title", "base_community_layout_item_text"},
            new int[] {3, 4},
            new int[] {R.layout.base_community_layout_warmth_title,
                R.layout.base_community_layout_item_text});
        // These ids come from the feed video module's R, while the include layouts above use the
        // imported R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.feed_list_item_player, 7);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.tvMore, 8);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.viewVideoBottom, 9);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.ivVolume, 10);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.rvComment, 11);
        sViewsWithIds.put(com.tencent.liteav.demo.feedvideo.R.id.viewBottom, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FeedviewListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 passed to mapBindings must equal the slot count, or the array has no room for
        // index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedviewListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields, one per included binding, matching onFieldChange
        // cases 0 to 3. clVideo at bindings[2] is a plain view and is not observed.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tencent.liteav.demo.player.demo.feed.player.FeedPlayerView) bindings[7]
            , (app.databinding.WarmthCommentCellBinding) bindings[6]
            , (app.databinding.SensitiveItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (app.databinding.WarmthItemTextBinding) bindings[4]
            , (app.databinding.WarmthTitleBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lannonex.base.view.WarmthCommentLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // clVideo is both a typed field and an include parent, so its mapping tag is cleared like
        // those of the other bound containers.
        this.clVideo.setTag(null);
        setContainedBinding(this.iCommentCell);
        setContainedBinding(this.iSensitiveLayout);
        setContainedBinding(this.layoutText);
        setContainedBinding(this.layoutTitle);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Runs only after every field and child is assigned, because it touches each child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, just above the four child bits 0 to 3 in the flag mapping. It
                // marks a full rebind until executeBindings clears the mask.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        layoutText.invalidateAll();
        iSensitiveLayout.invalidateAll();
        iCommentCell.invalidateAll();
        // Children are invalidated first, so their pending work is picked up when this binding
        // executes them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock before any child is asked. The children are then
            // checked in the same order they are executed.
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
        // Only the model id is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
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
        // Stores the reference only, without setting a dirty bit or requesting a rebind.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration indexes: 0 text, 1 sensitive layout, 2 title, 3 comment
        // cell. The title sits at index 2 here, so its bit is 0x4 rather than the 0x8 used in
        // FeedviewListItemLayout2BindingImpl.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutText((app.databinding.WarmthItemTextBinding) object, fieldId);
            case 1 :
                return onChangeISensitiveLayout((app.databinding.SensitiveItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((app.databinding.WarmthTitleBinding) object, fieldId);
            case 3 :
                return onChangeICommentCell((app.databinding.WarmthCommentCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutText(app.databinding.WarmthItemTextBinding LayoutText, int fieldId) {
        // A BR._all change from the text binding sets bit 0 and returns true to request a rebind;
        // other field ids are ignored.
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
    private boolean onChangeLayoutTitle(app.databinding.WarmthTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Comment cell changes set 0x8, the highest child bit. Together with the invalidate bit, the
     * mask can reach 0x2F.
     */
    private boolean onChangeICommentCell(app.databinding.WarmthCommentCellBinding ICommentCell, int fieldId) {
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
        // Forwarded to each child so observable data in the included layouts follows this item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutText.setLifecycleOwner(lifecycleOwner);
        iSensitiveLayout.setLifecycleOwner(lifecycleOwner);
        iCommentCell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is zeroed before the children execute, so changes they report during
            // execution set new bits and remain pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutText);
        executeBindingsOn(iSensitiveLayout);
        executeBindingsOn(iCommentCell);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutText
        flag 1 (0x2L): iSensitiveLayout
        flag 2 (0x4L): layoutTitle
        flag 3 (0x8L): iCommentCell
    flag mapping end*/
}
