/*
 * Concrete binding for home_fragment_moods. mapBindings fills a 3-slot array, with the root
 * FrameLayout in slot 0 and the ids in sViewsWithIds in slots 1 and 2; the private constructor
 * casts these into the inherited fields and its own flRoot. The layout binds no variables, so the
 * dirty flag only marks a pending first rebind, which executeBindings clears without touching any
 * view.
 */
package com.talvalio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalio.home.R;

public class MoodsFragmentBindingImpl extends MoodsFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the bindings indexes read in the private constructor; slot
        // 0 is kept for the root.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tvMoods, 2);
    }
    /**
     * -1 has every bit set; the constructor's invalidateAll replaces it with 0x1 before the object
     * is returned.
     */
    public long mDirtyFlags = -1L;
    /**
     * Declared here rather than in the parent, so only code that holds this concrete type can
     * reach the root FrameLayout through a field.
     */
    @NonNull
    public final FrameLayout flRoot;

    public MoodsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoodsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The root lands in slot 0; clearing its inflation tag and then calling setRootTag ties
        // the root view to this binding.
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind; hasPendingBindings returns true until executeBindings
                // resets the value to 0.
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
        synchronized(this) {
            // The whole rebind is clearing the flag, since no binding expressions exist for this
            // layout.
            mDirtyFlags = 0;
        }
    }
}
