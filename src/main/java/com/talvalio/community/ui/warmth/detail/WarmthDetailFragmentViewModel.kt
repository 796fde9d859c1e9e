/*
 * Backs a moment detail screen: it loads paged comments, flattens first-level comments and their
 * child comments into one row list, and loads the moment itself. The refresh helper calls load for
 * each page. The result goes through CommentListCallback, which filters rows against seenIds;
 * seenIds is kept across pages and cleared on refresh. detailLiveData follows the publishing
 * engine's tasks, and list responses can push a message through messages when a commentId was
 * supplied.
 */
package com.talvalio.community.ui.warmth.detail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.bean.community.CommentViewType
import com.lannonex.base.data.bean.community.WarmthChildCommentMore
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.utils.handleError
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.model.PagingListData
import com.talvalio.community.data.CommunityApis
import com.talvalio.community.data.CommunityRepository
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@HiltViewModel
class WarmthDetailFragmentViewModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val engine: PostCommitEngine,
    private val communityApis: CommunityApis,
    private val handle: SavedStateHandle
) : AnalyzingViewModel(), SmartListRefreshHelper.ListSource<MultiItemEntity> {

    /**
     * Sent as the moment id on every comment page request, so set it before the first load.
     */
    var currentMomentId: String? = ""

    var replyId: String? = null

    /**
     * When this is non-empty, it also narrows the comment request, and each successful response's
     * message is emitted.
     */
    val commentId :String ?= handle["/community/key/detail/comment_id"]

    val detailLiveData = MediatorLiveData<WarmthListBean>().apply {
        // An unpublished moment switches to its remote version once a matching task provides one
        addSource(engine.tasks) {
            // Only an unpublished moment is replaced, by the first task that has a remote moment
            // and whose local moment id matches.
            val localMoment = value
            if (localMoment != null && !localMoment.isPublished) {
                it.firstOrNull { msg ->
                    msg.remoteMoment != null && msg.localMoment.id == localMoment.id
                }?.let { task -> postValue(task.remoteMoment) }
            }
        }
    }

    val source :String ?= handle["/community/key/detail/source"]

    val sourcePlateId :String ?= handle["/community/key/detail/source_plate_id"]

    var scrollCommentView :Boolean ?= handle["/community/key/detail/scroll_comment_view"]

    val momentDetailLiveData by lazy { SuperLiveData<WarmthListBean>() }

    /**
     * With no replay or buffer, a message emitted while nothing collects is dropped.
     */
    private val messageFlow = MutableSharedFlow<String>() // private mutable shared flow

    val messages = messageFlow.asSharedFlow()

    /** 维护已展示过的ID集合，用于去重 */
    val seenIds = mutableMapOf<String, String>()

    override fun load(request: SmartListRefreshHelper.Request<MultiItemEntity>) {
        launch(CommentListCallback(request, this)) {
            communityRepository.flowApi {
                // The page size is fixed at 20, and the page number comes from the refresh
                // helper's request.
                communityApis.getCommentList(currentMomentId, commentId, request.page, 20, replyId)?.apply {
                    if (this.isSuccess) {
                        if (!commentId.isNullOrEmpty())
                        messageFlow.emit(this.message ?: "")
                    }
                }
            }
        }
    }

    class CommentListCallback(
        private val request: SmartListRefreshHelper.Request<MultiItemEntity>,
        private val model: WarmthDetailFragmentViewModel
    ) : ResultCallBack<PagingListData<out MultiItemEntity>> {

        override fun onSuccess(result: PagingListData<out MultiItemEntity>) {

            // Clearing on refresh keeps reloaded first-page rows from being filtered out as
            // already seen.
            if (request.isRefresh) {
                model.seenIds.clear()
            }

            val nw = ArrayList<MultiItemEntity>()

            result.list?.forEach { item ->
                // 判断第一级评论是否重复
                if (item is WarmthCommentBean) {
                    // Key and value are both the id, and an entry counts as seen only when its
                    // stored value is non-empty.
                    if (model.seenIds[item.id.orEmpty()].isNullOrEmpty()) {
                        nw.add(item)
                        model.seenIds[item.id.orEmpty()] = item.id.orEmpty()
                    }
                }

                // 子评论处理
                if (item is WarmthCommentBean && item.parent == true && !item.subsetCommentList.isNullOrEmpty()) {
                    // Each unseen child is marked TYPE_CHILD and placed right after its parent, so
                    // the adapter draws it as a reply.
                    item.subsetCommentList?.forEach { sub ->
                        if (item is WarmthCommentBean && model.seenIds[sub.id.orEmpty()].isNullOrEmpty()) {
                            sub.viewType = CommentViewType.TYPE_CHILD
                            nw.add(sub)
                            model.seenIds[sub.id.orEmpty()] = sub.id.orEmpty()
                        }
                    }

                    //若主评论下的评论条数超过3条，则自动添加查看更多布局
                    if (item is WarmthCommentBean && item.subCommentCount > 3 && nw.any { it === item }) {
                        val warmthChildCommentMore = WarmthChildCommentMore()
                        warmthChildCommentMore.parentComment = item
                        (item as? WarmthCommentBean)?.let { nw.add(warmthChildCommentMore) }
                    }
                }
            }

            // The paging fields are kept, but the list is swapped for the filtered rows.
            request.callBack.onSuccess(result.copy(list = nw))
        }

        override fun onFailure(error: Throwable) {
            // Handled locally, then forwarded so the helper can end its loading state.
            handleError(error)
            request.callBack.onFailure(error)
        }
    }

    fun getMomentDetail(momentId: String) {
        // momentDetailLiveData is passed to launch as the target for the result of the repository
        // call.
        launch(momentDetailLiveData) {
            communityRepository.getMomentDetail(momentId)
        }
    }
}
