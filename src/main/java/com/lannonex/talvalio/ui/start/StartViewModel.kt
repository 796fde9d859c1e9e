/*
 * Picks a promotion to show on the start screen and exposes it through a LiveData whose value
 * backs currentPromotion and hasPromotion. requestPromotion fetches the user's valid promotions.
 * It posts the first one whose material is already downloaded; otherwise it starts downloading the
 * first pending one. ResourceDownloadCallback posts that promotion when the download finishes and
 * records timing statistics. updateUserPromotionTimes reports against whatever promotion is
 * current, so it acts only after one has been posted.
 */
package com.lannonex.talvalio.ui.start

import android.util.Log
import androidx.lifecycle.MutableLiveData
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
import com.lannonex.talvalio.data.MainActivityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import download.DownloadCallback

@HiltViewModel
class StartViewModel @Inject constructor(
    private val promotionRepository: UserPromotionRepository,
    private val mainActivityRepository: MainActivityRepository,
) : AnalyzingViewModel() {

    private val promotionLiveData = MutableLiveData<PromotionBean>()

    val currentPromotion: PromotionBean?
        get() = promotionLiveData.value

    val hasPromotion: Boolean
        get() = currentPromotion != null

    /**
     * Holds promotions that passed the type and duration checks but whose file is not downloaded
     * yet; it is filled only as a side effect of checkForResourceReady.
     */
    private val readyPromotions = arrayListOf<PromotionBean>()

    /**
     * Returns true only when the material has a displayable file type, a positive duration, a url,
     * and that url is already downloaded; a bean that passes every check but the last is queued in
     * readyPromotions instead.
     */
    private fun checkForResourceReady(bean: PromotionBean): Boolean {
        // 类型不符，丢弃
        val fileType = bean.materialInfo?.fileType ?: return false
        if (!FileType.parseToFileType(fileType).isDisplaySupport()) {
            return false
        }

        // 持续时长不符，丢弃
        if ((bean.materialDuration ?: 0) <= 0) {
            return false
        }

        // 图片没有下载任务，丢弃
        val url = bean.materialInfo?.url ?: return false

        // 检查是否已经下载
        if (!FileDownloadHelper.isDownloaded(url)) {
            readyPromotions.add(bean)
            return false
        }

        Log.d(TAG, "checkForResourceReady: readyResource: ${bean.id} ${bean.materialInfo?.fileType}")

        return true
    }

    var isSplashShown: Boolean = false

    /** A request from the start screen that the login screen tick the privacy box once. */
    private var agreePrivacyRequested: Boolean = false

    fun shouldAgreePrivacy(): Boolean = agreePrivacyRequested

    fun setShouldAgreePrivacy(agree: Boolean) {
        agreePrivacyRequested = agree
    }

    fun requestPromotion() {
        // Without a token no request is made and nothing is posted.
        val token = UserHelper.getAuthToken() ?: return

        launch(callBack = object : ResultCallBack<List<PromotionBean>> {
            override fun onSuccess(result: List<PromotionBean>) {
                // 先检查哪些已经下载好了，找一个展示出来
                var resourceReadyBean: PromotionBean? = null
                // The loop stops at the first downloaded bean, so beans after it are neither
                // checked nor queued; for example with A not downloaded, B downloaded and C not
                // downloaded, B is posted and only A is queued.
                for (bean in result) {
                    if (checkForResourceReady(bean)) {
                        resourceReadyBean = bean
                        break
                    }
                }
                if (resourceReadyBean != null) {
                    promotionLiveData.postValue(resourceReadyBean)
                    return
                }

                // 若没有已下载好的，则看有没有未下载的，请求下载
                if (readyPromotions.isNotEmpty()) {
                    downloadSplash(readyPromotions.first() as PromotionBean)
                }
            }

            override fun onFailure(throwable: Throwable) {
                Log.d(TAG, "onFailure: $throwable")
            }
        }) {
            promotionRepository.getValidUserPromotionList(
                token,
                0,
                System.currentTimeMillis()
            )
        }
    }

    private fun downloadSplash(bean: PromotionBean) {
        val url = bean.materialInfo?.url ?: return

        Log.d(TAG, "tryDownloadSplash: $url")

        // 记录开始下载资源
        PromotionStatistics.instance.trackSplashClick(
            bean.materialUrl ?: "",
            bean.id ?: "",
            PromotionClickAction.REQUEST_DOWNLOAD
        )
        val startTime = System.currentTimeMillis()

        // The callback carries the bean and start time so the elapsed time can be reported when
        // the download ends.
        FileDownloadHelper.download(url,
            callback = ResourceDownloadCallback(url, this, bean, startTime)
        )
    }

    class ResourceDownloadCallback(
        private val url: String,
        private val model: StartViewModel,
        private val bean: PromotionBean,
        private val startTime: Long
    ) : DownloadCallback<String> {

        override fun onSuccess(result: String?) {
            Log.d(TAG, "onSuccess: ResourceDownloadSuccess $url")

            // Posting here makes the freshly downloaded promotion current; postValue hands the
            // value to the main thread later, so currentPromotion may still read the old value
            // right after this call.
            model.promotionLiveData.postValue(bean)

            // Measured from just before the download call; the end and success events both carry
            // this same duration.
            val duration = System.currentTimeMillis() - startTime
            PromotionStatistics.instance.trackSplashClick(
                bean.materialUrl ?: "",
                bean.id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD_END,
                duration
            )

            // 记录下载资源结果
            PromotionStatistics.instance.trackSplashClick(
                bean.materialUrl ?: "",
                bean.id ?: "",
                PromotionClickAction.DOWNLOAD_SUCCESS,
                duration
            )
        }

        /**
         * A failed download posts nothing and records only the end event with its duration.
         */
        override fun onError() {
            Log.d(TAG, "onError: ResourceDownloadFail $url")

            val duration = System.currentTimeMillis() - startTime
            PromotionStatistics.instance.trackSplashClick(
                bean.materialUrl ?: "",
                bean.id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD_END,
                duration
            )
        }
    }

    companion object {
        const val TAG = "StartViewModel"
    }

    fun updateUserPromotionTimes() {
        val token = UserHelper.getAuthToken() ?: return
        // Returns early when no promotion has been posted yet, so nothing is counted.
        val id = currentPromotion?.id ?: return
        launch {
            promotionRepository.increaseUserPromotion(token, id, System.currentTimeMillis())
        }
    }
}
