/*
 * Shows one comment and its replies in a bottom sheet, loading the reply list through a
 * SmartListRefreshHelper backed by WarmthCommentViewModel and drawing it with WarmthDetailAdapter.
 * A like tap first toggles the header or the matching row locally, then sends the request through
 * WarmthFragmentModel. That model's like flow then either broadcasts a WarmthLikeEvent or undoes
 * the toggle. Replies go through WarmthSendDialog after a user status check, and sent replies come
 * back over EventBus and are inserted at the top. Comment results, which are handled as deletions,
 * and keyboard hints from the shared models update the list, the comment count binding and the
 * scroll position.
 */
package com.talvalio.community.ui.warmth.detail

import app.community.comment.WarmthDetailAdapter
import android.content.DialogInterface
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Checkable
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.lib_utils.KeyboardUtils
import com.example.lib_utils.DisplayUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lannonex.base.config.MomentLikeType
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.real
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.model.event.WarmthCommentSendEvent
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.createRefreshHelper
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.ExtraUrlSpan
import com.lannonex.base.view.dialog.send.CommentDeleteEvent
import com.lannonex.base.view.dialog.send.WarmthSendActViewModel
import com.lannonex.base.view.dialog.send.WarmthSendDialog
import com.lannonex.base.view.status.StatusView
import com.lannonex.base.view.status.StatusViewBuilder
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.exceptions.DataPackException
import com.talvalio.community.R
import com.talvalio.community.data.event.WarmthLikeEvent
import com.talvalio.community.data.result.MomentLikeBeanResult
import com.talvalio.community.databinding.FragmentWarmthCommentsBinding
import com.talvalio.community.databinding.WarmthDetailItemBinding
import com.talvalio.community.ui.warmth.WarmthFragmentModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.showChildFragment
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import adapter.AdapterHost

/**
 * Acts both as the sheet host and as the list view driven by SmartListRefreshHelper, which pulls
 * its adapter and refresh layout from the overrides below.
 */
