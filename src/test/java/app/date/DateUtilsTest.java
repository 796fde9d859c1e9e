package app.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The day maths the cycle and pregnancy screens count with: calendar days, not 24-hour spans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // a unit of its own: no app start needed
public class DateUtilsTest {

    private final DateUtils d = DateUtils.INSTANCE;
    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin")); // has a DST switch on 2024-03-31
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    private static long at(int y, int m, int day, int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m - 1, day, h, min);
        return c.getTimeInMillis();
    }

    @Test
    public void dayCountsAreCalendarDaysAcrossMidnightMonthsAndDst() {
        // 23:59 and 00:01 of the next day are one day apart; 00:01 and 23:59 of one day none
        assertEquals(Long.valueOf(1), d.getDaysBetween(at(2024, 3, 5, 0, 1), at(2024, 3, 4, 23, 59)));
        assertEquals(Long.valueOf(0), d.getDaysBetween(at(2024, 3, 4, 23, 59), at(2024, 3, 4, 0, 1)));
        assertNull(d.getDaysBetween(null, at(2024, 3, 4, 0, 0)));
        // leap February, the DST night (a 23-hour day) and a negative count
        assertEquals(2, d.getDifferenceDays("2024-02-28", "2024-03-01"));
        assertEquals(1, d.getDifferenceDays("2024-03-30", "2024-03-31"));
        assertEquals(2, d.getDifferenceDays("2024-03-30", "2024-04-01"));
        assertEquals(-5, d.getDifferenceDays("2024-03-06", "2024-03-01"));
        // a date-time string is counted by its date; an unparsable day counts 0
        assertEquals(3, d.getDifferenceDays("2024-03-01 23:00:00", "2024-03-04 01:00:00"));
        assertEquals(0, d.getDifferenceDays("2024-13-01", "2024-03-04"));
        assertEquals("2024-03-01", d.addDaysToString("2024-02-28", 2));
        assertEquals("2024-02-28", d.shift("2024-03-01", 2));
        assertEquals("2024-02-29", d.getLastDayOfMonth("2024-02-10"));
    }

    @Test
    public void cycleWindowsAreInclusiveAndDelayStartsAfterTheCycleLength() {
        // a 28-day cycle from 03-01: day 28 (03-29) is on time, day 29 is late
        assertFalse(d.isPeriodDelayed("2024-03-01", "2024-03-29", 28));
        assertTrue(d.isPeriodDelayed("2024-03-01", "2024-03-30", 28));
        assertFalse(d.isPeriodDelayed("bad", "2024-03-30", 28));
        // from 2 days ahead of the target to 3 days past it, both ends included
        assertTrue(d.isDateInRange("2024-03-08", "2024-03-10", 2, 3));
        assertFalse(d.isDateInRange("2024-03-07", "2024-03-10", 2, 3));
        assertTrue(d.isDateInRange("2024-03-13", "2024-03-10", 2, 3));
        assertFalse(d.isDateInRange("2024-03-14", "2024-03-10", 2, 3));
        assertTrue(d.isWithinDays("2024-03-01", "2024-03-06", 5));
        assertFalse(d.isWithinDays("2024-03-01", "2024-02-29", 5));
        assertFalse(d.isWithinDays("2024-03-01", "2024-03-07", 5));
        assertTrue(d.isWithinDayRange("2024-03-01", "2024-03-01", new kotlin.ranges.IntRange(0, 4)));
        assertFalse(d.isWithinDayRange("2024-02-29", "2024-03-01", new kotlin.ranges.IntRange(0, 4)));
        assertEquals(Boolean.TRUE, d.isBetween(d.parseYmd("2024-03-05"), d.parseYmd("2024-03-01"), d.parseYmd("2024-03-05")));
        assertEquals(Boolean.FALSE, d.isAfter("2024-03-05", "2024-03-05"));
        assertNull(d.isAfter("x", "2024-03-05"));
    }

    @Test
    public void pregnancyStartIsTodayMovedBackByWholeWeeks() {
        String today = d.formatYmd(new java.util.Date());
        assertEquals(14, d.getDifferenceDays(d.getPregnancyStartTime(2), today));
        assertEquals(today, d.getPregnancyStartTime(0));
    }
}
