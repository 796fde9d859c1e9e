/*
 * Loads countries for a country picker and turns a geocoded address into a country or
 * country-plus-region selection. The country list loads eagerly into a state flow, with loading
 * shown while that flow runs. searchText is combined with the list to mark the country whose code
 * equals it as selected. onGeocodeSuccess waits for the first non-empty country list, matches the
 * first address against it, and scores region names with matchScore. Every outcome goes to
 * uiState, which the show methods also set directly.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import android.location.Address
import androidx.lifecycle.viewModelScope
import com.lannonex.base.interfaces.dismissLoadingInMain
import com.lannonex.base.interfaces.showLoadingInMain
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.core.utils.Logger
import com.talvalio.setting.ui.user.edit.city.RegionsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class EditLocationSelectCountryViewModel @Inject constructor(
    private val regionsRepository: RegionsRepository
) : AnalyzingViewModel() {

    private val LOG_TAG = "EditLocationSelectCount"

    /**
     * Starts as null until a show method or onGeocodeSuccess writes a status.
     */
    val uiState = MutableStateFlow<RegionStatus?>(null)

    fun showLoaded() {
        uiState.value = RegionStatus.Unavailable
    }

    fun showFailure() {
        uiState.value = RegionStatus.Busy()
    }

    fun showIdle() {
        uiState.value = RegionStatus.Idle
    }

    fun showNoTip() {
        uiState.value = RegionStatus.Busy(false)
    }

    /**
     * Eagerly starts collecting at construction with an empty list as its first value, so code
     * reading it must skip that empty value.
     */
    private val countries = regionsRepository.getAllCountries()
        .onStart {
            showLoadingInMain()
        }.onCompletion {
            dismissLoadingInMain()
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly, emptyList()
        )

    val searchText = MutableStateFlow<String?>(null)

    fun updateSearchText(text: String?) {
        searchText.value = text
    }

    /**
     * Matching is exact and case-sensitive on shortCode, so a search text of "us" does not select
     * a country coded "US"; a null search text selects nothing.
     */
    val allCountryUIData = combine(countries, searchText) { list, searchTest ->
        list.map {
            it.copy(selected = it.data.shortCode == searchTest)
        }
    }


    // Lower is a closer match; values above 4 are treated as no match by the caller.
    private fun matchScore(a: String?, b: String?): Int {
        // Equality is case-sensitive but the later checks ignore case. For example, a = "NewYork"
        // and b = "York" fail the first three checks and score 3 on the endsWith check.
        val score = if (a.isNullOrBlank() || b.isNullOrBlank()) {
            Int.MAX_VALUE
        } else if (a == b) {
            0
        } else if (a.startsWith(b, ignoreCase = true)) {
            1
        } else if (b.endsWith(a, ignoreCase = true)) {
            2
        } else if (a.endsWith(b, ignoreCase = true)) {
            3
        } else if (b.contains(a, ignoreCase = true)) {
            4
        } else if (a.contains(b, ignoreCase = true)) {
            5
        } else {
            Int.MAX_VALUE
        }
        Logger.verbose(LOG_TAG, "onGeocodeSuccess() enName:$a,$b -> $score")
        return score
    }


    fun onGeocodeSuccess(addresses: List<Address>?) {
        Logger.verbose(LOG_TAG, "onGeocodeSuccess() called with: addresses = $addresses")
        viewModelScope.launch {

            // A null or empty result reports Busy() and does no further matching.
            if (addresses.isNullOrEmpty()) {
                uiState.value = RegionStatus.Busy()
            } else {


                // Only the first address is used; any others are ignored.
                addresses.first().apply {

                    val regionCountry = countryCode

                    // Whitespace is removed here and from each region's enName, so "New York" and
                    // "NewYork" compare equal.
                    val regionName = adminArea?.replace("\\s".toRegex(), "")

                    // Suspends until the country state flow holds a non-empty list, skipping its
                    // initial empty value.
                    val samples = countries.filter { it.isNotEmpty() }.take(1).firstOrNull()

                    val country = samples?.firstOrNull {
                        it.data.shortCode == regionCountry || it.data.enName == countryName
                    }

                    // If no country matches, the coroutine ends and uiState keeps its previous
                    // value.
                    country ?: return@launch

                    if (country.hasRegions) {

                        // Takes only the first emission of the region flow.
                        val regions = regionsRepository.getAllRegionsByCountryCode(country.data.shortCode)
                            .take(1).firstOrNull()

                        Logger.verbose(LOG_TAG, "onGeocodeSuccess: ${regions}")

                        // The lowest score wins, and ties keep the earliest region. takeIf then
                        // drops a winner scoring 5 or Int.MAX_VALUE, which leaves region null.
                        val region = regions?.minByOrNull {
                            matchScore(it.data.enName?.replace("\\s".toRegex(), ""), regionName)
                        }?.takeIf { matchScore(it.data.enName?.replace("\\s".toRegex(), ""), regionName) <= 4 }

                        if (region == null) {
                            uiState.value = RegionStatus.Busy()
                        } else {
                            // The pair order is country first, then region. A null displayName
                            // becomes an empty string.
                            uiState.value = RegionStatus.Success(
                                listOf(
                                    country.data.shortCode to (country.data.displayName ?: ""),
                                    region.data.shortCode to (region.data.displayName ?: "")
                                )
                            )
                        }

                    } else {
                        // Countries without regions succeed with only the country pair.
                        uiState.value = RegionStatus.Success(
                            listOf(country.data.shortCode to (country.data.displayName ?: ""))
                        )
                    }

                }
            }
        }

    }

}
