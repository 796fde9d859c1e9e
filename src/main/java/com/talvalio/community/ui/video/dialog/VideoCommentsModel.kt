/*
 * Loads a video's top-level comments page by page for a refresh helper, and loads reply pages for
 * a single comment on request. Top-level pages go back through the helper's request callback.
 * Reply pages arrive tagged with the adapter position that asked for them, as a one-shot LiveData
 * event. The video's data is read from SavedStateHandle as JSON and parsed once, then cached. The
 * parsed bean must be put in dataLiveData before the first load.
 */
package com.talvalio.community.ui.video.dialog

import androidx.lifecycle.SavedStateHandle
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.model.PagingListData
import com.talvalio.community.data.CommunityApis
import com.talvalio.community.data.CommunityRepository
import com.talvalio.community.data.bean.VideoCommentChildBean
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class VideoCommentsModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val communityApis: CommunityApis,
    private val handle: SavedStateHandle,
    private val engine: PostCommitEngine,
) : AnalyzingViewModel(), SmartListRefreshHelper.ListSource<BaseNode> {
    /**
     * Must be assigned before load runs, since its id keys every page request; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataLiveData: WarmthListBean
    /**
     * Read once at construction and passed unchanged as sortBy; it is null when the handle has no
     * such entry.
     */
    val listType: String? = handle["COMMENTS_LIST_TYPE"]

    companion object {
        const val SORT_POPULAR = "POPULAR"
        const val SORT_LATEST = "LATEST"
    }

    /**
     * No replay buffer, so collectors of refreshSignalFlow only receive values emitted after they
     * subscribe.
     */
    private val refreshSignal = MutableSharedFlow<String>()
    val refreshSignalFlow = refreshSignal.asSharedFlow()

    /**
     * Fetches 20 comments per page for the page number the helper supplies, in the order set by
     * listType.
     */
    override fun load(request: SmartListRefreshHelper.Request<BaseNode>) {
        launch(ListRequestCallback(request)) {
            communityRepository.flowApi {
                communityApis.getVideoCommentList(
                    dataLiveData.id,
                    null,
                    pageNo = request.page,
                    pageSize = 20,
                    sortBy = listType,
                )
            }
        }
    }

    /**
     * Forwards both outcomes unchanged to the callback of the request that started this load.
     */
    private class ListRequestCallback(private val request: SmartListRefreshHelper.Request<BaseNode>) : ResultCallBack<PagingListData<VideoWarmthCommentBean>> {
        override fun onSuccess(result: PagingListData<VideoWarmthCommentBean>) {
            request.callBack.onSuccess(result)
        }

        override fun onFailure(throwable: Throwable) {
            request.callBack.onFailure(throwable)
        }
    }

    val childCommunityListLiveData: SingleEventLiveData<VideoCommentChildBean> by lazy {
        SingleEventLiveData<VideoCommentChildBean>()
    }

    /**
     * The position is carried with the result so the observer can tell which comment's replies
     * arrived.
     */
    fun getChildCommunityList(position: Int, page: Int, commentId: String) {
        launch(ChildListRequestCallback(position, childCommunityListLiveData)) {
            communityRepository.loadSubVideoCommentList(commentId, page)
        }
    }

    private class ChildListRequestCallback(
        private val position: Int,
        private val childCommunityListLiveData: SingleEventLiveData<VideoCommentChildBean>,
    ) : ResultCallBack<PagingListData<VideoWarmthCommentBean>> {
        override fun onSuccess(result: PagingListData<VideoWarmthCommentBean>) {
            val bean = VideoCommentChildBean(position, result)
            childCommunityListLiveData.onSuccess(bean)
        }

        /**
         * A failure is also posted through onSuccess, with an empty page and the throwable
         * attached, so observers must check the error to tell it apart from an empty result.
         */
        override fun onFailure(throwable: Throwable) {
            val data = VideoCommentChildBean(position, PagingListData<VideoWarmthCommentBean>(), throwable)
            childCommunityListLiveData.onSuccess(data)
        }
    }

    /**
     * Stays null until a parse succeeds, so a missing key or bad JSON is tried again on the next
     * call.
     */
    private var cachedWarmthList: WarmthListBean? = null

    /**
     * 从 SavedState 中解析视频数据并缓存，避免重复解析 JSON。
     */
    fun resolveWarmthList(): WarmthListBean? {
        // Returns the earlier result without reading the handle again.
        cachedWarmthList?.let { return it }
        val json: String = handle["/community/key/videoPlay/data"] ?: return null
        return try {
            val gson = Gson()
            val bean = gson.fromJson(json, WarmthListBean::class.java)
            cachedWarmthList = bean
            bean
        } catch (e: Exception) {
            // Parse errors are swallowed, so callers see null just as they do when the key is
            // absent.
            null
        }
    }

    /**
     * Returns the raw JSON from the same key, read once on first access.
     */
    val mVideoPlayData: String? by lazy {
        handle["/community/key/videoPlay/data"]
    }
}
