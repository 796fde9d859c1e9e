package com.talvalio.home.ui.reminder.config

import androidx.annotation.StringRes
import com.talvalio.home.R

/**
 * The group a [ReminderConfigBiz] is listed under on the reminder screen. The reminder list sorts
 * the groups by their natural (declaration) order, and the category row shows [nameRes].
 */
enum class ReminderBizCategory(
    @StringRes
    val nameRes: Int,
    /** The user modes (show types) whose reminders this group holds; ReminderConfigRepository lists the same split. */
    val enableModes: Set<Int> = setOf(0, 1),
) {
    PeriodDelayCategory(R.string.home_reminder_category_period_delay),
    Cycle(R.string.home_reminder_category_cycle),
    PeriodAppointment(R.string.home_reminder_category_period_appointment),
    PregnancyPreparation(R.string.home_reminder_category_pregnancy_preparation),
    PregnancyDaily(R.string.home_reminder_category_pregnancy_daily, setOf(2)),
    PrenatalCare(R.string.home_reminder_category_prenatal_care, setOf(2)),
}
