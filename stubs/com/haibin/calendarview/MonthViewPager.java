// Stand-in for the unserved haibin CalendarView library: the month pager; here it holds the one month view a
// CalendarView shows (the CalendarView pages it by giving it another month).
package com.haibin.calendarview;

import android.content.Context;
import android.widget.FrameLayout;

public class MonthViewPager extends FrameLayout {

    public MonthViewPager(Context context) {
        super(context);
    }
}
