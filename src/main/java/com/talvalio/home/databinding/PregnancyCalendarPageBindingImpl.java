/*
 * Concrete binding for the pregnancy calendar page layout. mapBindings fills a 7-slot array from
 * the ids below, with the root LinearLayout in slot 0. The private constructor passes the slots to
 * the parent constructor in that constructor's parameter order, then ties the root to this
 * binding. The layout binds no variables, so executeBindings only clears the pending flag set by
 * invalidateAll.
 */
package com.talvalio.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.talvalio.home.R;

public class PregnancyCalendarPageBindingImpl extends PregnancyCalendarPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 follow this table, and the casts in the private constructor read the same
        // indexes, for example calendarView at 5 and tvHint at 6.
        sViewsWithIds.put(R.id.ivArrowLeft, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.ivArrowRight, 3);
        sViewsWithIds.put(R.id.tvToday, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
    }
    public long mDirtyFlags = -1L;

    public PregnancyCalendarPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PregnancyCalendarPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts follows the parent constructor's parameters, not the slot
        // numbers, so slot 0, the LinearLayout, is fourth in the list.
        super(bindingComponent, root, 0
            , (CalendarView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // rootLayout is inherited and holds the LinearLayout from slot 0; clearing its inflation
        // tag comes before setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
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
            // Nothing else to apply: the layout has no binding expressions, so clearing the flag
            // completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
