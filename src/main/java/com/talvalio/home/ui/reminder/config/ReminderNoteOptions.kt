package com.talvalio.home.ui.reminder.config

import com.google.gson.annotations.SerializedName

/**
 * Every shared field is nullable, so a missing JSON key is read as null instead of failing.
 */
sealed class ReminderNoteOptions {
    abstract val enable: Boolean?
    abstract val text: String?
    abstract val reminderTime: String?

    data class ScheduleNoteOptions(
        @SerializedName("enable")
        override val enable: Boolean? = null,
        @SerializedName("reminderTime")
        override val reminderTime: String? = null,
        @SerializedName("reminderDate")
        val reminderDate: String? = null,
        @SerializedName("text")
        override val text: String? = null
    ) : ReminderNoteOptions()

    /**
     * Unlike the other options, this one has no defaults, so Kotlin callers must pass all three
     * values.
     */
    data class FixTimeReminderNoteOptions(
        @SerializedName("text")
        override val text: String?,
        @SerializedName("enable")
        override val enable: Boolean?,
        @SerializedName("reminderTime")
        override val reminderTime: String?
    ) : ReminderNoteOptions()

    /**
     * change pad
     **/
    data class ChangePadNoteOptions(
        @SerializedName("enable")
        override val enable: Boolean? = null,
        @SerializedName("end")
        val end: String? = null,
        @SerializedName("interval")
        val intervalInMinutes: Int? = null,
        @SerializedName("menstrualProducts")
        val menstrualProducts: PadProduct? = null,
        @SerializedName("reminderTime")
        override val reminderTime: String? = null,
        @SerializedName("start")
        val start: String? = null,
        @SerializedName("text")
        override val text: String? = null
    ) : ReminderNoteOptions() {
        // Rounds minutes to the nearest hour, with a half hour rounding up, and never goes below
        // 1. For example, 90 gives 2, 29 gives 1 and 150 gives 3. It is null when no interval is
        // set.
        val intervalInHours: Int?
            get() = intervalInMinutes?.let {
                ((it + 30) / 60).coerceAtLeast(1)
            }
    }
}
