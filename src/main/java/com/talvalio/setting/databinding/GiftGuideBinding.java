/*
 * Binds the gift guide layout's views to one object and gives the edit text a fixed background.
 * The public constructor collects the views into an 11-slot array. The private constructor passes
 * them to the parent class, clears the binding tags and calls invalidateAll, which sets bit 0x1
 * and requests a rebind. executeBindings later takes and clears the dirty bits under the object
 * lock, and when bit 0x1 was set it applies the background. No setter or field listener here ever
 * sets a bit again.
 */
package com.talvalio.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindAdapters;

import com.talvalio.setting.R;

public class GiftGuideBinding extends ExclusiveServiceBinding  {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root. Slot 1
        // has no entry here, so the edit text is located by its binding tag rather than by id.
        sViewsWithIds.put(R.id.page1, 2);
        sViewsWithIds.put(R.id.page2, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.ivGift, 6);
        sViewsWithIds.put(R.id.tvHint1, 7);
        sViewsWithIds.put(R.id.tvButton1, 8);
        sViewsWithIds.put(R.id.tvHint2, 9);
        sViewsWithIds.put(R.id.tvButton2, 10);
    }
    // views
    @NonNull
    public final FrameLayout rootView;

    public GiftGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one past the highest index used here (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private GiftGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // The edit text held a binding tag for lookup, so it is cleared once the view is captured,
        // as the root's is below.
        this.editText.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so after construction only bit 0x1 is pending.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together under the lock. A concurrent invalidateAll
            // either lands before the snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                BindAdapters.setBackground(this.editText, ViewDataBinding.getColorFromResource(this.editText, R.color.base_color_500086), null, null, null, null, null,
                    null, null, null, 8, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
