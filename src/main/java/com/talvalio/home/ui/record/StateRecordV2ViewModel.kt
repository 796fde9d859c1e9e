/*
 * Hilt-injected view model that extends AnalyzingViewModel and receives a MenstrualRepository and
 * a SavedStateHandle; it declares no members of its own.
 */
package com.talvalio.home.ui.record

import androidx.lifecycle.SavedStateHandle
import com.lannonex.base.data.dao.menstrualDao.MenstrualRepository
import com.lannonex.base.mvvm.AnalyzingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StateRecordV2ViewModel @Inject constructor(
    private val menstrualRepository: MenstrualRepository,
    private val handle: SavedStateHandle,
) : AnalyzingViewModel() {

}
