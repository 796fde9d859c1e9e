/*
 * Runs a community feed of moments: it connects a WarmthListAdapter's click, like, vote, share,
 * report and video-player callbacks to WarmthFragmentModel calls, stat reports and page
 * navigation, and keeps the adapter's rows in step with the model's LiveData, the post commit
 * engine's current task and EventBus events. Subclasses supply the RecyclerView, the refresh
 * helper and the stat context through open hooks, and initView, onObserver and onViewListener are
 * @CallSuper so this wiring always runs. Row changes go through the adapter's update or
 * updateFirst with a numeric code and an optional mutation. A share in progress is tracked in
 * pendingShareId, which the activity-result callback or onResume consumes, whichever runs first.
 * The feed player is paused, resumed and destroyed along with the view.
 */
package com.talvalio.community.core

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.AdapterHost
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lannonex.base.adapter.BaseBoundHolder
import com.lannonex.base.config.MomentLikeType
import com.lannonex.base.config.TopicDetailSource
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.data.EmojiType
import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthAuditStatus
import com.lannonex.base.data.bean.community.WarmthCategory
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.bean.community.WarmthUrlBean
import com.lannonex.base.data.bean.community.getReal
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.data.bean.community.toMomentPublishBean
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.help.community.CommunityEmojiHelper
import com.lannonex.base.help.community.WarmthCommonHelper
import com.lannonex.base.ktx.getSource
import com.lannonex.base.ktx.getSourceUrl
import com.lannonex.base.ktx.openMediaPreview
import com.lannonex.base.ktx.openTopicContentList
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.model.event.WarmthCommentSendEvent
import com.lannonex.base.model.event.WarmthHintDialogEvent
import com.lannonex.base.model.event.WarmthListRefreshEvent
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.ui.share.ShareDialogHelper
import com.lannonex.base.ui.share.ShareResponse
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.HapticHelper
import com.lannonex.base.utils.buildResizedUrl
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.resString
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.ExtraUrlSpan
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.base.view.dialog.report.WarmthReportDialog
import com.lannonex.base.view.dialog.send.CommentDeleteEvent
import com.lannonex.base.view.dialog.send.WarmthSendActViewModel
import com.lannonex.base.view.dialog.send.WarmthSendDialog
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.ktx.toast
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.net2.exceptions.DataPackException
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.Logger
import com.tencent.liteav.demo.player.demo.feed.FeedPlayerManager
import com.tencent.liteav.demo.player.demo.feed.feedlistview.FeedListScrollListener
import com.tencent.liteav.demo.player.demo.feed.player.FeedPlayerView
import com.tencent.liteav.demo.superplayer.helper.VolumeHelper
import com.tencent.rtmp.ui.TXCloudVideoView
import com.talvalio.community.R
import com.talvalio.community.core.startWarmthDetail as openWarmthDetailPage
import com.talvalio.community.data.event.WarmthAuthorizationEvent
import com.talvalio.community.data.event.WarmthDeleteEvent
import com.talvalio.community.data.event.WarmthLikeEvent
import com.talvalio.community.data.event.WarmthReleaseEvent
import com.talvalio.community.data.event.WarmthVoteEvent
import com.talvalio.community.data.request.TopMomentRequest
import com.talvalio.community.data.result.MomentLikeBeanResult
import com.talvalio.community.databinding.VideoShortPlayItemBinding
import com.talvalio.community.ui.secret.SecretBoxFragment
import com.talvalio.community.ui.user.UserProfilePagerFragment
import com.talvalio.community.ui.video.VideoPlayFragment
import com.talvalio.community.ui.view.moment_like.CommunityEmojiSelectAction
import com.talvalio.community.ui.warmth.WarmthCategoryFragment
import com.talvalio.community.ui.warmth.WarmthFragmentModel
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter
import com.talvalio.service.community.PostCommitEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Generic over the subclass's data-binding type T. Until a subclass overrides getFeedRecyclerView
 * and getRefreshHelper, both return null, so scrolling, refreshing, preloading and view-based
 * video stats quietly do nothing.
 */
open class WarmthBaseDataBindFragment<T : ViewDataBinding> : BindingFragment<T>() {

    companion object {
        const val SORT_ARG = "arg_sort"
        const val INCLUDE_LOCAL_ARG = "arg_include_local"
        const val FETCH_HOT_TOPIC_ARG = "arg_fetch_hot_topic"
        const val WARMTH_SCENE_ARG = "arg_warmth_scene"
    }

    /**
     * Passed as fromUserInfo when a short video opens from a list tap. When it is true, the player
     * page also gets the isUserInfoSource flag and the JSON list of videos up to the tapped one.
     */
    var isUserInfoSource: Boolean = false

    /**
     * Holds the moment id of a share in progress. Whichever runs first, the activity-result
     * callback or onResume, reads it and clears it, so the share stat and notifyShareMoment run
     * once per share.
     */
    private var pendingShareId: String? = null

    /**
     * Set by WarmthListRefreshEvent and consumed in onResume. Several events that arrive while the
     * page is in the background therefore cause only one delayed refresh.
     */
    protected var needRefresh = false

    /**
     * Built on first access by the overridable createListAdapter. That call uses requireContext,
     * so the adapter must not be touched before the fragment is attached.
     */
    val warmthListAdapter: WarmthListAdapter by lazy { createListAdapter() }

    /**
     * Captured once, on first read. If getFeedRecyclerView or its layoutManager is still null at
     * that moment, lazy caches the null and this stays null for the fragment's whole life.
     */
    val recyclerLayoutManager: RecyclerView.LayoutManager? by lazy { getFeedRecyclerView()?.layoutManager }

    /**
     * Registered in a property initializer because the Activity Result API requires registration
     * while the fragment is being created. The callback ignores the result code, so any return
     * from the share chooser counts as a finished share.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Reading and then nulling the id stops onResume from reporting the same share a second
        // time.
        val momentId = pendingShareId
        pendingShareId = null
        if (!momentId.isNullOrBlank()) {
            // Notifies the first row with this moment id with code 4 and an empty mutation. The
            // row data is left unchanged.
            warmthListAdapter.updateFirst({ item -> item is WarmthListBean && item.id == momentId }, 4) { _, _ -> }
            // "2" is the second share stat for a moment; shareWarmth reports "1" when the chooser
            // opens.
            MomentStatReporter.reportMomentShare(momentId, "2", getWarmthScene().sceneKey, getWarmData(), getTopicSource(), getSourceUrl(), getActId())
            warmthFragmentModel.notifyShareMoment(momentId)
        }
        Logger.debug("33333333333333222222222222213213", "a : " + (momentId ?: ""))
    }

    /**
     * Scoped to the activity, so the hint events collected in onObserver come from the send
     * dialog's view model shared across the activity.
     */
    private val sendViewModel: WarmthSendActViewModel by lazy { getActivityViewModel(WarmthSendActViewModel::class.java) }

    /**
     * Goes through createFragmentModel, so a subclass can supply a different model instance. Every
     * observer and action in this class then uses that model.
     */
    val warmthFragmentModel: WarmthFragmentModel by lazy { createFragmentModel() }

    /**
     * A single manager shared by the adapter, the scroll listener and the lifecycle callbacks. It
     * is destroyed in both onDestroyView and onDestroy.
     */
    val feedPlayerManager: FeedPlayerManager by lazy { FeedPlayerManager() }

    /**
     * Added to the feed RecyclerView in initView. The same instance also carries the scroll-idle
     * preload callback and is asked to play the first item in postPlayFirstItem.
     */
    val feedListScrollListener: FeedListScrollListener by lazy { FeedListScrollListener(feedPlayerManager) }

    val mapVideoCommentCache: MutableMap<String, String> by lazy { mutableMapOf<String, String>() }

    /**
     * Receives the moment id each time the video comments dialog opens. The add runs on an IO
     * coroutine and duplicates are kept.
     */
    val recordIds: ArrayList<String> by lazy { ArrayList<String>() }

    /**
     * The preload listener, player callbacks and buildVideoListJson read rows through this
     * property, while the click wiring and the row updates always use warmthListAdapter directly.
     */
    open val listAdapter: WarmthListAdapter?
        get() = warmthListAdapter

    /**
     * Default model scoped to this fragment. Subclasses override it to share a model elsewhere.
     */
    open fun createFragmentModel(): WarmthFragmentModel =
        getFragmentViewModel(WarmthFragmentModel::class.java)

