/*
 * Reads the day of month, month and year of a Date as seen in one fixed time zone. Each getter
 * builds a fresh Calendar for that zone, so calls share no mutable state beyond the zone itself.
 */
package app.core.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFieldExtractor {
    /**
     * The same instant can fall on different days or years in different zones, so every getter
     * reads through this zone.
     */
    public final TimeZone timeZone;

    public DateFieldExtractor(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Calendar.get yields an int that is widened to long here; the day ranges from 1 upward within
     * the month.
     */
    public final long getDayOfMonth(Date date) {
        Calendar calendarInstance = Calendar.getInstance(timeZone);
        calendarInstance.setTime(date);
        return calendarInstance.get(Calendar.DAY_OF_MONTH);
    }

    public final long getMonthOfYear(Date date) {
        Calendar calendarInstance = Calendar.getInstance(timeZone);
        calendarInstance.setTime(date);
        // Calendar months are 0-indexed obviously, so take care of that
        return calendarInstance.get(Calendar.MONTH) + 1;
    }

    public final long getYear(Date date) {
        Calendar calendarInstance = Calendar.getInstance(timeZone);
        calendarInstance.setTime(date);
        return calendarInstance.get(Calendar.YEAR);
    }
}
