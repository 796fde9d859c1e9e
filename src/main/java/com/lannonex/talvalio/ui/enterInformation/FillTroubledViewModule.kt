/*
 * Supplies the problem option list for the troubled-selection screen: getProblemOptionList
 * requests it from the repository, and the fragment observes problemOptionListLiveData for the
 * result.
 */
package com.lannonex.talvalio.ui.enterInformation

import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.talvalio.data.MainActivityRepository
import com.lannonex.talvalio.data.model.ProblemOptionBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FillTroubledViewModule @Inject constructor(
    private val userRepository: MainActivityRepository,
) : AnalyzingViewModel() {

    fun getProblemOptionList() {
        // The LiveData and the repository call are handed together to the base class's launch
        // helper.
        launch(problemOptionListLiveData, this) {
            userRepository.getProblemOptionList()
        }
    }

    val problemOptionListLiveData by lazy {
        SingleEventLiveData<List<ProblemOptionBean>>()
    }

}
