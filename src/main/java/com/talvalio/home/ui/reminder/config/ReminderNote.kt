package com.talvalio.home.ui.reminder.config

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * noteConfig stays an untyped JsonObject, and either field is null when the JSON omits it.
 */
data class ReminderNote(
    @SerializedName(value = "noteConfig")
    private val noteConfig: JsonObject? = null,
    @SerializedName(value = "noteType")
    private val noteType: ReminderConfigBiz? = null
) {
    fun getType() = noteType
    fun getConfigObject() = noteConfig
}
