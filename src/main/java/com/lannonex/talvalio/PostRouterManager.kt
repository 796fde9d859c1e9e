package com.lannonex.talvalio

import android.content.Context
import app.date.DateUtils
import com.lannonex.base.ktx.openAddSymptoms
import java.util.Date

/**
 * MainActivity's "+" tab (flPost, its icon tells whether the calendar day has a record): opens the record
 * page (add symptoms, /home/activity/addSymptoms) for the day selected in the calendar, today when none.
 */
object PostRouterManager {

    fun jumpToPostFragment(context: Context, calendarDate: String?) {
        val date = calendarDate?.takeIf { it.isNotEmpty() } ?: DateUtils.formatYmd(Date()) ?: return
        context.openAddSymptoms(date)
    }
}
