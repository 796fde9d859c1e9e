/*
 * Shows a paged list of comments, with expandable reply threads, for one community post inside a
 * tree adapter. onInitView resolves the post through the view model, attaches the adapter and asks
 * the refresh helper for the first page of five. Each page of replies arrives on
 * childCommunityListLiveData and is merged under its parent row, and the thread's footer is then
 * updated. Like and comment results from WarmthFragmentModel are reposted on EventBus, and the
 * onMainEvent handlers patch the affected rows in place. The host is told about list changes, the
 * send-dialog state and sent text through the three callback properties.
 */
package com.talvalio.community.ui.video.dialog

import community.adapter.WarmthCommentAdapter
import adapter.AdapterHost
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.base.R
import com.lannonex.base.config.MomentLikeType
import com.lannonex.base.data.EmojiType
import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.bean.community.real
import com.lannonex.base.data.bean.community.video.FooterNode
import com.lannonex.base.model.event.WarmthCommentSendEvent
import com.lannonex.base.support.refresh.RefreshLayoutInterface
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.support.refresh.smartListRefreshHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.view.dialog.commonDialog.CommentActionDialog
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.send.WarmthSendDialog
import com.lannonex.base.view.dialog.send.WarmthSendEvent
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.utils.Logger
import com.talvalio.community.R as CommunityR
import com.talvalio.community.data.event.WarmthLikeEvent
import com.talvalio.community.databinding.FragmentVideoCommentsBinding
import com.talvalio.community.ui.warmth.WarmthFragmentModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch

/**
 * Hilt entry point that also acts as the SmartListView for SmartListRefreshHelper, which drives
 * paging through getRefreshLayout and getAdapterHost.
 */
