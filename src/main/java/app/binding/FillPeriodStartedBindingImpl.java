/*
 * Binds a layout's ten tagged views plus its root ConstraintLayout to typed fields. The static id
 * table gives each view id a slot number, and mapBindings fills an eleven-slot array by those
 * numbers. The private constructor hands slots 1 to 10 to the superclass fields and keeps slot 0
 * as rootLayout. After that, mDirtyFlags alone tracks whether a rebind is pending; executeBindings
 * only clears it because no view values are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.calendar.R;

public class FillPeriodStartedBindingImpl extends FillPeriodStartedFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.guidelineTitle, 2);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvBg, 3);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.clCalendar, 4);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.calendarView, 5);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvNextPage, 6);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.tvIMNotSure, 7);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.itvIMNotSure, 8);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.viewClickIMNotSure, 9);
        sViewsWithIds.put(com.lannonex.talvalio.R.id.space_bottom, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FillPeriodStartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root plus the ten ids in the table. A table entry with a
        // higher slot would need a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FillPeriodStartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameter list, not slot order. For example,
        // calendarView comes first and is read from slot 5 because the table maps its id to 5.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.VerticalCalendarView2) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.lannonex.base.view.arrow.ArrowRightView) bindings[8]
            , (android.view.View) bindings[10]
            , (com.xxxxls.titlebar.SuperTitleBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks the library to schedule a rebind, so executeBindings runs
        // before the views are first drawn.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
