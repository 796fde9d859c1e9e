/*
 * Holds a single internal string constant used as a lookup key.
 */
package app.calendar.util

internal object PeriodConstants {

    const val initPeriodBeanKey = "initPeriodBean"

}
