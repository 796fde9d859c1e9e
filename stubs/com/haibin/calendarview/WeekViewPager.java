// Stand-in for the unserved haibin CalendarView library: the week pager, one week (Sunday first) of the focused
// day; a tap on a day selects it like a tap in a month view.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WeekViewPager extends FrameLayout {

    private CalendarViewDelegate delegate;
    private MonthView weekView;
    private Calendar shownDay;

    public WeekViewPager(Context context) {
        this(context, null);
    }

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        weekView = new MonthView.Plain(getContext());
        weekView.owner = delegate.view;
        removeAllViews();
        addView(weekView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        shownDay = delegate.L0;
        refresh();
    }

    /** Shows the week of {@code calendar}. */
    void t(Calendar calendar, boolean smoothScroll) {
        if (calendar != null && calendar.getYear() != 0) {
            shownDay = calendar;
        }
        refresh();
    }

    /** The selection changed: shows the week of the focused day with the selection as it is now. */
    void v() {
        if (delegate != null && delegate.L0 != null && delegate.L0.getYear() != 0) {
            shownDay = delegate.L0;
        }
        refresh();
    }

    private void refresh() {
        if (delegate == null || weekView == null || shownDay == null || shownDay.getYear() == 0) {
            return;
        }
        weekView.setItems(delegate.weekItems(shownDay), delegate.K0);
    }
}