    /**
     * Passes the anonymous-visibility default, this fragment as host, the shared player manager
     * and the context into the adapter.
     */
    open fun createListAdapter(): WarmthListAdapter =
        WarmthListAdapter(isAnonymousPostVisibleDefault(), this, feedPlayerManager, requireContext())

    open fun isAnonymousPostVisibleDefault(): Boolean = true

    /**
     * Stat context. It is passed, with getTopicSource, getSourceUrl and often getActId, to nearly
     * every MomentStatReporter call in this class. The null default sends no extra context.
     */
    open fun getWarmData(): WarmContentListStatData? = null

    open fun getTopicId(): String? = null

    open fun getTabId(): String? = null

    open fun getActId(): String? = null

    open fun getEmojiView(): View? = null

    /** Overridden by the video and profile lists; no list in this class reads it. */
    open fun enableItemPlay(): Boolean = true

    /** The page was shown (true) or hidden (false); the player has followed already. */
    open fun onVisibilityChanged(visible: Boolean) {}

    /** Whether the list pages on at its end; a list that shows only what a refresh returns says false. */
    open fun isLoadMoreEnabled(): Boolean = true

    /**
     * Every scroll, preload, player and view-holder lookup here goes through this. With the null
     * default, all of them are skipped.
     */
    open fun getFeedRecyclerView(): RecyclerView? = null

    open fun getRefreshHelper(): SmartListRefreshHelper<WarmthListItem>? = null

    /**
     * Raw source argument. getTopicSource may map it to a stat-specific value.
     */
    open fun getSourceArg(): String? = getSource()

    /**
     * Defaults to the scene held by the model. Its sceneKey and scene-to-source mappings drive the
     * stat reports and the navigation sources.
     */
    open fun getWarmthScene(): WarmthScene = warmthFragmentModel.getScene()

    /**
     * No-op hook that subclasses use for list-click stats. This class calls it with "9" when a
     * post or video opens, "8" with the topic name on topic taps, and "5" on author taps.
     */
    open fun logHomepageListClick(action: String, curId: String? = null) {
    }

    open fun refreshData() {
    }

    /**
     * Called for child clicks on rows that are not WarmthListBean, after the same 800 ms debounce.
     */
    open fun onItemChildClickOther(adapter: AdapterHost<out WarmthListItem>, view: View, position: Int) {
    }

    open fun postTopMoment(topMomentRequest: TopMomentRequest) {
    }

    open fun onCommentsClick(data: WarmthListBean) {}

    open fun onInsertLocalPost() {}

    override fun isEventBusEnabled(): Boolean = true

    fun clearState() {}

    /**
     * Maps the source argument to the upSourceForStat of the TopicDetailSource whose sourceKey
     * matches it, when there is one and that value is non-null. Otherwise the argument is returned
     * unchanged, and a null argument gives null. For example, an argument with no matching
     * constant comes back as-is.
     */
    fun getTopicSource(): String? {
        return getSourceArg()?.let { parType ->
            var source = parType
            try {
                // Any exception thrown during the lookup is swallowed, and source keeps the raw
                // argument.
                TopicDetailSource.values().firstOrNull { it.sourceKey == parType }?.upSourceForStat?.let {
                    source = it
                }
            } catch (e: Exception) {
            }
            source
        }
    }

