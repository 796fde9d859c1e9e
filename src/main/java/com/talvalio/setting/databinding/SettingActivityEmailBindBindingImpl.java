/*
 * Maps the views of an inflated layout onto typed fields inherited from ActivityLoginEmailBinding
 * and tracks whether a rebind is pending. The public constructor has mapBindings collect nine
 * views into an array. The private constructor casts slots of that array into the parent
 * constructor and keeps slot 0 as the root. No variables are bound, so the dirty flag only records
 * one pending pass: invalidateAll sets it and schedules executeBindings, and executeBindings
 * clears it.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public class SettingActivityEmailBindBindingImpl extends ActivityLoginEmailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the array from mapBindings. Slot 0 is reserved
        // for the root, so these eight ids fill slots 1 to 8.
        viewIdMap.put(R.id.sllv_parent, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvHint, 3);
        viewIdMap.put(R.id.etEmail, 4);
        viewIdMap.put(R.id.tvIncorrectEmailAddress, 5);
        viewIdMap.put(R.id.tvStart, 6);
        viewIdMap.put(R.id.tv_hint, 7);
        viewIdMap.put(R.id.titlebar, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public SettingActivityEmailBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight mapped slots. A new entry in viewIdMap
        // needs this count raised to stay inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    private SettingActivityEmailBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // etEmail is slot 4 but is passed first, and tvTitle is slot 2 but is passed last. A cast
        // that doesn't match the view's real class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.lannonex.base.view.textView.EmailAutoCompleTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after super returns, so the field is all ones
        // here. This call replaces that with 0x1 and schedules the first executeBindings.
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
            // Stays true from construction until executeBindings runs, because only
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so the result can't tell a caller whether
        // the id is known.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no observed change can ever ask for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, and does so under the same lock as invalidateAll so
            // the 64-bit write is never seen half-done by another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
