/*
 * Holds state for a pager screen that shows one promotion ad. requestPromotion fetches valid
 * promotions and keeps the first whose material is already downloaded and displayable, starting
 * downloads for the others it checks. currentPromotion is the shared state: it is filled only
 * while empty, is emptied by clearCurrentPromotion, and is read when reporting a close or a
 * display. Every server call returns silently without an auth token.
 */
package com.lannonex.base.ui.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.data.enums.FileType
import com.lannonex.base.data.enums.isDisplaySupport
import com.lannonex.base.data.promotion.UserPromotionRepository
import com.lannonex.base.help.FileDownloadHelper
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.statistics.PromotionStatistics
import com.lannonex.base.statistics.constants.PromotionClickAction
import com.lannonex.base.user.UserHelper
import com.lannonex.core.net2.callback.ResultCallBack
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import download.DownloadCallback
import javax.inject.Inject

@HiltViewModel
class WarmthPagerActModel @Inject constructor(
    private val repository: BaseRepository,
    private val userPromotionRepository: UserPromotionRepository,
    val engine: PostCommitEngine
) : AnalyzingViewModel() {
    companion object {
        const val TAG = "WarmthPagerActModel"
    }

    val loadingState = MutableLiveData<Boolean>()
    val pageNumber = MutableLiveData<Int>()
    val currentPromotion = MutableLiveData<PromotionBean?>()
    val adVisible = MutableLiveData<Boolean>()
    var isVisible: Boolean = false

    /** isVisible as MainActivity watches it: every setVisible is posted here too. */
    private val visibleLiveData = MutableLiveData<Boolean>()

    fun getVisibleLiveData(): LiveData<Boolean> = visibleLiveData

    /**
     * Java callers see this as postVisible, but the value is set synchronously, so it must be
     * called on the main thread.
     */
    @JvmName("postVisible")
    fun setVisible(visible: Boolean) {
        isVisible = visible
        visibleLiveData.value = visible
    }
    var isLoaded = false
    var isClosed = false
    /**
     * Reports the close to the server but leaves currentPromotion set; clearing it is a separate
     * call.
     */
    fun onCloseCommunityAd() {
        val token = UserHelper.getAuthToken() ?: return
        val promotion = currentPromotion.value ?: return
        promotion.id?.let {
            launch {
                userPromotionRepository.updateUserPromotionClose(token, it)
            }
        }
    }

    fun requestPromotion() {
        val token = UserHelper.getAuthToken() ?: return
        launch(object : ResultCallBack<List<PromotionBean>> {
            override fun onSuccess(result: List<PromotionBean>) {
                // Items are checked in order and checking stops at the first ready one. With [A
                // not downloaded, B downloaded, C not], A's download starts, B is picked, and C is
                // never checked.
                val readyResource = result.firstOrNull { isMaterialReady(it) }
                // A promotion already shown is kept. When none is ready, null is posted.
                if (currentPromotion.value == null) {
                    currentPromotion.postValue(readyResource)
                }
            }

            override fun onFailure(throwable: Throwable) {
                Log.d(TAG, "onFailure: $throwable")
            }
        }) {
            userPromotionRepository.getValidUserPromotionList(token, 1, System.currentTimeMillis(), true)
        }
    }

    /**
     * postValue is asynchronous, so the old value may still be readable right after this returns.
     */
    fun clearCurrentPromotion() {
        currentPromotion.postValue(null)
    }

    /**
     * Returns true only for a supported file type with a url whose file is already on disk. A
     * supported url that is not yet downloaded logs a request event and starts a download, but
     * still returns false, so a later request can pick it up.
     */
    private fun isMaterialReady(it: PromotionBean): Boolean {
        val fileType = it.materialInfo?.fileType ?: return false
        if (!FileType.parseToFileType(fileType).isDisplaySupport()) return false
        val url = it.materialInfo?.url ?: return false
        if (FileDownloadHelper.isDownloaded(url)) {
            Log.d(TAG, "checkForResourceReady: readyResource: ${it.id} ${it.materialInfo?.fileType}")
            return true
        } else {
            PromotionStatistics.getInstance().trackPopupClick(
                it.materialUrl ?: "",
                it.id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD
            )
            val start = System.currentTimeMillis()
            FileDownloadHelper.download(url, callback = PromotionStatisticsCallback(start, it))
        }
        return false
    }

    /**
     * On success it sends a download-end event and a success event with the same duration. On
     * error it sends only the download-end event.
     */
    private class PromotionStatisticsCallback(
        private val startTime: Long,
        private val bean: PromotionBean
    ) : DownloadCallback<String> {
        override fun onSuccess(result: String?) {
            val duration = System.currentTimeMillis() - startTime
            PromotionStatistics.getInstance().trackPopupClick(
                bean.materialUrl ?: "",
                bean.id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD_END,
                duration
            )
            PromotionStatistics.getInstance().trackPopupClick(
                bean.materialUrl ?: "",
                bean.id ?: "",
                PromotionClickAction.DOWNLOAD_SUCCESS,
                duration
            )
        }

        override fun onError() {
            val duration = System.currentTimeMillis() - startTime
            PromotionStatistics.getInstance().trackPopupClick(
                bean.materialUrl ?: "",
                bean.id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD_END,
                duration
            )
        }
    }

    /**
     * Records a display of the current promotion at the current time, and does nothing without a
     * token or a promotion id.
     */
    fun updateUserPromotionTimes() {
        val token = UserHelper.getAuthToken() ?: return
        val promotion = currentPromotion.value ?: return
        promotion.id?.let { promotionId ->
            launch {
                val time = System.currentTimeMillis()
                userPromotionRepository.increaseUserPromotion(token, promotionId, time)
            }
        }
    }
}
