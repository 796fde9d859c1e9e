/*
 * Connects a layout's eleven tagged views and its root ConstraintLayout to typed fields, including
 * a WheelView at slot 5. The id table assigns slots 1 to 11 and mapBindings fills a twelve-slot
 * array from it. The private constructor casts each slot into the superclass fields and then keeps
 * slot 0 as rootLayout. The binding has no variables or observed fields, so the dirty flag is its
 * only state and executeBindings simply resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.calendar.R;

public class FillPeriodWheelBindingImpl extends FillPeriodCycleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.guidelineTitle, 2);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvBg, 3);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.viewWheelViewBg, 4);
        sViewsWithIds.put(com.talvalio.im.R.id.wheelView, 5);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvDayText, 6);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvNextPage, 7);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvIMNotSure, 8);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.itvIMNotSure, 9);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.viewClickIMNotSure, 10);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.space_bottom, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FillPeriodWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and slots 1 to 11 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FillPeriodWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass's order, so slots are taken out of sequence: the
        // Guideline comes first from slot 2 and the WheelView comes last from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.lannonex.base.view.arrow.ArrowRightView) bindings[9]
            , (android.view.View) bindings[11]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns false because no observable field is registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
