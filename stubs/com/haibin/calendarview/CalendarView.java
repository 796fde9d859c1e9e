// Stand-in for the unserved haibin CalendarView library: a one-month calendar that pages, selects and marks days.
// Subclasses (the project's VerticalCalendarView2) build their own parts in i() and follow the hooks below.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows one month through a MonthView (the class named by the layout attribute month_view, or set
 * with setMonthView). Days outside the range set with setRange are reported as out of range; an
 * intercept listener can block days. Scheme calendars are matched to days by Calendar.toString().
 * The settings and the selection live in the delegate {@link #a}.
 */
public class CalendarView extends FrameLayout {

    /** Inner select listener of the parts: a() for a day chosen in a month view, b() for a day reached by scrolling. */
    public interface o_2 {
        void a(Calendar calendar, boolean isClick);

        void b(Calendar calendar, boolean isClick);
    }

    /** Settings and selection state. */
    final CalendarViewDelegate a;
    /** The same delegate under the second name subclasses use. */
    final CalendarViewDelegate debugger;
    /** Month pager (holds the month view of this class). */
    MonthViewPager b;
    /** Week pager; null unless a subclass adds one. */
    WeekViewPager c;
    /** Line under the week bar; null unless a subclass adds one. */
    View d;
    /** Year pager; null unless a subclass adds one. */
    YearViewPager e;
    /** Week bar; null unless a subclass adds one. */
    WeekBar f;
    /** Enclosing CalendarLayout, when there is one. */
    CalendarLayout g;

    private MonthView monthView;

    private int shownYear;
    private int shownMonth;

    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new CalendarViewDelegate(this, context, attrs);
        debugger = a;
        Calendar today = CalendarViewDelegate.today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        i(context, attrs);
    }

    /** Builds the views: here a month pager holding the month view. */
    void i(Context context, AttributeSet attrs) {
        b = new MonthViewPager(context);
        addView(b, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        installMonthView(a.monthViewClass);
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
            b.removeView(monthView);
        }
        monthView = view;
        monthView.owner = this;
        b.addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
        d();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    // ---- state ----

    public int getCurYear() {
        return CalendarViewDelegate.today().getYear();
    }

    public int getCurMonth() {
        return CalendarViewDelegate.today().getMonth();
    }

    public int getCurDay() {
        return CalendarViewDelegate.today().getDay();
    }

    public Calendar getSelectedCalendar() {
        if (!a.hasSelection()) {
            Calendar empty = new Calendar();
            empty.setAvailable(false);
            return empty;
        }
        Calendar selected = a.K0;
        return a.build(selected.getYear(), selected.getMonth(), selected.getDay(), shownYear, shownMonth);
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        K(minYear, minYearMonth, minYearDay, maxYear, maxYearMonth, maxYearDay);
    }

    /**
     * Sets the range. A selection outside it moves to today (or the range's first day); the shown
     * month moves into the range, and a.w0 is its position in the new range.
     */
    void K(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        a.minYear = minYear;
        a.minMonth = minYearMonth;
        a.minDay = minYearDay;
        a.maxYear = maxYear;
        a.maxMonth = maxYearMonth;
        a.maxDay = maxYearDay;
        if (e != null) {
            e.rangeChanged();
        }
        if (a.hasSelection() && !a.isInRange(a.K0)) {
            Calendar today = a.e();
            a.K0 = a.isInRange(today) ? today : a.x();
            a.L0 = a.K0;
        }
        int shown = shownYear * 12 + shownMonth;
        if (shown < minYear * 12 + minYearMonth || shown > maxYear * 12 + maxYearMonth) {
            Calendar target = a.hasSelection() ? a.K0 : a.x();
            showMonth(target.getYear(), target.getMonth(), false);
        } else {
            a.w0 = a.position(shownYear, shownMonth);
            refresh();
        }
    }

    /** True when the day lies within the range. */
    boolean j(Calendar calendar) {
        return a.isInRange(calendar);
    }

    /**
     * Single-select mode: only a tap selects a day (scrolling moves the focus only) and
     * intercepted days cannot be selected. Entering it leaves no day selected.
     */
    public void setSelectSingleMode() {
        a.selectMode = 1;
        a.K0 = new Calendar();
        f();
    }

    /** Leaves no day selected; getSelectedCalendar then answers an empty, unavailable Calendar. */
    public void clearSingleSelect() {
        a.K0 = new Calendar();
        f();
    }

    /** Redraws after the selection changed. */
    void f() {
        refresh();
        if (c != null) {
            c.v();
        }
    }

    /** Redraws after the range, schemes or listeners changed. */
    void d() {
        refresh();
        if (c != null) {
            c.v();
        }
    }

    public void setMonthView(Class<?> cls) {
        a.monthViewClass = cls;
        if (monthView != null) {
            installMonthView(cls);
        }
    }

    /** Replaces all scheme days; null clears them. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        a.x0 = schemeDates == null ? null : new HashMap<>(schemeDates);
        a.Z0();
        d();
    }

    public void clearSchemeDate() {
        a.x0 = null;
        d();
    }

    /** Redraws the shown month (today, range, schemes and selection as they are now). */
    public void update() {
        d();
    }

    /** Month views show six week rows each when isMax, else only the rows their days need. */
    void u(boolean isMax) {
        a.maxRows = isMax;
        refresh();
    }

    /** Page changes go without animation when isInanimate. */
    void w(boolean isInanimate) {
        a.inanimate = isInanimate;
    }

    /** Week mode shows the week pager instead of the month pager. */
    void y(boolean isWeekMode) {
        a.weekMode = isWeekMode;
        if (c != null) {
            c.setVisibility(isWeekMode ? VISIBLE : GONE);
        }
        if (b != null) {
            b.setVisibility(isWeekMode ? GONE : VISIBLE);
        }
    }

    /** Opens the year pager at {@code year}. */
    void d0(int year) {
        if (e == null) {
            return;
        }
        a.f0 = true;
        e.setVisibility(VISIBLE);
        e.setCurrentItem(year - a.z(), false);
        if (f != null) {
            f.setVisibility(GONE);
        }
        if (c != null) {
            c.setVisibility(GONE);
        }
        if (b != null) {
            b.setVisibility(GONE);
        }
    }

    /** Closes the year pager and shows the month at {@code position}. */
    void g(int position) {
        if (e != null) {
            e.setVisibility(GONE);
        }
        if (f != null) {
            f.setVisibility(VISIBLE);
        }
        showMonthAt(position);
    }

    /**
     * The month at {@code position} is to be shown: moves the month pager there. currentPositionOffset
     * is the position shown before, offsetPixels the offset of the month's top from the view's top,
     * viaClick whether a tap started it, shouldChangeVisibility whether the pager is to be made visible.
     */
    void s(int position, int currentPositionOffset, int offsetPixels, boolean viaClick, boolean shouldChangeVisibility) {
        showMonthAt(position);
        if (shouldChangeVisibility && b != null) {
            b.setVisibility(VISIBLE);
        }
    }

    // ---- paging and selection ----

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = CalendarViewDelegate.today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), smoothScroll, true);
    }

    public void scrollToNext(boolean smoothScroll) {
        int y = shownMonth == 12 ? shownYear + 1 : shownYear;
        int m = shownMonth == 12 ? 1 : shownMonth + 1;
        if (y * 12 + m <= a.maxYear * 12 + a.maxMonth) {
            int before = a.position(shownYear, shownMonth);
            s(a.position(y, m), before, 0, false, false);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        int y = shownMonth == 1 ? shownYear - 1 : shownYear;
        int m = shownMonth == 1 ? 12 : shownMonth - 1;
        if (y * 12 + m >= a.minYear * 12 + a.minMonth) {
            int before = a.position(shownYear, shownMonth);
            s(a.position(y, m), before, 0, false, false);
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false, true);
    }

    /**
     * Moves to the day and shows its month; in the default mode the day is selected too (and
     * reported when invokeListener). A day out of range is ignored; an intercepted day is
     * reported to onCalendarInterceptClick(calendar, false) and not selected.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar target = a.build(year, month, day, year, month);
        if (!a.isInRange(target)) {
            return;
        }
        if (isIntercepted(target)) {
            interceptListener.onCalendarInterceptClick(target, false);
            return;
        }
        boolean selects = a.L() == 0;
        if (a.E0 != null) {
            a.E0.b(target, false);
        } else {
            a.L0 = target;
            if (selects) {
                a.K0 = target;
            }
        }
        int before = a.position(shownYear, shownMonth);
        s(a.position(year, month), before, 0, false, false);
        refresh();
        if (selects && invokeListener && selectListener != null) {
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
        Calendar chosen = a.build(calendar.getYear(), calendar.getMonth(),
                calendar.getDay(), calendar.getYear(), calendar.getMonth());
        if (a.E0 != null) {
            a.E0.a(chosen, true);
        } else {
            a.L0 = chosen;
            a.K0 = chosen;
        }
        showMonth(calendar.getYear(), calendar.getMonth(), true);
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(chosen, true);
        }
    }

    boolean isInRange(Calendar calendar) {
        return a.isInRange(calendar);
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && calendar != null && interceptListener.onCalendarIntercept(calendar);
    }

    private void showMonth(int year, int month, boolean notify) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        a.w0 = a.position(year, month);
        refresh();
        if (changed) {
            onMonthShown(year, month);
        }
        if (changed && notify && monthChangeListener != null) {
            monthChangeListener.onMonthChange(a.build(year, month, 1, year, month), year, month);
        }
    }

    /** Hook for views of this package: another month is now shown. */
    void onMonthShown(int year, int month) {
    }

    /**
     * Shows the month at {@code position} counted from the first month of the range (0 is the
     * range's first month), without selecting a day. Positions outside the range are ignored.
     */
    void showMonthAt(int position) {
        if (position >= 0 && position < a.monthCount()) {
            showMonth(a.yearAt(position), a.monthAt(position), true);
        }
    }

    /** Position of the shown month counted from the first month of the range. */
    int shownMonthPosition() {
        return a.position(shownYear, shownMonth);
    }

    private void refresh() {
        if (monthView == null) {
            return;
        }
        monthView.setItems(a.monthItems(shownYear, shownMonth), a.K0);
    }
}
