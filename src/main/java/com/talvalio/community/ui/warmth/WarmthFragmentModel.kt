/*
 * Backs a paged feed screen and the actions taken on its items. Arguments come from the
 * SavedStateHandle once, when the model is built. `load` serves pages to SmartListRefreshHelper:
 * on refresh it first shows a cached page, then the network page, and each page passes through
 * `filterBlockedItems`, which may add the user's pending local post and drops hidden items. Like,
 * vote, delete, follow and counter actions run through `launch` with a callback. Their results go
 * out on SuperLiveData fields or on shared flows, which the UI reads through the getters at the
 * end.
 */
package com.talvalio.community.ui.warmth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import warmth.WarmthCache
import com.google.gson.Gson
import com.lannonex.base.config.MomentLikeType
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.data.EmojiType
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.data.helper.WarmthHideHelper
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserRepository
import com.lannonex.base.user.model.FollowRelationResp
import com.lannonex.base.user.model.RelationBean
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.exceptions.DataPackException
import com.lannonex.core.net2.model.ListData
import com.lannonex.core.net2.model.PagingListData
import com.lannonex.core.net2.repository.PagedList
import com.lannonex.core.utils.Logger
import com.talvalio.community.data.CommunityRepository
import com.talvalio.community.data.bean.MomentLikeBean
import com.talvalio.community.data.request.MomentVoteRequest
import com.talvalio.community.data.request.NewMessageCountRequest
import com.talvalio.community.data.request.WarmthLikeRequest
import com.talvalio.community.data.result.MomentLikeBeanResult
import com.talvalio.community.data.result.VoteLiveBeanResult
import com.talvalio.service.community.PostCommitEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import com.lannonex.base.model.event.WarmthHintDialogEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@HiltViewModel
open class WarmthFragmentModel @Inject constructor(
    @get:JvmName("communityRepository") val communityRepository: CommunityRepository,
    private val userRepository: UserRepository,
    @get:JvmName("postCommitEngine") val postCommitEngine: PostCommitEngine,
    private val savedStateHandle: SavedStateHandle,
) : AnalyzingViewModel(), SmartListRefreshHelper.ListSource<WarmthListItem> {


    private val logTag = "WarmthFragmentModelLog"

    /**
     * Screen arguments. A missing value falls back to an empty string or false, so an empty
     * `cacheKey` still acts as a real cache key.
     */
    private val sortKey: String = savedStateHandle.get<String>("arg_sort") ?: ""
    private val cacheKey: String = savedStateHandle.get<String>("/community/key/warmth/cache") ?: ""
    /**
     * A `var` because `setIncludeLocal` can switch local-post merging on or off after creation;
     * the change applies to the next page that is filtered.
     */
    private var includeLocal: Boolean = savedStateHandle.get<Boolean>("arg_include_local") ?: false

    private val fetchHotTopic: Boolean = savedStateHandle.get<Boolean>("arg_fetch_hot_topic") ?: false

    private var position = 0

    /**
     * Set to `request.isRefresh` in `load` just before `filterBlockedItems` runs. The pending
     * local post is therefore merged only into the first page, never into later pages.
     */
    private var mergeLocalPage = false

    /**
     * A missing argument, or a string that is no enum constant (`valueOf` throws and the catch
     * returns null), both end as `WarmthScene.UNKNOWN`.
     */
    private val scene: WarmthScene =
        savedStateHandle.get<String>("arg_warmth_scene")?.let {
            try {
                WarmthScene.valueOf(it)
            } catch (e: Exception) {
                null
            }
        } ?: WarmthScene.UNKNOWN

    /**
     * Built with no replay and no buffer, so a result emitted while nobody collects is dropped,
     * not kept for a later collector.
     */
    private val likeResultChannel = MutableSharedFlow<SuperResult<MomentLikeBeanResult>>()
    private val likeResultFlow = likeResultChannel.asSharedFlow()

    @get:JvmName("hotTopicsLiveData")
    private val hotTopicsLiveData: SuperLiveData<List<TopicDetail>> by lazy { SuperLiveData() }
    @get:JvmName("momentDeleteLiveData")
    private val momentDeleteLiveData: SuperLiveData<String> by lazy { SuperLiveData() }
    private val commentResultChannel = MutableSharedFlow<SuperResult<WarmthCommentBean>>()
    private val commentResultFlow = commentResultChannel.asSharedFlow()
    @get:JvmName("momentVoteLiveData")
    private val momentVoteLiveData: SuperLiveData<VoteLiveBeanResult> by lazy { SuperLiveData() }
    private val hintEvents = MutableSharedFlow<WarmthHintDialogEvent>()

    @get:JvmName("newMessageCountLiveData")
    private val newMessageCountLiveData: SuperLiveData<NewMessageCountRequest> by lazy { SuperLiveData() }

    /**
     * An empty id returns at once, so no request is sent and the live data keeps its last value.
     */
    fun fetchNewMessageCount(firstId: String) {
        if (firstId.isEmpty()) {
            return
        }
        launch(newMessageCountLiveData) {
            communityRepository.getNewMessageCount(firstId)
        }
    }

    @get:JvmName("followRelationLiveData")
    private val followRelationLiveData: SuperLiveData<UserFollowEvent> by lazy { SuperLiveData() }


    /**
     * Hook used by `mergeLocalPost`; here every publish task qualifies, and subclasses can
     * override it to exclude some.
     */
    open fun shouldMergeLocal(localStatus: PostCommitEngine.PublishTaskStatus): Boolean {
        return true
    }

    /**
     * All request parameters are copied into the result on both success and failure, so the
     * collector can tell which moment or comment the result belongs to. On failure
     * `likeEmoteTypes` is null.
     */
    fun postMomentLike(momentId: String? = null, commentId: String? = null, isLike: Boolean, likeType: String, emoteType: EmojiType? = null, switchToEmoteType: EmojiType? = null) {
        launch(object : ResultCallBack<MomentLikeBean> {
            override fun onSuccess(result: MomentLikeBean) {
                likeResultChannelEmit(SuperResult.Success(MomentLikeBeanResult(momentId, commentId, isLike, likeType, emoteType, switchToEmoteType, result.likeEmoteTypes)))
            }

            override fun onFailure(throwable: Throwable) {
                likeResultChannelEmit(
                    SuperResult.Failure(
                        DataPackException(
                            MomentLikeBeanResult(
                                momentId,
                                commentId,
                                isLike,
                                likeType,
                                emoteType,
                                switchToEmoteType,
                                null
                            ), throwable
                        )
                    )
                )
            }
        }) {
            communityRepository.postMomentLike(
                WarmthLikeRequest(
                    when (likeType) {
                        // Chooses the target id by `likeType`; any other type sends an empty id.
                        MomentLikeType.MOMENT.toString() -> momentId!!
                        MomentLikeType.COMMENT.toString() -> commentId!!
                        else -> ""
                    }, likeType, isLike, emoteType
                )
            )
        }
    }

    /**
     * The callbacks are not suspending, so each emit gets its own coroutine in `viewModelScope`,
     * which is cancelled when the model is cleared.
     */
    private fun likeResultChannelEmit(result: SuperResult<MomentLikeBeanResult>) {
        viewModelScope.launch {
            likeResultChannel.emit(result)
        }
    }

    /**
     * Skipped when the moment id or option id is empty. A successful but empty option list posts
     * nothing, so observers see neither success nor failure.
     */
    fun postMomentVote(data: WarmthListBean, optionId: String) {
        val id = data.id
        if (id.isNullOrEmpty() || optionId.isEmpty()) return
        launch(object : ResultCallBack<List<OptionsBean>> {
            override fun onSuccess(result: List<OptionsBean>) {
                if (result.isNotEmpty()) {
                    momentVoteLiveData.onSuccess(VoteLiveBeanResult(data, result))
                }
            }

            override fun onFailure(throwable: Throwable) {
                momentVoteLiveData.onFailure(throwable)
            }
        }, this) {
            communityRepository.postMomentVote(
                MomentVoteRequest(
                    data.id!!, optionId
                )
            )
        }
    }

    /**
     * The id of the last loaded item is the cursor. On a first page, or when the last item is not
     * a WarmthListBean, the cursor is null.
     */
    open fun loadWarmthList(
        request: SmartListRefreshHelper.Request<WarmthListItem>,
    ): Flow<PagingListData<WarmthListItem>> {

        return communityRepository.getWarmthList((request.lastItem as? WarmthListBean)?.id, sortKey) as Flow<PagingListData<WarmthListItem>>
    }

    /**
     * On refresh the callback can get `onSuccess` twice: first with the cached page, then with the
     * network page. `useCache` records whether the cached page was delivered, which decides how a
     * failure is reported.
     */
    override fun load(request: SmartListRefreshHelper.Request<WarmthListItem>) {
        var useCache = false
        if (request.isRefresh) {
            val data = WarmthCache.loadWarmth(cacheKey)
            // The cache is used only if it is non-empty both before and after filtering. For
            // example, a cached page whose items are all hidden is skipped, and the user waits for
            // the network.
            if (data != null && data.getListNoNull().isNotEmpty()) {
                mergeLocalPage = request.isRefresh
                val cachedFiltered = filterBlockedItems(data)
                Logger.debug(logTag, "获取社区列表缓存数：key:$cacheKey sortKey:$sortKey" + "size:${Gson().toJson(cachedFiltered)}")

                if (cachedFiltered.getListNoNull().isNotEmpty()) {
                    useCache = true
                    request.callBack.onSuccess(cachedFiltered)
                }
            }
        }

        launch(object : ResultCallBack<PagingListData<out WarmthListItem>> {

            override fun onSuccess(result: PagingListData<out WarmthListItem>) {
                mergeLocalPage = request.isRefresh
                val filtered = filterBlockedItems(result)

                // Only a refresh page that is non-empty after filtering, and whose first raw item
                // is a WarmthListBean, is cached. What is stored is the filtered list, which may
                // already hold the merged local post.
                if (request.isRefresh && filtered.getListNoNull().isNotEmpty() && result.getListNoNull().firstOrNull() is WarmthListBean) {
                    WarmthCache.saveWarmth(filtered, cacheKey)
                    Logger.debug(logTag, "保存社区列表缓存：key:$cacheKey size:${Gson().toJson(filtered)}")
                }
                request.callBack.onSuccess(filtered)
            }

            override fun onFailure(throwable: Throwable) {
                Logger.debug("11111111111113213231", "request.isRefresh ${request.isRefresh}")

                // A load-more failure is always reported. A refresh failure is reported only when
                // no cached page was shown, so a screen already filled from the cache keeps its
                // content instead of showing an error.
                if (useCache || !request.isRefresh) {
                    if (!request.isRefresh) {
                        request.callBack.onFailure(throwable)
                    }
                    return
                } // 如果已经成功请求了缓存数据，就不再回调失败
                request.callBack.onFailure(throwable)

            }
        }) {
            ChannelStatistics.logEvent("warmthListPosh")
            loadWarmthList(request)
        }
    }

    fun notifyShareMoment(momentId: String) {
        launch {
            communityRepository.notifyShareMoment(momentId)
        }
    }

    fun syncPlayCount(momentId: String?) {
        if (momentId.isNullOrEmpty()) return
        launch {
            communityRepository.syncPlayCount(momentId)
        }
    }

    /**
     * Merges the local post only when both `includeLocal` and `mergeLocalPage` are true. Only
     * WarmthListBean items are tested against the hidden set; other item types always stay.
     */
    private fun filterBlockedItems(data: PagingListData<out WarmthListItem>): PagingListData<WarmthListItem> {
        val mergedData = if (includeLocal && mergeLocalPage) {
            mergeLocalPost(data)
        } else {
            data
        }


        val filteredList = mergedData.getListNoNull().filter { item ->
            if (item is WarmthListBean) {
                !isHidden(item.id)  // 如果列表项是 WarmthListBean 类型，则检查是否被屏蔽
            } else {
                true  // 如果不是 WarmthListBean 类型，保留列表项
            }
        }

        // The result keeps the paging fields of the incoming `data` and replaces only its list
        // with the merged and filtered items.
        return (data as PagingListData<WarmthListItem>).copy(list = filteredList.toCollection(ArrayList()))
    }

    /**
     * The current publish task is used only while it has not failed at upload, was not removed,
     * passes `shouldMergeLocal`, is not marked uploaded, and has no server copy yet. In every
     * other case the data is returned unchanged.
     */
    fun mergeLocalPost(data: PagedList<out WarmthListItem>): PagedList<WarmthListItem> {
        val localMoment: WarmthListBean? = postCommitEngine.currentTask.value?.let { status ->
            if (status.state != PostCommitEngine.PoshState.DATA_UP_FAIL && !status.isRemovedFlag && shouldMergeLocal(status)) {
                if (!status.isUploadedFlag) {
                    if (status.remoteMoment == null) {
                        status.localMoment
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        if (localMoment != null) {
            val list: MutableList<WarmthListItem> = data.getList()?.toMutableList() ?: ArrayList()
            // If the list already holds an item with the same id, the local copy replaces it in
            // place. Otherwise the local copy is appended at the end of the page.
            val index = list.indexOfFirst { it is WarmthListBean && it.id == localMoment.id }
            if (list.isNotEmpty() && index > -1) {
                list[index] = localMoment
            } else {
                list.add(localMoment)
            }

            // Keeps the same container kind it was given, so callers that check for PagingListData
            // or ListData still match.
            return when (data) {
                is PagingListData<*> -> (data as PagingListData<WarmthListItem>).copy(list = ArrayList<WarmthListItem>(list))
                is ListData<*> -> ListData<WarmthListItem>(list)
                else -> data as PagedList<WarmthListItem>
            }
        } else {
            return data as PagedList<WarmthListItem>

        }
    }

    //删除评论
    fun deleteComment(warmthCommentBean: WarmthCommentBean) {
        // `?.isEmpty() == true` is true only for a non-null empty id; a null id passes this check
        // and, at the call below, is sent as an empty string.
        if (warmthCommentBean.momentId?.isEmpty() == true) return
        if (warmthCommentBean.id?.isEmpty() == true) return
        // The deleted comment itself is echoed on success so the UI can find and remove it. A
        // failure carries only the throwable.
        launch(object : ResultCallBack<Any> {
            override fun onSuccess(result: Any) {
                commentResultChannelEmit(SuperResult.Success(warmthCommentBean))
            }

            override fun onFailure(throwable: Throwable) {
                commentResultChannelEmit(SuperResult.Failure(throwable))
            }
        }, this) {
            communityRepository.getMomentCommentDelete(warmthCommentBean.id ?: "")
        }
    }

    private fun commentResultChannelEmit(result: SuperResult<WarmthCommentBean>) {
        viewModelScope.launch {
            commentResultChannel.emit(result)
        }
    }


    fun deleteMoment(bean: WarmthListBean?) {
        bean ?: return
        // Only a published moment is deleted on the server; for an unpublished one nothing happens
        // and no live data is posted.
        if (bean.isPublished) {
            val id = bean.id ?: return
            if (id.isEmpty()) return
            val momentId = id
            launch(object : ResultCallBack<Any> {
                override fun onSuccess(result: Any) {
                    // On success the moment is also removed from the publish engine, so a later
                    // `mergeLocalPost` cannot add it back to the list.
                    postCommitEngine.removeMoment(bean)
                    momentDeleteLiveData.onSuccess(momentId)
                }

                override fun onFailure(throwable: Throwable) {
                    momentDeleteLiveData.onFailure(throwable)
                }
            }, this) {
                communityRepository.getMomentDelete(id)
            }

        }
    }


    fun getFollowRelationLiveData(): SuperLiveData<UserFollowEvent> {
        return followRelationLiveData
    }

    /**
     * The follow state is sent as 1 to follow and 2 to unfollow; a missing user sends an empty
     * login.
     */
    fun followUser(isFollow: Boolean, relationBean: RelationBean?, userBean: UserBean?) {
        launch(FollowRelationCallback(userBean, isFollow, relationBean, this)) {
            userRepository.followUser(userBean?.login ?: "", if (isFollow) 1 else 2)
        }

    }

    /**
     * Success is broadcast on the default EventBus, not through `followRelationLiveData`. Failure
     * reports the error through `handleError` and posts to the live data an event with the
     * opposite state, so the UI can roll back an optimistic toggle.
     */
    class FollowRelationCallback(
        private val userBean: UserBean?, private val isFollow: Boolean, private val relationBean: RelationBean?, private val model: WarmthFragmentModel
    ) : ResultCallBack<FollowRelationResp> {
        override fun onSuccess(result: FollowRelationResp) {
            EventBus.getDefault().post(UserFollowEvent(RelationBean().apply {
                isFollowed = isFollow
                this.isBeFollowed = relationBean?.isBeFollowed
            }, userBean?.login))
        }

        override fun onFailure(throwable: Throwable) {
            handleError(throwable)
            model.getFollowRelationLiveData().onFailure(DataPackException(UserFollowEvent(RelationBean().apply {
                isFollowed = !isFollow
                this.isBeFollowed = relationBean?.isBeFollowed
            }, userBean?.login), throwable))
        }
    }


    /**
     * Takes effect on the next page loaded; pages already shown are not filtered again.
     */
    fun setIncludeLocal(value: Boolean) {
        includeLocal = value
    }

    fun setPosition(value: Int) {
        position = value
    }

    fun getSortKey(): String = sortKey

    fun getCacheKey(): String = cacheKey
    fun getMomentVoteLiveData(): SuperLiveData<VoteLiveBeanResult> = momentVoteLiveData

    fun isIncludeLocal(): Boolean = includeLocal

    fun isFetchHotTopic(): Boolean = fetchHotTopic

    fun getScene(): WarmthScene = scene

    fun getLikeResultFlow() = likeResultFlow

    /**
     * Each call wraps the same flow in a new read-only view, so every caller observes the same
     * events.
     */
    fun getHintEvents() = hintEvents.asSharedFlow()

    fun getHotTopicsLiveData() = hotTopicsLiveData

    fun getMomentDeleteLiveData() = momentDeleteLiveData

    fun getCommentResultFlow() = commentResultFlow

    fun getUserRepository() = userRepository

    fun getCommunityRepository() = communityRepository

    fun getPostCommitEngine() = postCommitEngine

    fun getSavedStateHandle() = savedStateHandle

    fun getPosition(): Int = position

    fun getNewMessageCountLiveData(): SuperLiveData<NewMessageCountRequest> = newMessageCountLiveData
    /**
     * An item with no id is never hidden, and a null answer from the helper also counts as not
     * hidden.
     */
    private fun isHidden(momentId: String?): Boolean {
        if (momentId == null) {
            return false
        }
        return WarmthHideHelper.isHide(momentId) ?: false
    }

}
