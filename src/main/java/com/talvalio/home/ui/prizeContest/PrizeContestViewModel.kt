package com.talvalio.home.ui.prizeContest

import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.talvalio.home.data.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PrizeContestViewModel @Inject constructor(private val repository: HomeRepository) :
    AnalyzingViewModel(), SmartListRefreshHelper.ListLoader<PrizeContestBean> {
    /**
     * An empty string marks the first page here, where the insights list uses null.
     */
    private var lastId: String = ""
    override fun requestList(request: SmartListRefreshHelper.ListRequest<PrizeContestBean>) {
        if (request.isRefresh) {
            lastId = ""
        }
        launch(request.flow) {
            repository.getPrizeContestPage(lastId).onEach {
                // A null lastId from the server becomes "", so the next load-more sends the same
                // cursor as a refresh.
                lastId = it.lastId ?: ""
            }
        }
    }

}
