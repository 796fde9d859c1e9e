/*
 * Concrete binding for the join-group dialog. Eleven ids map to slots 1 through 11 of a 12-slot
 * array, slot 0 holds the root ConstraintLayout, and the constructor passes the slots to the
 * parent in its parameter order. The first binding pass calls BindAdapters.setClipRadius on the
 * root with two 16.0F values and three nulls. The constructor's invalidateAll sets the dirty flag
 * that triggers that pass.
 */
package im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.BindAdapters;

import com.talvalio.im.R;

public class JoinGroupDialogBindingImpl extends JoinGroupDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids and parent field names differ: tvClose lands in slot 1, which the constructor passes
        // as closeButton, and tvJoin in slot 11 becomes joinButton.
        sViewsWithIds.put(R.id.tvClose, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.masterAvatar, 4);
        sViewsWithIds.put(R.id.tvMasterName, 5);
        sViewsWithIds.put(R.id.tvArrow, 6);
        sViewsWithIds.put(R.id.tvGotoMasterPage, 7);
        sViewsWithIds.put(R.id.tvIntroductionTitle, 8);
        sViewsWithIds.put(R.id.tvIntroduction, 9);
        sViewsWithIds.put(R.id.tvPolicy, 10);
        sViewsWithIds.put(R.id.tvJoin, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Begins with all bits set; the constructor narrows it to 0x1, and each pass clears it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public JoinGroupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in 0 plus the eleven id-mapped views in 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JoinGroupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; for example, introduction takes slot 9 while
        // introductionTitle takes slot 8, so reordering either list needs the other checked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.lannonex.base.view.IconTextView) bindings[6]
            , (com.lannonex.base.view.IconTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root was located by tag here, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so rootLayout is set before the clip pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-then-clear under the lock lets setClipRadius run unlocked, while a concurrent
            // invalidateAll still schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit ever set, so the clip is applied on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
        
            BindAdapters.setClipRadius(this.rootLayout, null, 16.0F, 16.0F, null, null);
        }
    }
}
