/*
 * Holds the calendar selection as nullable year, month and day, and formats it as a date string
 * for submission.
 */
package com.lannonex.talvalio.ui.enterInformation

import com.lannonex.base.mvvm.AnalyzingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import app.date.DateUtils

@HiltViewModel
class FillPeriodStartedViewModule @Inject constructor() : AnalyzingViewModel() {

    var year: Int? = null
    var month: Int? = null
    var day: Int? = null

    fun formatSelectedDate(): String? {
        // A null or zero in any part gives null. The month is one-based, so it is reduced by 1 for
        // java.util.Calendar.
        return if (year == null || year == 0 || month == null || month == 0 || day == null || day == 0) {
            null
        } else {
            val cal = Calendar.getInstance()
            cal.set(year!!, month!! - 1, day!!)
            DateUtils.formatYmd(cal.time)
        }
    }
}
