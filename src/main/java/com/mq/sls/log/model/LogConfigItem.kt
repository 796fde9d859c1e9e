/*
 * Sampling rule for one event.
 */
package com.mq.sls.log.model

import androidx.annotation.Keep

@Keep
data class LogConfigItem(
    val eventName: String,
    val isReport:Int = 1,
    val reportSamrate: Int? = 0,
) {
    fun needReport(samrate: Int): Boolean {
        if (isReport == 0) return false
        // Example: samrate 12345 leaves 2345, so reportSamrate 3000 reports, while null, read as
        // 0, does not.
        return samrate % 10000 < (reportSamrate ?: 0)
    }
}
