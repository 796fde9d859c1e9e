/*
 * Wires the seven tagged views of a wheel-based layout and its root ConstraintLayout into typed
 * fields. The static table gives slot numbers 1 to 7, and mapBindings fills an eight-slot array.
 * The private constructor casts those slots into superclass fields in parameter order and keeps
 * slot 0 as rootLayout. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock, and executeBindings has no views to update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.calendar.R;

public class FillPregnancyWeekBindingImpl extends FillPregnancyWeekFragmentBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.guidelineTitle, 2);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvBg, 3);
        sViewsWithIds.put(com.talvalio.im.R.id.textView2, 4);
        sViewsWithIds.put(com.talvalio.im.R.id.wheelView, 5);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvNextPage, 6);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.space_bottom, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FillPregnancyWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven table entries. A new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FillPregnancyWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // spaceBottom is second in the parameter list but comes from slot 7, because the table
        // maps space_bottom to 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the scheduled
        // executeBindings clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1 that is set before
            // the constructor calls invalidateAll.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
