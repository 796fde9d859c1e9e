// Stand-in for the unserved haibin CalendarView library: the settings and selection state one CalendarView shares
// with its parts (month pager, week pager, week bar, year pager, month list). The short names are the ones
// VerticalCalendarView2 (a project subclass) uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Months are counted by "position": 0 is the first month of the range, so the position of a
 * month is (year - z()) * 12 + month - B().
 */
final class CalendarViewDelegate {

    /** Told about the week bar a CalendarView created: its class and the instance. */
    interface WeekBarListener {
        void a(Class<?> weekBarClass, WeekBar weekBar);
    }

    /** Told the year shown by the year pager, while it is open. */
    interface YearChangeListener {
        void a(int year);
    }

    /** Told when the year pager closes (true) or opens (false). */
    interface YearViewChangeListener {
        void a(boolean isClose);
    }

    /** The CalendarView these settings belong to; month views report taps to it. */
    final CalendarView view;

    /** Told about the week bar once created (may stay null). */
    WeekBarListener c;
    /** Position of the month shown now (at start: the current month). */
    int w0;
    /** True while the year pager is open. */
    boolean f0;
    /** Scheme days keyed by Calendar.toString(); null when none are set. */
    Map<String, Calendar> x0;

    /** Year pager listener. */
    YearChangeListener F0;
    /** Inner select listener: a() for days chosen in a month view, b() for days reached by scrolling. */
    CalendarView.o_2 E0;
    /** Year pager open/close listener. */
    YearViewChangeListener J0;
    /** The selected day; an empty Calendar (year 0) when none is selected. */
    Calendar K0;
    /** The day the calendar is focused on (follows scrolling; equals K0 after a selection). */
    Calendar L0;

    Class<?> monthViewClass;
    int selectMode;
    boolean maxRows;
    boolean inanimate;
    boolean weekMode;

    int minYear = 1971;
    int minMonth = 1;
    int minDay = 1;
    int maxYear = 2055;
    int maxMonth = 12;
    int maxDay = 31;

    private final Calendar currentDate;
    private final int weekBarHeight;

    CalendarViewDelegate(CalendarView view, Context context, AttributeSet attrs) {
        this.view = view;
        String monthViewName = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    monthViewName = attrs.getAttributeValue(i);
                }
            }
        }
        if (monthViewName != null && !monthViewName.isEmpty()) {
            try {
                monthViewClass = Class.forName(monthViewName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        weekBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
        currentDate = e();
        K0 = currentDate;
        L0 = currentDate;
        w0 = position(currentDate.getYear(), currentDate.getMonth());
    }

    // ---- settings ----

    /** Week bar class; it needs a public constructor taking a Context. */
    Class<?> Q() {
        return WeekBar.class;
    }

    /** Week bar height in pixels. */
    int R() {
        return weekBarHeight;
    }

    /** Colour of the line under the week bar. */
    int S() {
        return 0xFFEEEEEE;
    }

    /** Left and right margin of the line under the week bar. */
    int T() {
        return 0;
    }

    /** First day of the week, as java.util.Calendar.DAY_OF_WEEK (1 is Sunday). */
    int U() {
        return java.util.Calendar.SUNDAY;
    }

    /** Background colour of the year pager. */
    int Y() {
        return Color.WHITE;
    }

    /** Left padding of the year pager. */
    int m0() {
        return 0;
    }

    /** Right padding of the year pager. */
    int n0() {
        return 0;
    }

    /** Select mode: 0 default (scrolling selects), 1 single (only taps select). */
    int L() {
        return selectMode;
    }

    /** First year of the range. */
    int z() {
        return minYear;
    }

    /** First month (1..12) of the range's first year. */
    int B() {
        return minMonth;
    }

    /** Today, with its flags set as of now. */
    Calendar e() {
        Calendar today = today();
        return build(today.getYear(), today.getMonth(), today.getDay(), today.getYear(), today.getMonth());
    }

    /** First day of the range. */
    Calendar x() {
        return build(minYear, minMonth, minDay, minYear, minMonth);
    }

    /** The current date as of this delegate's creation. */
    Calendar l() {
        return currentDate;
    }

    /** Copies the scheme of x0 onto the selected and the focused day. */
    void Z0() {
        if (x0 == null) {
            return;
        }
        if (K0 != null) {
            K0.mergeScheme(x0.get(K0.toString()));
        }
        if (L0 != null && L0 != K0) {
            L0.mergeScheme(x0.get(L0.toString()));
        }
    }

    // ---- range and months ----

    int position(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    int monthCount() {
        return position(maxYear, maxMonth) + 1;
    }

    /** Year of the month at position. */
    int yearAt(int position) {
        return minYear + (minMonth - 1 + position) / 12;
    }

    /** Month (1..12) at position. */
    int monthAt(int position) {
        return (minMonth - 1 + position) % 12 + 1;
    }

    boolean isInRange(Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        int key = calendar.getYear() * 10000 + calendar.getMonth() * 100 + calendar.getDay();
        return key >= minYear * 10000 + minMonth * 100 + minDay
                && key <= maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    boolean hasSelection() {
        return K0 != null && K0.getYear() != 0;
    }

    /** The cells of one month, Sunday first, one row per week (six rows when maxRows is set). */
    List<Calendar> monthItems(int year, int month) {
        List<Calendar> items = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int cells = maxRows ? 42 : ((lead + days + 6) / 7) * 7;
        for (int i = 0; i < cells; i++) {
            items.add(build(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH), year, month));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    /** The seven cells of the week (Sunday first) holding {@code day}. */
    List<Calendar> weekItems(Calendar day) {
        List<Calendar> items = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 7; i++) {
            items.add(build(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH), day.getYear(), day.getMonth()));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    /** A day with its flags (current month of the page, today, in range) and its scheme. */
    Calendar build(int year, int month, int day, int pageYear, int pageMonth) {
        Calendar calendar = Calendar.of(year, month, day);
        calendar.setCurrentMonth(year == pageYear && month == pageMonth);
        calendar.setCurrentDay(calendar.equals(today()));
        calendar.setAvailable(isInRange(calendar));
        if (x0 != null) {
            calendar.mergeScheme(x0.get(calendar.toString()));
        }
        return calendar;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return Calendar.of(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }
}
