/*
 * Wraps a RegionData entry with a selection flag, unselected by default.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import com.lannonex.base.data.dao.regions.RegionData

data class RegionUiData(
    val data: RegionData,
    @get:JvmName("isSelected")
    val selected: Boolean = false,
)
