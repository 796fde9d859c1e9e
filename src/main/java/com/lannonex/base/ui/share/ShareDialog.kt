/*
 * Shows a bottom-sheet menu that shares a post or article through external channels, recent chats
 * or a friend picker, and offers post actions such as hide, pin, report and delete. onInitView
 * fills the channel and action lists from the constructor, then requests one page of private and
 * group conversations and shows a loading state until they are rendered. Tapping a recent chat, or
 * a selection returned by the picker activity, leads to shareToTarget, which posts an EventBus
 * event built from warmthBean or else articleBean and then closes the dialog. Post actions report
 * back to the host through the public callback properties, which are read only when an item is
 * tapped, so they can be set after show.
 */
package com.lannonex.base.ui.share

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.util.copyToClipboard
import com.lannonex.base.R
import com.lannonex.base.data.bean.HandleAppShareArticleBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.im.content.IMessageContent
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.model.event.ShareArticleToFriendEvent
import com.lannonex.base.model.event.ShareMomentToFriendEvent
import com.lannonex.base.ui.share.conversation.ConversationShareAdapter
import com.lannonex.base.ui.share.conversation.ConversationWrapper
import com.lannonex.base.ui.share.conversation.ShareFriendActivity
import com.lannonex.base.ui.share.conversation.ShareToFriendDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.Logger
import app.databinding.ShareDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShareDialog constructor(
    val shareResponse: ShareResponse,
    val shareDataList: List<ShareChannel>,
    val shareMoreDataList: List<ShareMoreChannel>,
    val warmthBean: WarmthListBean? = null,
    val articleBean: HandleAppShareArticleBean? = null
) :
    Hilt_ShareDialog<ShareDialogBinding>() {

    /**
     * Host hooks are invoked with ?., so an unset hook leaves only the dismiss that follows it, if
     * any.
     */
    var authorizationCallback: (() -> Unit)? = null
    /**
     * Called with true when the Others channel is tapped; the dialog stays open afterwards.
     */
    var othersCallback: ((Boolean) -> Unit)? = null

    /**
     * Called after dismiss is requested, the reverse of the order used by the other action hooks.
     */
    var reportCallback: (() -> Unit)? = null
    /**
     * Called when the hide request reports back through either observer lambda, or right away when
     * shareResponse has no id.
     */
    var hidePostCallback: (() -> Unit)? = null
    var deleteCallback: (() -> Unit)? = null
    /**
     * Receives true for PinPost and false for UnPinPost, each followed by a dismiss.
     */
    var pinCallback: ((Boolean) -> Unit)? = null
    /**
     * Reports which external channel finished; only the ShareManager success callbacks call it, so
     * IM, CopyLink and Others never do.
     */
    var channelCallback: ((ShareChannel) -> Unit)? = null

    /**
     * Built on first access, which happens in onObserver and in the hide action.
     */
    private val viewModel: ShareDialogViewModel by lazy { createFragmentViewModel(ShareDialogViewModel::class.java) }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; the picker's answer goes to handleActivityResult.
     */
    private val shareFriendLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    private val shareListAdapter by lazy { ShareListAdapter() }
    private val simpleConversationAdapter by lazy { ConversationShareAdapter() }

    private val shareMoreListAdapter by lazy { ShareMoreAdapter() }


    /**
     * Both lambdas given to observe run the same code, so the host hook fires and the dialog
     * closes whichever branch the hide result takes.
     */
    override fun onObserver() {
        super.onObserver()
        viewModel.hideMomentLiveData.observe(
            this,
            {
                hidePostCallback?.invoke()
                dismiss()
            },
            {
                hidePostCallback?.invoke()
                dismiss()
            })
    }

    override fun getLayoutResId() = R.layout.base_dialog_share

    override fun getTheme() = R.style.base_bottom_sheet_dialog

    /**
     * Together with the gravity below, the window spans the full width, wraps its content height
     * and sits at the bottom edge.
     */
    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Public, so a host can open the picker directly; whatever the picker returns is handled by
     * handleActivityResult through the launcher above.
     */
    fun openShareFriendPicker() {
        val intent = Intent(requireActivity(), ShareFriendActivity::class.java)
        shareFriendLauncher.launch(intent)
    }

    /**
     * Each returned conversation becomes a ConversationWrapper with a display name and avatar; the
     * mapping runs in a new main-scope coroutine, and on error only the loading state is cleared,
     * so the recent-chats row keeps whatever it showed before.
     */
    private fun loadConversationData() {
        CoroutineUtils.launchMainInScope {
            RongCoreClient.getInstance().getConversationListByPage(
                object : IRongCoreCallback.ResultCallback<List<Conversation>>() {
                    override fun onSuccess(result: List<Conversation>?) {
                        CoroutineUtils.launchMainInScope {
                            val conversations = mutableListOf<ConversationWrapper>()
                            // A null result yields an empty list, which renderConversation turns
                            // into a hidden row.
                            result?.forEach { conversation ->
                                val latestMessage = conversation.latestMessage
                                // Only latest messages that implement IMessageContent carry base
                                // info; any other message type goes straight to the profile
                                // fallback below.
                                val c = (latestMessage as? IMessageContent)
                                var nickname: String? = null
                                var url: String? = null
                                // Sender info is used unless it is the current user; group info takes precedence
                                c?.iMBasInfo?.let {
                                    if (it.userInfo != null && conversation.senderUserId != UserHelper.getDisplayName())
                                        run {
                                            nickname = it.userInfo.name
                                            url = it.userInfo.avatar
                                        }
                                    else {
                                        nickname = null
                                        url = null
                                    }
                                    // Checked after the sender branch so its values overwrite any
                                    // sender name; e.g. a group message from another user shows
                                    // the group's name and avatar.
                                    if (it.groupInfo != null)
                                        run {
                                            nickname = it.groupInfo.name
                                            url = it.groupInfo.avatar
                                        }
                                }

                                // Fall back to the cached profile of the target user
                                if (nickname == null) {
                                    // The cached profile may be missing or have null fields; the
                                    // wrapper then carries nulls, which the click handler turns
                                    // into empty strings.
                                    UserHelper.getOtherUserInfo(conversation.targetId)?.let {
                                        nickname = it.userBasicInfo?.name
                                        url = it.userBasicInfo?.avatar
                                    }

                                }
                                conversations.add(ConversationWrapper(conversation, nickname, url))
                            }
                            renderConversation(conversations)
                        }
                    }

                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                        dismissLoading()
                    }
                },
                0,
                4,
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP
            )
        }
    }

    override fun onDestroyView() {
        ShareManager.clearCallback()
        super.onDestroyView()
    }

    /**
     * Skipping the collapsed state and turning off hiding keeps the sheet fully expanded, so it
     * closes only through dismiss calls such as the close icon.
     */
    override fun onInitView() {
        super.onInitView()

        getBottomSheetBehavior()?.setSkipCollapsed(true)
        getBottomSheetBehavior()?.setHideable(false)
        binding.shareList.adapter = shareListAdapter
        // Each adapter gets its count before replaceData, so the count is already set when rows
        // for the new data are bound.
        shareListAdapter.channelCount = shareDataList.size
        shareListAdapter.replaceData(shareDataList)

        binding.shareMoreList.adapter = shareMoreListAdapter
        shareMoreListAdapter.listSize = shareMoreDataList.size
        shareMoreListAdapter.replaceData(shareMoreDataList)

        binding.conversationList.addItemDecoration(ItemSpacingDecoration())

        binding.conversationList.adapter = simpleConversationAdapter

        // The conversation request completes asynchronously, so showLoading still runs before the
        // dismissLoading in renderConversation or onError.
        loadConversationData()
        showLoading()
    }

    /**
     * Runs in lifecycleScope, so the update is cancelled if the dialog's lifecycle ends before it
     * starts; an empty list hides the recent-chats row, and this code never shows it again.
     */
    private fun renderConversation(list: List<ConversationWrapper>) {
        lifecycleScope.launch {
            simpleConversationAdapter.setList(list)
            if (list.isEmpty()) {
                binding.conversationList.visibility = View.GONE
            }
            dismissLoading()
        }
    }

    override fun onViewListener() {
        super.onViewListener()
        // Debounced so a quick double tap on the close icon triggers dismiss once.
        binding.closeIcon.setDebouncedClickListener(800) {
            dismiss()
        }

        // IM opens the picker instead of sharing; the other external channels go through
        // ShareManager and ignore its errors, and none of these branches closes the dialog.
        shareListAdapter.setOnItemClickListener { adapter, _, position ->
            Logger.debug("111111111133333333333", adapter.datas[position].name)
            when (adapter.datas[position]) {
                ShareChannel.IM -> {
                    openShareFriendPicker()
                    return@setOnItemClickListener
                }

                // apply changes the one shareResponse this dialog holds, so its type keeps the
                // last channel tapped, e.g. Facebook after tapping WhatApp then Facebook.
                ShareChannel.WhatApp -> ShareManager.share(
                    shareResponse.apply { type = "WhatApp" },
                    object : ShareCallback {
                        override fun shareSuccess(data: ShareResponse) {
                            channelCallback?.invoke(ShareChannel.WhatApp)
                        }

                        override fun shareError(s: String?) {

                        }

                    })

                ShareChannel.Facebook -> ShareManager.share(
                    shareResponse.apply { type = "Facebook" },
                    object : ShareCallback {
                        override fun shareSuccess(data: ShareResponse) {
                            channelCallback?.invoke(ShareChannel.Facebook)
                        }

                        override fun shareError(s: String?) {

                        }

                    })

                ShareChannel.Instagram ->
                    ShareManager.share(
                        shareResponse.apply { type = "Instagram" },
                        object : ShareCallback {
                            override fun shareSuccess(data: ShareResponse) {
                                channelCallback?.invoke(ShareChannel.Instagram)
                            }

                            override fun shareError(s: String?) {

                            }

                        })

                ShareChannel.MMS -> ShareManager.share(
                    shareResponse.apply { type = "MMS" },
                    object : ShareCallback {
                        override fun shareSuccess(data: ShareResponse) {
                            channelCallback?.invoke(ShareChannel.MMS)
                        }

                        override fun shareError(s: String?) {

                        }

                    })

                // The link is copied only if url is non-null, but the toast shows either way and
                // the dialog stays open.
                ShareChannel.CopyLink ->
                    with(shareResponse) {
                        url?.let {
                            it.copyToClipboard()
                        }
                        this@ShareDialog.showToast(
                            ResourceUtils.getString(this@ShareDialog, R.string.base_already_copied_to_clipboard)
                        )
                    }


                ShareChannel.Messenger -> {
                    ShareManager.share(
                        shareResponse.apply {
                            type = "Messenger"
                        },
                        object : ShareCallback {
                            override fun shareSuccess(data: ShareResponse) {
                                channelCallback?.invoke(ShareChannel.Messenger)
                            }

                            override fun shareError(s: String?) {

                            }

                        })
                }

                // Only notifies the host; no share is started and the dialog is not dismissed.
                ShareChannel.Others -> {
                    othersCallback?.invoke(true)
                }

                else -> {

                }
            }

        }
        shareMoreListAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.datas[position]) {
                // Like CopyLink the toast shows even when copyText is null, but here the dialog
                // closes afterwards.
                ShareMoreChannel.CopyText -> {
                    shareResponse.copyText?.let {
                        it.copyToClipboard()
                    }
                    this@ShareDialog.showToast(
                        ResourceUtils.getString(this@ShareDialog, R.string.base_already_copied_to_clipboard)
                    )

                    dismiss()
                }
                // With an id, hiding goes through the view model and onObserver later calls the
                // hook and closes the dialog; without one, both happen at once.
                ShareMoreChannel.HideThisPost -> {
                    shareResponse.id?.let {
                        viewModel.hideMoment(it)
                    } ?: run {
                        hidePostCallback?.invoke()
                        dismiss()
                    }

                }
                ShareMoreChannel.Report -> {
                    dismiss()
                    reportCallback?.invoke()
                }
                ShareMoreChannel.UnPinPost -> {
                    pinCallback?.invoke(false)
                    dismiss()
                }
                ShareMoreChannel.PinPost -> {
                    pinCallback?.invoke(true)
                    dismiss()
                }
                ShareMoreChannel.Delete -> {
                    deleteCallback?.invoke()
                    dismiss()
                }
                ShareMoreChannel.Authorization -> {
                    authorizationCallback?.invoke()
                    dismiss()
                }
                else -> {

                }
            }
        }


        // getOrNull skips a tap whose position no longer matches the data; the confirmation dialog
        // calls sendToConversation only through its last lambda.
        simpleConversationAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.datas.getOrNull(position)?.let {
                ShareToFriendDialog(
                    requireContext(),
                    it.nickname.orEmpty(),
                    it.url.orEmpty()
                ) {
                    sendToConversation(it)
                }.show()
            }
        }

    }

    /**
     * Passes null group info even for group conversations picked from the recent list, so the
     * posted event has no ChatGroupInfo for them.
     */
    private fun sendToConversation(conversationWrapper: ConversationWrapper) {
        shareToTarget(
            conversationWrapper.conversation.targetId,
            conversationWrapper.conversation.conversationType,
            null
        )
    }

    /**
     * warmthBean wins when both beans are set; private shares fill the target id field and group
     * shares fill groupId, for moments and articles alike. Any other conversation type, or neither
     * bean present, posts nothing.
     */
    private fun shareToTarget(
        targetId: String,
        type: Conversation.ConversationType,
        groupInfo: ChatGroupInfo?
    ) {
        when {
            warmthBean != null -> {
                when (type) {
                    Conversation.ConversationType.PRIVATE -> {
                        EventBus.getDefault()
                            .post(
                                ShareMomentToFriendEvent(
                                    targetId,
                                    bean = warmthBean,
                                    groupInfo = null
                                )
                            )
                    }

                    Conversation.ConversationType.GROUP -> {
                        EventBus.getDefault()
                            .post(
                                ShareMomentToFriendEvent(
                                    groupId = targetId,
                                    bean = warmthBean,
                                    groupInfo = groupInfo
                                )
                            )
                    }

                    else -> {

                    }
                }

            }

            articleBean != null -> {
                when (type) {
                    Conversation.ConversationType.PRIVATE -> {
                        EventBus.getDefault()
                            .post(
                                ShareArticleToFriendEvent(
                                    targetId = targetId,
                                    id = articleBean.id,
                                    coverImgUrl = articleBean.image,
                                    title = articleBean.title,
                                    url = articleBean.url
                                )
                            )
                    }

                    Conversation.ConversationType.GROUP -> {
                        EventBus.getDefault()
                            .post(
                                ShareArticleToFriendEvent(
                                    groupId = targetId,
                                    id = articleBean.id,
                                    coverImgUrl = articleBean.image,
                                    title = articleBean.title,
                                    url = articleBean.url
                                )
                            )
                    }

                    else -> {

                    }
                }
            }

            else -> {


            }
        }

        // Reached from every branch above, so the dialog closes even when no event was posted.
        dismiss()
    }

    /**
     * The picker's resultCode, not RESULT_OK, selects the case: e.g. 100012 reads a ChatGroupInfo
     * and shares to its groupId as a group. Any other code, cancel included, or a missing extra
     * does nothing and leaves the dialog open.
     */
    private fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            REQUEST_CODE_CONVERSATION -> {
                result.data?.getParcelableExtra<ConversationWrapper>(EXTRA_CONVERSATION)?.let {
                    sendToConversation(it)
                }
            }

            REQUEST_CODE_GROUP -> {
                result.data?.getParcelableExtra<ChatGroupInfo>(EXTRA_GROUP)?.let {
                    shareToTarget(it.groupId, Conversation.ConversationType.GROUP, it)
                }
            }

            REQUEST_CODE_FOLLOWING -> {
                result.data?.getStringExtra(EXTRA_FOLLOWING)?.let {
                    shareToTarget(it, Conversation.ConversationType.PRIVATE, null)
                }
            }
        }
    }

    companion object {

        /**
         * handleActivityResult compares these codes with the picker's resultCode and reads the
         * selection from the extras under the keys below.
         */
        const val REQUEST_CODE_CONVERSATION = 100011
        const val REQUEST_CODE_GROUP = 100012
        const val REQUEST_CODE_FOLLOWING = 100013
        const val EXTRA_CONVERSATION = "VALUE_CONVERSATION"
        const val EXTRA_GROUP = "VALUE_GROUP"
        const val EXTRA_FOLLOWING = "VALUE_FOLLOWING"

        /*
        * warmthBean 可选
        * */
        fun show(
            fragmentManager: FragmentManager,
            shareResponse: ShareResponse,
            shareDataList: List<ShareChannel>,
            shareMoreDataList: List<ShareMoreChannel>,
            bean: WarmthListBean? = null,
            articleBean: HandleAppShareArticleBean? = null
        ): ShareDialog {
            // The dialog is shown under the tag ShareDialog and returned, so callers can set the
            // callback properties on it; they are read only when the user taps.
            val shareDialog =
                ShareDialog(shareResponse, shareDataList, shareMoreDataList,warmthBean = bean, articleBean =articleBean)
            shareDialog.show(fragmentManager, "ShareDialog")
            return shareDialog
        }

    }

}
