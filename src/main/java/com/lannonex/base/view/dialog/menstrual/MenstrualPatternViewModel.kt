/*
 * ViewModel for a menstrual-pattern dialog that exposes a predicted pregnancy week, runs a
 * pregnancy check and a period update through the base repository, and animates a progress
 * counter. The inherited launch helper reports each network result into a SingleEventLiveData the
 * UI observes; updatePeriod first caches the returned CheckBean through UserHelper and then
 * signals success.
 */
package com.lannonex.base.view.dialog.menstrual

import androidx.lifecycle.viewModelScope
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.data.request.UpdatePeriodRequest
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.CheckBean
import com.lannonex.core.net2.callback.ResultCallBack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MenstrualPatternViewModel @Inject constructor(
    private val baseRepository: BaseRepository,
    private val menstrualRecordRepository: MenstrualRecordRepository
) : AnalyzingViewModel() {
    val checkPregnancyLiveData by lazy { SingleEventLiveData<Any>() }
    val progress = MutableStateFlow(0)

    val updatePeriodViewData by lazy { SingleEventLiveData<Int>() }

    /**
     * Shared lazily in viewModelScope, so the repository flow starts on first collection;
     * observers see 3 until it emits.
     */
    val pregnancyWeek: StateFlow<Int> = menstrualRecordRepository.predictPregnancyWeekByLastRecord()
        .stateIn(viewModelScope, SharingStarted.Lazily, 3)

    fun mockSwitch() {
        // The run starts only while progress is 0, and progress ends at 100, so later calls do
        // nothing; 101 steps of 20 ms take about two seconds.
        if (progress.value == 0) {
            viewModelScope.launch {
                for (i in 0..100) {
                    progress.emit(i)
                    delay(20)
                }
            }
        }
    }

    // 检测怀孕
    fun checkPregnancy() {
        launch(checkPregnancyLiveData, this) { baseRepository.checkPregnancy() }
    }

    fun updatePeriod(showType: Int, pregnancyStartTime: String? = null, activateStatus: String? = null) {
        launch(object : ResultCallBack<CheckBean> {
            override fun onSuccess(result: CheckBean) {
                UserHelper.saveCheckBean(result)
                // Success carries the caller's showType rather than data from the result, so
                // observers learn which mode was saved.
                updatePeriodViewData.onSuccess(showType)
            }

            override fun onFailure(throwable: Throwable) {
                updatePeriodViewData.onFailure(throwable)
            }
        }, this) {
            baseRepository.updatePeriod(
                UpdatePeriodRequest(
                    showType = showType,
                    pregnancyStartTime = pregnancyStartTime,
                    activateStatus = activateStatus ?: "1"
                )
            )
        }
    }
}
