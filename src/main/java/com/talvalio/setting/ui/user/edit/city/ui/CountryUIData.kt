/*
 * Wraps a country record with flags for having regions and being selected.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import com.lannonex.base.data.dao.regions.CountryData

data class CountryUIData(
    val data: CountryData,
    val hasRegions: Boolean, val selected: Boolean = false
)
