/*
 * Binds a layout whose only mapped view is its root TextView, exposed as state, and gives that
 * view a background once per invalidation. Construction maps the root into a one-slot array,
 * clears its tag and calls invalidateAll. invalidateAll sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the object's lock, and when bit 0x1 is
 * set it hands the view to BindAdapters.setBackground.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannonex.base.R;
import bindingadapters.BindAdapters;

public class AppStateItemBindingImpl extends AppStateItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public AppStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array: slot 0 is the root, and with no includes and no id
        // map nothing else is located.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AppStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view.
        this.state.setTag(null);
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
            // No variables are held here, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll runs after this initializer and
     * narrows it to 0x1, the only bit this class reads.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a concurrent invalidateAll that sets the
            // bit again is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // The color argument is resolved from base_color_ffffff against this view; the
                // other arguments, including the 30, are passed through unchanged and interpreted
                // by BindAdapters.setBackground.
                BindAdapters.setBackground(state, getColorFromResource(state, R.color.base_color_ffffff), null, null, null, null, null, null, null, null, 30, null, null, null, null, null);
        }
    }
}
