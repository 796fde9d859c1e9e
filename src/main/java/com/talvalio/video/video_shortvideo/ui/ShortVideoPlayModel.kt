/*
 * Supplies the short-video list to a SmartListRefreshHelper. The helper calls load, which runs the
 * repository's video-list fetch through launch. RequestCallback then hands the resulting page, or
 * the error, back to that request's callback.
 */
package com.talvalio.video.video_shortvideo.ui

import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.repository.PagedList
import com.lannonex.core.utils.Logger
import com.talvalio.video.video_shortvideo.data.VideoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class ShortVideoPlayModel @Inject constructor(val videoRepository: VideoRepository): AnalyzingViewModel(),
    SmartListRefreshHelper.ListSource<WarmthListBean> {
    override fun load(request: SmartListRefreshHelper.Request<WarmthListBean>) {
        // Each load starts its own launch, and the callback is tied to this request so its result
        // goes back to the caller that asked.
        launch(RequestCallback(request)) {
            videoRepository.getVideoList()
        }
    }

    /** Passes a loaded page or a failure on to the refresh helper's request. */
    class RequestCallback(private val request: SmartListRefreshHelper.Request<WarmthListBean>) :
        ResultCallBack<PagedList<WarmthListBean>> {

        override fun onFailure(throwable: Throwable) {
            Logger.debug("ss",throwable.message.toString())
            // Logs the message first, then passes the original throwable on to the helper
            // unchanged.
            request.callBack.onFailure(throwable)
        }

        override fun onSuccess(result: PagedList<WarmthListBean>) {
            result.isHasNextPage()
            request.callBack.onSuccess(result)
        }
    }

}
