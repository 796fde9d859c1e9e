/*
 * Holds the report dialog's state in two lazily created live data holders. The report menu is
 * requested from the repository as soon as the view model is built, and the complaint result goes
 * to the other holder. Both complaint methods post into that same holder, so observers cannot tell
 * which endpoint answered.
 */
package com.lannonex.base.view.dialog.report

import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.ReportMenuData
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class WarmthReportDialogViewModel @Inject constructor (
    private val repository: BaseRepository): AnalyzingViewModel() {

    private val reportMenu by lazy {
        SuperLiveData<ReportMenuData>()
    }

    /**
     * Renames the generated getter so its JVM signature does not clash with getComplainLiveData
     * below.
     */
    @get:JvmName("complainLiveData")
    private val complainLiveData by lazy {
        SuperLiveData<Any>()
    }

    init {
        launch(getReportMenuLiveData(), this) {
            repository.getReportMenu()
        }

    }


    fun getComplainLiveData() = complainLiveData

    fun getReportMenuLiveData() = reportMenu


    fun postComplain(momentComplainRequest: MomentComplainRequest) {
        launch(getComplainLiveData(), this) {
            repository.postComplain(momentComplainRequest)
        }
    }

    fun postInsightsComplain(momentComplainRequest: MomentComplainRequest) {
        launch(getComplainLiveData(), this) {
            repository.postInsightsComplain(momentComplainRequest)
        }
    }
}
