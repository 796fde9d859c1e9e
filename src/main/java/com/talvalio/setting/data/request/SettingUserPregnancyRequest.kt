/*
 * Holds optional pregnancy start and due times as strings.
 */
package com.talvalio.setting.data.request

data class SettingUserPregnancyRequest(
    var pregnancyStartTime: String? = null,
    var pregnancyDueTime: String? = null
)
