/*
 * Concrete binding that hands TopicListEmptyBinding three views: a ConstraintLayout root, the view
 * with id iv_error and the view with id base_status_hint_content. No expressions are bound, so
 * invalidateAll only raises one flag, hasPendingBindings checks it, and executeBindings clears it.
 * The constructor maps the view tree, passes the views up by position, tags the root and schedules
 * a first pass.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalio.community.R;

public class StatusHintBinding extends com.talvalio.community.databinding.TopicListEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root, so iv_error is stored at bindings[1] and base_status_hint_content
        // at bindings[2].
        sViewsWithIds.put(R.id.iv_error, 1);
        sViewsWithIds.put(R.id.base_status_hint_content, 2);
    }

    public StatusHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatusHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 means no observable fields. The views go up in this order: the TextView from
            // bindings[2], the ImageView from bindings[1], then the root from bindings[0]; a
            // different view type under those ids fails the casts.
            super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.emptyContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1, keeping hasPendingBindings true until
        // executeBindings runs.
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
                // Returns true for any id while storing nothing, as this class holds no variables.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