    @CallSuper
    override fun initView() {
        super.initView()
        // Preloading of the next page starts 5 items from the end on every list except the user
        // profile pager.
        if (this !is UserProfilePagerFragment) {
            getRefreshHelper()?.setPreLoad(5)
        }
        // The scroll listener is added on each initView call. It is removed only indirectly, when
        // onDestroyView cancels its idle callback.
        getFeedRecyclerView()?.addOnScrollListener(feedListScrollListener)
        // Image preloading is on only when the "/community/key/source" argument is "1". Because
        // "0" is the default, a fragment without that argument preloads nothing.
        if (arguments?.getString("/community/key/source", "0") == "1") {
            // 滚动停止后预加载后面最多 5 条的图片
            feedListScrollListener.setOnScrollIdleListener(object : FeedListScrollListener.OnScrollIdleListener {
                override fun onScrollIdleListener(firstPosition: Int, visibleCount: Int, totalCount: Int) {
                    // start is the first row below the visible window. For example, firstPosition
                    // 10 with visibleCount 4 gives start 14, and the list must hold more than 14
                    // rows before anything is preloaded.
                    val start = firstPosition + visibleCount
                    if ((listAdapter?.datas?.size ?: 0) > start) {
                        val nextItems = listAdapter?.datas?.subList(start, listAdapter?.datas?.size ?: 0)
                        if (nextItems != null) {
                            var preloadCount = 0
                            for (item in nextItems) {
                                // This return leaves the whole listener rather than just the loop,
                                // once five posts (pictures, or videos with a cover) have been
                                // counted. Later avatars are then skipped as well.
                                if (preloadCount >= 5) return
                                // The labelled run lets return@preload skip the remaining picture
                                // or video handling for this item while still reaching the avatar
                                // preload below.
                                run preload@{
                                    if (item is WarmthListBean && item.momentType == MomentType.PIC.name && (item.imageList?.size ?: 0) > 0) {
                                        item.imageList?.forEachIndexed { index, image ->
                                            if (index > 5) return@preload
                                            // Visibility is checked for each image. A hidden
                                            // fragment requests nothing, yet it still advances the
                                            // loop and the counter.
                                            if (isVisible) {
                                                Glide.with(this@WarmthBaseDataBindFragment)
                                                    .load(buildResizedUrl(image.url, image.width ?: 0, image.height ?: 0, image.size ?: 0L))
                                                    .preload()
                                            }
                                        }
                                        preloadCount++
                                        return@preload
                                    }
                                    if (item is WarmthListBean && item.momentType == MomentType.SVIDEO.name) {
                                        if (!item.coverImg?.url.isNullOrEmpty()) {
                                            if (isVisible) {
                                                Glide.with(this@WarmthBaseDataBindFragment)
                                                    .load(
                                                        buildResizedUrl(
                                                            item.coverImg?.url,
                                                            item.coverImg?.width ?: 0,
                                                            item.coverImg?.height ?: 0,
                                                            item.coverImg?.size ?: 0L
                                                        )
                                                    )
                                                    .preload()
                                            }
                                            // A video counts toward the limit of five only when it
                                            // has a non-empty cover URL.
                                            preloadCount++
                                        }
                                    }
                                }
                                // Author avatars are preloaded for every post after the visible
                                // window, outside the labelled block. They do not count toward the
                                // five.
                                if (item is WarmthListBean && isVisible) {
                                    if (!item.headImg.isNullOrEmpty()) {
                                        Glide.with(this@WarmthBaseDataBindFragment)
                                            .load(item.headImg)
                                            .preload()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onScrollIngListener() {}
            })
        }
    }

    @CallSuper
    override fun onObserver() {
        super.onObserver()
        // launchWhenResumed suspends collection while the view is not resumed. Hints that are
        // emitted then wait in the flow's collector rather than opening dialogs on a paused
        // screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            warmthFragmentModel.getHintEvents().collect {
                showHintDialog(it)
            }
        }
        // Deletions confirmed by the model remove the matching row by id. Failures go to
        // handleDataError, which shows the API's message for code 50001.
        warmthFragmentModel.getMomentDeleteLiveData().observe(viewLifecycleOwner, {
            removeWarmthById(it)
        }, {
            handleDataError(it)
        })

        // Hints from the activity-scoped send view model reach the same dialog handler as the
        // model's own hints.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            sendViewModel.hintEvents.collect {
                showHintDialog(it)
            }
        }
        // A successful vote updates the voted row with the options returned, and those options are
        // marked to animate.
        warmthFragmentModel.getMomentVoteLiveData().observe(viewLifecycleOwner, {
            setItemVoteView(it.data.id ?: "", it.optionsList)
        }, {
            handleDataError(it)
        })

        PostCommitEngine.log(
            "${warmthFragmentModel.isIncludeLocal()}  " +
                    (this as? UserProfilePagerFragment)?.isAnonymousPostVisible()
        )

        // Locally committed posts are observed only when the model includes local posts, or when
        // this is a profile pager showing anonymous posts. Other lists never see uncommitted
        // posts.
        if (warmthFragmentModel.isIncludeLocal() || (this as? UserProfilePagerFragment)?.isAnonymousPostVisible() == true) {
            PostCommitEngine.log("111111111111")
            warmthFragmentModel.postCommitEngine.currentTask.observe(viewLifecycleOwner) { status ->
                PostCommitEngine.log("收到 warmthFragmentModel.engine.updateView")
                // The category list drops the task when getReal is false for the local moment, or
                // for the remote moment when there is one.
                if (this is WarmthCategoryFragment) {
                    if (!getReal(status.localMoment)) {
                        PostCommitEngine.log("收到 这是一条社区的匿名贴")
                        return@observe
                    }
                    val remote = status.remoteMoment
                    if (remote != null && !getReal(remote)) {
                        PostCommitEngine.log("收到 这是一条社区的匿名贴")
                        return@observe
                    }
                }
                // The secret box list is the reverse: it drops the task when getReal is true for
                // either moment. Each post therefore lands in only one of the two lists.
                if (this is SecretBoxFragment) {
                    if (getReal(status.localMoment)) {
                        PostCommitEngine.log("收到 这是一条匿名的实名贴")
                        return@observe
                    }
                    val remote = status.remoteMoment
                    if (remote != null && getReal(remote)) {
                        PostCommitEngine.log("收到 这是一条匿名的实名贴")
                        return@observe
                    }
                }
                // Read through the open listAdapter, so a subclass that returns null here ignores
                // engine updates entirely.
                val adapter = listAdapter

                PostCommitEngine.log("status.isUploaded = ${status.isUploadedFlag}")

                if (adapter != null) {
                    // A re-submitted post that is still uploading replaces the row that has the
                    // original moment's id. The local copy takes that id and the UNREVIEWED
                    // status, so the post stays in place while under review.
                    if (status.isAuditRepublish && !status.isUploadedFlag) {
                        val bean = status.moment
                        val idx = adapter.datas.indexOfFirst {
                            it is WarmthListBean && it.id == bean.id
                        }
                        if (idx > -1) {
                            PostCommitEngine.log("view----发布中替换原来的item id:" + (adapter.datas[idx] as WarmthListBean).id + " , data id:" + bean.id)
                            val newList = adapter.datas.toMutableList()
                            PostCommitEngine.log("data.id = " + bean.id + ",index = " + idx)
                            status.localMoment.imageList?.forEach {
                                PostCommitEngine.log("url = " + it.url + ",fileTye:" + it.fileTye)
                            }
                            val localMoment = status.localMoment
                            // This mutates the engine's localMoment object itself, so the next
                            // branch compares the row against this already-updated status.
                            localMoment.id = bean.id
                            localMoment.auditStatus = WarmthAuditStatus.UNREVIEWED.name
                            newList[idx] = localMoment
                            adapter.replaceData(newList)
                            PostCommitEngine.log("更新........")
                        }
                    }

                    // Any task that is not yet uploaded replaces its row only when the audit
                    // status differs. Right after the branch above, the row is this same object,
                    // so it finds no match and does not replace it again. The return keeps the
                    // success handling below for uploaded tasks only.
                    if (!status.isUploadedFlag) {
                        // 更新本地的视图
                        val bean = status.localMoment
                        val idx = adapter.datas.indexOfFirst {
                            it is WarmthListBean && it.id == bean.id && it.auditStatus != bean.auditStatus
                        }
                        PostCommitEngine.log("index = " + idx + ", data.auditStatus = " + bean.auditStatus + ",data.id = " + bean.id)
                        if (idx > -1) {
                            PostCommitEngine.log("view----发布中替换原来的item id:" + (adapter.datas[idx] as WarmthListBean).id)
                            val newList = adapter.datas.toMutableList()
                            newList[idx] = bean
                            adapter.replaceData(newList)
                        }
                        return@observe
                    }
                    val state = status.state
                    // Once a task is uploaded, only DATA_UP_SUCCESS with a non-null remote moment
                    // changes the list. Other states do nothing.
                    if (state == PostCommitEngine.PoshState.DATA_UP_SUCCESS) {
                        val bean = status.remoteMoment
                        if (bean != null) {
                            val idx = adapter.datas.indexOfFirst {
                                it is WarmthListBean && it.id == bean.id
                            }
                            // If the list already has a row with the server moment's id, that row
                            // is replaced in place. Otherwise the moment is inserted as new.
                            if (idx > -1) {
                                PostCommitEngine.log("view----替换原来的item id:" + (adapter.datas[idx] as WarmthListBean).id + ",auditStatus:" + bean.auditStatus)
                                val newList = adapter.datas.toMutableList()
                                newList[idx] = bean
                                adapter.replaceData(newList)
                            } else {
                                PostCommitEngine.log("view----添加新的item id:" + bean.id)
                                val newList = adapter.datas.toMutableList()
                                // The new post goes in at the model's position if the list is at
                                // least that long, and at the top otherwise. For example, position
                                // 3 with 5 rows inserts at index 3, and position 3 with 2 rows
                                // inserts at 0.
                                if (adapter.datas.size >= warmthFragmentModel.getPosition()) {
                                    newList.add(warmthFragmentModel.getPosition(), bean)
                                } else {
                                    newList.add(0, bean)
                                }
                                adapter.replaceData(newList)
                                // Scrolling waits until the view is resumed, so a post that
                                // finishes in the background is brought into view on return.
                                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                                    scrollToPosition(0)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only failures are handled here. A DataPackException that carries a UserFollowEvent sets
        // every row by that user back to the follow state in the event, replacing the state that
        // was set when the button was tapped.
        warmthFragmentModel.getFollowRelationLiveData().observe(viewLifecycleOwner, failure = { error ->
            val warmEvent = (error as? DataPackException)?.data as? UserFollowEvent
            if (warmEvent != null) {
                setFollowView(warmEvent.relationBean?.isFollowed == true, warmEvent.login)
            }
        })
    }

    @CallSuper
    override fun onViewListener() {
        super.onViewListener()
        warmthListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Each view keeps its own last-click time, so a second tap within 800 ms is dropped.
            // For example, taps at 0 ms and 500 ms open once, while a tap at 900 ms is accepted.
            // Checkable views skip this check so toggles always respond.
            if (currentTimeMillis - view.lastClickTime > 800L || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                val item = adapter.datas[position]
                if (item is WarmthListBean) {
                    onClickWarmthChild(view, item, position)
                } else {
                    onItemChildClickOther(adapter, view, position)
                }
            }
        }
        // Row taps are handled only when the host adapter is a WarmthListAdapter.
        warmthListAdapter.setOnItemClickListener { adapter, view, position ->
            if (adapter is WarmthListAdapter) {
                onAdapterItemClick(adapter, view, position)
            }
        }
        warmthListAdapter.setOnVoteClickListener { warmthListBean, optionId ->
            postMomentVote(warmthListBean, optionId)
        }
        // Comment likes from the adapter report the new state (!like) and go through postLike with
        // the LOVE emoji. isListSource is true, so the model is called as well.
        warmthListAdapter.setOnTrackListener { targetId, commentId, like, likeType, communityType ->
            MomentStatReporter.reportCommentLikeClick(
                targetId, getWarmthScene().sceneKey, !like, getWarmData(), getTopicSource(), getSourceUrl(), getActId()
            )
            postLike(targetId, commentId, like, likeType, true, communityType, EmojiType.LOVE, null)
        }
        // Builds the photo-click stat, adding tab_id only when the tab id is non-blank, then opens
        // the media preview at the tapped image index.
        warmthListAdapter.setOnImageClickListener { warmthListBean, index ->
            val params = mutableMapOf(
                "momentId" to (warmthListBean.id ?: ""),
                "source" to getWarmthScene().sceneKey,
                "act_id" to (getActId() ?: "")
            )
            getTabId()?.takeIf { !it.isBlank() }?.let {
                params["tab_id"] = it
            }
            ChannelStatistics.logEventWithParams("moment_photo_click", params)
            requireActivity().openMediaPreview(
                warmthListAdapter.mediaDataList(warmthListBean.imageList), index, true, false
            )
        }
        // Both like paths open the emoji selector. A tap on the whole item view also passes
        // isDetail, which the selector receives.
        warmthListAdapter.setOnLikeClickListener { anchorView, bean, _ ->
            doLikeAction(anchorView, bean, true, false)
        }
        warmthListAdapter.setOnItemViewClickListener { anchorView, bean, _ ->
            doLikeAction(anchorView, bean, true, true)
        }
        warmthListAdapter.setFeedListItemPlayerCallBack(object : FeedPlayerView.OnClickListener {
            override fun ivVolume(position: Int) {
                val item = listAdapter?.datas?.get(position)
                if (item != null) {
                    // The action is chosen before the mute is toggled: "6" when currently muted,
                    // "7" when not. The same rule applies to the ivVolume child click.
                    trackVideoAction(item as WarmthListBean, position, if (VolumeHelper.getInstance().isMute) "6" else "7")
                }
                doVideMute()
            }

            override fun onClickDetail(warmthListItem: WarmthListItem, position: Int) {
                if (warmthListItem is WarmthListBean) {
                    trackVideoAction(warmthListItem, position, "12")
                    logHomepageListClick("9")
                    startVideoPlayActivity(isUserInfoSource, warmthListItem)
                }
            }

            override fun onClickSensitiveSetting() {
                "/setting/key/privacyAndSafety".navigateWithArgs(*arrayOf<Pair<String, Any?>>("common_key_source" to "2"), context = context
                )
            }

            // Reveals a sensitive video by notifying its row with code 5, the same code the
            // R.id.view child click uses.
            override fun onClickSensitiveView(warmthListItem: WarmthListItem) {
                if (warmthListItem is WarmthListBean) {
                    warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == warmthListItem.id }, 5) { _, _ -> }
                }
            }

            override fun onPromptMe() {
                CommonDialog(requireContext(), viewLifecycleOwner).apply {
                    setMessage(resString(R.string.base_text_the_following_contents_is_potentially))
                    setPositiveButtonRes(R.string.base_btn_ok) { _, _ -> dismiss() }
                    show()
                }
            }

            override fun onSeeMore(warmthListItem: WarmthListItem, position: Int) {
                if (warmthListItem is WarmthListBean) {
                    trackVideoAction(warmthListItem, position, "12")
                    logHomepageListClick("9")
                    startVideoPlayActivity(false, warmthListItem)
                }
            }
        })
        warmthListAdapter.setOnPromptMeClickListener {
            CommonDialog(requireContext(), viewLifecycleOwner).apply {
                setMessage(resString(R.string.base_text_the_following_contents_is_potentially))
                setPositiveButtonRes(R.string.base_btn_ok) { _, _ -> dismiss() }
                show()
            }
        }
        warmthListAdapter.setOnPlayProgressListener { data, position, videoProgress ->
            showMoreFromVideo(data, position, videoProgress)
        }
        // Action "1" also syncs the play count through the model returned by createFragmentModel
        // before the stat is reported.
        warmthListAdapter.setOnPlayStatListener { item, position, action ->
            if (action == "1") {
                createFragmentModel().syncPlayCount(item.id)
            }
            trackVideoAction(item, position, action)
        }
        warmthListAdapter.setOnTextSpanClickListener { item, position ->
            logHomepageListClick("9")
            startWarmthDetail(item, position)
        }
    }

    /**
     * Ignores rows that are not beans, rows with an empty id and ad rows. Short videos open the
     * player, and every other type opens the detail page.
     */
    open fun onAdapterItemClick(adapter: WarmthListAdapter, view: View, position: Int) {
        val data = adapter.getItem(position)
        if (data is WarmthListBean) {
            if (data.id.isNullOrEmpty()) return
            if (data.momentType != MomentType.AD.toString()) {
                if (data.momentType == MomentType.SVIDEO.toString()) {
                    startVideoPlayActivity(isUserInfoSource, data)
                    logHomepageListClick("9")
                } else {
                    startWarmthDetail(data, position)
                    logHomepageListClick("9")
                }
            }
        }
    }

    /**
     * Opens the list for the post's first topic, using an empty id when the post has no topics.
     */
    open fun openTopicDetail(data: WarmthListBean, view: View, source: String, position: Int) {
        requireContext().openTopicContentList(
            data.topicInfo?.firstOrNull()?.id ?: "", position, getWarmData(), source
        )
    }

    /**
     * Dispatches child clicks by view id. Ids not listed here are ignored.
     */
    open fun onClickWarmthChild(view: View, data: WarmthListBean, position: Int) {
        when (view.id) {
            R.id.llCommentLike, R.id.tvContent -> {
                // A true base_clickHandled tag suppresses the detail page for this tap. For
                // tvContent the tag is reset to false and the text scrolled back to the top every
                // time, so it affects only one click.
                if (view.getTag(R.id.base_clickHandled) as? Boolean != true) {
                    logHomepageListClick("9")
                    startWarmthDetail(data, position)
                }
                if (view.id == R.id.tvContent) {
                    view.setTag(R.id.base_clickHandled, false)
                    (view as? TextView)?.scrollTo(0, 0)
                }
            }
            R.id.ivMore -> {
                trackVideoAction(data, position, "5")
                showMoreDialog(data)
            }
            R.id.viewLikeClick -> {
                // Reports "8" when the post is not liked yet and "9" when it is, then toggles the
                // like without the emoji selector.
                trackVideoAction(data, position, if (!data.isLiked()) "8" else "9")
                doLikeAction(view, data, false, false)
            }
            R.id.tv_topic_name -> {
                // A post under REVIEW opens the republish page instead of the topic.
                if (handleReviewState(data)) {
                    return
                }
                logHomepageListClick("8", data.topicInfo?.firstOrNull()?.name)
                openTopicDetail(data, view, getWarmthScene().sceneToTopicDetailSource(), position)
            }
            R.id.viewClick -> {
                // Only posts for which getReal is true open the author's profile, and only when
                // the real user's login is non-blank. The list-click stat "5" is still logged when
                // the login is missing.
                if (getReal(data)) {
                    data.realityUserInfo?.login?.takeIf { !it.isBlank() }?.let {
                        trackVideoAction(data, position, "3")
                        requireActivity().openUserInfo(it, getWarmthScene().sceneToUserInfoSource(), getActId())
                    }
                    logHomepageListClick("5")
                }
            }
            //评论
            R.id.viewCommentClick -> {
                // Comment entry: short videos open full screen, isUserInfoSource is true except
                // for VIDEO_DETAIL, and comments are highlighted for types other than VIDEO_DETAIL
                // and SVIDEO. startWarmthDetail then returns at once for VIDEO_DETAIL.
                trackVideoAction(data, position, "10")
                MomentStatReporter.reportCommentEntryClick(data.id ?: "")
                startWarmthDetail(
                    data,
                    position,
                    data.momentType == MomentType.SVIDEO.name,
                    data.momentType != MomentType.VIDEO_DETAIL.name,
                    data.momentType != MomentType.VIDEO_DETAIL.name && data.momentType != MomentType.SVIDEO.name
                )
            }
            //分享
            R.id.viewShareClick -> {
                trackVideoAction(data, position, "11")
                // The share dialog receives, in order, callbacks that build the share intent, open
                // the report dialog (with the player's progress when the holder is a video item),
                // remove the row locally, delete it through the model, post a pin request, record
                // pendingShareId, and refresh public or pinned state. The two flags mark the
                // MY_POSTS scene and the VIDEO_DETAIL type.
                ShareDialogHelper.showCommunityShare(
                    childFragmentManager, data,
                    getWarmthScene().sceneKey == WarmthScene.MY_POSTS.sceneKey,
                    data.momentType == MomentType.VIDEO_DETAIL.name,
                    { shareWarmth(data, it) },
                    { removeOnSuccess ->
                        val viewHolder = getFeedRecyclerView()?.findViewHolderForAdapterPosition(position)
                        if (viewHolder is WarmthListAdapter.ConvertVideoItem2) {
                            report(data, position, viewHolder.getFeedView()?.progress ?: 0L, removeOnSuccess)
                        } else {
                            report(data, position, 0L, removeOnSuccess)
                        }
                    }, {
                        warmthListAdapter.remove(data)
                    }, {
                        warmthFragmentModel.deleteMoment(data)
                    }, { top ->
                        postTopMoment(TopMomentRequest(data.id ?: "", top))
                    }, { momentId, _ ->
                        pendingShareId = momentId
                    }, { momentId, isPublic, isTop ->
                        refreshAuthorizationView(momentId, isPublic, isTop)
                    }
                )
            }
            R.id.viewStarPage -> {
                MomentStatReporter.reportMomentOtherActionByScene(
                    data.id.toString(), getWarmthScene().sceneKey, "2", getWarmData(), null, getTopicSource(), getSourceUrl(), getActId()
                )
                "/setting/key/privacyAndSafety".navigateWithArgs(*arrayOf<Pair<String, Any?>>("common_key_source" to "2"), context = requireContext()
                )
            }

            // Reveals the post by notifying its row with code 5, then reports action "1".
            R.id.view -> {
                warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == data.id }, 5) { _, _ -> }
                MomentStatReporter.reportMomentOtherActionByScene(
                    data.id.toString(), getWarmthScene().sceneKey, "1", getWarmData(), null, getTopicSource(), getSourceUrl(), getActId()
                )
            }

            R.id.tvFollowButton -> {
                trackVideoAction(data, position, "4")
                // Unfollowing needs confirmation. The row is set to not-followed before the model
                // call, and the follow failure observer restores it if the request fails.
                if (data.relation?.isFollowed == true) {
                    val unfollowDialog = UnFollowDialog(requireContext())
                    unfollowDialog.onUnFollow = {
                        HapticHelper.getInstance().performHaptic(view)
                        setFollowView(false, data.login)
                        warmthFragmentModel.followUser(false, data.relation, data.realityUserInfo)
                    }
                    unfollowDialog.show()
                    return
                }
                // Following waits for the user-status check. Only a DismissedResult continues to
                // the haptic, the stat, the row update to followed and the model request.
                lifecycleScope.launchWhenResumed {
                    val result = UserStatusStatusUtil.checkUserStatus(
                        childFragmentManager,
                        "1",
                        2,
                        data.realityUserInfo
                    )
                    if (result == DialogResult.DismissedResult) {
                        HapticHelper.getInstance().performHaptic(view)
                        MomentStatReporter.reportFollow(
                            data.login, data.id, getWarmthScene().sceneToFollowSource(), true, getTabId(), getTopicId(), getActId()
                        )
                        setFollowView(true, data.login)
                        warmthFragmentModel.followUser(true, data.relation, data.realityUserInfo)
                    }
                }
            }

            R.id.rvComment -> {
                startWarmthDetail(
                    data,
                    position,
                    isFullScreen = data.momentType == MomentType.SVIDEO.name,
                    highlightComment = true
                )
            }

            R.id.ivVolume -> {
                val current = VolumeHelper.getInstance().isMute
                trackVideoAction(data, position, if (current) "6" else "7")
                doVideMute()
            }

            R.id.viewCommentsClick -> {
                // Without an id there is nothing to open comments for, so the tap is dropped.
                val pid = data.id ?: return
                trackVideoAction(data, position, "10")
                showVideoCommentsDialog(pid, data, position, data.momentType == MomentType.SVIDEO.name)
            }

            R.id.tvContentMore -> {
                // Uses update rather than updateFirst, so every row matching the id gets code 12.
                warmthListAdapter.update({ it is WarmthListBean && it.id == data.id }, 12) { _, _ -> }
            }

            R.id.flComments -> {
                onCommentsClick(data)
            }

            R.id.flCommunityState -> {
                // Only posts under REVIEW react, by opening the republish page.
                if (data.auditStatus == WarmthAuditStatus.REVIEW.name) {
                    handleReviewState(data)
                }
            }

            // Only the first link is used. A null or App jump type goes through UriRouter, Out
            // opens it externally, and any other type does nothing after the stat is reported.
            R.id.layoutPostPromotions -> {
                val linkList = data.linkList
                if (!linkList.isNullOrEmpty()) {
                    MomentStatReporter.reportMomentOtherActionByScene(
                        data.id ?: "", getWarmthScene().sceneKey, "12", getWarmData(), null, getTopicSource(), getSourceUrl(), getActId()
                    )
                    when (data.linkList?.get(0)?.jumpType) {
                        null, WarmthUrlBean.JumpType.App -> {
                            UriRouter.handleUrl(data.linkList?.get(0)?.url)
                        }
                        WarmthUrlBean.JumpType.Out -> {
                            ExtraUrlSpan.open(requireContext(), data.linkList?.get(0)?.url ?: "") {
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Nothing happens when the bean or its liked field is null. With the selector, like=false
     * always makes the post liked, using the chosen emoji. Without it, like=curLiked flips the
     * state: a liked post becomes unliked, and the emoji falls back to LOVE when none is set.
     */
    fun doLikeAction(anchorView: View, bean: WarmthListBean?, showEmojiSelect: Boolean, isDetail: Boolean = false) {
        if (bean?.liked == null) return
        val feedId = bean.id ?: ""
        val curLiked = bean.isLiked()
        if (showEmojiSelect) {
            CommunityEmojiSelectAction.Builder.create()
                .build(requireContext())
                .show(anchorView, getEmojiView(), { emoji ->
                    postLike(
                        feedId,
                        like = false,
                        type = MomentLikeType.MOMENT.toString(),
                        isListSource = true,
                        communityType = bean.communityType,
                        emojiType = emoji.type,
                        lastLikeEmoji = bean.likeEmoteType
                    )
                    // The selector path always reports a like (true), because picking an emoji
                    // never removes the reaction.
                    MomentStatReporter.reportMomentLike(
                        feedId,
                        getWarmthScene().sceneKey,
                        true,
                        getWarmData(),
                        getTopicSource(),
                        getSourceUrl(),
                        bean.likeEmoteType,
                        getActId()
                    )
                }, isDetail)
        } else {
            postLike(
                feedId,
                like = curLiked,
                type = MomentLikeType.MOMENT.toString(),
                isListSource = true,
                communityType = bean.communityType,
                emojiType = bean.likeEmoteType ?: EmojiType.LOVE,
                lastLikeEmoji = bean.likeEmoteType
            )
            MomentStatReporter.reportMomentLike(
                feedId,
                getWarmthScene().sceneKey,
                !curLiked,
                getWarmData(),
                getTopicSource(),
                getSourceUrl(),
                bean.likeEmoteType
            )
        }

        // The like hint is skipped for VIDEO_DETAIL posts and for a detached fragment.
        activity?.let {
            if (MomentType.VIDEO_DETAIL.name != bean.momentType) {
                CommunityEmojiHelper.checkAndShowMomentLikeHint(it, showEmojiSelect)
            }
        }
    }

    /**
     * The like argument is the state before the tap, and the row is set to its opposite. A comment
     * like without a commentId returns before the model is called. The model is told the new state
     * (!like) only for list-sourced likes.
     */
    internal fun onLikeAction(
        likeType: String?,
        id: String?,
        like: Boolean,
        commentId: String?,
        isListSource: Boolean?,
        emojiType: EmojiType?,
        lastLikeEmoji: EmojiType?
    ) {
        // An unknown likeType updates no row, but the model is still called when isListSource is
        // true.
        if (likeType == MomentLikeType.MOMENT.toString()) {
            postWarmthLike(id, like, emojiType)
        } else if (likeType == MomentLikeType.COMMENT.toString()) {
            if (commentId.isNullOrEmpty()) return
            postCommentLike(id, commentId, like)
        }
        if (isListSource == true) {
            warmthFragmentModel.postMomentLike(id, commentId, !like, likeType ?: "", emojiType, lastLikeEmoji)
        }
    }

    /**
     * A call with an empty target id is dropped. The rest waits until the view is resumed, so
     * likes made from a background event apply on return.
     */
    private fun postLike(
        id: String? = null,
        commentId: String? = null,
        like: Boolean,
        type: String?,
        isListSource: Boolean? = null,
        communityType: String?,
        emojiType: EmojiType?,
        lastLikeEmoji: EmojiType?
    ) {
        if (id.isNullOrEmpty()) return
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            onLikeAction(type, id, like, commentId, isListSource, emojiType, lastLikeEmoji)
        }
    }

    fun postWarmthLike(id: String? = null, isLiked: Boolean, emojiType: EmojiType?) {
        // Code 1 with setLike(!isLiked). For example, isLiked=true leaves the row unliked.
        warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == id }, 1) { _, item -> (item as WarmthListBean).setLike(!isLiked) }
    }

    private fun postWarmthLikeEmojis(id: String?, type: String?, allEmojiTypes: List<EmojiType>?) {
        // Only moment likes refresh the emoji row, with code 7.
        if (type == MomentLikeType.MOMENT.toString()) {
            warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == id }, 7) { _, _ -> }
        }
    }

    fun postCommentLike(id: String? = null, commentId: String? = null, isLiked: Boolean) {
        // Comment-like changes are applied as code 3 on the row of the moment that owns the
        // comment.
        warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == id }, 3) { _, _ -> }
    }

    private fun postMomentVote(data: WarmthListBean, optionId: String) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Voting is gated by the login check with code 7. A failed check sends nothing.
            if (checkLogin(data.communityType, 7)) {
                warmthFragmentModel.postMomentVote(data, optionId)
            }
        }
    }

    private fun refreshAuthorizationView(id: String? = null, isPublic: Boolean? = null, isTop: Boolean) {
        // On the profile pager, a post that becomes private while pinned triggers a full refresh
        // instead of a single-row update.
        if (isTop && isPublic == false && this is UserProfilePagerFragment) {
            getRefreshHelper()?.refresh()
            return
        }
        // Otherwise the row gets the new public flag with code 13. A null isPublic is written as
        // it is.
        warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == id }, 13) { _, item -> (item as WarmthListBean).isPublic = isPublic }
    }

    private fun setItemVoteView(id: String, optionsList: List<OptionsBean>) {
        // Every option is flagged to animate before the options are applied to the row with code
        // 2.
        optionsList.forEach { option ->
            option.isPlayAnimation = true
        }
        warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == id }, 2) { i, item -> ItemVoteOptionsSetter(optionsList).invoke(i, item) }
    }

    fun showMoreDialog(bean: WarmthListBean, videoProgress: Long? = null, position: Int? = null) {

        // The stat is reported before the isPublished check, so taps on unpublished posts are
        // counted too, even though no menu opens.
        MomentStatReporter.reportMomentOtherActionByScene(
            bean.id.toString(), getWarmthScene().sceneKey, "3", getWarmData(), null, getTopicSource(), getSourceUrl(), getActId()
        )

        if (!bean.isPublished) return
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val dialog = CommonListDialog(requireContext())
            val items =
                if (UserHelper.isCurrentUser(bean.login ?: "")) {
                    if (getWarmthScene().sceneKey == WarmthScene.MY_POSTS.sceneKey) {
                        listOf(
                            if ((warmthListAdapter.data[0] as WarmthListBean).id == bean.id) {
                                if (bean.top == true) {
                                    resString(R.string.community_unpin_post) //移除置顶
                                } else {
                                    resString(R.string.community_pin_post) //置顶
                                }
                            } else {
                                if ((warmthListAdapter.data[0] as WarmthListBean).top == true) {
                                    resString(R.string.community_pin_post) //置顶
                                } else {
                                    resString(R.string.community_pin_post) //置顶
                                }
                            },
                            resString(R.string.base_copy_text), //复制
                            resString(R.string.base_delete) //删除
                        )
                    } else {
                        listOf(
                            resString(R.string.base_copy_text), //复制
                            resString(R.string.base_delete) //删除
                        )
                    }
                } else {
                    listOf(
                        resString(R.string.base_copy_text), //复制
                        resString(R.string.base_report) //举报
                    )
                }
            dialog.setItems(items)
            dialog.setListener(object : CommonListDialog.OnItemSelectedListener {
                override fun onItemSelected(item: String) {
                // Choices are matched by their displayed string, so the resource strings must stay
                // distinct.
                when (item) {
                    resString(R.string.base_delete) -> warmthFragmentModel.deleteMoment(bean)
                    // Reports from this menu carry the video progress and position that
                    // showMoreFromVideo passed in. They are null for a plain tap on more.
                    resString(R.string.base_report) -> report(bean, position, videoProgress)
                }
            }
            })
            dialog.show()
        }
    }

    private fun setFollowView(isFollow: Boolean, userId: String?) {
        // Uses update, so every row by the same author changes with code 6. An empty user id
        // changes nothing.
        if (userId.isNullOrEmpty()) return
        warmthListAdapter.update({ it is WarmthListBean && it.login == userId }, 6) { _, item -> (item as WarmthListBean).relation?.isFollowed = isFollow }
    }

    internal fun removeWarmthById(id: String?) {
        // On the video player page, a deleted post closes the whole activity rather than removing
        // a row.
        if (this is VideoPlayFragment) {
            requireActivity().finish()
            return
        }
        // Removes only the first row with the id. A null id matches a row whose id is also null.
        for (item in warmthListAdapter.datas) {
            if (item is WarmthListBean && item.id == id) {
                warmthListAdapter.remove(item)
                break
            }
        }
    }

    private fun handleDataError(error: Throwable?) {
        // A null error is ignored, and an ApiException with a code other than 50001 shows nothing.
        // Any non-API error goes to handleError.
        error?.run {
            if (this is ApiException) {
                if (code == 50001) {
                    showCommunityDeleteDialog(this.message)
                }
            } else {
                handleError()
            }
        }
    }

    private fun setLikeFailure(error: Throwable) {
        val bean = (error as? DataPackException)?.data as? MomentLikeBeanResult
        if (bean != null && bean.likeType == MomentLikeType.MOMENT.toString()) {
            warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == bean.targetId }, 1) { _, item -> (item as WarmthListBean).setLike(!bean.like) }
        } else if (bean != null && bean.likeType == MomentLikeType.COMMENT.toString()) {
            warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == bean.targetId }, 3) { _, _ -> }
        }
        error.handleError()
    }

    fun showWarmthSendDialog(sendInfo: WarmthListBean) {
        // Opens the reply dialog only after the login check with code 5 passes. The empty
        // listeners leave the result to the dialog itself.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val ok = checkLogin(sendInfo.communityType, 5)
            if (ok) {
                val dialog = WarmthSendDialog(getReal(sendInfo))
                dialog.onSendListener = {
                }
                dialog.setOnDismissListener(object : WarmthSendDialog.OnDismissListener {
                    override fun onDismissed(textContent: String) {}
                })
                dialog.setWarmthData(sendInfo)
                dialog.show(childFragmentManager, "WarmthSendDialog")
            }
        }
    }

    private fun showCommunityDeleteDialog(message: String?) {
        // Bound to the fragment's lifecycle rather than the view's. The null check covers a
        // fragment that detaches before it resumes.
        lifecycleScope.launchWhenResumed {
            val context = context
            if (context != null) {
                val dialog = CommonDialog(context)
                dialog.setMessage(message)
                dialog.setPositiveButtonRes(R.string.base_btn_ok) { di, _ ->
                    di?.dismiss()
                }
                // Closing the dialog in any way scrolls to the top and refreshes the list, so the
                // deleted post disappears.
                dialog.setOnDismissListener(android.content.DialogInterface.OnDismissListener {
                    scrollToPosition(0)
                    getRefreshHelper()?.refresh()
                })
                dialog.show()
            }
        }
    }

    fun showHintDialog(event: WarmthHintDialogEvent) {
        when (event.typeDialog) {
            // Drops the pending local post with this id from the commit engine before showing the
            // server's message, so it is not shown again.
            50001 -> {
                warmthFragmentModel.postCommitEngine.removeDataById(event.momentId)
                showCommunityDeleteDialog(event.contentText)
            }
            // 50003 shows only the message. Every other type is ignored.
            50003 -> {
                val dialog = CommonDialog(requireContext())
                dialog.setMessage(event.contentText)
                dialog.setPositiveButtonRes(R.string.base_btn_ok) { di, _ ->
                    di?.dismiss()
                }
                dialog.show()
            }
        }
    }

    override fun onViewPause() {
        // The player is paused before the base pause and before the hook is told the page is
        // hidden.
        feedPlayerManager.onPause()
        super.onViewPause()
        onVisibilityChanged(false)
    }

    override fun onViewResume() {
        Logger.debug("oooooooooooooo", "tttttttttttttt")
        // The player resumes before the base resume, and the visibility hook runs last.
        feedPlayerManager.onResume()
        super.onViewResume()
        onVisibilityChanged(true)
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // A 300 ms delay gives the resume a short head start before the refresh. The flag is
            // cleared after the request, so one refresh covers every event received while paused.
            getRefreshHelper()?.refreshDelayed(300L)
            needRefresh = false
        }
        // Fallback for a share whose result callback did not run first. It has the same effect as
        // the callback, and whichever runs first clears the id so the other does nothing.
        if (!pendingShareId.isNullOrEmpty()) {
            val momentId = pendingShareId
            pendingShareId = null
            if (!momentId.isNullOrBlank()) {
                warmthListAdapter.updateFirst({ item -> item is WarmthListBean && item.id == momentId }, 4) { _, _ -> }
                MomentStatReporter.reportMomentShare(momentId, "2", getWarmthScene().sceneKey, getWarmData(), getTopicSource(), getSourceUrl(), getActId())
                warmthFragmentModel.notifyShareMoment(momentId)
            }
            Logger.debug("33333333333333222222222222213213", "b : " + (momentId ?: ""))
        }
    }

    override fun onDestroy() {
        // Also destroyed in onDestroyView, so this call covers a fragment that is destroyed
        // without a view teardown in between.
        feedPlayerManager.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Releases the adapter, destroys the player and cancels the idle preload callback before
        // the base teardown. No callback then holds onto the old view.
        warmthListAdapter.release()
        feedPlayerManager.destroy()
        feedListScrollListener.cancelScrollIdleListener()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthReleaseEvent) {
        // A newly released post is inserted at the top without a duplicate check, and the list
        // scrolls to it.
        warmthListAdapter.addData(0, event.warmthListBean)
        scrollToPosition(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthDeleteEvent) {
        removeWarmthById(event.id)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthAuthorizationEvent) {
        // Deferred until the view is resumed, so changes made on another page are applied on
        // return.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            refreshAuthorizationView(event.id, event.isPublic, event.isTop)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthLikeEvent) {
        // isListSource stays null here, so only the row flips and the model is not called again
        // for a like made elsewhere.
        postLike(
            event.targetId,
            event.commentId,
            event.like,
            event.likeType,
            communityType = event.communityType,
            emojiType = event.likeEmojiType,
            lastLikeEmoji = null
        )
        // The emoji row is then refreshed with code 7 for moment likes only.
        postWarmthLikeEmojis(event.targetId, event.likeType, event.likeEmojiTypes)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthVoteEvent) {
        setItemVoteView(event.data.id ?: "", event.optionsList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: UserFollowEvent) {
        setFollowView(event.relationBean?.isFollowed == true, event.login)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthCommentSendEvent) {
        // A new comment on a moment refreshes that moment's row with code 3.
        warmthListAdapter.updateFirst({ it is WarmthListBean && it.id == event.warmthId }, 3) { _, _ -> }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: CommentDeleteEvent) {
        // Finds the first row whose inline comments contain the deleted id, removes the first
        // matching comment from a copy of the list, stores the copy and calls deleteComment on the
        // bean.
        warmthListAdapter.updateFirst({ it is WarmthListBean && it.commentList?.any { comment -> comment.id == event.comment.id } == true }, 3) { _, item ->
            val bean = item as? WarmthListBean ?: return@updateFirst
            val commentList = bean.commentList ?: return@updateFirst
            val newList = commentList.toMutableList()
            for ((index, comment) in commentList.withIndex()) {
                if (comment.id == event.comment.id) {
                    newList.removeAt(index)
                    break
                }
            }
            bean.commentList = newList
            bean.deleteComment()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthHintDialogEvent) {
        // The bus version of hint 50001 also drops the local post, then scrolls to the top and
        // refreshes, without a dialog. Other types are ignored.
        if (event.typeDialog == 50001) {
            warmthFragmentModel.postCommitEngine.removeDataById(event.momentId)
            scrollToPosition(0)
            getRefreshHelper()?.refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthListRefreshEvent) {
        // Only the flag is set here, so the refresh waits until onResume.
        needRefresh = true
    }

    fun scrollToPosition(position: Int) {
        // Smooth scroll. It does nothing when the subclass provides no RecyclerView.
        getFeedRecyclerView()?.smoothScrollToPosition(position)
    }

    fun handleReviewState(data: WarmthListBean): Boolean {
        // A post under REVIEW opens the release page in republish mode with the post converted for
        // editing. It returns true even when no context is attached and nothing opens, which still
        // blocks the caller's navigation.
        if (data.auditStatus == WarmthAuditStatus.REVIEW.name) {
            context?.let {
                it.openWarmthRelease(
                    null,
                    "0",
                    CommunityPlate(data.communityType),
                    data.toMomentPublishBean(),
                    isAuditRepublish = true
                )
            }
            return true
        }
        return false
    }

    open fun startWarmthDetail(
        warmthListBean: WarmthListBean,
        position: Int = -1,
        isFullScreen: Boolean? = false,
        isUserInfoSource: Boolean? = false,
        highlightComment: Boolean? = null,
        from: String? = null
    ) {
        // VIDEO_DETAIL posts never open a detail page, and posts under review redirect to
        // republish first.
        if (warmthListBean.momentType == MomentType.VIDEO_DETAIL.name) return
        if (handleReviewState(warmthListBean)) return
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            if (isFullScreen == true) {
                // The full-screen path uses the fragment's own isUserInfoSource field rather than
                // the parameter, shows comments when highlightComment asks for it, and never opens
                // the keyboard.
                startVideoPlayActivity(this@WarmthBaseDataBindFragment.isUserInfoSource, warmthListBean, highlightComment, false)
            } else openWarmthDetailPage(warmthListBean, position, isFullScreen, isUserInfoSource, highlightComment, from)
        }
    }

    fun trackVideoAction(bean: WarmthListBean?, position: Int?, action: String) {
        // The category id comes from the parcelable plateInfo argument, and is empty when that
        // argument is absent.
        val categoryId = arguments?.getParcelable<WarmthCategory>("/community/key/plateInfo")?.id ?: ""
        // A null bean or position sends a blank video-content stat with only the category and the
        // action.
        if (bean != null && position != null) {
            if (bean.momentType == MomentType.SVIDEO.name) {
                // A row that is off screen or not laid out reports nothing.
                val itemView = getFeedRecyclerView()?.layoutManager?.findViewByPosition(position) ?: return
                val holder = getFeedRecyclerView()?.getChildViewHolder(itemView) ?: return
                // Short videos report only from the video item holder, using its player's current
                // progress.
                if (holder is WarmthListAdapter.ConvertVideoItem2) {
                    MomentStatReporter.reportExploreVideoList(
                        bean.id ?: "",
                        position.toString(),
                        categoryId,
                        if (bean.relation?.isFollowed == true) "1" else "0",
                        action,
                        holder.getFeedView()?.progress ?: 0L,
                        bean.svideo?.duration ?: 0L
                    )
                }
            } else if (bean.momentType == MomentType.VIDEO_DETAIL.name) {
                val itemView = getFeedRecyclerView()?.layoutManager?.findViewByPosition(position) ?: return
                val holder = getFeedRecyclerView()?.getChildViewHolder(itemView) ?: return
                val binding = (holder as? BaseBoundHolder<*>)?.dataBinding
                if (binding is VideoShortPlayItemBinding) {
                    // With no category, a page type of "2" is sent for rows after the first and
                    // "3" for the first row. With a category, it is "2" and "1". For example,
                    // position 0 on a category page gives "1".
                    val pageType = if (categoryId.isEmpty()) {
                        if (position > 0) "2" else "3"
                    } else {
                        if (position > 0) "2" else "1"
                    }
                    MomentStatReporter.reportVideoContent(
                        bean.id ?: "",
                        position.toString(),
                        categoryId,
                        if (bean.relation?.isFollowed == true) "1" else "0",
                        pageType,
                        action,
                        binding.videoView.playNumber,
                        binding.videoView.seekbar.progress.toLong(),
                        bean.svideo?.duration ?: 0L
                    )
                }
            }
        } else {
            MomentStatReporter.reportVideoContent("", "", categoryId, "", "", action, 0L, 0L, 0L)
        }
    }

    internal fun startVideoPlayActivity(
        fromUserInfo: Boolean,
        data: WarmthListBean?,
        isShowComments: Boolean? = null,
        isOpenKeyboard: Boolean? = null
    ) {
        // Posts under review redirect to republish and never reach the player.
        if (data != null && handleReviewState(data)) return

        // 敏感
        val isSensitive = data != null && WarmthCommonHelper.isSensitiveContent(data)
        // Sensitive content opens the player only after it has been revealed (isClickView).
        // Otherwise the tap does nothing.
        if (isSensitive) {
            if (data != null && data.isClickView) {
                if (fromUserInfo) {
                    Logger.debug("11111111111111", "111111111111111")
                    "/community/fragment/video/videoPlayActivity".navigateWithArgs(*arrayOf<Pair<String, Any?>>(
                            "/community/key/videoPlay/data" to Gson().toJson(data),
                            "/community/key/videoPlay/isUserInfoSource" to fromUserInfo,
                            "/community/key/videoPlay/DATA" to buildVideoListJson(data.id ?: ""),
                            "/community/key/videoPlay/isOpenKeyboard" to isOpenKeyboard,
                            "/community/key/videoPlay/isShowComments" to (isShowComments ?: false)
                        ),
                        context = requireActivity()
                    )
                } else {
                    Logger.debug("11111111111111", "222222")
                    "/community/fragment/video/videoPlayActivity".navigateWithArgs(*arrayOf<Pair<String, Any?>>(
                            "/community/key/videoPlay/data" to Gson().toJson(data),
                            "/community/key/videoPlay/isOpenKeyboard" to isOpenKeyboard,
                            "/community/key/videoPlay/isShowComments" to (isShowComments ?: false)
                        ),
                        context = requireActivity()
                    )
                }
            }
        } else if (data != null) {
            Logger.debug("999999999", "22222222222222:" + isShowComments + "  isUserInfoSource:" + fromUserInfo)
            if (fromUserInfo) {
                Logger.debug("11111111111111", "3333333")
                // Navigation runs on a new main-thread scope that is not bound to the fragment's
                // lifecycle, so it is dispatched after the current call returns.
                CoroutineScope(Dispatchers.Main).launch {
                    "/community/fragment/video/videoPlayActivity".navigateWithArgs(*arrayOf<Pair<String, Any?>>(
                            "/community/key/videoPlay/data" to Gson().toJson(data),
                            "/community/key/videoPlay/isUserInfoSource" to fromUserInfo,
                            "/community/key/videoPlay/DATA" to buildVideoListJson(data.id ?: ""),
                            "/community/key/videoPlay/isOpenKeyboard" to isOpenKeyboard,
                            "/community/key/videoPlay/isShowComments" to (isShowComments ?: false)
                        ),
                        context = requireActivity()
                    )
                }
            } else {
                "/community/fragment/video/videoPlayActivity".navigateWithArgs(*arrayOf<Pair<String, Any?>>(
                        "/community/key/videoPlay/data" to Gson().toJson(data),
                        "/community/key/videoPlay/isOpenKeyboard" to isOpenKeyboard,
                        "/community/key/videoPlay/isShowComments" to (isShowComments ?: false)
                    ),
                    context = requireActivity()
                )
            }
        } else if (fromUserInfo) {
            "/community/fragment/video/videoPlayActivity".navigateWithArgs(*arrayOf<Pair<String, Any?>>(
                    "/community/key/videoPlay/data" to Gson().toJson(data),
                    "/community/key/videoPlay/isOpenKeyboard" to isOpenKeyboard,
                    "/community/key/videoPlay/isUserInfoSource" to fromUserInfo,
                    "/community/key/videoPlay/DATA" to buildVideoListJson(""),
                    "/community/key/videoPlay/isShowComments" to (isShowComments ?: false)
                ),
                context = requireActivity()
            )
        } else {
            // With no data and not from the user page, only the keyboard and comment flags are
            // sent.
            Logger.debug("11111111111111", "666666666")
            "/community/fragment/video/videoPlayActivity".navigateWithArgs(*arrayOf<Pair<String, Any?>>(
                    "/community/key/videoPlay/isOpenKeyboard" to isOpenKeyboard,
                    "/community/key/videoPlay/isShowComments" to (isShowComments ?: false)
                ),
                context = requireActivity()
            )
        }
    }

    // 取到目标动态为止的视频列表，转成 json 传给播放页
    internal fun buildVideoListJson(id: String): String {
        // Collects rows with itemType 100 up to and including the target id. For example, with
        // videos A, B and C and id B, the list is [A, B].
        val list = ArrayList<WarmthListBean>()
        listAdapter?.datas?.let { datas ->
            for (item in datas) {
                if (item.itemType == 100) {
                    list.add(item as WarmthListBean)
                }
                // A post with no matching row, or an empty id with no empty-id row, lets the loop
                // run to the end, so every such row is sent.
                if (item is WarmthListBean && item.id == id) break
            }
        }
        return Gson().toJson(list)
    }

    internal fun report(bean: WarmthListBean, position: Int?, videoProgress: Long? = null, removeOnSuccess: Boolean? = null) {
        // The dialog opens only when showBanToast returns false.
        if (!UserStatusStatusUtil.showBanToast()) {
            val isVideo = bean.momentType == MomentType.SVIDEO.name || bean.momentType == MomentType.VIDEO_DETAIL.name
            // The video progress is sent as extraId only for SVIDEO and VIDEO_DETAIL posts.
            val dialog = WarmthReportDialog(
                bean,
                reportScene = getWarmthScene().sceneKey,
                anonymous = getReal(bean),
                reportSource = getTopicSource(),
                trackId = getActId(),
                extraId = if (isVideo) videoProgress else null
            )
            dialog.show(childFragmentManager, WarmthReportDialog.getTag())
            // Set after show. When the dialog closes and removeOnSuccess is true, the reported row
            // is removed from the list.
            dialog.dismissCallback = {
                if (removeOnSuccess == true) {
                    warmthListAdapter.remove(bean)
                }
            }
            if (isVideo) {
                // Video reports also send stat "13", using position 0 when none was given.
                trackVideoAction(bean, position ?: 0, "13")
            }
            MomentStatReporter.reportMomentOtherActionByScene(
                bean.id.toString(), getWarmthScene().sceneKey, "6", getWarmData(), null, getTopicSource(), getSourceUrl(), getActId()
            )
        }
    }

    fun showMoreFromVideo(data: WarmthListBean, position: Int, videoProgress: Long) {
        // Reports "5" and opens the same more menu with the playback progress and position, so a
        // report from that menu carries them.
        trackVideoAction(data, position, "5")
        showMoreDialog(data, videoProgress, position)
    }

    fun postPlayFirstItem() {
        val rv = getFeedRecyclerView() ?: return
        // The 500 ms delay gives the list time to lay out its first item before the scroll
        // listener starts playback at position 0.
        rv.postDelayed({ feedListScrollListener.firstPlayItem(rv, 0) }, 500L)
    }

    fun showVideoCommentsDialog(
        communityId: String,
        data: WarmthListBean?,
        position: Int,
        isVideoList: Boolean
    ) {
        // Returns when the row at the position is not laid out.
        val item = recyclerLayoutManager?.findViewByPosition(position) ?: return
        val videoView = item.findViewById<TXCloudVideoView>(R.id.tcv_video_view)
        // Posting waits for layout, so the video view has a real height. That height and the row
        // view are passed to the dialog, and the id is recorded on an IO coroutine.
        videoView.post {
            val containerHeight = videoView.height.toFloat()
            showVideoCommentsDialog(communityId, data, isVideoList, containerHeight, item)
            CoroutineUtils.launchIoInScope {
                recordIds.add(communityId)
            }
        }
    }

    /**
     * Returns the top edge of the view in screen coordinates, the y half of getLocationOnScreen.
     */
    fun getScreenY(view: View): Int {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        return loc[1]
    }

    private fun doVideMute() {
        // The mute setting is shared by every player, so all moment rows are notified with code 11
        // to redraw their volume state.
        VolumeHelper.getInstance().isMute = !VolumeHelper.getInstance().isMute
        warmthListAdapter.update({ it is WarmthListBean }, 11)
    }

    fun shareWarmth(moment: WarmthListBean, response: ShareResponse) {
        // Stat "1" is sent when the chooser opens. The result callback or onResume later sends
        // "2".
        MomentStatReporter.reportMomentShare(moment.id ?: "", "1", getWarmthScene().sceneKey, getWarmData(), getTopicSource(), getSourceUrl(), getActId())

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            addCategory(Intent.CATEGORY_DEFAULT)
            // The description and URL are joined with nothing between them, so any separator has
            // to come from the response text.
            putExtra(Intent.EXTRA_TEXT, response.description + response.url)
            type = "text/*"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share via")

        // Set before launch, so the activity-result callback or onResume can find the moment id
        // when the chooser returns.
        pendingShareId = moment.id
        resultLauncher.launch(shareIntent)
    }

}
