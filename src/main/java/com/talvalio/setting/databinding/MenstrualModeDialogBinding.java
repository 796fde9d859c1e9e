/*
 * Binds a dialog layout with three option rows and a cancel text, with no data variables and no
 * bound expressions. The constructor maps eight views, passes seven of them to the superclass
 * fields and keeps the root. executeBindings only clears the dirty flag, because there is nothing
 * to push into the views.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.setting.R;

public class MenstrualModeDialogBinding extends DialogMenstrualPatternBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All seven child views are found by id in slots 1 to 7; slot 0 is the root.
        sViewsWithIds.put(R.id.flMenstruation, 1);
        sViewsWithIds.put(R.id.tvMenstruation, 2);
        sViewsWithIds.put(R.id.flPregnancyPreparation, 3);
        sViewsWithIds.put(R.id.tvPregnancyPreparation, 4);
        sViewsWithIds.put(R.id.flPregnancyMode, 5);
        sViewsWithIds.put(R.id.tvPregnancyMode, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // Invalidate flag for data binding
    public long dirtyFlags = -1;

    public MenstrualModeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MenstrualModeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the superclass constructor's parameter order, so the
        // slot indices are not sequential.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[5]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since executeBindings never tests the flags.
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
            // Returns true for any variable id without storing the value, because the layout
            // declares nothing to bind.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
    int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind; it makes hasPendingBindings return false again.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
