/*
 * Binds the search screen layout. The public constructor collects its six views through
 * mapBindings, hands five of them to the base class, and ends with invalidateAll, which sets the
 * single dirty bit and asks for a rebind. executeBindings then takes and clears that bit under the
 * lock and gives the search field and the divider the same white background through BindAdapters.
 * The layout declares no variables or observed fields, so after that first pass nothing sets the
 * bit again unless invalidateAll is called.
 */
package com.talvalio.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.BindAdapters;
import com.talvalio.community.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 3 to 5 come from this table, while
        // slots 0 to 2 (root, divider, search field) are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itvSearch, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.addFragment, 5);
    }
    @NonNull
    public final LinearLayout rootLayout_;
    public long dirtyFlags;
    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, so slots 0 through 5 must cover every view the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.lannonex.base.view.edit.ClearEditText) bindings[2]
            , (com.lannonex.base.view.IconTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        dirtyFlags = 0xffffffffffffffffL;
        etSearch.setTag(null);
        rootLayout_ = (android.widget.LinearLayout) bindings[0];
        rootLayout_.setTag(null);
        divider.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so an invalidateAll that arrives while
        // binding runs sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            int base_color_ffffffJavaLangObject = R.color.base_color_ffffff;
            BindAdapters.setBackground(this.etSearch, getColorFromResource(etSearch, base_color_ffffffJavaLangObject), null, null, null, null, null, null, null, null, 20, null, null, null, null, null);
            BindAdapters.setBackground(this.divider, getColorFromResource(divider, base_color_ffffffJavaLangObject), null, null, null, null, null, null, null, null, 20, null, null, null, null, null);
        }
    }
}
