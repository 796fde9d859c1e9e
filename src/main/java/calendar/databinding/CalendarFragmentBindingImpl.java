/*
 * Concrete binding for the calendar fragment layout, which has no binding expressions. A static id
 * table gives slots 1 to 24 to the views with ids, and mapBindings fills a twenty-five-slot array
 * with the root FrameLayout at slot 0. The constructor passes the slots to the superclass in its
 * parameter order. It then clears the root's tag, tags the root and calls invalidateAll to set the
 * dirty bit and request a rebind. executeBindings only clears that bit, so the fields serve purely
 * as a cached view lookup.
 */
package calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvalio.calendar.R;

public class CalendarFragmentBindingImpl extends CalendarFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTitle, 1);
        sViewsWithIds.put(R.id.groupNoRecord, 2);
        sViewsWithIds.put(R.id.groupRecord, 3);
        sViewsWithIds.put(R.id.ivState, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rvRecord, 6);
        sViewsWithIds.put(R.id.itvRecordArrow, 7);
        sViewsWithIds.put(R.id.viewClickRecord, 8);
        sViewsWithIds.put(R.id.tvNoRecordTitle, 9);
        sViewsWithIds.put(R.id.tvNoRecordDescription, 10);
        sViewsWithIds.put(R.id.icTvNoRecordDescriptionArrow, 11);
        sViewsWithIds.put(R.id.llState, 12);
        sViewsWithIds.put(R.id.llState1, 13);
        sViewsWithIds.put(R.id.tvState, 14);
        sViewsWithIds.put(R.id.ivEditPregnancy, 15);
        sViewsWithIds.put(R.id.llState2, 16);
        sViewsWithIds.put(R.id.tvStateDetailed, 17);
        sViewsWithIds.put(R.id.ictateDetailedArrow, 18);
        sViewsWithIds.put(R.id.llDay, 19);
        sViewsWithIds.put(R.id.tvDay, 20);
        sViewsWithIds.put(R.id.tvDayDetailed, 21);
        sViewsWithIds.put(R.id.itvBack, 22);
        sViewsWithIds.put(R.id.calendarView, 23);
        sViewsWithIds.put(R.id.llToday, 24);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public CalendarFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: the root plus the twenty-four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot for that field. For example, calendarView comes from 23,
        // flTitle from 1 and itvBack from 22.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.VerticalCalendarView2) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.lannonex.base.view.arrow.ArrowRightView) bindings[11]
            , (com.lannonex.base.view.arrow.ArrowRightView) bindings[18]
            , (com.lannonex.base.view.arrow.ArrowLeftView) bindings[22]
            , (com.lannonex.base.view.arrow.ArrowRightView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, as in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it
        // immediately.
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
        // No observable fields are registered (local field count 0), so no change notification
        // gives this method work to do.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass; hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
