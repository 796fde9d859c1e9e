// Stand-in for the unserved haibin CalendarView library: the row of weekday names above the month(s).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

/**
 * Seven weekday names in one row, starting at the week start; the weekday of the selected day is
 * shown in bold. Its height is the delegate's week bar height.
 */
public class WeekBar extends LinearLayout {

    private CalendarViewDelegate delegate;
    private int weekStart = java.util.Calendar.SUNDAY;
    private final TextView[] labels = new TextView[7];

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.GRAY);
            labels[i] = label;
            addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        d(weekStart);
    }

    void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
        requestLayout();
    }

    /** Orders the names from {@code weekStart} (java.util.Calendar.DAY_OF_WEEK, 1 is Sunday). */
    void d(int weekStart) {
        this.weekStart = weekStart;
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            labels[i].setText(names[(weekStart - 1 + i) % 7 + 1]);
        }
    }

    /** A day was selected: its weekday is shown in bold (none for an empty Calendar). */
    void c(Calendar calendar, int weekStart, boolean isClick) {
        if (weekStart != this.weekStart) {
            d(weekStart);
        }
        int column = -1;
        if (calendar != null && calendar.getYear() != 0) {
            column = ((calendar.getWeek() + 1) - weekStart + 7) % 7;
        }
        for (int i = 0; i < 7; i++) {
            labels[i].setTypeface(null, i == column ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (delegate != null) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(delegate.R(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
