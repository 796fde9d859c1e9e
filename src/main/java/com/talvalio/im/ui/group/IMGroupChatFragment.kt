/*
 * Shows one group conversation: a header with the group name, avatar and member count, a message
 * list that pages in older history when scrolled to the top, and an input panel that sends text.
 * Route arguments fill the target fields, which the lazily built adapter and chat view model read
 * once. Loaded pages and new messages arrive through view-model LiveData. Send-state changes,
 * removals and group options arrive as EventBus events and are applied on the main thread, some
 * after an 80 ms delay. The draft is read from the Rong client at start and saved or cleared
 * through the view model when the view is destroyed.
 */
package com.talvalio.im.ui.group

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.dao.user.chat.ConversationInfoEntityTable
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.support.AppLauncher
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.CoroutineUtils
import com.talvalio.im.R
import com.talvalio.im.bean.GroupOpt
import com.talvalio.im.bean.SendMessageResult
import com.talvalio.im.helper.ChatSendMessageHelper
import com.talvalio.im.helper.ChatSettingHelper
import com.talvalio.im.helper.IMUnReadManager
import com.talvalio.im.helper.MessageOperations
import com.talvalio.im.ui.chat.adapter.ChatMessageAdapter
import com.talvalio.im.ui.chat.bean.RCUiMessage
import com.talvalio.im.ui.chat.view.EmojiActionListener
import com.talvalio.im.ui.chat.view.KeyboardVisibilityListener
import com.talvalio.im.ui.chat.view.InputAwareHelper
import com.talvalio.im.ui.group.setting.GroupViewModel
import com.talvalio.im.viewmodel.ChatGroupViewModel
import com.talvalio.im.viewmodel.GroupViewModelFactory
import com.talvalio.im.viewmodel.MessageLoadStatusData
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageDigestInfo
import java.lang.ref.WeakReference
import kotlin.jvm.JvmField
import model.GroupOptions
import model.IntHolder
import model.TargetId
import model.TextHolder
import im.databinding.FragmentGroupChatBinding
import decoration.SpacingItemDecoration
import listener.ChatItemActionListener
import callback.ConfirmCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/im/fragment/group/chat")
class IMGroupChatFragment : Hilt_IMGroupChatFragment<FragmentGroupChatBinding>(), EmojiActionListener,
    ChatItemActionListener {

    /**
     * The route fields are filled by the generated injector; targetId then keys the adapter, the
     * chat view model, unread clearing and every event filter below.
     */
    @Autowired(name = "/im/bundle/target/id")
    @JvmField
    var targetId: String? = null

    @Autowired(name = "/im/bundle/target/name")
    @JvmField
    var targetName: String? = null

    @Autowired(name = "/im/bundle/target/avatar")
    @JvmField
    var targetAvatar: String? = null

    /**
     * Only the exact string "true" counts, and only for the first page load.
     */
    @Autowired(name = "/im/bundle/group/fromCreate")
    @JvmField
    var fromCreate: String? = null

    private val groupViewModel: GroupViewModel by lazy {
        ViewModelProvider(this).get(GroupViewModel::class.java)
    }
    private var groupInfo: ChatGroupInfo? = null
    /**
     * The adapter is built on first access with whatever targetId holds then, so a later change to
     * targetId does not reach it.
     */
    private val messageAdapter: ChatMessageAdapter by lazy { ChatMessageAdapter(targetId ?: "", this) }
    /**
     * The factory receives targetId at first access, which makes the view model specific to this
     * group.
     */
    private val chatViewModel: ChatGroupViewModel by lazy {
        ViewModelProvider(this, GroupViewModelFactory(targetId ?: "")).get(
            ChatGroupViewModel::class.java
        )
    }

    /**
     * Set once a loaded page holds fewer than 50 messages; it stops further history requests from
     * the scroll listener.
     */
    private var reachedEnd: Boolean = false
    private var initialLoad = true
    /**
     * Guards against overlapping history requests; it is cleared by any loadStatus emission,
     * including a failure.
     */
    private var loadingHistory: Boolean = false

    // 消息发送状态回调时用的handler 更新消息列表
    private val dispatchDelayMs = 80L
    /**
     * Queued status updates capture this fragment; onDestroyView removes every pending callback so
     * none runs against a destroyed binding.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val inputAwareHelper by lazy {
        // When the soft keyboard opens, the list jumps to the newest message so it stays visible
        // above the input panel.
        InputAwareHelper(context, requireActivity().window, object : KeyboardVisibilityListener {
            override fun onKeyboardShown(imeHeight: Int) {
                scrollToBottom()
            }

            override fun onKeyboardHidden() {

            }
        })
    }
    val itemTouchListener = object : RecyclerView.OnItemTouchListener {
        // On finger lift anywhere in the list, the input panel's keyboard or emoji state is
        // adjusted; returning false lets the list still scroll and handle clicks.
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                if (inputAwareHelper.keyboardShown) {
                    binding.inputPanel.onKeyboardShown()
                }
                if (binding.inputPanel.isEmojiShowing) {
                    binding.inputPanel.resetInputState()
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }
    /**
     * Disabled by default. onPanelShown enables it and onClear disables it again. With the emoji
     * panel hidden it disables itself and goes back as usual.
     */
    private val backPressCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (binding.inputPanel.isEmojiShowing) {
                    binding.inputPanel.onKeyboardShown()
                } else {
                    // Disabling the callback before re-dispatching makes the dispatcher skip it
                    // and fall through to the next handler or the default back action, instead of
                    // looping back here.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }

    override fun onInitView() {
        super.onInitView()
        val backView = binding.tvBack
        backView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - backView.getLastClickTime() > 800L || backView is Checkable) {
                backView.setLastClickTime(currentTimeMillis)
                requireActivity().finish()
            }
        }
        val moreView = binding.tvMore
        moreView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - moreView.getLastClickTime() > 800L || moreView is Checkable) {
                moreView.setLastClickTime(currentTimeMillis)
                // The group id is resolved off the main thread: the fetched group info's id, else
                // the cached conversation's masterId, else an empty string; the settings screen
                // then opens with it and the owner login.
                CoroutineUtils.runOnDispatcherThenMain(lifecycleOwner = viewLifecycleOwner, iOAction = {
                    groupViewModel.chatGroupInfo.value?.groupId
                        ?: targetId?.let { ChatSettingHelper.loadConversationInfo(it)?.masterId } ?: ""
                }) { groupId ->
                    val chatGroupInfo = groupViewModel.chatGroupInfo.value
                    "/im/activity/group/setting".navigateWithArgs(
                        *arrayOf<Pair<String, Any?>>(
                            "/im/bundle/target/id" to groupId,
                            "/im/bundle/group/master" to (chatGroupInfo?.login
                                ?: "")
                        ),
                        context = requireContext()
                    )
                }
            }
        }

        binding.inputPanel.attachTo(
            requireActivity() as AppCompatActivity,
            this, inputAwareHelper
        )
        // The callback is bound to the view lifecycle, so it is removed automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        binding.chatList.addOnItemTouchListener(itemTouchListener)
        binding.chatList.addItemDecoration(SpacingItemDecoration(dpToPx(20)))
        binding.chatList.itemAnimator = null
        binding.chatList.adapter = messageAdapter
        binding.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // History is requested only when scrolling has stopped and the list can no longer
                // move up, meaning the oldest loaded message is at the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                        -1
                    )
                ) {
                    if (!loadingHistory && !reachedEnd) {
                        val firstId = getFirstMessageIdOf()
                        // getFirstMessageIdOf returns -2 for an empty list, so this check skips
                        // paging when nothing is loaded.
                        if (firstId > 0) {

                            loadMessagesBefore(firstId)
                        }
                    }
                }
            }
        })
        // Observers are attached before the first load so its result is not missed; the first load
        // passes no message id.
        observeViewModels()
        bindGroupHeader()
        loadMessagesBefore()
        loadDraft()
        targetId?.let {
            IMUnReadManager.clearUnreadStatus(it, ConversationType.GROUP)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.im_fragment_group_chat
    }


    /**
     * 发送状态变化后刷新message
     */
    private fun refreshMessage(message: Message) {
        // A message that is not in the list is ignored here; adding new rows happens in
        // applySendingStatus and applySentStatus.
        val msgIndex = findMessageIndex(message)
        if (msgIndex > -1) {
            val uiMessage = messageAdapter.data.get(index = msgIndex) as RCUiMessage
            uiMessage.rcMessage = message
            messageAdapter.notifyItemChanged(msgIndex)
        }
    }

    override fun onShareMomentClick(bean: WarmthListBean) {
        // Non-video moments open the detail page with the bean as JSON; SVIDEO and VIDEO_DETAIL
        // open the player with the keyboard and comments closed.
        if (bean.momentType != MomentType.SVIDEO.name && bean.momentType != MomentType.VIDEO_DETAIL.name) {
            "/community/activity/detail".navigateWithArgs(
                *arrayOf<Pair<String, Any?>>(
                    Pair("/community/key/detail/data", Gson().toJson(bean)),
                    Pair("community/key/detail/communityId", bean.id)
                ),
                context = requireContext()
            )
        } else {
            "/community/fragment/video/videoPlayActivity".navigateWithArgs(
                *arrayOf<Pair<String, Any?>>(
                    "/community/key/videoPlay/data" to Gson().toJson(bean),
                    "/community/key/videoPlay/isOpenKeyboard" to false,
                    "/community/key/videoPlay/isShowComments" to false
                ),
                context = requireActivity()
            )
        }
    }

    override fun onOpenApp() {
        AppLauncher.open(requireContext())
    }

    override fun onQuickAction() {

    }

    /**
     * Before group info has been fetched, a ChatGroupInfo is built from the route arguments, with
     * empty strings standing in for null fields.
     */
    override fun onInput(content: String) {
        chatViewModel.sendMessage(
            content, groupInfo ?: ChatGroupInfo(
                groupId = targetId ?: "",
                name = targetName ?: "",
                avatar = targetAvatar ?: ""
            )
        )
    }

    /**
     * Enables back-press handling, so the next back press can close the emoji panel instead of
     * leaving the screen.
     */
    override fun onSwitch() {
        backPressCallback.isEnabled = true
    }

    override fun onClear() {
        backPressCallback.isEnabled = false
    }

    private fun scrollToBottom() {
        // Skipped while layout is suppressed or the list is empty, where lastIndex would be -1.
        if (binding.chatList.isLayoutSuppressed) {
            return
        }
        val lastIndex = messageAdapter.itemCount - 1
        if (lastIndex < 0) {
            return
        }
        binding.chatList.scrollToPosition(lastIndex)

    }


    /**
     * 初始化群头部信息，拉取群信息和群设置
     */
    private fun bindGroupHeader() {
        // The header first shows the route arguments; the chatGroupInfo observer overwrites it
        // once the fetch returns.
        binding.tvName.text = targetName ?: ""
        binding.imgAvatar.loadImage(targetAvatar)

        targetId?.let {
            groupViewModel.fetchChatGroupInfo(it)
            groupViewModel.fetchUserGroupSetting(it)
        }
    }


    private fun observeViewModels() {
        // The check avoids double registration when the view is recreated; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        chatViewModel.loadStatus.observe(viewLifecycleOwner) { status: MessageLoadStatusData? ->
            loadingHistory = false
            status?.let {
                if (!status.isSuccess) {
                    return@observe
                }
                val messageList = status.messageList ?: return@observe
                // 返回不足 50 条说明没有更早的消息了
                reachedEnd = messageList.size < 50
                // The list is copied in the background and applied on the main thread tied to the
                // view lifecycle.
                CoroutineUtils.runInBackgroundThenMain(viewLifecycleOwner, {
                    val list = ArrayList<RCUiMessage>(messageList)
                    if (reachedEnd && list.isNotEmpty()) {
                        list.get(0).isShowTime = true
                    }
                    list
                }, { list ->
                    replaceOrPrependMessages(list, status.isRefresh)
                    // The success tips are inserted only after the first loaded page, so later
                    // pages never repeat them.
                    if (initialLoad && fromCreate == "true") {
                        targetId?.let {
                            ChatSendMessageHelper.insertLocalUnsaveTips(
                                it,
                                getResString(R.string.im_group_create_success)
                            )
                            ChatSendMessageHelper.insertLocalSaveTips(
                                it,
                                "",
                                ConversationType.GROUP
                            )
                        }

                    }
                    initialLoad = false
                })
            }

        }
        chatViewModel.messages.observe(viewLifecycleOwner) { message: RCUiMessage ->
            appendMessage(message)
        }
        groupViewModel.chatGroupInfo.observe(viewLifecycleOwner) { info: ChatGroupInfo ->
            if (info.groupId != targetId) {
                return@observe
            }
            groupInfo = info
            binding.tvName.text = groupInfo?.name
            // A missing member count shows as "(1)".
            binding.tvCount.text = "(${groupInfo?.memberCount ?: 1})"
            binding.imgAvatar.loadImage(groupInfo?.avatar)
            // The group info is persisted to the conversation table, which the settings click
            // later reads for masterId.
            CoroutineUtils.launchInScope {
                ChatSettingHelper.saveConversationInfo(
                    ConversationInfoEntityTable(
                        info.groupId,
                        info.name,
                        info.avatar,
                        info.desc,
                        info.login,
                        info.memberCount,
                    )
                )
            }

        }
        groupViewModel.groupMemberSetting.observe(this) {
            // An empty group id in the member setting switches to the quit banner and hides input.
            if (TextUtils.isEmpty(it.groupId)) {
                showQuitGroupView()
            }
        }
    }

    private fun showQuitGroupView() {
        binding.layoutQuitGroup.visibility = View.VISIBLE
        binding.inputPanel.visibility = View.GONE
    }


    private fun replaceOrPrependMessages(list: ArrayList<RCUiMessage>, refresh: Boolean) {
        // A refresh replaces the whole list and scrolls to the newest message; a history page is
        // given time labels against the current rows and inserted at the top.
        if (refresh) {
            messageAdapter.setList(list)
            scrollToBottom()
        } else {
            MessageOperations.markShowTimeForHistory(list, messageAdapter)
            messageAdapter.addData(0, list)
        }
    }

    private fun appendMessage(message: RCUiMessage) {
        MessageOperations.markShowTime(message, messageAdapter)
        messageAdapter.addData(message)

        // Rebinds the previous last row as well as the new one, e.g. at size 5 positions 3 and 4,
        // so the previous row's time label or spacing can update.
        if (messageAdapter.data.size > 1) {
            messageAdapter.notifyItemRangeChanged(messageAdapter.data.size - 2, 2)
        }
    }

    private fun addMessageWithTime(message: RCUiMessage) {
        MessageOperations.markShowTime(message, messageAdapter)
        // When more than PAGE_SIZE rows exist and the newest time-labelled row is exactly
        // PAGE_SIZE from the end, the new message gets a label. For example, with 25 rows and the
        // last label at index 5, 25 − 5 = 20, so the label is shown.
        if (messageAdapter.data.size > PAGE_SIZE) {
            for (i in messageAdapter.itemCount - 1 downTo -1 + 1) {
                if ((messageAdapter.data.get(i) as RCUiMessage).isShowTime) {
                    if (messageAdapter.itemCount - i == PAGE_SIZE) {
                        message.isShowTime = true
                    }
                    break
                }
            }
        }

        // The pre-insert size is the new row's position and is used when the list was empty
        // before.
        val lastPosition = messageAdapter.data.size
        messageAdapter.addData(message)
        if (messageAdapter.data.size > 1) {
            messageAdapter.notifyItemRangeChanged(messageAdapter.data.size - 2, 2)
        } else {
            messageAdapter.notifyItemChanged(lastPosition)
        }
        scrollToBottom()
    }

    private fun loadMessagesBefore(beforeMessageId: Int = -1) {
        // The flag stays set until the next loadStatus emission from the view model.
        loadingHistory = true
        chatViewModel.loadHistoryMessages(beforeMessageId)
    }

    private fun isCurrentTarget(message: Message): Boolean {
        return TextUtils.equals(message.targetId, targetId)
    }

    private fun findMessageIndex(message: Message): Int {
        var index = -1
// 按messageId 获取最近的一条消息。
        for (i in messageAdapter.data.size - 1 downTo -1 + 1) {
            if (message.messageId == (messageAdapter.getItem(position = i) as RCUiMessage).rcMessage.messageId) {
                index = i
                break
            }
        }
        return index
    }

    private fun getFirstMessageIdOf(): Int {
        // An empty list throws on get(0), so -2 is returned and callers skip paging.
        return try {
            (messageAdapter.data.get(0) as RCUiMessage).messageId
        } catch (e: Exception) {
            e.printStackTrace()
            -2
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts the target id on resume and again on pause, so EventBus subscribers are told which
        // conversation is involved.
        EventBus.getDefault().post(TextHolder(targetId))
    }

    override fun onPause() {
        super.onPause()
        targetId?.let {
            // Group unread is cleared when leaving the screen so messages that arrived while it
            // was open are not counted.
            IMUnReadManager.clearGroupUnread(it)
            EventBus.getDefault().post(TextHolder(targetId))
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: TargetId) {
        if (it.targetId == targetId) {
            // A TargetId event for this group empties the list at once.
            messageAdapter.data.clear()
            messageAdapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: GroupOptions) {
        // Only options for this group are handled; after any of them, the activity is finished.
        if (it.groupId.isNotEmpty() && it.groupId == targetId) {
            when (it.opt) {
                GroupOpt.QUIT -> {
                    showQuitGroupView()
                }

                GroupOpt.CLEAN_AFTER_QUIT -> {
                    requireActivity().finish()
                }

                GroupOpt.DISMISS -> {
                    showQuitGroupView()
                }

                else -> {

                }
            }
            requireActivity().finish()
        }
    }

    override fun onBindExtra(item: RCUiMessage, helper: BaseViewHolder, layoutPosition: Int) {

    }

    override fun onRecallMessage(item: RCUiMessage, position: Int) {
        MessageOperations.recallMessage(item, object : ConfirmCallback<Int> {
            override fun onResult(result: Int) {
                // The callback reports the recalled message's id, and the matching row is removed.
                removeMessageById(result)
            }
        })
    }

    override fun onMessageLoaded(item: RCUiMessage) {
    }

    override fun onReplyMessage(item: RCUiMessage, position: Int) {
        // This action deletes the message through MessageOperations and removes the row whose id
        // the callback reports.
        MessageOperations.deleteMessage(item, object : ConfirmCallback<Int> {
            override fun onResult(result: Int) {
                removeMessageById(result)
            }
        })
    }

    override fun onCopyMessage(item: RCUiMessage, position: Int) {
        MessageOperations.copyText(item)
    }

    private fun removeMessageById(id: Int) {
        // Nothing happens when no row carries the id, e.g. when the message is already gone.
        val messageIndex =
            (messageAdapter.data as MutableList<RCUiMessage>).indexOfFirst { it.rcMessage.messageId == id }
        if (messageIndex >= 0) {
            messageAdapter.removeAt(messageIndex)
        }
    }

    override fun onDigestInfo(item: MessageDigestInfo) {

    }

    override fun canLoadMore(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: IntHolder) {
        // An IntHolder event carries a message id, and that row is removed.
        removeMessageById(it.value)
    }

    override fun onArticleClick(url: String) {
        UriRouter.openUrl(url, "insights_article_leave")
    }

    override fun onDestroyView() {
        binding.chatList.removeOnItemTouchListener(itemTouchListener)
        EventBus.getDefault().unregister(this)
        // Passing null removes every pending runnable and message on this handler.
        mainHandler.removeCallbacksAndMessages(null) // 清空
        val text = binding.inputPanel.mBinding.et.text.toString()
        // The text is trimmed before saving, e.g. "  hi " is stored as "hi"; whitespace-only input
        // clears the draft.
        if (text.trim().isNotEmpty()) {
            chatViewModel.saveDraft(text.trim())
        } else {
            chatViewModel.clearDraft()
        }
        super.onDestroyView()
    }

    private fun loadDraft() {
        // A weak reference lets the callback drop the text field if the view is destroyed before
        // the draft arrives; only a non-empty draft is applied.
        val etRef = WeakReference(binding.inputPanel.mBinding.et)
        RongCoreClient.getInstance().getTextMessageDraft(
            ConversationType.GROUP,
            targetId,
            object : IRongCoreCallback.ResultCallback<String>() {
                override fun onSuccess(draft: String?) {
                    if (draft != null && draft.isNotEmpty()) {
                        etRef.get()?.setText(draft)
                    }
                }

                override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {
                }
            })
    }

    companion object {
        /**
         * Spacing of forced time labels for new messages; history paging uses its own threshold of
         * 50.
         */
        const val PAGE_SIZE = 20

        private fun applySendingStatus(
            message: Message,
            msgIndex: Int,
            fragment: IMGroupChatFragment
        ) {
            // The message is marked SENDING, then its row is updated in place, or appended with a
            // time check when it is not in the list yet.
            message.setSentStatus(Message.SentStatus.SENDING)
            if (msgIndex > -1) {
                val uiMessage: RCUiMessage =
                    fragment.messageAdapter.data.get(index = msgIndex) as RCUiMessage
                uiMessage.rcMessage = message
                fragment.messageAdapter.notifyItemChanged(msgIndex)

            } else {
                fragment.addMessageWithTime(RCUiMessage(message))
            }
        }

        private fun applySentStatus(
            message: Message,
            msgIndex: Int,
            fragment: IMGroupChatFragment
        ) {
            // Same flow as applySendingStatus, but the status is set to SENT.
            message.setSentStatus(Message.SentStatus.SENT)
            if (msgIndex > -1) {
                val uiMessage: RCUiMessage =
                    fragment.messageAdapter.data.get(index = msgIndex) as RCUiMessage
                uiMessage.rcMessage = message
                fragment.messageAdapter.notifyItemChanged(msgIndex)
            } else {
                fragment.addMessageWithTime(RCUiMessage(message))
            }
        }

        private fun refreshMessageOnSuccess(
            fragment: IMGroupChatFragment,
            message: Message
        ) {
            fragment.refreshMessage(message)
        }

        private fun refreshMessageOnError(
            fragment: IMGroupChatFragment,
            message: Message
        ) {
            fragment.refreshMessage(message)

        }

        private fun refreshMessageOnOther(
            fragment: IMGroupChatFragment,
            message: Message
        ) {
            fragment.refreshMessage(message)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: SendMessageResult) {
        // Attached and LOCAL_SENT update or insert the row on the next main-loop pass; SUCCESS,
        // ERROR and other results refresh an existing row after dispatchDelayMs; PROGRESS is
        // ignored.
        when (it.callbackType) {
            SendMessageResult.CallBackType.Attached -> {
                val message = it.message
                message?.let {

                    if (!isCurrentTarget(it)) {
                        return
                    }

                    // The index is found before posting, so the queued update uses the row
                    // position as it stood when the event arrived.
                    val msgIndex = findMessageIndex(it)
                    mainHandler.post {
                        applySendingStatus(it, msgIndex, this)
                    }

                }
            }

            SendMessageResult.CallBackType.SUCCESS -> {

                val message = it.message
                message?.let {
                    // The status is set on the message object even when it belongs to another
                    // conversation.
                    it.setSentStatus(Message.SentStatus.SENT)

                    if (!isCurrentTarget(it)) {
                        return
                    }
                    // The 80 ms delay makes this refresh run after any row insert that was posted
                    // without delay.
                    mainHandler.postDelayed(
                        { refreshMessageOnSuccess(this, it) },
                        dispatchDelayMs
                    )
                }
            }

            SendMessageResult.CallBackType.LOCAL_SENT -> {

                val message = it.message
                message?.let {

                    if (!isCurrentTarget(it)) {
                        return
                    }

                    val msgIndex = findMessageIndex(it)
                    mainHandler.post {
                        applySentStatus(it, msgIndex, this)
                    }

                }

            }

            SendMessageResult.CallBackType.ERROR -> {
                val message = it.message
                message?.let {
                    if (!isCurrentTarget(it)) {
                        return
                    }
                    mainHandler.postDelayed(
                        { refreshMessageOnError(this, it) },
                        dispatchDelayMs
                    )
                }

            }

            // Progress events change nothing in the list.
            SendMessageResult.CallBackType.PROGRESS -> {
            }

            else -> {
                val message = it.message
                message?.let {
                    if (!isCurrentTarget(it)) {
                        return
                    }
                    mainHandler.postDelayed(
                        { refreshMessageOnOther(this, it) },
                        dispatchDelayMs
                    )
                }
            }
        }
    }

}
