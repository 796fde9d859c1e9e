/*
 * Concrete binding for the dialog layout. It maps the root ConstraintLayout to slot 0 and the
 * close icon to slot 1, and executeBindings applies the root background through
 * BindAdapters.setBackground. The background is drawn only when bit 0x1 is dirty, and
 * invalidateAll, called at the end of construction, is what sets that bit. So the background
 * appears on the first scheduled rebind and again after every invalidateAll.
 */
package com.talvalio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.home.R;

import bindingadapters.BindAdapters;

public class PostponeMenstrualDialogBindingImpl extends PostponeMenstrualDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the close icon needs an id entry; the root takes slot 0 without one, giving the
        // 2-slot array used below.
        sViewsWithIds.put(R.id.ivClose, 1);
    }
    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept as a field because executeBindings applies the background to this view.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    public PostponeMenstrualDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root at index 0 and ivClose at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PostponeMenstrualDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Must be assigned before invalidateAll runs, since the rebind it schedules reads clRoot.
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit that makes executeBindings apply the background again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags under the lock and resetting them lets a call to invalidateAll made
        // during the rebind set 0x1 again and schedule the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // getColorFromResource resolves the color through clRoot's context, so the color follows
        // the current theme resources. When the bit is clear, for example if executeBindings runs
        // again with nothing invalidated, the background is left as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            // white background with a corner value of 20
            BindAdapters.setBackground(this.clRoot, getColorFromResource(clRoot, R.color.base_color_ffffff), null, null, null, null, null, null, null, null
                                    , 20, null, null, null, null, null);
        }
    }
}
