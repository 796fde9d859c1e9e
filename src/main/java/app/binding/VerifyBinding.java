package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lannonex.talvalio.R;

/**
 * Binding for a layout whose only extra view is the verify field under a ConstraintLayout root.
 * There are no binding expressions, so the work here is only dirty-flag bookkeeping.
 */
public class VerifyBinding extends LockFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 0 of the mapped array is the root, so the verify view takes slot 1. This is why
        // mapBindings is asked for 2 slots.
        viewsWithIds.put(R.id.verify, 1);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Every bit starts set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public VerifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a pass only clears the flags.
            dirtyFlags = 0;
        }
    }
    /**
     * Indicates if the layout or binding fragment has any
     * {@link androidx.databinding.Binding Bindings} with
     * binding expressions.
     *
     * @return <code>true</code> if Binding expressions are present.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so the scheduled pass sees
            // pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    /**
     * Called internally by Binding fragments to decide if Binding expressions referencing a
     * field or property should invalidate the layout.  This is used by generated BR classes.
     *
     * @param localFieldId The generated BR id for the Bindable field.
     * @param object The object in which the Bindable field resides.
     * @param fieldId The generated BR id for the Bindable field if it should invalidate,
     *                0 for all updates, or {@link #BR_All} to force invalidation.
     * @return <code>true</code> if the Binding expression should be invalidated.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    private VerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange never has to
        // invalidate.
        super(bindingComponent, root, 0
            , (com.lannonex.base.view.edit.VerifyEditText) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last so the first pass is scheduled only after both views are assigned.
        invalidateAll();
    }
}
