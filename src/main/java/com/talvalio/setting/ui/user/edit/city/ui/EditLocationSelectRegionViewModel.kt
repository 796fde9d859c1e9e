/*
 * Holds the region picker state for one country. It reads the country and region short codes from
 * navigation arguments, loads that country and its regions from the repository, and marks the
 * region whose short code equals the current selection. The regions flow is shared eagerly, so the
 * list starts loading before anything collects it. The combined UI list is rebuilt whenever the
 * regions or the selection change. The selection is a public MutableStateFlow, so it can be
 * written directly or through setSelectedRegionCode.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lannonex.base.data.dao.regions.CountryData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.talvalio.setting.ui.user.edit.city.RegionsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class EditLocationSelectRegionViewModel @Inject constructor(
    regionsRepository: RegionsRepository,
    handle: SavedStateHandle
) : AnalyzingViewModel() {
    /**
     * These keys must match the argument names that SelectCountryDirections puts in its bundle.
     */
    private val countryShortCode = handle.get<String>("country_short_code") ?: ""
    private val regionShortCode = handle.get<String>("region_short_code") ?: ""

    val countryData = regionsRepository.getCountryByCode(countryShortCode)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    private val regions = regionsRepository.getAllRegionsByCountryCode(countryShortCode)
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf())
    val selectedRegionCode: MutableStateFlow<String?> = MutableStateFlow(regionShortCode)
    val allRegionUIData: Flow<List<RegionUiData>> = combine(
        regions,
        selectedRegionCode
    ) { regionList, selectedRegionCode ->
        regionList.map { regionData ->
            RegionUiData(regionData.data, regionData.data.shortCode == selectedRegionCode)
        }
    }

    fun setSelectedRegionCode(code: String?) {
        selectedRegionCode.value = code
    }
}
