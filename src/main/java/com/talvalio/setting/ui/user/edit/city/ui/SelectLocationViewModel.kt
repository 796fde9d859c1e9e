/*
 * Keeps a mutable list of location path strings for as long as this view model lives.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import com.lannonex.base.mvvm.AnalyzingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectLocationViewModel @Inject constructor() : AnalyzingViewModel() {
    val locationPath: MutableList<String> = mutableListOf()
}
