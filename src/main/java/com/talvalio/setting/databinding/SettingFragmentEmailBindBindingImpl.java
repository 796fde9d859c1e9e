/*
 * Fills SettingFragmentEmailBindBinding's fields from a view tree whose root is a
 * NestedScrollView, and tracks whether a rebind is pending. The public constructor has mapBindings
 * collect ten slots, and the private one casts slots 1 to 9 into the parent and keeps slot 0 as
 * scrollRoot. No variables are bound, so invalidateAll only sets the flag and schedules
 * executeBindings, which clears it.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public class SettingFragmentEmailBindBindingImpl extends SettingFragmentEmailBindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The nine ids take slots 1 to 9 because slot 0 is the root, which gives the count of 10
        // below.
        viewIdMap.put(R.id.titlebar, 1);
        viewIdMap.put(R.id.nsl_parent, 2);
        viewIdMap.put(R.id.tvEmailHint, 3);
        viewIdMap.put(R.id.tvSafeAndSecure, 4);
        viewIdMap.put(R.id.tvSyncAcrossDevices, 5);
        viewIdMap.put(R.id.tvTalvalioWarmth, 6);
        viewIdMap.put(R.id.etEmail, 7);
        viewIdMap.put(R.id.tvIncorrectEmailAddress, 8);
        viewIdMap.put(R.id.tv_hint, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;

    public SettingFragmentEmailBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private SettingFragmentEmailBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, slot 7 (etEmail)
        // is passed first, slot 9 (R.id.tv_hint) goes to tvHint, and slot 6
        // (R.id.tvTalvalioWarmth) goes last.
        super(bindingComponent, root, 0
            , (com.lannonex.base.view.textView.EmailAutoCompleTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Throws ClassCastException if the layout root is not a NestedScrollView.
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first executeBindings.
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
            // Any nonzero flag means a pass is still scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, done under the lock shared with invalidateAll
            // and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
