/*
 * Bundles mutable flows for a region status and the current location path.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import kotlinx.coroutines.flow.MutableStateFlow

data class HeadUIData(
    val locationStatus: MutableStateFlow<RegionStatus?>,
    val currentLocationPath: MutableStateFlow<List<String>>,
)
