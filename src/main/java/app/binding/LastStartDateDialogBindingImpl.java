/*
 * Fills the five view fields of its superclass from a layout rooted in a FrameLayout. The id table
 * assigns slots 1 to 5, and mapBindings returns a six-slot array. The private constructor reads
 * slots 4, 5, 3, 1 and 2 in superclass parameter order, then keeps slot 0 as rootLayout. The
 * dirty-flag methods share mDirtyFlags under the instance lock; with no bound expressions,
 * executeBindings just resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.R;

public class LastStartDateDialogBindingImpl extends LastStartDateDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tv_top_desc, 2);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.iv_guide, 3);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.bottom_desc, 4);
        sViewsWithIds.put(com.talvalio.im.R.id.done, 5);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public LastStartDateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and one slot for each table entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LastStartDateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, cast to FrameLayout; a layout with a different root type would fail
        // this cast.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variables and returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
