/*
 * Concrete binding for the group member remove row. The label is found by its id in slot 2, while
 * the icon in slot 1 and the root in slot 0 are found by their tags. The first binding pass gives
 * the icon a background from the rankWhite970 color via BindAdapters.setBackground. The
 * constructor's invalidateAll sets the dirty flag that triggers it.
 */
package im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.BindAdapters;

import com.talvalio.im.R;

public class GroupMemberRemoveItemBindingImpl extends GroupMemberRemoveItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is looked up by id; slot 2 becomes removeLabel, the parent's second view
        // argument.
        sViewsWithIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set at first; the constructor narrows it to 0x1, and each pass resets it to 0.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public GroupMemberRemoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root in 0, icon in 1 and label in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GroupMemberRemoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The icon and root were found through layout tags, which are cleared here before
        // setRootTag marks the root for this binding.
        this.removeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last so that removeIcon is assigned before the pass that styles it is scheduled.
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
        // The flags are copied and cleared under the lock, so an invalidateAll during the adapter
        // call re-marks the binding rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only flag ever set, so this branch runs on the first pass and after every
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
        
            // read color/rankWhite970
            BindAdapters.setBackground(this.removeIcon, androidx.databinding.ViewDataBinding.getColorFromResource(this.removeIcon, R.color.rankWhite970), null, null, null, null, null, null, null, null, 50, null, null, null, null, null);
        }
    }
}
