/*
 * Keeps the user's chosen location as a list of short codes, built from country and city clicks or
 * from a resolved region path, and derives whether there is anything to submit. Submitting sends
 * that list through the repository behind a loading indicator; on success the cached user info
 * gets the same ids, and every outcome is reported on errors, where null means success.
 */
package com.talvalio.setting.ui.user.edit.city

import androidx.lifecycle.viewModelScope
import com.lannonex.base.interfaces.dismissLoadingInMain
import com.lannonex.base.interfaces.showLoadingInMain
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.core.model.SuperResult
import com.talvalio.setting.data.SettingRepository
import com.talvalio.setting.ui.user.edit.city.ui.CountryUIData
import com.talvalio.setting.ui.user.edit.city.ui.RegionStatus
import com.talvalio.setting.ui.user.edit.city.ui.RegionUiData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class EditLocationActViewModel @Inject constructor(
    private val repository: SettingRepository
) : AnalyzingViewModel() {

    /**
     * With no replay, a value emitted while nothing collects is dropped.
     */
    val errors = MutableSharedFlow<Throwable?>()
    val locationPath = MutableStateFlow<List<String>>(emptyList())

    /**
     * Starts false and only updates while collected, so a path such as ["US"] yields true.
     */
    val submitReady = locationPath.map {
        it.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    fun updateLocationNames(status: RegionStatus.Success) {
        locationPath.value = status.regionPath.map { it.first }
    }

    fun onRegionClicked(it: CountryUIData) {
        // Re-clicking the selected country keeps the current path, including any chosen city; a
        // country with regions clears it, so submit stays off until a city is picked.
        if (locationPath.value.firstOrNull() == it.data.shortCode) return
        locationPath.value = if (it.hasRegions) {
            emptyList()
        } else {
            listOf(it.data.shortCode)
        }
    }

    fun onCityClicked(it: RegionUiData) {
        // A city always yields two entries: country code, then city code.
        locationPath.value = listOf(it.data.countryShortCode,it.data.shortCode)
    }

    fun submitLocation() {
        // Read once before launching, so the ids saved into user info match those sent even if the
        // path changes meanwhile.
        val locationIds = locationPath.value
        val flow = repository.updateLocation(locationIds)
            .onStart { showLoadingInMain() }
            .onCompletion { dismissLoadingInMain() }
        viewModelScope.launch {
            flow.collectLatest {
                when (it) {
                    is SuperResult.Failure -> {
                        errors.emit(it.throwable)
                    }
                    is SuperResult.Success -> {
                        UserHelper.getUserService().updateUserInfo {
                            updateLocationIds(locationIds)
                        }
                        errors.emit(null)
                    }
                }
            }
        }
    }
}
