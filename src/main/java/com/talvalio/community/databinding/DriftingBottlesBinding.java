/*
 * Concrete binding for a layout with a LinearLayout root and three children with ids titlebar,
 * drifting_bottles and flAdd. The constructor finds these views once and hands them to
 * SecretBoxBinding. There are no binding expressions, so the dirty-flag methods only record that a
 * pass is pending, and executeBindings merely clears that record. Construction runs mapBindings
 * over the view tree, passes the found views up by position, tags the root with this binding and
 * then calls invalidateAll to schedule the first, empty, pass.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;

public class DriftingBottlesBinding extends com.talvalio.community.databinding.SecretBoxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to the array index where mapBindings stores that view; index 0 is kept for
        // the root, so titlebar lands at bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.drifting_bottles, 2);
        sViewsWithIds.put(R.id.flAdd, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DriftingBottlesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DriftingBottlesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 means no observable fields. The views follow in this order: drifting_bottles
            // from bindings[2], flAdd from bindings[3], then titlebar from bindings[1]. The casts
            // fail at run time if the layout gives those ids other view types.
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones; this lowers it to 0x1,
        // which is still nonzero, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts any id and ignores the value, since this class keeps no variables to
                // store.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to the views; clearing the flags under the lock is all that marks the
        // pass as done.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