@AndroidEntryPoint
@Route(path = "/community/fragment/comments")
class WarmthCommentsFragment : Hilt_WarmthCommentsFragment<FragmentWarmthCommentsBinding>(),
    SmartListRefreshHelper.SmartListView<WarmthCommentBean> {
    /**
     * One-shot listener: onDismiss calls it and then clears it, so it fires for at most one
     * dismissal.
     */
    var onDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Stays null until onInitView runs, so an earlier onFirstLoad refresh is a silent no-op.
     */
    private var refreshHelper: SmartListRefreshHelper<WarmthCommentBean>? = null

    private val viewModel by lazy {
        createFragmentViewModel(WarmthCommentViewModel::class.java)
    }

    private val warmthFragmentModel by lazy {
        createActivityViewModel(WarmthFragmentModel::class.java)
    }

    private val detailViewModel by lazy {
        createActivityViewModel(WarmthDetailFragmentViewModel::class.java)
    }

    private val sendViewModel by lazy {
        createActivityViewModel(WarmthSendActViewModel::class.java)
    }

    private var contentSpan: SpannableString? = null

    /**
     * Read once, on first access, from the current detail value; a null detail gives false, and
     * later changes to detailLiveData are not seen here or by the adapter built from it.
     */
    private val real by lazy {
        detailViewModel.detailLiveData.value?.real == true
    }

    override fun getSheetHeight(): Int {
        // Sheet height is 95.7% of the screen, e.g. 2000 px gives 1914 px after truncation to Int.
        return (DisplayUtils.getScreenHeight(requireContext()) * 0.957f).toInt()
    }

    override fun getLayoutResId(): Int {
        return R.layout.community_fragment_warmth_comments
    }

    override fun getRefreshLayout(): RefreshLayoutInterface {
        return binding.refreshLayout
    }

    override fun getTheme(): Int {
        return R.style.base_bottom_sheet_dialog
    }

    private val commentsAdapter: WarmthDetailAdapter by lazy {
        WarmthDetailAdapter(real)
    }

    override fun getAdapterHost(): AdapterHost<WarmthCommentBean> {
        return commentsAdapter
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * The returned span keeps the URL spans applied by ExtraUrlSpan. The copy stored on the
     * comment is rebuilt from the plain text only, so it carries no spans.
     */
    fun buildContentSpan(comment: WarmthCommentBean): SpannableString {
        val contentSpan =
            SpannableString(comment.text.orEmpty()).apply {
                ExtraUrlSpan.applyUrlSpan(requireContext(),this, isLink = true)
            }
        comment.contentSpan = SpannableString(contentSpan.toString())
        return contentSpan
    }

    /**
     * The list is fetched only when the base class reports the view as shown; otherwise no request
     * is made.
     */
    override fun onFirstLoad(queryShowView: Boolean) {
        super.onFirstLoad(queryShowView)
        if (queryShowView) {
            refreshHelper?.refresh()
        }
    }

    private fun shareComment(comment: WarmthCommentBean, source: String) {
        // Opens the commenter's profile only when the detail is marked real; otherwise the tap
        // does nothing.
        if (detailViewModel.detailLiveData.value?.real == true) {
            getContext()?.openUserInfo(comment.commentLogin, source, viewModel.actId)
        }
    }

    /**
     * Optimistic toggle, run before the network call in postLike. A matching header comment is
     * flipped and rebound. Otherwise the first adapter row with that id is flipped. If both the id
     * and the header comment are null they compare equal, and nothing is flipped.
     */
    private fun postCommentLike(commentId: String? = null) {
        if (commentId == viewModel.comment?.id) {
            viewModel.comment?.setLike(viewModel.comment?.isLiked() == false)
            binding.headerInclude.setComment(viewModel.comment)
        } else {
            commentsAdapter.updateFirst({ _, item -> item.id == commentId }, 3) { index, _ ->
                commentsAdapter.datas[index].setLike(!commentsAdapter.datas[index].isLiked())
            }
        }
    }

    /**
     * Resolves to true only when the status check ends with DismissedResult; callers pass 6 for
     * replies and 4 for likes, and needGap is forwarded as checkBanned.
     */
    private suspend fun checkLogin(source: Int, needGap: Boolean = true): Boolean {
        return UserStatusStatusUtil.checkUserStatus(
            childFragmentManager,
            detailViewModel.detailLiveData.value?.communityType,
            source,
            checkBanned = needGap
        ) == DialogResult.DismissedResult
    }

    /**
     * Undoes the local toggle made by postCommentLike. The caller reports the error.
     */
    private fun setLikeFailure(throwable: Throwable) {
        // Only failures wrapped in DataPackException with a MomentLikeBeanResult payload can be
        // reverted. Any other throwable yields a null result, and the later checks then match
        // nothing to revert.
        val result = (throwable as? DataPackException)?.data as? MomentLikeBeanResult
        // The header comment is checked first and returns early, so a header like is never also
        // searched for in the list.
        if (result?.commentId == viewModel.comment?.id) {
            viewModel.comment?.also { comment ->
                comment.setLike(viewModel.comment?.isLiked() == false)
            }
            binding.headerInclude.setComment(viewModel.comment)
            return
        }
        // List rows are flipped back only for comment-type likes, using the same first-match
        // lookup as postCommentLike.
        if (result?.likeType == MomentLikeType.COMMENT.toString()) {
            commentsAdapter.updateFirst({ _, item ->
                item.id == result?.commentId
            }, 3) { index, _ ->
                commentsAdapter.datas[index].setLike(!commentsAdapter.datas[index].isLiked())
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base dismissal runs first, then the external listener, which is dropped so a later
        // dismissal cannot call it again.
        super.onDismiss(dialog)
        onDismissListener?.onDismiss(dialog)
        onDismissListener = null
    }

    private fun showWarmthSendDialog(warmthCommentBean: WarmthCommentBean) {
        // Replying to one's own comment is refused with a toast before any login check or dialog.
        if (UserHelper.isCurrentUser(warmthCommentBean.commentLogin.orEmpty())) {
            showToast(getResString(R.string.community_text_cannot_reply_to_yourself))
            return
        }else {
            // The status check is suspending, so it runs in a coroutine that only proceeds while
            // the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                if (checkLogin(6)) {
                    detailViewModel.detailLiveData.value?.run {
                        // The bottom bar is hidden while the send dialog is open and shown again
                        // from the dialog's dismiss callback.
                        binding.container.visibility = View.GONE
                        val sendDialog =
                            WarmthSendDialog(detailViewModel.detailLiveData.value?.real == true)
                        sendDialog.onSendListener = {
                            MomentStatReporter.reportCommentClickWithUpstream(
                                warmthCommentBean.id.orEmpty(),
                                detailViewModel.source.orEmpty(),
                                true,
                                detailViewModel.sourcePlateId,
                                viewModel.actId
                            )
                        }
                        sendDialog.setWarmthData(this, warmthCommentBean)
                        sendDialog.setOnDismissListener(object : WarmthSendDialog.OnDismissListener {
                            override fun onDismissed(content: String) {
                                binding.container.visibility = View.VISIBLE
                            }
                        })
                        // On error code 50002 the first row whose id equals the reported id is
                        // removed from the list; other codes leave the list unchanged.
                        sendDialog.onErrorListener = { code, id ->
                            if (code == 50002) {
                                commentsAdapter.datas.firstOrNull { item -> item.id == id }?.let { item ->
                                    commentsAdapter.remove(item)
                                }
                            }
                        }
                        sendDialog.show(childFragmentManager, "WarmthSendDialog")
                    }
                }
            }
        }
    }

    override fun onObserver() {
        super.onObserver()
        // Each collector uses launchWhenResumed or launchWhenStarted, so results are only handled
        // while the fragment's lifecycle is at least in that state.
        lifecycleScope.launchWhenResumed {
            warmthFragmentModel.getCommentResultFlow().collect { result ->
                when (result) {
                    is SuperResult.Success<WarmthCommentBean> -> {
                        val response = result.data
                        // A deleted parent comment takes the whole sheet with it: the event is
                        // posted and the sheet dismissed. A deleted reply is removed from the list
                        // and the count drops by one.
                        if (response.parent == true) {
                            EventBus.getDefault().post(CommentDeleteEvent(response))
                            dismiss()
                        } else {
                            commentsAdapter.remove(response)
                            // The count is decremented without a lower bound, and
                            // executePendingBindings pushes the new value to the view at once.
                            binding.commentCount -= 1L
                            binding.executePendingBindings()
                            EventBus.getDefault().post(CommentDeleteEvent(response))
                        }
                    }
                    is SuperResult.Failure -> {
                        result.throwable.handleError(detailActivity)
                    }
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            sendViewModel.hintEvents.collect {
                detailActivity?.showDeleteDialog(it.contentText)
            }
        }

        lifecycleScope.launchWhenResumed {
            warmthFragmentModel.getLikeResultFlow().collect {
                when (it) {
                    is SuperResult.Success -> {
                        // The posted event carries the inverse of data.like, together with the ids
                        // and types from the result and the communityType of the current detail.
                        EventBus.getDefault().post(
                            WarmthLikeEvent(
                                targetId = it.data.targetId,
                                commentId = it.data.commentId,
                                like = !it.data.like,
                                likeType = it.data.likeType,
                                communityType = detailViewModel.detailLiveData.value?.communityType,
                                likeEmojiType = it.data.likeEmojiType
                            )
                        )
                    }
                    is SuperResult.Failure -> {
                        // The local toggle is undone before the error is shown, so the header or
                        // row returns to its state before the tap.
                        setLikeFailure(it.throwable)
                        it.throwable.handleError(detailActivity)
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // collectLatest drops work for an older hint when a newer one arrives.
            sendViewModel.hintState.collectLatest {
                val commentId = it?.commentId
                val inputKeyHeight = it?.keyboardHeight
                // Hints for the header comment are ignored, and so are heights of 80% of the
                // screen or more; e.g. on a 2000 px screen a value of 1600 or above skips
                // scrolling, while a null height counts as 0 and passes.
                if (commentId != viewModel.comment?.id &&
                    ((inputKeyHeight?.toFloat() ?: 0f) < (DisplayUtils.getScreenHeight(requireContext()) * 0.8f))
                ) {
                    if (commentId != null && inputKeyHeight != null) {
                        // Only rows currently attached to the RecyclerView are searched, by
                        // matching the bound comment id, so an off-screen row yields null and no
                        // scroll.
                        val view = binding.commentList.children.find {
                            val holder = binding.commentList.getChildViewHolder(it) as BaseDataBindingHolder<*>
                            val binding = holder.dataBinding
                            val result = binding is WarmthDetailItemBinding && binding.comment?.id == commentId
                            result
                        }
                        if (view != null) {
                            val location = IntArray(2)
                            view.getLocationOnScreen(location)
                            // deltaY is the row's bottom edge on screen (top plus height) minus
                            // inputKeyHeight; e.g. top 1500, height 200 and inputKeyHeight 1300
                            // give 400, and the scroll view moves up 400 px.
                            val deltaY = location[1] - inputKeyHeight + view.height
                            if (deltaY > 0) {
                                binding.scrollView.smoothScrollBy(0, deltaY)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onInitView() {
        super.onInitView()

        refreshHelper = createRefreshHelper(viewModel).apply {
            // Each loaded page updates the comment count from its total when the total is present,
            // and the interceptor returns false.
            addDataInterceptor { _, iListData ->
                iListData.getTotal()?.let {
                    binding.commentCount = it.toLong()
                    binding.executePendingBindings()
                }
                false
            }
        }
        binding.setLoadingMore(real)
        binding.setComment(viewModel.comment)
        binding.executePendingBindings()
        // Pull-to-refresh is disabled; the list is fetched from onFirstLoad instead.
        binding.refreshLayout.setEnableRefresh(false)
        binding.commentList.adapter = commentsAdapter
        // The spanned text is kept in the field so a later tap on nameText can fire its first
        // ClickableSpan.
        viewModel.comment?.apply {
            val contentSpan = buildContentSpan(this)
            this@WarmthCommentsFragment.contentSpan = contentSpan
            binding.headerInclude.nameText.text = contentSpan
        }
        // With skipCollapsed set, hiding the sheet skips the collapsed state.
        getBottomSheetBehavior()?.setSkipCollapsed(true)
    }

    override fun onViewListener() {
        super.onViewListener()
        // Captured once when listeners are set, so later detail updates do not change the id used
        // for likes or the real check for replied names.
        val warmthListBean = detailViewModel.detailLiveData.value
        binding.backButton.setOnDebouncedListener {
            getBottomSheetBehavior()?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        binding.headerInclude.avatar.setOnDebouncedListener {
            viewModel.comment?.let { comment ->
                shareComment(comment, "5")
            }
        }
        binding.headerInclude.contentText.setOnDebouncedListener {
            viewModel.comment?.let { comment ->
                shareComment(comment, "5")
            }
        }
        // Tapping this container likes or unlikes the header comment, passing its current state,
        // which postLike inverts.
        binding.headerInclude.replyContainer.setOnDebouncedListener {
            if (viewModel.comment != null) {
                postLike(warmthListBean?.id, viewModel.comment?.id, viewModel.comment?.isLiked() == true)
            }
        }
        binding.headerInclude.root.setOnDebouncedListener {
            viewModel.comment?.also { comment ->
                showWarmthSendDialog(comment)
            }
        }
        binding.headerInclude.root.setOnLongClickListener {
            detailActivity?.showCommentActionDialog(viewModel.comment)
            true
        }
        binding.titleText.setOnDebouncedListener {
            viewModel.comment?.also { comment ->
                showWarmthSendDialog(comment)
            }
        }
        // Forwards the tap to the first ClickableSpan of the header text, if any; e.g. a link in
        // the text is opened instead of the reply dialog.
        binding.headerInclude.nameText.setOnDebouncedListener {
            val spans: Array<ClickableSpan>? =
                contentSpan?.getSpans(0, contentSpan?.length ?: 0, ClickableSpan::class.java)
            if (!spans.isNullOrEmpty()) {
                spans[0].onClick(binding.headerInclude.nameText)
            }
        }
        commentsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.datas[position]
            when (view.id) {
                // postLike receives the current state, while the report receives the new state
                // (!isLiked).
                R.id.llLike -> {
                    val id = warmthListBean?.id
                    val isLiked = item.isLiked()
                    postLike(
                        id, item.id, isLiked
                    )
                    //帖子动态评论点赞行为上报
                    MomentStatReporter.reportCommentLikeWithUpstream(
                        id = id.orEmpty(),
                        warmthUpstreamScene = detailViewModel.source ?: "",
                        isLiked = !isLiked,
                        tabId = detailViewModel.sourcePlateId,
                        topicFrom = viewModel.topicSource,
                        actId = viewModel.actId
                    )
                }
                R.id.ivAvatar, R.id.tvName -> {
                    shareComment(item, "5")
                }
                R.id.tvRepliedName -> {
                    if (warmthListBean?.real == true) {
                        getContext()?.openUserInfo(item.replyLogin, "5", viewModel.actId)
                    }
                }
                // The first ClickableSpan in the row's stored text takes the tap; with no spans or
                // no stored text, the tap opens the reply dialog.
                R.id.tvContent -> {
                    item.contentSpan?.let {
                        val spans: Array<ClickableSpan>? =
                            it.getSpans(0, it.length, ClickableSpan::class.java)
                        if (!spans.isNullOrEmpty()) {
                            spans[0].onClick(view)
                        } else {
                            showWarmthSendDialog(item)
                        }
                    }?: showWarmthSendDialog(item)
                }
            }
        }
        commentsAdapter.setOnItemClickListener { adapter, _, position ->
            showWarmthSendDialog(adapter.datas[position])
        }
        // Returning true consumes the long click so the row click does not also fire.
        commentsAdapter.setOnItemLongClickListener { adapter, view, position ->
            detailActivity?.showCommentActionDialog(adapter.datas[position])
            MomentStatReporter.reportMomentOtherActionWithUpstream(
                id = detailViewModel.detailLiveData.value?.id.toString(),
                warmthUpstreamScene = detailViewModel.source ?: "0",
                action = "8",
                data = WarmContentListStatData(
                    tabId = "",
                    tabId1 = detailViewModel.sourcePlateId.orEmpty()
                ),
                actId = viewModel.actId
            )
            true
        }
        getStatusView()?.setOnStatusChangeListener(object : StatusView.OnStatusChangeListener{
            override fun onStatusChange(newStatus: StatusViewBuilder, oldStatus: StatusViewBuilder) {
                // The bottom bar is visible only in the Content status.
                binding.container.visibility =  if (newStatus == StatusViewBuilder.Content) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * Resolves to null when the host is not a WarmthDetailActivity, so every call made through it
     * is skipped.
     */
    private val detailActivity: WarmthDetailActivity?
        get() {
            return activity as? WarmthDetailActivity
        }

    /**
     * like is the current state, and the request asks for !like. The local toggle runs first so
     * the UI changes at once, and setLikeFailure undoes it if the request fails.
     */
    private fun postLike(id: String? = null, commentId: String? = null, like: Boolean) {
        lifecycleScope.launchWhenResumed {
            if (checkLogin(4)) {
                postCommentLike(commentId)
                warmthFragmentModel.postMomentLike(
                    id,
                    commentId,
                    !like,
                    MomentLikeType.COMMENT.toString(),
                    null,
                    null
                )
            }
        }
    }

    /**
     * Called on the main thread for each sent comment while the fragment is registered with
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthCommentSendEvent) {
        // Comments flagged parent are not added to this reply list.
        if (event.warmthCommentBean.parent == true) {
            return
        }
        // New replies go to index 0; the count rises by one, the keyboard is hidden and the list
        // scrolls to the top so the reply is visible.
        commentsAdapter.addData(0, event.warmthCommentBean)
        binding.commentCount += 1L
        binding.executePendingBindings()
        KeyboardUtils.hideSoftInput(activity)

        if (binding.commentList.layoutManager is LinearLayoutManager) {
            (binding.commentList.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }
    }
}

/**
 * Click listener that ignores repeated clicks within 800 ms; checkable views always pass.
 */
private inline fun <T : View> T.setOnDebouncedListener(crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views bypass the 800 ms gap. Only accepted clicks update the stored time, so
        // with clicks at 1000, 1500 and 1900 ms the second is dropped (500 ms gap) but the third
        // runs (900 ms gap).
        if (currentTimeMillis - getLastClickTime() > 800L || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
