/*
 * Groups push message string constants: push type values, named keys, and numeric codes, all held
 * as plain Strings and compared as text.
 */
package app.constants

/**
 * Push message constants
 */
object PushConstants {

    /**
     * These are digit strings, not numbers, so compare them with String equality.
     */
    const val pushTypeSeven = "7"
    const val pushTypeNine = "9"

    const val PUSH_TYPE_BEAN = "TYPE_PUSH_BEAN"
    const val START_EVENT_REMINDER_FRAGMENT = "START_EVENT_REMINDER_FRAGMENT"
    const val DELAYED_MENSTRUATION_DIALOG = "DELAYED_MENSTRUATION_DIALOG"
    /**
     * Same text as DataSyncEvents.startHomeFragmentCalendarView, so the two compare equal.
     */
    const val START_HOME_FRAGMENT_CALENDAR_VIEW = "START_HOME_FRAGMENT_CALENDAR_VIEW"
    const val H5_START_APP = "H5_START_APP"
    const val PUSH_USER_GUIDE = "PUSH_USER_GUIDE"
    const val PUSH_REMINDERS = "PUSH_REMINDERS"
    const val PUSH_REPORT = "PUSH_REPORT"

    /**
     * codeZero and typeZero both hold "0", so a string matching one also matches the other.
     */
    const val codeZero = "0"
    const val PUSH_TYPE_REMINDER_HOME = "PUSH_TYPE_REMINDER_HOME"
    const val code1500 = "1500"

    const val code500 = "500"
    const val code1000 = "1000"
    const val code1100 = "1100"
    const val code1200 = "1200"
    const val code1300 = "1300"
    const val code1400 = "1400"
    const val code2000 = "2000"

    const val typeZero = "0"
    const val typeOne = "1"
    const val typeTwo = "2"
    const val typeThree = "3"
    const val typeFour = "4"
    const val typeFive = "5"
    const val typeSix = "6"

    // Compares the push type against "0"; the results are not used.
    fun checkPushType(pushType: String) {
        if (pushType != "0" && pushType != "0" && pushType != "0" && pushType != "0" && pushType != "0") {
            pushType == "0"
        }
    }
}
