/*
 * Concrete binding for a page made of a title bar, a RefreshLayout and a RecyclerView inside a
 * root ConstraintLayout. mapBindings fills 4 slots, with the root in slot 0 and the three ids
 * below in slots 1 to 3. The private constructor hands the three views to the parent constructor
 * and keeps the root in clRoot. The layout binds no variables, so the dirty flag only records a
 * pending first rebind.
 */
package com.talvalio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.base.support.refresh.RefreshLayout;
import com.talvalio.home.R;
import com.xxxxls.titlebar.SuperTitleBar;

public class PrizeContestBindingImpl extends PrizeContestActivityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here are the indexes the casts read, for example refreshLayout is 2 and
        // is read from bindings[2].
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvPrizeContest, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Only this concrete class exposes the root as a field; the parent constructor is never passed
     * it.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    public PrizeContestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PrizeContestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, RefreshLayout,
        // RecyclerView, then title bar, which differs from the slot order 2, 3, 1.
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (SuperTitleBar) bindings[1]
            );
        // The root is assigned after super returns; its inflation tag is then cleared and
        // setRootTag links it to this binding.
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit and asks ViewDataBinding to schedule a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so returning false means a field change never causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire rebind, because the layout applies no binding
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
