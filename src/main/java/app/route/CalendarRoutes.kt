/*
 * Declares compile-time path strings for calendar screens plus one data key.
 */
package app.route

object CalendarRoutes {
    const val SYMPTOMS_ACTIVITY: String = "/calendar/activity/symptoms"
    const val DATA_KEY: String = "/key/calendar/activity/data"
    const val CALENDAR_ACTIVITY: String = "/calendar/activity/calendar"
}
