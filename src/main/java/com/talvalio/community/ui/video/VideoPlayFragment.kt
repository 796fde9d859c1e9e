/*
 * Plays a vertically paged video feed and pages more videos in through a refresh helper.
 * newInstance packs the launch values into a Bundle. onInitView reads the comment and keyboard
 * flags, seeds the list from either a user's video list or a single video, and starts the first
 * load. The refresh helper's data interceptor pushes each page into both the video view and its
 * adapter, so their positions stay aligned. After the first non-empty refresh it can open the
 * comments dialog once. onInitData wires the back, page-change, sensitive-content and
 * horizontal-swipe seek handlers, and onPrepareData turns like results into EventBus posts or
 * restores the item's earlier like state.
 */
package com.talvalio.community.ui.video

import adapter.AdapterHost
import android.os.Bundle
import android.view.MotionEvent
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.config.MomentLikeType
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.WarmthListItem
import com.lannonex.base.data.bean.community.getReal
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createSmartListRefreshHelper
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.view.dialog.send.WarmthSendDialog
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.exceptions.DataPackException
import com.lannonex.core.utils.Logger
import com.talvalio.community.R
import com.talvalio.community.data.event.WarmthLikeEvent
import com.talvalio.community.data.result.MomentLikeBeanResult
import com.talvalio.community.databinding.VideoPlayFragmentBinding
import com.talvalio.community.ui.warmth.WarmthFragmentModel
import com.talvalio.community.ui.warmth.adapter.WarmthListAdapter
import com.talvalio.community.view.TXVideoBaseView2
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoPlayFragment : HiltVideoPlayBaseFragment<VideoPlayFragmentBinding>(),
    SmartListRefreshHelper.SmartListView<WarmthListItem> {
    /**
     * Kept so showSendDialog can return early while a dialog from an earlier click is still
     * visible.
     */
    private var sendDialog: WarmthSendDialog? = null
    /**
     * Filled on the first getAdapterHost call from the video view's adapter; every later call
     * returns this same instance.
     */
    private var cachedAdapter: AdapterHost<WarmthListItem>? = null
    /**
     * Read from the arguments in onInitView and cleared by the first refresh result that still has
     * items after de-duplication, so the comments dialog opens at most once.
     */
    private var showComments: Boolean = false
    /**
     * Read from the arguments and passed through to showVideoCommentsDialog.
     */
    private var openKeyboard: Boolean = false

    @get:JvmName("refreshHelper")
    private val refreshHelper: SmartListRefreshHelper<WarmthListItem> by lazy {
        // Created on first access, which is the page/autoRefresh call at the end of onInitView;
        // pull-to-refresh is disabled here as well as on the layout.
        val helper: SmartListRefreshHelper<WarmthListItem> =
            createSmartListRefreshHelper(fragmentModel, enableRefresh = false)
        // Refresh and load-more results both come through here, and each appends to the video view
        // and the adapter with the same list so list positions match. Both paths end by finishing
        // the layout and returning true.
        helper.addDataInterceptor { isRefresh, data ->
            val list = toVideoDetailItems(data.getListNoNull()).toMutableList()
            if (!isRefresh) {
                binding.videoView.refreshLayout.setEnableLoadMore(true)
                binding.videoView.appendVideos(list)
                (getAdapterHost() as WarmthListAdapter).addDatas(list)
                // The second argument is true when the result reports no next page.
                getRefreshLayout().finishLoadMore(true, !data.isHasNextPage())
            } else {
                // 首条与已展示的视频相同时去重
                val videoData = fragmentModel.videoData
                // The seeded video is already on screen from onInitView, so a refresh whose first
                // item has the same id drops it. Example: seeded id "a", page [a, b, c] appends
                // [b, c].
                if (videoData != null && list.size > 0 && list[0] is WarmthListBean) {
                    if ((list[0] as WarmthListBean).id == videoData.id) {
                        list.remove(list[0])
                    }
                }
                binding.videoView.appendVideos(list)
                (getAdapterHost() as WarmthListAdapter).addDatas(list)
                getRefreshLayout().finishRefresh(true, !data.isHasNextPage())
                if (showComments && list.isNotEmpty()) {
                    showComments = false
                    if (fragmentModel.videoData != null) {
                        val bean = fragmentModel.videoData as WarmthListBean
                        // A non-null momentId is preferred as the dialog's id; otherwise the
                        // bean's id is used, or an empty string when that is null.
                        fragmentModel.momentId?.let {
                            showVideoCommentsDialog(it, fragmentModel.videoData, 0, openKeyboard)
                        } ?: run {
                            showVideoCommentsDialog(bean.id ?: "", bean, 0, openKeyboard)
                        }
                    }
                }
            }
            (getAdapterHost() as WarmthListAdapter).loadMoreComplete()
            getRefreshLayout().finishAll(true)
            true
        }
        // Returns false for every error without touching the list.
        helper.addErrorInterceptor { _, _ ->
            false
        }
        helper
    }

    /**
     * Changes the item in place; items that are not WarmthListBean come back unchanged.
     */
    private fun markAsVideoDetail(item: WarmthListItem): WarmthListItem {
        if (item is WarmthListBean) {
            item.momentType = MomentType.VIDEO_DETAIL.toString()
        }
        return item
    }

    /**
     * Builds a new list, but it holds the same item objects, which are marked in place.
     */
    private fun toVideoDetailItems(list: List<WarmthListItem>): List<WarmthListItem> =
        list.map { markAsVideoDetail(it) }.toList()

    companion object {
        // Null booleans are stored as false and nullable strings are stored as given. The keys
        // ending "data" and "DATA" differ only in case, so they are two separate entries.
        fun newInstance(
            data: String?,
            momentId: String?,
            isShowComments: Boolean?,
            isUserInfoSource: Boolean,
            userListVideoList: String,
            isOpenKeyboard: Boolean?
        ): VideoPlayFragment {
            val fragment = VideoPlayFragment()
            val bundle = Bundle()
            bundle.putString("/community/key/videoPlay/data", data)
            bundle.putString("/community/key/videoPlay/momentId", momentId)
            bundle.putBoolean("/community/key/videoPlay/isUserInfoSource", isUserInfoSource)
            bundle.putString("/community/key/videoPlay/DATA", userListVideoList)
            bundle.putBoolean("/community/key/videoPlay/isShowComments", isShowComments ?: false)
            bundle.putBoolean("/community/key/videoPlay/isOpenKeyboard", isOpenKeyboard ?: false)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getWarmthScene(): WarmthScene {
        return WarmthScene.UNKNOWN
    }

    /**
     * Calls getViewModel on every access rather than holding a reference.
     */
    val fragmentModel: VideoPlayModel
        get() = getViewModel(VideoPlayModel::class.java)

    override fun createFragmentModel(): WarmthFragmentModel = fragmentModel


    override fun onInitView() {
        super.onInitView()
        (binding.backArrow.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(requireContext())

        // Both flags fall back to false when the fragment has no arguments.
        showComments =
            arguments?.getBoolean("/community/key/videoPlay/isShowComments", false) ?: false
        openKeyboard =
            arguments?.getBoolean("/community/key/videoPlay/isOpenKeyboard", false) ?: false
        binding.videoView.let {
            it.setAdapter(warmthListAdapter)
            // Null also takes this branch, because only an explicit false selects the single-video
            // path.
            if (fragmentModel.isUserInfoSource != false) {
                // Any exception while seeding is swallowed, and loading goes on with whatever got
                // set.
                try {
                    val list = fragmentModel.userVideoList
                    if (list != null) {
                        it.setVideos(list, fragmentModel.isUserInfoSource)
                        (getAdapterHost() as WarmthListAdapter).replaceData(list)
                        val linearLayoutManager =
                            it.recyclerView.layoutManager as LinearLayoutManager?
                        if (linearLayoutManager != null) {
                            // Scrolls to the last item of the seeded list, with its top aligned to
                            // the list's top.
                            linearLayoutManager.scrollToPositionWithOffset(list.size - 1, 0)
                        }
                    }
                } catch (e: Exception) {
                }
            } else {
                // Only videoData seeds the list; a momentId alone adds nothing here and leaves the
                // list to the first load.
                if (fragmentModel.videoData != null || fragmentModel.momentId != null) {
                    fragmentModel.videoData?.let {
                        val markedList = listOf(markAsVideoDetail(it))
                        binding.videoView.setVideos(markedList)
                        (getAdapterHost() as WarmthListAdapter).replaceData(markedList)
                    }
                }

            }

            it.refreshLayout.setEnableLoadMore(true)
            it.refreshLayout.setEnableRefresh(false)

            // The helper's page counter is set before autoRefresh starts the first load, which is
            // handled by the data interceptor.
            refreshHelper.page = 3
            refreshHelper.autoRefresh()
        }

    }

    override fun onInitData() {
        super.onInitData()
        val backArrow = binding.backArrow
        // 点击间隔 800ms 内不重复响应
        backArrow.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Presses within 800 ms of the previous accepted one are ignored: accepted at 1000, a
            // press at 1500 is dropped (500 ≤ 800), a press at 1900 goes through. A Checkable view
            // skips the check.
            if (currentTimeMillis - backArrow.getLastClickTime() > 800L || backArrow is Checkable) {
                backArrow.setLastClickTime(currentTimeMillis)
                trackVideoAction(null, null, "12")
                requireActivity().finish()
            }
        }
        (getAdapterHost() as WarmthListAdapter).setOnSensitiveClickListener { model, pos ->
            model?.let {
                (getAdapterHost() as WarmthListAdapter).updateFirst({ _, item ->
                    item is WarmthListBean && item.id == (it.id ?: "")
                }, 5, { _, item ->
                    it.isClickView = !it.isClickView
                    // Toggles the clicked model's state and recomputes its sensitive-play flag. It
                    // then refreshes that page in the video view and copies both values onto the
                    // matching adapter item.
                    it.videoDetailModel.isSensitivePlay = it.setSensitivePlay()
                    binding.videoView.updateVideo(pos, it)
                    (item as? WarmthListBean)?.isClickView = it.isClickView
                    (item as? WarmthListBean)?.videoDetailModel?.isSensitivePlay =
                        it.videoDetailModel.isSensitivePlay
                })
            }
        }

        (getAdapterHost() as WarmthListAdapter).setOnVideoPlayingChangedListener { isVideoPlaying ->
            binding.tvTitle.isVisible = isVideoPlaying
        }
        // Looks the item up in the adapter by page position; a non-bean item is reported as null.
        binding.videoView.onCurrentPageListener = { position, isSlideUp ->
            val item =
                getAdapterHost().datas[position] as? WarmthListBean
            trackVideoAction(item,position, if (isSlideUp) "13" else "14")
        }
        // Shared by every swipe event through the closure: a DOWN event records the start x and
        // seekbar progress, and later events measure from them.
        var downX = 0F
        var progress = 0F
        // 左右滑动调整当前视频进度
        binding.videoView.onSwipeLeftAndRightListener = { event, type ->
            Logger.debug("12333333333333", "type:" + type+"  x:"+event.x+"  rawX:"+event.rawX)
            val currentlyPosition = binding.videoView.currentlyPosition
            binding.videoView.recyclerView.layoutManager?.findViewByPosition(currentlyPosition)
                ?.let { view ->
                    val playView = view.findViewById<TXVideoBaseView2>(R.id.baseItemView)
                    // Nothing happens while the seekbar is hidden, so a swipe cannot seek then.
                    val seekbar=playView.seekbar
                    if (seekbar.isVisible){
                        if (event.action==MotionEvent.ACTION_DOWN){
                            downX=event.x
                            progress=playView.seekbar.progress.toFloat()
                        }else{
                            val max=playView.seekbar.max
                            val p=(event.x - downX)
                            // A swipe across the full screen width moves a quarter of max.
                            // Example: max 60000, width 1080, a 540 px swipe to the right adds
                            // 60000 × 0.5 / 4 = 7500; a swipe to the left subtracts.
                            val progressDelta=max*(p/DisplayUtils.getScreenWidth(requireContext())*1.0f/4.0f)
                            val newProgress=progress+progressDelta
                            // Progress is set on every move so the bar follows the finger, but the
                            // player only seeks on UP.
                            playView.seekbar.progress = newProgress.toInt()
                            if (event.action==MotionEvent.ACTION_UP){
                                Logger.debug("12333333333333", "seekbar.progress:"+playView.seekbar.progress)
                                // Integer division drops the remainder, so a progress of 7500
                                // seeks to 7.
                                playView.seekTo(playView.seekbar.progress / 1000)
                                playView.setProgressTimeVisible(false)
                            }else{
                                playView.setProgressTimeVisible(true)
                            }
                        }
                    }
                }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.community_fragment_video_play
    }

    /**
     * Returns false for the base class's item-play switch.
     */
    override fun enableItemPlay(): Boolean {
        return false
    }

    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.videoView.refreshLayout
    }

    /**
     * Needs the binding, so it must not be called before the view exists; it throws if the view's
     * adapter is null.
     */
    override fun getAdapterHost(): AdapterHost<WarmthListItem> {
        if (cachedAdapter == null) {
            cachedAdapter = binding.videoView.mAdapter
        }
        return cachedAdapter!!
    }

    override fun getFeedRecyclerView(): RecyclerView? {
        return binding.videoView.recyclerView
    }

    /**
     * Releases and destroys the player and drops the swipe listener. The RecyclerView's adapter is
     * detached before the base class tears down the view.
     */
    override fun onDestroyView() {
        binding.videoView.release()
        binding.videoView.destroy()
        binding.videoView.onSwipeLeftAndRightListener = null
        getFeedRecyclerView()?.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback whenever the fragment is no longer visible.
        binding.videoView.pausePlayer()
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // Collection is tied to lifecycleScope, so it runs until the fragment itself is destroyed.
        lifecycleScope.launch {
            warmthFragmentModel.getLikeResultFlow().collect {
                when (it) {
                    is SuperResult.Success -> {
                        // The event carries the negated like flag of the result, a fixed
                        // communityType of "1", and the target, comment and emoji ids.
                        EventBus.getDefault().post(
                            WarmthLikeEvent(
                                like = !it.data.like,
                                likeType = it.data.likeType,
                                communityType = "1",
                                targetId = it.data.targetId,
                                commentId = it.data.commentId,
                                likeEmojiType = it.data.likeEmojiType
                            )
                        )
                    }

                    is SuperResult.Failure -> {
                        handleLikeError(it.throwable)
                    }
                }

            }
        }
    }

    /**
     * 处理视频点赞错误
     */

    private fun handleLikeError(e: Throwable) {
        // Only a DataPackException whose payload is a MomentLikeBeanResult restores list state;
        // every error, handled here or not, still reaches handleError.
        if (e is DataPackException) {
            val dataResult: MomentLikeBeanResult? = e.data as? MomentLikeBeanResult
            // For a moment like, the matching item gets liked=true when the result has like=false,
            // or like=true with an old emoji. Liked=false is set only for like=true with no old
            // emoji, and the emoji is then set back to the old value.
            if (dataResult != null && dataResult.likeType == MomentLikeType.MOMENT.toString()) {
                warmthListAdapter.updateFirst(
                    { _, item ->
                        item is WarmthListBean && item.id == dataResult.targetId
                    },
                    1,
                    { _, item ->
                        // 恢复点赞前的状态
                        if (dataResult.like && dataResult.oldLikeEmojiType != null || !dataResult.like) {
                            (item as? WarmthListBean)?.setLike(true)
                        } else {
                            (item as? WarmthListBean)?.setLike(false)
                        }
                        (item as? WarmthListBean)?.likeEmoteType =
                            dataResult.oldLikeEmojiType
                    }
                )

            } else if (dataResult != null && dataResult.likeType == MomentLikeType.COMMENT.toString()) {
                warmthListAdapter.updateFirst(
                    { _, item ->
                        item is WarmthListBean && item.id == dataResult.targetId
                    },
                    3,
                    { _, item ->

                        (item as? WarmthListBean)?.commentList?.forEach { comment ->
                            if (comment.id == dataResult.commentId) {
                                // For a comment like, only comments whose id matches have their
                                // like flag set to the negation of the result's flag.
                                comment.setLike(!dataResult.like)
                            }
                        }
                    }
                )

            }
        }

        handleError(e)

    }


    /**
     * Opens the send dialog with no reply target.
     */
    override fun onCommentsClick(data: WarmthListBean) {
        showSendDialog(null, data)
    }

    private fun showSendDialog(
        toReply: WarmthCommentBean?,
        data: WarmthListBean
    ) {
        // A visible dialog blocks a second one; a dismissed dialog doesn't.
        if (sendDialog?.isVisible == true) return
        lifecycleScope.launch {
            // The login check is suspending, so it runs in lifecycleScope; the second argument
            // differs between a reply and a new comment.
            val isLogin = checkLogin(
                "1",
                if (toReply == null) 5 else 6
            )
            if (isLogin) {
                // The dialog is built for the item returned by getReal, while setWarmthData gets
                // the original bean and the reply target.
                val target = getReal(data)
                val dialog = WarmthSendDialog(target)
                dialog.onTextChangedListener = {

                }
                dialog.setWarmthData(data, toReply)
                dialog.setOnDismissListener(object : WarmthSendDialog.OnDismissListener {
                    override fun onDismissed(content: String) {
                    }
                })
                dialog.onSendListener = { _ ->
                }
                // Stored so the visibility check above sees this dialog on the next call.
                sendDialog = dialog
                sendDialog?.show(childFragmentManager, "WarmthSendDialog")
            }
        }
    }
}
