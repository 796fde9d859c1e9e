/*
 * Represents the region lookup state. Only a Busy instance built with busy set to false reports
 * isReady true, and every other state reports false.
 */
package com.talvalio.setting.ui.user.edit.city.ui

sealed class RegionStatus {
    object Idle : RegionStatus()
    class Busy(val busy: Boolean = true) : RegionStatus() {
        // Ready only once no longer busy
        override val isReady: Boolean
            get() = !busy
    }
    data class Success(val regionPath: List<Pair<String, String>>) : RegionStatus()
    object Unavailable : RegionStatus()

    open val isReady: Boolean = false
}