@AndroidEntryPoint
class VideoCommentsFragment : BaseHiltFragment<FragmentVideoCommentsBinding>(),
    SmartListRefreshHelper.SmartListView<BaseNode> {

    /**
     * Called with true after a comment or reply is inserted, and with false after one is removed.
     */
    var onListChanged: ((added: Boolean) -> Unit)? = null
    /**
     * Called with false just before the send dialog is built, and with true when that dialog is
     * dismissed.
     */
    var onSendStateChanged: ((canSend: Boolean) -> Unit)? = null
    /**
     * Kept so that showWarmthSendDialog returns early while an earlier dialog is still visible.
     */
    private var sendDialog: WarmthSendDialog? = null
    /**
     * Draft texts keyed by buildCommentKey. When a key matches, its text is preloaded into the
     * send dialog. The map is read only when a dialog opens.
     */
    private var draftTexts: Map<String, String>? = null
    /**
     * Receives the sent text together with the same key that is used to look up the draft.
     */
    var onCommentSent: ((text: String?, key: String) -> Unit)? = null

    /**
     * Supplies dataLiveData (the post being shown), listType and the paged requests for top-level
     * comments and replies.
     */
    private val viewModel: VideoCommentsModel by lazy {
        getFragmentViewModel(VideoCommentsModel::class.java)
    }

    private val warmthFragmentModel: WarmthFragmentModel by lazy {
        getFragmentViewModel(WarmthFragmentModel::class.java)
    }
    /**
     * The adapter is built from dataLiveData.real on first access. onInitView therefore assigns
     * dataLiveData before it attaches the adapter.
     */
    private val videoCommentsDialogAdapter by lazy {
        WarmthCommentAdapter(viewModel.dataLiveData.real)
    }
    /**
     * Pull-to-refresh is disabled and an empty layout is shown when there are no comments.
     * pageSize is set later, in onInitView, before the first refresh.
     */
    private val refreshHelper: SmartListRefreshHelper<BaseNode> by lazy {
        smartListRefreshHelper(
            viewModel,
            enableRefresh = false,
            emptyLayoutRes = R.layout.base_status_empty
        )
    }

    override fun getLayoutResId() = CommunityR.layout.community_fragment_video_comments

    override fun getRefreshLayout(): RefreshLayoutInterface = binding.refreshLayout

    /**
     * The adapter is the host that the refresh helper fills with pages of BaseNode.
     */
    override fun getAdapterHost(): AdapterHost<BaseNode> = videoCommentsDialogAdapter

    /**
     * Must be called before the user opens a send dialog, because the map is only consulted when a
     * dialog is opened.
     */
    fun setDraftTexts(draftTexts: Map<String, String>?) {
        this.draftTexts = draftTexts
    }

    override fun onObserver() {
        super.onObserver()
        lifecycleScope.launch {
            // Blank signals are ignored; any other string is shown as a toast.
            viewModel.refreshSignalFlow.collect {
                if (it.isNotBlank()) {
                    it.showToast(this)
                }
            }
        }
        lifecycleScope.launch {
            // Only successful COMMENT likes are reposted. The event carries the inverted like
            // flag, but this fragment's own WarmthLikeEvent handler ignores that flag and flips
            // the row's current state instead.
            warmthFragmentModel.getLikeResultFlow().collect { value ->
                when (value) {
                    is SuperResult.Success -> {
                        val payload = value.data
                        if (payload.likeType == MomentLikeType.COMMENT.toString()) {
                            EventBus.getDefault().post(
                                WarmthLikeEvent(
                                    payload.targetId,
                                    payload.commentId,
                                    !payload.like,
                                    payload.likeType,
                                    viewModel.dataLiveData.communityType,
                                    payload.likeEmojiType,
                                    payload.likeEmoteTypes,
                                    payload
                                )
                            )
                        }
                    }
                    is SuperResult.Failure -> {
                        // Failures are routed to handleLikeError, which decides between a dialog
                        // and the generic error handling.
                        handleLikeError(value.throwable)
                    }
                    else -> {}
                }
            }
        }
        // Merges one page of replies into the parent row at parentPosition. That parent's last
        // child is expected to be a FooterNode.
        viewModel.childCommunityListLiveData.observe(viewLifecycleOwner, {
            if (it.throwable == null) {
                val newChildren = it.data.getListNoNull().toMutableList()
                // Visits every child except the last one, which is the footer, and drops new
                // replies whose id is already shown. Example: 3 replies plus a footer gives size
                // 4, so k runs over 0..2. A null child list gives an empty range.
                for (k in 0 until (videoCommentsDialogAdapter.data[it.parentPosition].childNode?.size ?: 0) - 1) {
                    val childNodes = videoCommentsDialogAdapter.data[it.parentPosition].childNode
                    if (childNodes != null && childNodes[k] is VideoWarmthCommentBean) {
                        val existingId = (childNodes[k] as VideoWarmthCommentBean).id
                        newChildren.removeAll { child -> existingId == child.id }
                    }
                }
                // Each reply is inserted at size-1, which is recomputed on every pass. This keeps
                // the arrival order and keeps the footer last.
                for (child in newChildren) {
                    videoCommentsDialogAdapter.nodeAddData(
                        videoCommentsDialogAdapter.data[it.parentPosition],
                        (videoCommentsDialogAdapter.data[it.parentPosition].childNode?.size ?: 0) - 1,
                        child
                    )
                }
                // Stores the page state so that the next "more" tap requests childNextPage + 1.
                // setData then redraws the parent row.
                val bean = videoCommentsDialogAdapter.data[it.parentPosition] as VideoWarmthCommentBean
                bean.setPage(it.data.nextPage, it.data.hasNextPage)
                videoCommentsDialogAdapter.setData(it.parentPosition, bean)
                // This cast assumes the footer is still the last child.
                val footerBean =
                    bean.childNode?.get((bean.childNode?.size ?: 0) - 1) as FooterNode
                // The number of loaded replies is size-1. Example with subCommentNum 7: 5 loaded
                // gives isShow 1, and 7 loaded gives isShow 2. With 0 loaded, neither branch runs
                // and the footer is left as it was.
                when {
                    (bean.childNode?.size ?: 0) - 1 > 0 && (bean.childNode?.size ?: 0) - 1 < bean.subCommentNum.toInt() -> {
                        footerBean.isShow = 1
                        videoCommentsDialogAdapter.nodeSetData(
                            videoCommentsDialogAdapter.data[it.parentPosition],
                            (videoCommentsDialogAdapter.data[it.parentPosition].childNode?.size ?: 0) - 1,
                            footerBean
                        )
                    }

                    (bean.childNode?.size ?: 0) - 1 >= bean.subCommentNum.toInt() -> {
                        footerBean.isShow = 2
                        videoCommentsDialogAdapter.nodeSetData(
                            videoCommentsDialogAdapter.data[it.parentPosition],
                            (videoCommentsDialogAdapter.data[it.parentPosition].childNode?.size ?: 0) - 1,
                            footerBean
                        )
                    }
                }
            } else {
                // On failure the list is left unchanged and only the error is handled.
                it.throwable.handleError()
            }
        })

        // A top-level result is reposted only when a row with the same id is in this list. Reply
        // results are always reposted, and the WarmthSendEvent handler then removes the matching
        // row.
        lifecycleScope.launch {
            warmthFragmentModel.getCommentResultFlow().collect { value ->
                when (value) {
                    is SuperResult.Success -> {
                        val comment = value.data
                        if (comment.parent == true) {
                            val matchedNode = videoCommentsDialogAdapter.data.firstOrNull {
                                it is VideoWarmthCommentBean && comment.id == it.id
                            } as VideoWarmthCommentBean?
                            if (matchedNode != null) {
                                EventBus.getDefault().post(WarmthSendEvent(comment))
                            }
                        } else {
                            EventBus.getDefault().post(WarmthSendEvent(comment))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns true only when the status dialog ends as DismissedResult. authType is passed through
     * unchanged; the callers use 4, 0, 5 and 6.
     */
    private suspend fun checkLogin(authType: Int, sendLoginEvent: Boolean = true): Boolean {
        val result = UserStatusStatusUtil.checkUserStatus(
            childFragmentManager,
            viewModel.dataLiveData.communityType,
            authType,
        )
        return result == DialogResult.DismissedResult
    }

    /**
     * Builds "postId-replyId-x", where x is the reply's id if replyCommentId is null or empty, and
     * its parentCommentId otherwise. Example: post "c1" and reply "r2" with no replyCommentId give
     * "c1-r2-r2". With no reply the result is "c1-null-null".
     */
    private fun buildCommentKey(info: WarmthListBean, reply: WarmthCommentBean? = null): String =
        "${info.id}-${reply?.id}-${(if (reply?.replyCommentId.isNullOrEmpty()) reply?.id else reply?.parentCommentId)}"

    /**
     * If resolveWarmthList returns null, the method returns before attaching the adapter or
     * loading anything.
     */
    override fun onInitView() {
        super.onInitView()
        val resolved = viewModel.resolveWarmthList() ?: return
        viewModel.dataLiveData = resolved
        binding.recyclerView.adapter = videoCommentsDialogAdapter
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setEnableRefresh(false)
        // Set before refresh() so that the first request already uses pages of 5.
        refreshHelper.pageSize = 5
        refreshHelper.refresh()
        binding.recyclerView.isNestedScrollingEnabled = false
        Logger.debug("111111111111321","---sortBy:"+viewModel.listType+"  videoCommentsDialogAdapter:"+ (videoCommentsDialogAdapter.hashCode()))
    }

    override fun onViewListener() {
        super.onViewListener()
        // Handles taps on child views. Comment rows handle like, avatar/name and replied-name
        // taps; footer rows handle "more" and "hide".
        videoCommentsDialogAdapter.setOnItemChildClickListener { adapter, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Debounces taps on the same view to once per 800 ms. Checkable views are exempt.
            // Example: a second tap 500 ms after the first is ignored.
            if (currentTimeMillis - view.lastClickTime > 800L || (view is Checkable)) {
                view.lastClickTime = currentTimeMillis
                // Adapter index of the tapped node's parent row, used by the footer actions.
                val parentNode = (adapter as BaseNodeAdapter).findParentNode(position)
                val bean = adapter.data[position] as BaseNode
                val data = viewModel.dataLiveData
                if (bean is VideoWarmthCommentBean) {
                    when (view.id) {
                        CommunityR.id.llLike -> {
                            // Sends the row's current like state; postLike negates it for the
                            // request. The click always posts, with the LOVE emoji and no previous
                            // emoji.
                            postLike(
                                position,
                                bean,
                                data?.id,
                                bean.id,
                                bean.isLiked(),
                                MomentLikeType.COMMENT.toString(),
                                true,
                                EmojiType.LOVE,
                                null
                            )
                        }

                        CommunityR.id.ivAvatar, CommunityR.id.tvName -> {
                            // Profiles open only when the post's real flag is true.
                            if (data?.real == true) {
                                requireActivity().openUserInfo(bean.commentLogin, null, null)
                            }
                        }
                        CommunityR.id.tvRepliedName -> {
                            if (data?.real == true) {
                                requireActivity().openUserInfo(bean.replyLogin, null, null)
                            }
                        }
                    }
                } else if (bean is FooterNode) {
                    when (view.id) {
                        CommunityR.id.viewClickMore -> {
                            val parentBean = videoCommentsDialogAdapter.data[parentNode] as VideoWarmthCommentBean
                            // The result comes back through childCommunityListLiveData, with
                            // parentNode as its parentPosition.
                            viewModel.getChildCommunityList(
                                parentNode,
                                parentBean.childNextPage + 1,
                                parentBean.id.orEmpty()
                            )
                        }
                        CommunityR.id.viewClickHide -> {
                            val parentBean = videoCommentsDialogAdapter.data[parentNode] as VideoWarmthCommentBean
                            // Replies added or removed locally are folded into subCommentNum
                            // before the thread collapses. Example: 5 + addCount 2 - reduce 1
                            // gives 6. Both are folded in when either is positive.
                            if (parentBean.addCount > 0 || parentBean.reduce > 0) {
                                parentBean.subCommentNum = (
                                    parentBean.subCommentNum.toInt() + parentBean.addCount - parentBean.reduce
                                ).toLong()
                                parentBean.addCount = 0
                                parentBean.reduce = 0
                            }
                            // Resets paging so that the next "more" tap starts again at page 1.
                            // All loaded replies are then replaced by a single footer that shows
                            // subCommentNum.
                            parentBean.childNextPage = 0
                            parentBean.hasNextPage = true
                            videoCommentsDialogAdapter.nodeReplaceChildData(parentBean, mutableListOf<BaseNode>().apply {
                                add(FooterNode(parentBean.subCommentNum.toInt()))
                            })
                        }
                    }
                }
            }
        }

        // Row taps open the reply dialog; this is handled in onCommentItemClick.
        videoCommentsDialogAdapter.setOnItemClickListener { adapter, view, position ->
            onCommentItemClick(adapter as BaseQuickAdapter<*, *>, view, position)
        }

        // A long press on a comment row opens the action dialog for the converted bean. The event
        // is always consumed by returning true.
        videoCommentsDialogAdapter.setOnItemLongClickListener { adapter, _, position ->
            val data = adapter.datas[position]
            if (data is VideoWarmthCommentBean) {
                val bean = data.videoWarmthListBeanToWarmthListBean(data)
                if (bean != null) {
                    showCommentActionDialog(bean)
                }
            }
            true
        }
    }

    /**
     * Acts only on comment rows of a WarmthCommentAdapter. The user's own comments get a toast
     * instead of a reply dialog.
     */
    private fun onCommentItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is WarmthCommentAdapter) {
            val node = adapter.data[position] as BaseNode
            if (adapter.data[position] is VideoWarmthCommentBean) {
                val data = adapter.data[position] as VideoWarmthCommentBean
                if (UserHelper.isCurrentUser(data.commentLogin.orEmpty())) {
                    ResourceUtils.getString(
                        this,
                        CommunityR.string.community_text_cannot_reply_to_yourself
                    ).showToast(this)
                } else {
                    showWarmthSendDialog(data)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthLikeEvent) {
        // Toggles the first row whose parentCommentId or id equals the event's commentId. The
        // return exits onMainEvent itself, so at most one row changes.
        videoCommentsDialogAdapter.datas.forEachIndexed { index, node ->
            if (node is VideoWarmthCommentBean) {
                VideoWarmthCommentBean()
                if (node.parentCommentId == event.data?.commentId) {
                    updateLikeState(index, node, node.isLiked())
                    return
                }
                if (event.data?.commentId == node.id) {
                    updateLikeState(index, node, node.isLiked())
                    return
                }
            }
        }
    }

    /**
     * Toggles a reply (id and parentCommentId both set) or a top-level row (no parentCommentId),
     * then redraws it. A row with a parentCommentId but an empty id is left unchanged.
     */
    private fun updateLikeState(
        index: Int,
        bean: VideoWarmthCommentBean,
        originLike: Boolean
    ) {
        if (bean.id.isNullOrEmpty().not() && bean.parentCommentId.isNullOrEmpty().not()) {
            bean.setLike(originLike.not())
            videoCommentsDialogAdapter.setData(index, bean)
        } else if (bean.parentCommentId.isNullOrEmpty()) {// 一级点赞
            bean.setLike(originLike.not())
            videoCommentsDialogAdapter.setData(index, bean)
        }
    }

    //点赞
    private fun postLike(
        position: Int,
        data: VideoWarmthCommentBean,
        id: String? = null,
        commentId: String? = null,
        like: Boolean,
        likeType: String,
        isPost: Boolean,
        likeEmojiType: EmojiType,
        oldLikeEmojiType: EmojiType?
    ) {
        // A COMMENT like maps to auth type 4; any other type maps to 0. The value is passed on to
        // checkLogin.
        val type: Int = if (likeType == MomentLikeType.COMMENT.toString()) {
            4
        } else {
            0
        }
        lifecycleScope.launch {
            val checkLogin = checkLogin(type)
            // The request is sent only if the status check succeeds and isPost is true. like.not()
            // is the new state being requested.
            if (checkLogin && isPost) {
                warmthFragmentModel.postMomentLike(
                    id,
                    commentId,
                    like.not(),
                    likeType,
                    likeEmojiType,
                    oldLikeEmojiType
                )
            }
        }
    }

    /**
     * A null throwable is ignored. An ApiException with code 50001 shows its message in a dialog,
     * and other ApiException codes are dropped. Any other error goes to handleError.
     */
    fun handleLikeError(throwable: Throwable?) {
        throwable?.let {
            if (throwable is ApiException) {
                if (throwable.code == 50001) {
                    showCommunityDeleteDialog(throwable.message)
                }
            } else {
                throwable.handleError()
            }
        }
    }

    /**
     * A null bean means the post itself: the text falls back to the post's text, and delete calls
     * deleteMoment instead of deleteComment.
     */
    fun showCommentActionDialog(warmthCommentBean: WarmthCommentBean? = null) {
        val context = requireContext()
        val commentOwnerName = warmthCommentBean?.commentLogin
        val momentOwnerName = viewModel.dataLiveData.login

        CommentActionDialog(context, momentOwnerName, commentOwnerName, warmthCommentBean?.text ?: viewModel.dataLiveData.textStr).apply {
            copyCallback = {

            }
            reportCallback = {

            }
            deleteCallback = {
                if (warmthCommentBean == null) {
                    warmthFragmentModel.deleteMoment(viewModel.dataLiveData)
                } else {
                    warmthFragmentModel.deleteComment(warmthCommentBean)
                }
            }
            show()
        }
    }

    /**
     * Non-cancelable notice; only the OK button dismisses it.
     */
    fun showCommunityDeleteDialog(contentText: String?) {
        lifecycleScope.launch {
            CommonDialog(requireContext()).apply {
                setMessage(contentText)
                setPositiveButtonRes(CommunityR.string.base_btn_ok) { dialog, _ ->
                    dialog?.dismiss()
                }
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.show()
        }
    }

    /**
     * A null bean starts a comment on the post with auth type 5; a bean starts a reply with auth
     * type 6. Nothing opens while an earlier dialog is visible or if the status check fails.
     */
    fun showWarmthSendDialog(videoWarmthCommentBean: VideoWarmthCommentBean? = null) {
        if (sendDialog?.isVisible == true) {
            return
        }

        lifecycleScope.launch {
            val checkLogin =
                checkLogin(if (videoWarmthCommentBean == null) 5 else 6)
            if (checkLogin) {
                // The post is captured once, so the draft key at open and the key at send are
                // built from the same post.
                val dateBean: WarmthListBean = viewModel.dataLiveData
                onSendStateChanged?.invoke(false)
                sendDialog = WarmthSendDialog(viewModel.dataLiveData.real).apply {
                    onTextChangedListener = {}
                    setWarmthData(
                        dateBean,
                        videoWarmthCommentBean?.videoWarmthListBeanToWarmthListBean(videoWarmthCommentBean)
                    )
                    Logger.debug("111111111321","open - > "+(draftTexts == null).toString())
                    // Preloads the draft stored under this dialog's key, if there is one.
                    draftTexts?.let { draftTexts ->
                        val key = buildCommentKey(dateBean, videoWarmthCommentBean?.videoWarmthListBeanToWarmthListBean(videoWarmthCommentBean))
                        draftTexts[key]?.let {
                            setContentText(it)
                        }

                    }
                    setOnDismissListener(object : WarmthSendDialog.OnDismissListener {
                        override fun onDismissed(content: String) {
                            onSendStateChanged?.invoke(true)
                        }
                    })
                    onErrorListener = { _, _ -> }
                    // Reports the sent text together with the draft key, so it pairs with the
                    // lookup above.
                    onSendListener = {
                        onCommentSent?.invoke(it,
                            buildCommentKey(
                                dateBean,
                                videoWarmthCommentBean?.videoWarmthListBeanToWarmthListBean(
                                    videoWarmthCommentBean
                                )
                            )
                        )
                    }
                }
                sendDialog?.show(childFragmentManager, "WarmthSendDialog")
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthSendEvent) {
        val bean = event.warmthCommentBean
        if (bean.parent == true) {
            val parentComment =
                videoCommentsDialogAdapter.data.find { it is VideoWarmthCommentBean && bean.id == it.id }

            if (parentComment != null) {
                videoCommentsDialogAdapter.remove(parentComment)
                onListChanged?.invoke(false)
            }

        } else {
            var parentCommentIndex: Int? = null
            var parentComment: VideoWarmthCommentBean? = null
            videoCommentsDialogAdapter.data.forEachIndexed { index, any ->
                if (any is VideoWarmthCommentBean && any.id == bean.parentCommentId) {
                    parentCommentIndex = index
                    parentComment = any
                }
            }

            if (parentCommentIndex != null && parentComment != null) {
                parentComment?.setReduceOne()
                videoCommentsDialogAdapter.setData(parentCommentIndex!!, parentComment!!)
                var footerNum = 0
                // Footers are counted so that the search below skips them. Example: 3 replies plus
                // 1 footer gives childNodeSize 3, so indices 0..2 are scanned.
                videoCommentsDialogAdapter.data[parentCommentIndex!!].childNode?.forEach {
                    if (it is FooterNode) {
                        footerNum++
                    }
                }
                var position = RecyclerView.NO_POSITION
                val childNodeSize =
                    (videoCommentsDialogAdapter.data[parentCommentIndex!!].childNode?.size ?: 0) - footerNum
                videoCommentsDialogAdapter.data[parentCommentIndex!!].childNode?.let {
                    for (index in 0..<childNodeSize) {
                        if (it[index] is VideoWarmthCommentBean &&
                            (it[index] as VideoWarmthCommentBean).id.orEmpty() == bean.id
                        ) {
                            position = index
                        }
                    }
                }

                if (position != RecyclerView.NO_POSITION) {
                    videoCommentsDialogAdapter.nodeRemoveData(
                        videoCommentsDialogAdapter.data[parentCommentIndex!!],
                        position
                    )
                } else {
                    videoCommentsDialogAdapter.removeAt(parentCommentIndex!!)
                }
                onListChanged?.invoke(false)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: WarmthCommentSendEvent) {
        event.warmthCommentBean.let {
            val bean = it.warmthListBeanToVideoWarmthListBean(event.warmthCommentBean)
            bean?.let {
                if (it.id.isNullOrEmpty().not() && it.parentCommentId.isNullOrEmpty().not()) {
                    val position = videoCommentsDialogAdapter.data.indexOfFirst { any ->
                        any is VideoWarmthCommentBean && bean.parentCommentId == any.id
                    }
                    // If the parent row is not in the list, the event is dropped and onListChanged
                    // is not called.
                    if (position < 0) {
                        return
                    }
                    onListChanged?.invoke(true)
                    videoCommentsDialogAdapter.data[position].childNode?.let { list ->
                        if (list.isEmpty()) {
                            videoCommentsDialogAdapter.nodeAddData(
                                videoCommentsDialogAdapter.data[position],
                                bean
                            )
                            val data =
                                videoCommentsDialogAdapter.data[position] as VideoWarmthCommentBean
                            // addCount records replies added here; it is folded into subCommentNum
                            // when the thread is collapsed.
                            data.setAddCountOne()
                            videoCommentsDialogAdapter.setData(position, data)
                        } else {
                            // With a footer last, the reply goes just before it, and the footer's
                            // replyCount grows only when isShow is not 0. With a reply last, the
                            // new reply is appended at the end.
                            when (list[list.size - 1]) {
                                is FooterNode -> {
                                    val footerNode =
                                        list[list.size - 1] as FooterNode
                                    if (footerNode.isShow != 0) {
                                        footerNode.replyCount = footerNode.replyCount + 1
                                    }
                                    videoCommentsDialogAdapter.nodeAddData(
                                        videoCommentsDialogAdapter.data[position],
                                        list.size - 1,
                                        bean
                                    )
                                }

                                is VideoWarmthCommentBean -> {
                                    videoCommentsDialogAdapter.nodeAddData(
                                        videoCommentsDialogAdapter.data[position],
                                        list.size,
                                        bean
                                    )
                                }
                            }
                            val data = videoCommentsDialogAdapter.data[position] as VideoWarmthCommentBean
                            data.setAddCountOne()
                            videoCommentsDialogAdapter.setData(position, data)
                        }
                    }
                } else {
                    // Read before the insert, so it tells whether the new comment is the first and
                    // only row.
                    val empty = videoCommentsDialogAdapter.data.isEmpty()
                    val warmthCommentBean =
                        event.warmthCommentBean.warmthListBeanToVideoWarmthListBean(
                            event.warmthCommentBean
                        )
                    if (warmthCommentBean != null) {
                        onListChanged?.invoke(true)
                        videoCommentsDialogAdapter.addData(0, warmthCommentBean)
                        binding.recyclerView.scrollToPosition(0)
                        // Ends load-more when the list held nothing before this comment.
                        if (empty) {
                            videoCommentsDialogAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    companion object {
        const val COMMENTS_LIST_TYPE_KEY = "COMMENTS_LIST_TYPE"

        /**
         * Stores both values as string arguments, under COMMENTS_LIST_TYPE_KEY and the fixed data
         * key. A null value is stored as a null entry.
         */
        fun newInstance(
            orderType: String? = null,
            communityId: String? = null,
        ): VideoCommentsFragment =
            VideoCommentsFragment().apply {
                arguments = Bundle().apply {
                    putString(COMMENTS_LIST_TYPE_KEY, orderType)
                    val data = communityId
                    putString("/community/key/videoPlay/data", data)

                }
            }
    }


}
