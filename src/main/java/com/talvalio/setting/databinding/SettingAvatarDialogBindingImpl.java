/*
 * Concrete AvatarSettingDialogBinding that wires up its views and also rounds three of them
 * through BindAdapters.setClipRadius. Construction fills an eight-slot array with mapBindings,
 * passes six views to the parent, keeps the root layout and a status ImageView in this class, and
 * marks itself dirty with bit 0x1. executeBindings copies and clears the flags under the lock,
 * then applies the clip radii only if that bit was set. That is the case on the first pass after
 * construction and after any later invalidateAll.
 */
package com.talvalio.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvalio.setting.R;

public class SettingAvatarDialogBindingImpl extends AvatarSettingDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 4 to 7 are found by id. Slots 1 to 3 are not listed, so mapBindings fills
        // them from tags on those views, and slot 0 holds the root.
        sViewsWithIds.put(R.id.userAvatarView, 6);
        sViewsWithIds.put(R.id.viewBlank, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView statusIcon;

    public SettingAvatarDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingAvatarDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.lannonex.base.view.IconTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lannonex.base.view.UserAvatarView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the inherited saveButton and backgroundImage and on this class's
        // rootLayout and statusIcon, before setRootTag marks the root with this binding.
        this.saveButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[2];
        this.statusIcon.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // One 20.0f value is shared by all three calls. backgroundImage and statusIcon get it
            // in the second and third radius arguments, saveButton gets it only in the first, and
            // every other argument is null.
            final float _childboundValueBottomRight = 20.0f;
            bindingadapters.BindAdapters.setClipRadius(this.backgroundImage, null, _childboundValueBottomRight, _childboundValueBottomRight, null, null);
            bindingadapters.BindAdapters.setClipRadius(this.saveButton, _childboundValueBottomRight, null, null, null, null);
            bindingadapters.BindAdapters.setClipRadius(this.statusIcon, null, _childboundValueBottomRight, _childboundValueBottomRight, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
