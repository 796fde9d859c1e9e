/*
 * Lets the anonymous-information dialog load its selection options and submit its setup request
 * through the community repository, exposing each outcome on its own lazily created live data.
 * Loading hands the selection live data straight to launch, while submitting supplies a callback
 * so the live data can be fed the request itself.
 */
package com.talvalio.community.dialog.fillInformation

import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.core.net2.callback.ResultCallBack
import com.talvalio.community.data.CommunityRepository
import com.talvalio.community.data.bean.AnonymousSelectionBean
import com.talvalio.community.data.request.AnonymousInitRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WarmthFillInformationDialogModel @Inject constructor(private val communityRepository: CommunityRepository) : UploadFileViewModel() {

    /**
     * Receives the submitted request on success, not the server's reply, so observers learn what
     * was sent.
     */
    val anonymousInitLiveDate: SuperLiveData<AnonymousInitRequest> by lazy { SuperLiveData<AnonymousInitRequest>() }
    val anonymousSelectionLiveDate: SuperLiveData<AnonymousSelectionBean> by lazy { SuperLiveData<AnonymousSelectionBean>() }

    fun getAnonymousSelection() {
        launch(anonymousSelectionLiveDate) {
            communityRepository.getAnonymousSelection()
        }
    }

    fun postAnonymousInit(anonymousInitRequest: com.talvalio.community.data.request.AnonymousInitRequest) {
        // The repository result is typed as Any and ignored; only whether the call succeeded
        // matters here.
        launch(object : ResultCallBack<Any> {
            override fun onSuccess(result: Any) {
                // Captures the caller's request so the success value matches what was posted.
                anonymousInitLiveDate.onSuccess(anonymousInitRequest)
            }

            override fun onFailure(throwable: Throwable) {
                anonymousInitLiveDate.onFailure(throwable)
            }
        }) {
            communityRepository.postAnonymousInit(anonymousInitRequest)
        }
    }

}
