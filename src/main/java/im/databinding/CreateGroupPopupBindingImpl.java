/*
 * Concrete binding for the create-group popup. It maps the two section ids to slots 1 and 2 of the
 * bindings array and takes slot 0 as the root LinearLayout. On its first pass it paints the root
 * with the white color through BindAdapters.setBackground. The constructor's invalidateAll sets
 * the dirty flag that drives that pass; only a later invalidateAll sets it again.
 */
package im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.BindAdapters;

import com.talvalio.im.R;

public class CreateGroupPopupBindingImpl extends CreateGroupPopupBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the array given to the private constructor: layoutCreateGroup
        // lands in slot 1 and becomes the parent's first view argument, layoutMyGroup in slot 2
        // becomes the second.
        sViewsWithIds.put(R.id.layoutCreateGroup, 1);
        sViewsWithIds.put(R.id.layoutMyGroup, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at first; the constructor narrows it to 0x1, and each binding pass zeroes
     * it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public CreateGroupPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0 and the two sections in 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateGroupPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after rootLayout is assigned, because the scheduled pass reads it.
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
            // Snapshot-and-clear under the lock, so the background is applied outside it while a
            // concurrent invalidateAll still triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit ever set, so this branch runs on the first pass and again after each
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
        
            // read color/white
            BindAdapters.setBackground(this.rootLayout, androidx.databinding.ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white), null, null, null, null, null, null, null, null, 12, null, null, null, null, null);
        }
    }
}
