// Stand-in for the unserved haibin CalendarView library: a one-month calendar that pages, selects and marks days.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows one month through a MonthView (the class named by the layout attribute month_view, or set
 * with setMonthView). Days outside the range set with setRange are reported as out of range; an
 * intercept listener can block days. Scheme calendars are matched to days by Calendar.toString().
 */
public class CalendarView extends FrameLayout {

    private MonthView monthView;
    private final Map<String, Calendar> schemeDates = new HashMap<>();

    private int minYear = 1971;
    private int minMonth = 1;
    private int minDay = 1;
    private int maxYear = 2055;
    private int maxMonth = 12;
    private int maxDay = 31;

    private int shownYear;
    private int shownMonth;
    private Calendar selected;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = today;
        String monthViewClass = null;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    monthViewClass = attrs.getAttributeValue(i);
                }
            }
        }
        Class<?> cls = null;
        if (monthViewClass != null && !monthViewClass.isEmpty()) {
            try {
                cls = Class.forName(monthViewClass);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        installMonthView(cls);
    }

    private void installMonthView(Class<?> cls) {
        MonthView view = null;
        if (cls != null && MonthView.class.isAssignableFrom(cls)) {
            try {
                Constructor<?> ctor = cls.getConstructor(Context.class);
                view = (MonthView) ctor.newInstance(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view == null) {
            view = new MonthView.Plain(getContext());
        }
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        monthView.owner = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    // ---- listeners ----

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True blocks the day: it cannot be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /** Reported when another month is shown, with its first day and its year and month. */
    public interface OnMonthChangeListener {
        void onMonthChange(Calendar calendar, int year, int month);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    // ---- state ----

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    public Calendar getSelectedCalendar() {
        if (selected == null) {
            Calendar empty = new Calendar();
            empty.setAvailable(false);
            return empty;
        }
        return build(selected.getYear(), selected.getMonth(), selected.getDay(), shownYear, shownMonth);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.minDay = minYearDay;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        this.maxDay = maxYearDay;
        if (selected != null && !isInRange(selected)) {
            Calendar today = today();
            selected = isInRange(today) ? today : Calendar.of(minYear, minYearMonth, minYearDay);
        }
        int shown = shownYear * 12 + shownMonth;
        if (shown < minYear * 12 + minYearMonth || shown > maxYear * 12 + maxYearMonth) {
            Calendar target = selected != null ? selected : Calendar.of(minYear, minYearMonth, minYearDay);
            showMonth(target.getYear(), target.getMonth(), false);
        } else {
            refresh();
        }
    }

    /**
     * Single-select mode: a tap selects one day and intercepted days cannot be selected. It is the
     * only mode of this stand-in, so the call just redraws.
     */
    public void setSelectSingleMode() {
        refresh();
    }

    /** Leaves no day selected; getSelectedCalendar then answers an empty, unavailable Calendar. */
    public void clearSingleSelect() {
        selected = null;
        refresh();
    }

    public void setMonthView(Class<?> cls) {
        installMonthView(cls);
    }

    /** Replaces all scheme days; null clears them. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates.clear();
        if (schemeDates != null) {
            this.schemeDates.putAll(schemeDates);
        }
        refresh();
    }

    public void clearSchemeDate() {
        schemeDates.clear();
        refresh();
    }

    /** Redraws the shown month (today, range, schemes and selection as they are now). */
    public void update() {
        refresh();
    }

    // ---- paging and selection ----

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), smoothScroll, true);
    }

    public void scrollToNext(boolean smoothScroll) {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear;
        int m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (y * 12 + m <= maxYear * 12 + maxMonth) {
            showMonth(y, m, true);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear;
        int m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (y * 12 + m >= minYear * 12 + minMonth) {
            showMonth(y, m, true);
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    /**
     * Selects the day and shows its month. A day out of range is ignored; an intercepted day is
     * reported to onCalendarInterceptClick(calendar, false) and not selected.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar target = build(year, month, day, year, month);
        if (!isInRange(target)) {
            return;
        }
        if (isIntercepted(target)) {
            interceptListener.onCalendarInterceptClick(target, false);
            return;
        }
        selected = target;
        showMonth(year, month, true);
        if (invokeListener && selectListener != null) {
            selectListener.onCalendarSelect(target, false);
        }
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth(), true);
        if (selectListener != null) {
            selectListener.onCalendarSelect(build(calendar.getYear(), calendar.getMonth(),
                    calendar.getDay(), calendar.getYear(), calendar.getMonth()), true);
        }
    }

    boolean isInRange(Calendar calendar) {
        if (calendar == null) {
            return false;
        }
        int key = calendar.getYear() * 10000 + calendar.getMonth() * 100 + calendar.getDay();
        return key >= minYear * 10000 + minMonth * 100 + minDay
                && key <= maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && calendar != null && interceptListener.onCalendarIntercept(calendar);
    }

    private void showMonth(int year, int month, boolean notify) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        refresh();
        if (changed && notify && monthChangeListener != null) {
            monthChangeListener.onMonthChange(build(year, month, 1, year, month), year, month);
        }
    }

    private void refresh() {
        if (monthView == null) {
            return;
        }
        List<Calendar> items = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int cells = ((lead + days + 6) / 7) * 7;
        for (int i = 0; i < cells; i++) {
            items.add(build(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH), shownYear, shownMonth));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.setItems(items, selected);
    }

    private Calendar build(int year, int month, int day, int pageYear, int pageMonth) {
        Calendar calendar = Calendar.of(year, month, day);
        calendar.setCurrentMonth(year == pageYear && month == pageMonth);
        calendar.setCurrentDay(calendar.equals(today()));
        calendar.setAvailable(isInRange(calendar));
        calendar.mergeScheme(schemeDates.get(calendar.toString()));
        return calendar;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar calendar = Calendar.of(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentDay(true);
        calendar.setCurrentMonth(true);
        return calendar;
    }
}
