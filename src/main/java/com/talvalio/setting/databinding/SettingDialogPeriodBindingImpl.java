/*
 * Fills SettingDialogPeriodBinding's fields from an inflated FrameLayout-rooted view tree and
 * tracks whether a rebind is pending. The public constructor has mapBindings gather four slots,
 * and the private one casts slots 1 to 3 into the parent and keeps slot 0 as frameRoot. No
 * variables exist, so invalidateAll only sets the flag and schedules executeBindings, which clears
 * it.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public class SettingDialogPeriodBindingImpl extends SettingDialogPeriodBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is the root, so the three ids take slots 1 to 3, giving the count of 4 passed to
        // mapBindings.
        viewIdMap.put(R.id.wheelView, 1);
        viewIdMap.put(R.id.tvDay, 2);
        viewIdMap.put(R.id.tvSave, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameRoot;

    public SettingDialogPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private SettingDialogPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 2 goes to tvDay, slot 3 to tvSave, and
        // slot 1 to wheelView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[1]
            );
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones flag with 0x1 and
        // schedules the first pass.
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
            // True until the scheduled executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value.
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
            // Clears the flag under the lock; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
