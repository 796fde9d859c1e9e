// Stand-in for the unserved haibin CalendarView library: a container that switches the CalendarView it holds
// between the month pager (expanded) and the week pager (shrunk).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private CalendarView calendarView;
    private boolean expanded = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                calendarView = (CalendarView) child;
                calendarView.g = this;
            }
        }
    }

    /** True while the month pager is shown (expanded), false in week mode. */
    boolean r() {
        return expanded;
    }

    /** Lays the calendar out again (after the year pager closed). */
    void z() {
        requestLayout();
    }

    /** Shrinks to the week pager: the month pager is hidden. */
    void B() {
        expanded = false;
        if (calendarView != null && calendarView.b != null) {
            calendarView.b.setVisibility(GONE);
        }
    }
}
