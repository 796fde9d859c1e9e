/*
 * Concrete PregnancySettingFragmentBinding whose only work is finding its views: it declares no
 * variables and observes no fields. The public constructor has mapBindings fill an eight-slot
 * array from the root. The private one casts slots 1 to 7 into the parent's fields, keeps slot 0
 * as rootLayout, tags the root with this binding and marks itself dirty. The next binding pass
 * only clears that flag.
 */
package com.talvalio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvalio.setting.R;

public class PregnancySettingFragmentBindingImpl extends PregnancySettingFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array from mapBindings. Slots 1 to 7 are used here and
        // slot 0 is the root, so the size passed below is 8. For example, R.id.tvClear maps to
        // slot 7, which the constructor then passes on as tvClear.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.clGestationalAge, 2);
        sViewsWithIds.put(R.id.tvGestationalAge, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.clDueDate, 5);
        sViewsWithIds.put(R.id.tvDueDate, 6);
        sViewsWithIds.put(R.id.tvClear, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PregnancySettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PregnancySettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them. Any non-zero value counts as pending, including the all-ones starting value.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
