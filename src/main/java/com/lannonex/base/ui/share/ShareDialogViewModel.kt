/*
 * Hides a moment by id through the repository and reports the outcome on a lazily created
 * LiveData. The private callback keeps the id, because the success result is typed Any and does
 * not carry it.
 */
package com.lannonex.base.ui.share

import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.helper.WarmthHideHelper
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.core.net2.callback.ResultCallBack
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareDialogViewModel @Inject constructor(
    private val baseRepository: BaseRepository
) : AnalyzingViewModel() {

    val hideMomentLiveData: SuperLiveData<String> by lazy {
        SuperLiveData<String>()
    }

    fun hideMoment(id: String) {
        launch(HideMomentCallback(id, this)) {
            baseRepository.hideMoment(id)
        }
    }

    private class HideMomentCallback(
        val id: String,
        val model: ShareDialogViewModel
    ) : ResultCallBack<Any> {

        override fun onFailure(throwable: Throwable) {
            model.hideMomentLiveData.onFailure(throwable)
        }

        override fun onSuccess(result: Any) {
            // The id is recorded in WarmthHideHelper before observers are notified, so they see
            // the updated state.
            WarmthHideHelper.setHide(id)
            model.hideMomentLiveData.onSuccess(id)
        }
    }

}
