/*
 * Hosts one private conversation screen: it reads the target id, name and avatar from routing
 * arguments, shows a paged message list fed by ChatViewModel LiveData, and adds or updates rows
 * from EventBus send results and realtime messages. History loads from the newest page backwards.
 * The first answer replaces the list and scrolls to the bottom, and reaching the top of the list
 * requests older messages anchored on the first row's id. The fields loadingHistory, historyEnded,
 * scrollToBottomPending and strangerTipsPending link each request to the observer that handles its
 * answer. Stranger-mode counts decide when local tip messages are inserted, and the input draft is
 * restored when the view is created and saved when it is destroyed.
 */
package com.talvalio.im.ui.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.lib_utils.getApp
import com.google.gson.Gson
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.data.dao.user.chat.ConversationInfoEntityTable
import com.lannonex.base.im.net.ImRepository
import com.lannonex.base.im.net.PrivateChatMsgCountRequest
import com.lannonex.base.im.net.PrivateChatSettingBean
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.support.AppLauncher
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.navigation.getNavFragment
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.utils.CoroutineUtils
import com.talvalio.im.R
import com.talvalio.im.bean.SendMessageResult
import com.talvalio.im.helper.ChatSettingHelper
import com.talvalio.im.helper.IMUnReadManager
import com.talvalio.im.helper.MessageOperations
import com.talvalio.im.helper.ChatSendMessageHelper
import com.talvalio.im.ui.chat.adapter.ChatMessageAdapter
import com.talvalio.im.ui.chat.bean.RCUiMessage
import com.talvalio.im.ui.chat.settings.PrivateChatSettingViewModel
import com.talvalio.im.ui.chat.view.EmojiActionListener
import com.talvalio.im.ui.chat.view.KeyboardVisibilityListener
import com.talvalio.im.ui.chat.view.InputAwareHelper
import com.talvalio.im.viewmodel.ChatViewModel
import com.talvalio.im.viewmodel.ChatViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import im.databinding.ChatFragmentBinding
import decoration.SpacingItemDecoration as SpaceItemDecoration
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageDigestInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listener.ChatItemActionListener
import callback.ConfirmCallback
import model.IdTriple
import model.IntHolder
import model.TargetId
import model.TextHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under a route path so the router can build it; the three Autowired fields are filled
 * from the arguments bundle by the IMChatFragment$$ARouter$$Autowired injector.
 */
@Route(path = "/im/fragment/chat")
@AndroidEntryPoint
class IMChatFragment : HiltImChatFragmentBase<ChatFragmentBinding>(), EmojiActionListener,
    ChatItemActionListener {

    /**
     * Conversation key for the whole screen: it filters EventBus events, builds the view model and
     * adapter, and keys drafts and unread state; when it is null most of those steps are skipped.
     */
    @JvmField
    @Autowired(name = "/im/bundle/target/id")
    var targetId: String? = null

    /**
     * Name and avatar from the route are shown in the header at once, compared with the loaded
     * profile, and passed on to the settings screen.
     */
    @JvmField
    @Autowired(name = "/im/bundle/target/name")
    var targetName: String? = null

    @JvmField
    @Autowired(name = "/im/bundle/target/avatar")
    var targetAvatar: String? = null

    private var loadingHistory = false     // 是否正在加载历史消息，防止重复请求
    /**
     * Set when a page returns fewer than 50 messages; once true, the scroll listener stops
     * requesting older pages.
     */
    private var historyEnded = false       // 是否已经没有更多历史消息，达到终点

    /**
     * Computed once on first access (the cache, else the database, else the server), so later
     * changes to the profile are not seen by this fragment.
     */
    private val otherUserInfo by lazy {
        UserHelper.getOtherUserInfo(targetId)
    }

    /**
     * Appends, status updates and scrolls are posted here so onDestroyView can cancel all of them
     * in one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Lazy, so targetId must be injected before first use; a null id is passed on as an empty
     * string.
     */
    private val chatViewModel by lazy {
        val factory = ChatViewModelFactory(targetId ?: "")
        ViewModelProvider(this, factory)[ChatViewModel::class.java]
    }

    private val chatSettingViewModel by lazy {
        ViewModelProvider(this)[PrivateChatSettingViewModel::class.java]
    }

    private val messageAdapter by lazy {
        ChatMessageAdapter(targetId ?: "", this)
    }

    /**
     * Watches the window for the soft keyboard; when it opens, the list jumps to the newest
     * message.
     */
    private val inputHelper by lazy {
        InputAwareHelper(context, requireActivity().window, object : KeyboardVisibilityListener {
            override fun onKeyboardHidden() {

            }

            override fun onKeyboardShown(imeHeight: Int) {
                scrollToBottom()
            }
        })
    }

    /**
     * On each finger lift over the list, it lets the input panel react to an open keyboard and
     * closes the emoji panel; returning false never claims the gesture, so rows still get clicks
     * and scrolls.
     */
    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                if (inputHelper.keyboardShown) {
                    binding.inputPanel.onKeyboardShown()
                }
                if (binding.inputPanel.isEmojiShowing) {
                    binding.inputPanel.resetInputState()
                }
            }

            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

        }
    }

    /**
     * Starts disabled; onSwitch enables it and onClear disables it. While enabled, back collapses
     * the emoji panel if it is showing; otherwise it disables itself and goes back as usual.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (binding.inputPanel.isEmojiShowing) {
                binding.inputPanel.onKeyboardShown()
            } else {
                // Disabling first keeps the dispatcher from calling this callback again, so the
                // re-dispatched back press reaches the next handler.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun convertMessage(rcUiMessage: RCUiMessage, helper: BaseViewHolder, i: Int) {

    }

    override fun onDigestInfo(messageDigestInfo: MessageDigestInfo) {

    }

    override fun getLayoutResId(): Int {
        return R.layout.im_fragment_chat
    }

    override fun isHandledByChat(): Boolean {
        return false
    }

    /**
     * Starts three independent jobs: collecting stranger-setting events for the tip check,
     * fetching this chat's setting, and loading the target profile in a coroutine to refresh the
     * header, cache the conversation entry and announce a changed name or avatar.
     */
    override fun onLazyLoad(isInit: Boolean) {
        super.onLazyLoad(isInit)
        lifecycleScope.launch {
            // collectLatest cancels the previous handler when a new setting arrives, and null
            // values are ignored; the collection is bound to the fragment's lifecycleScope, not to
            // the view's.
            ImRepository.privateSettingEventsFlow.collectLatest {
                if (it != null) {
                    showNotFriendTips(it)
                }
            }
        }
        targetId?.let {
            chatSettingViewModel.getUserChatSetting(it)
        }

        CoroutineUtils.launchInScope {
            // Nothing is saved, shown or posted when no profile of this target is found.
            val otherUserInfo = otherUserInfo ?: return@launchInScope
            targetId?.let {
                ChatSettingHelper.saveConversationInfo(
                    ConversationInfoEntityTable(
                        it,
                        otherUserInfo.userBasicInfo?.name.orEmpty(),
                        otherUserInfo.userBasicInfo?.avatar.orEmpty(),
                        "",
                        "",
                        0
                    )
                )
            }
            // Views are touched inside lifecycleScope.launch, which runs on the main dispatcher,
            // because the enclosing coroutine may run on another thread.
            lifecycleScope.launch {
                binding.tvName.text = otherUserInfo.userBasicInfo?.name.orEmpty()
                binding.imgAvatar.loadImage(otherUserInfo.userBasicInfo?.avatar)
            }
            // Posts an IdTriple only when the profile's name or avatar differs from the route
            // arguments, so subscribers receive the current values.
            if (otherUserInfo.userBasicInfo?.name != targetName ||
                otherUserInfo.userBasicInfo?.avatar != targetAvatar
            ) {
                EventBus.getDefault()
                    .post(
                        IdTriple(
                            targetId,
                            otherUserInfo.userBasicInfo?.name,
                            otherUserInfo.userBasicInfo?.avatar
                        )
                    )
            }
        }
    }

    /**
     * Views and the adapter are set up before observers and the history request can write rows.
     * loadHistoryMessages() with no argument asks for the newest page, then unread state for this
     * target is cleared and the saved draft restored.
     */
    override fun onInitView() {
        super.onInitView()
        initViews()
        initObservers()
        bindHeader()
        loadHistoryMessages()   // 初始化加载历史消息
        targetId?.let {
            IMUnReadManager.clearUnreadStatus(it)
        }
        loadTextDraft()
    }

    override fun onClear() {
        backPressedCallback.isEnabled = false
    }

    override fun onReplyMessage(rcUiMessage: RCUiMessage, id: Int) {
        MessageOperations.deleteMessage(rcUiMessage, object : ConfirmCallback<Int> {
            override fun onResult(data: Int) {
                removeMessageById(data)
            }

        })
    }

    /**
     * Unregisters the touch listener and EventBus and drops queued handler posts before the
     * binding goes away. The input is trimmed of spaces and control characters (code up to ' ')
     * and saved as a draft, e.g. "  hi " saves "hi", or the draft is cleared when nothing remains.
     */
    override fun onDestroyView() {
        binding.chatList.removeOnItemTouchListener(touchListener)
        EventBus.getDefault().unregister(this)
        mainHandler.removeCallbacksAndMessages(null)
        val text = binding.inputPanel.mBinding.et.text.toString()
        val trimmed = text.trim { it <= ' ' }
        if (trimmed.isNotEmpty()) {
            chatViewModel.saveDraft(trimmed)
        } else {
            chatViewModel.clearDraft()
        }
        super.onDestroyView()
    }

    /**
     * Removal requests keyed by message id; an id not in the list leaves it unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: IntHolder) {
        removeMessageById(it.value)
    }

    /**
     * Empties the whole list only when the event names this conversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: TargetId) {
        if (it.targetId == targetId) {
            messageAdapter.data.clear()
            messageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only callbacks for this target touch the list, always on the main thread. Attached and
     * LOCAL_SENT add a row, while ERROR, SUCCESS and the remaining types replace the matching
     * row's message after scrollDelayMs (80 ms), so an append posted just before is already in the
     * list when the row is looked up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(sendMessageResult: SendMessageResult) {
        when (sendMessageResult.callbackType) {
            SendMessageResult.CallBackType.Attached -> {
                sendMessageResult.message?.let {
                    if (isSameTarget(it)) {
                        mainHandler.post { appendMessage(RCUiMessage(it)) }
                    }
                }
            }

            SendMessageResult.CallBackType.ERROR -> {
                sendMessageResult.message?.let {
                    if (isSameTarget(it)) {
                        mainHandler.postDelayed(
                            { updateMessageInList(it) },
                            scrollDelayMs
                        )
                    }
                }
            }

            SendMessageResult.CallBackType.SUCCESS -> {
                sendMessageResult.message?.let {
                    it.sentStatus = Message.SentStatus.SENT
                    if (isSameTarget(it)) {
                        mainHandler.postDelayed(
                            { updateMessageInList(it) },
                            scrollDelayMs
                        )
                    }

                    // 当是陌生人消息模式，需要给陌生人发送消息，更新发送消息数统计
                    if (chatViewModel.strangerMode) {
                        // Reports one sent message to this target for each successful send.
                        chatSettingViewModel.updateUserChatCount(
                            mutableListOf(
                                PrivateChatMsgCountRequest(
                                    it.targetId,
                                    1
                                )
                            )
                        )
                    }
                }
            }

            SendMessageResult.CallBackType.PROGRESS -> {

            }

            SendMessageResult.CallBackType.LOCAL_SENT -> {
                sendMessageResult.message?.let {
                    if (isSameTarget(it)) {
                        mainHandler.post {
                            // The status is set inside the posted block, so the row is drawn as
                            // SENT when it is appended.
                            it.sentStatus = Message.SentStatus.SENT
                            appendMessage(RCUiMessage(it))
                        }
                    }
                }

            }

            else -> {
                sendMessageResult.message?.let {
                    if (isSameTarget(it)) {
                        mainHandler.postDelayed(
                            { updateMessageInList(it) },
                            scrollDelayMs
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unread state is cleared again when leaving, which covers messages that arrived while the
        // screen was open.
        targetId?.let {
            IMUnReadManager.clearUnreadStatus(it)
            EventBus.getDefault().post(TextHolder(targetId))
        }
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(TextHolder(targetId))
    }


    // -------------------------------------
    // ChatItemActionListener
    // -------------------------------------
    override fun onRecallMessage(rcUiMessage: RCUiMessage, id: Int) {
        MessageOperations.recallMessage(rcUiMessage, object : ConfirmCallback<Int> {
            override fun onResult(data: Int) {
                removeMessageById(data)
            }
        })
    }

    override fun onMessageSelected(rcUiMessage: RCUiMessage) {

    }

    override fun onCopyMessage(rcUiMessage: RCUiMessage, id: Int) {
        MessageOperations.copyText(rcUiMessage)
    }

    override fun onShareMomentClick(bean: WarmthListBean) {
        // Short videos and video details open the player with keyboard and comments closed; every
        // other moment type opens the detail screen. The bean is passed as JSON text in both
        // cases.
        if (bean.momentType == MomentType.SVIDEO.name || bean.momentType == MomentType.VIDEO_DETAIL.name) {
            "/community/fragment/video/videoPlayActivity".navigateWithArgs(
                "/community/key/videoPlay/data" to Gson().toJson(bean),
                "/community/key/videoPlay/isOpenKeyboard" to false,
                "/community/key/videoPlay/isShowComments" to false,
                context = requireActivity()
            )
        } else {
            "/community/activity/detail".navigateWithArgs(
                Pair("/community/key/detail/data", Gson().toJson(bean)),
                Pair("community/key/detail/communityId", bean.id),
                context = requireContext()
            )
        }
    }

    /**
     * Shows the join dialog as a child fragment, passing the group id under the same target-id key
     * the chat uses.
     */
    override fun onGroupInviteJoin(groupId: String, inviteId: String) {
        val bundle = Bundle().apply {
            putString("/im/bundle/target/id", groupId)
            putString("/im/bundle/group/invite/id", inviteId)
        }
        "/im/dialog/group/join".getNavFragment(
            bundle = bundle
        )?.show(childFragmentManager, "/im/dialog/group/join")
    }

    override fun onArticleClick(url: String) {
        UriRouter.openUrl(url, "insights_article_leave")
    }

    override fun openPrivateSetting() {
        // Runs the listener's default gotoSetting before opening the settings screen with this
        // chat's id, name and avatar.
        super<ChatItemActionListener>.gotoSetting()
        "/im/activity/private/setting".navigateWithArgs(
            "/im/bundle/target/id" to targetId,
            "/im/bundle/target/name" to targetName,
            "/im/bundle/target/avatar" to targetAvatar,
            context = requireContext()
        )
    }

    override fun openCamera() {
        val context = requireContext()
        AppLauncher.launch(context)
    }

    // -------------------------------------
    // EmojiActionListener
    // -------------------------------------
    override fun onInput(content: String) {
        // Sends the typed text with the profile's isBeFollowed flag, which is null when no profile
        // was found.
        chatViewModel.sendTextMessage(
            content,
            otherUserInfo?.relation?.isBeFollowed
        )
    }

    override fun onSwitch() {
        backPressedCallback.isEnabled = true
    }

    override fun onDelete() {

    }

    // -------------------------------------
    // Init
    // -------------------------------------
    private fun initObservers() {
        // Guarded because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Observe paged history messages from ViewModel
        chatViewModel.historyLiveData.observe(viewLifecycleOwner) { data ->
            loadingHistory = false
            // loadingHistory is already cleared above for every answer, even a null or failed one,
            // so the next scroll to the top can ask again.
            if (data == null) return@observe
            if (data.isSuccess) {
                // A page shorter than 50 ends paging: 37 messages set historyEnded, while exactly
                // 50 allow another request.
                data.messageList?.let { messages ->
                    historyEnded = messages.size < 50
                    // 在后台复制消息列表，再回到主线程更新列表
                    CoroutineUtils.runInBackgroundThenMain(
                        viewLifecycleOwner,
                        {
                            // The list is copied so the time-header change and later adapter edits
                            // don't alter the view model's list; on the last page the oldest
                            // message gets a time header.
                            val copiedList = ArrayList(messages)
                            if (historyEnded && copiedList.isNotEmpty()) {
                                copiedList[0].isShowTime = true
                            }
                            copiedList
                        },
                        { copiedList ->
                            applyMessageList(copiedList, data.isRefresh)
                            // Only the answer to the first load has scrollToBottomPending set, so
                            // only it runs the empty-chat tip check; the flag is then cleared for
                            // later pages.
                            if (scrollToBottomPending) {
                                checkAddEmptyTips()
                            }
                            scrollToBottomPending = false
                        })
                }
            }
        }

        // Observe incoming realtime messages (shown immediately)
        chatViewModel.messageLiveData.observe(viewLifecycleOwner) { message ->
            appendIncomingMessage(message)
            // While a tip insert is pending, the next message delivered here clears every row
            // whose object name marks it as a local stranger tip.
            if (strangerTipsPending) {
                val tipIndexes = ArrayList<Int>()
                messageAdapter.data.forEachIndexed { index, rcUiMessage ->
                    if (rcUiMessage.rcMessage.objectName == "chat:localStrangerTips") {
                        tipIndexes.add(index)
                    }
                }
                // 倒序移除，避免前面的移除导致后面的下标偏移
                tipIndexes.asReversed().forEach { index ->
                    messageAdapter.removeAt(index)
                }
                strangerTipsPending = false
            }
        }

        // Observe pending message updates (e.g., sending -> success/fail)
        chatViewModel.pendingMessage.observe(viewLifecycleOwner) { data ->
            val pos = findMessagePosition(data.rcMessage)
            // Rows are matched by uId or messageId from the newest end; an update for a message
            // not in the list is dropped.
            if (pos > -1) {
                messageAdapter.data[pos] = data
                messageAdapter.notifyItemChanged(pos)
            }
        }
    }

    private fun bindHeader() {
        // Shows the route arguments at once; onLazyLoad later overwrites them with the loaded
        // profile.
        binding.tvName.text = targetName ?: ""
        binding.imgAvatar.loadImage(targetAvatar)
    }

    private fun initViews() {
        binding.inputPanel.attachTo(requireActivity() as AppCompatActivity, this, inputHelper)
        // Header buttons use listeners that ignore a repeat tap within 800 ms.
        binding.imgAvatar.setOnClickListener(ProfileClickListener(binding.imgAvatar, 800L, this))
        binding.chatList.addOnItemTouchListener(touchListener)

        binding.tvBack.setOnClickListener(BackClickListener(binding.tvBack, 800L, this))
        binding.tvMore.setOnClickListener(SettingClickListener(binding.tvMore, 800L, this))
        binding.chatList.addItemDecoration(
            SpaceItemDecoration(
                dpToPx(
                    20
                )
            )
        )
        // 禁止列表项目动画
        binding.chatList.itemAnimator = null
        // set adapter
        binding.chatList.adapter = messageAdapter

        // 监听滚动到顶部
        binding.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动停止且已经到顶部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    if (!loadingHistory && !historyEnded) {
                        // Older pages are anchored on the first row's messageId; the fallback -2
                        // for an empty list, or an id of 0, fails the > 0 test, so nothing is
                        // requested.
                        val first = getFirstMessageIdOrDefault()
                        if (first > 0)
                            loadHistoryMessages(first)
                    }
                }
            }
        })
        // Tied to the view lifecycle so the callback is removed with the view; it stays disabled
        // until onSwitch.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun applyMessageList(list: ArrayList<RCUiMessage>, refreshing: Boolean) {
        // A refresh replaces all rows and jumps to the newest one; an older page gets time headers
        // marked against the current rows and is inserted at index 0 without scrolling.
        if (refreshing) {
            messageAdapter.setList(list)
            scrollToBottom()
        } else {
            MessageOperations.markShowTimeForHistory(list, messageAdapter)
            messageAdapter.addData(0, list)
        }
    }

    private fun appendIncomingMessage(message: RCUiMessage) {
        // After adding, the previous last row and the new one are redrawn together, e.g. with 5
        // rows positions 3 and 4; the list scrolls only when isAtBottom holds.
        MessageOperations.markShowTime(message, messageAdapter)
        messageAdapter.addData(message)
        if (messageAdapter.data.size > 1) {
            messageAdapter.notifyItemRangeChanged(messageAdapter.data.size - 2, 2)
        }
        if (isAtBottom()) {   // 用户原本在底部，才自动滚动
            scrollToBottom()
        }
    }


    // 追加消息
    private fun appendMessage(message: RCUiMessage) {
        MessageOperations.markShowTime(message, messageAdapter)
        // Past PAGE_SIZE (20) rows, the newest row with a time header is found, and the new
        // message also gets a header if that row is exactly 20 from the end. E.g. 30 rows with the
        // last header at index 10: 30 − 10 = 20, so a header is forced.
        if (messageAdapter.data.size > PAGE_SIZE) {
            for (i in messageAdapter.itemCount - 1 downTo 0) {
                if (messageAdapter.data[i].isShowTime) {
                    if (messageAdapter.itemCount - i == PAGE_SIZE) {
                        message.isShowTime = true
                    }
                    break
                }
            }
        }
        val prevSize = messageAdapter.data.size
        messageAdapter.addData(message)
        if (messageAdapter.data.size > 1) {
            messageAdapter.notifyItemRangeChanged(messageAdapter.data.size - 2, 2)
        } else {
            // With a single row after adding, only that row, at the old size 0, is redrawn.
            messageAdapter.notifyItemChanged(prevSize)
        }
        // Own messages always scroll to the bottom, unlike incoming ones.
        scrollToBottom()
    }

    private fun isSameTarget(message: Message): Boolean {
        return TextUtils.equals(message.targetId, targetId)
    }

    /**
     * 判断用户是否停留在聊天列表的底部
     */
    private fun isAtBottom(): Boolean {
        val layoutManager = binding.chatList.layoutManager as? LinearLayoutManager ?: return false
        val totalItemCount = layoutManager.itemCount
        // Callers check this after adding a row, so "total minus 2" asks whether the row that was
        // last before the add is fully visible; e.g. with 10 rows, position 8 must be completely
        // shown.
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        // 当最后一个完整可见项等于总项数减2时，视为在底部
        return lastVisibleItem != RecyclerView.NO_POSITION &&
            lastVisibleItem == totalItemCount - 1 - 1
    }

    private fun loadHistoryMessages(sendDate: Int = -1) {
        loadingHistory = true
        // -1 asks for the newest page and marks the answer for the empty-chat tip check; any other
        // value is an anchor message id for older messages.
        scrollToBottomPending = sendDate == -1
        chatViewModel.loadHistory(sendDate)
    }

    /**
     * Keeps the existing row object and swaps only its Message, so row flags such as isShowTime
     * survive a status change.
     */
    private fun updateMessageInList(message: Message) {
        val pos = findMessagePosition(message)
        if (pos > -1) {
            messageAdapter.data[pos].rcMessage = message
            messageAdapter.notifyItemChanged(pos)
        }
    }

    private fun isNoSelfMessage(): Boolean {
        messageAdapter.data.forEach { it ->
            if (it.rcMessage.senderUserId == UserHelper.getDisplayName()) {
                return false
            }
        }
        return true
    }

    /**
     * Scans from the top and removes only the first row with this messageId; no match leaves the
     * list as is.
     */
    private fun removeMessageById(messageId: Int) {
        var inx = -1
        for (i in 0 until messageAdapter.itemCount) {
            if (messageAdapter.data[i].rcMessage.messageId == messageId) {
                inx = i
                break
            }
        }
        if (inx >= 0) {
            messageAdapter.removeAt(inx)
        }
    }

    private fun scrollToBottom() {
        // Skipped while layout is suppressed or the list is empty. The index is read now but the
        // scroll is posted, so it runs after the layout of rows just added.
        if (binding.chatList.isLayoutSuppressed) {
            return
        }
        val count = messageAdapter.itemCount - 1
        if (count < 0) return
        mainHandler.post {
            scrollToPosition(count)
        }
    }

    private fun scrollToPosition(index: Int) {
        binding.chatList.scrollToPosition(index)
    }

    private fun findMessagePositionByUid(message: Message): Int {
        for (i in messageAdapter.data.size - 1 downTo 0) {
            val item = messageAdapter.getItem(i)
            if (message.uId == item.rcMessage.uId) {
                return i
            }
        }
        return -1
    }

    private fun findMessagePosition(message: Message): Int {
        // Searches from the newest row, testing uId and then messageId at each row; the first
        // match from the bottom wins, and -1 means none.
        for (i in messageAdapter.data.size - 1 downTo 0) {
            val item = messageAdapter.getItem(i)
            if (message.uId == item.rcMessage.uId) {
                return i
            } else if (message.messageId == item.rcMessage.messageId) {
                return i
            }
        }
        return -1
    }

    private fun loadTextDraft() {
        val textTextView = binding.inputPanel.mBinding.et
        // The draft is read asynchronously from the IM SDK, and the input field is held weakly so
        // a late callback does not keep the view alive.
        val reference = WeakReference<TextView>(textTextView)
        RongCoreClient.getInstance().getTextMessageDraft(
            Conversation.ConversationType.PRIVATE,
            targetId,
            ReadTextDraftCallback(reference)
        )
    }

    private fun getFirstMessageIdOrDefault(): Int {
        return try {
            // -2 for an empty list keeps the scroll listener from asking for history, since it
            // only loads for positive ids.
            messageAdapter.data[0].messageId
        } catch (e: Exception) {
            e.printStackTrace()
            -2
        }
    }

    /**
     * Inserts a waiting tip after one second when 3 or more messages were sent, none were received
     * and isBeFollowed is false or missing. E.g. 3 sent and 0 received shows it, 3 sent and 1
     * received does not; missing counts count as 0.
     */
    private fun showNotFriendTips(bean: PrivateChatSettingBean) {
        CoroutineUtils.launchInScope {
            val sendMsgCount = bean.sendMsgCount ?: 0
            val receiveMsgCount = bean.receiveMsgCount ?: 0

            val isFollow = otherUserInfo?.relation?.isBeFollowed ?: false
            // 当作为陌生人给用户发送消息，未收到回复达到3条及以上
            if (sendMsgCount >= 3 && receiveMsgCount == 0 && !isFollow) {
                // 延时1秒发送消息
                CoroutineUtils.launchOnMainDelayed(this@IMChatFragment, 1000L) {
                    ChatSendMessageHelper.insertLocalStrangerTips(
                        targetId, getApp().getString(R.string.im_send_to_stranger_wating)
                    )

                    // 插入提示后，需要等消息回调
                    strangerTipsPending = true
                }
            }
        }
    }

    /**
     * After a 500 ms wait off the main thread, a followed target gets no tip. With an empty list
     * the tip shows when neither side has sent anything, and with rows present it shows when only
     * the other side has sent. The main-thread block inserts the chosen tip, if any.
     */
    private fun checkAddEmptyTips() {
        // 当目标不为null, 且是初始化加载所有消息，才需要
        if (scrollToBottomPending && targetId != null) {
            CoroutineUtils.runOnDispatcherThenMain(Dispatchers.Default, this, {
                var emptyTips = ""
                delay(500L)

                val isFollow = otherUserInfo?.relation?.isBeFollowed == true
                if (isFollow) {
                    return@runOnDispatcherThenMain emptyTips
                }
                val selfUid = UserHelper.getDisplayName()
                val setting = ChatSettingHelper.loadPrivateChatSettingSync(selfUid, targetId!!)
                if (messageAdapter.data.isEmpty()) {
                    // 聊天需要有一方先发起，才可以通信
                    if (setting.sendMsgCount == 0 && setting.receiveMsgCount == 0) {
                        emptyTips = getString(R.string.im_send_to_stranger_empty_tips)

                    }
                } else {
                    // 当我未发送任何消息，只收到对方的消息，需要发起才可以继续通信
                    if (setting.sendMsgCount == 0 && setting.receiveMsgCount > 0) {
                        emptyTips = getString(R.string.im_send_to_stranger_only_receive_tips)
                    }
                }
                emptyTips
            }, { tips: String ->
                if (tips.isNotEmpty()) {
                    ChatSendMessageHelper.insertLocalStrangerTips(targetId!!, tips)
                }
            })
        }
    }

    private val scrollDelayMs = 80L
    /**
     * Set by each loadHistoryMessages call from its argument and cleared once that answer is
     * applied.
     */
    private var scrollToBottomPending = true
    /**
     * Set after a stranger tip is inserted and cleared by the next realtime message.
     */
    private var strangerTipsPending = false

    /**
     * Debounces taps by storing the last click time on the view itself, and never debounces
     * Checkable views; the profile opens only while the fragment has a context.
     */
    class ProfileClickListener(val target: View, val delayMillis: Long, val fragment: IMChatFragment) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - this.target.lastClickTime > this.delayMillis || this.target is Checkable) {
                this.target.lastClickTime = currentTimeMillis
                fragment.context?.let { context -> context.openUserInfo(fragment.targetId, "") }
            }
        }
    }

    /**
     * Fills the input only with a non-empty draft, so an empty result leaves typed text alone;
     * errors are ignored.
     */
    class ReadTextDraftCallback(val reference: WeakReference<TextView>) :
        IRongCoreCallback.ResultCallback<String>() {

        override fun onSuccess(s: String?) {
            if (!s.isNullOrEmpty()) {
                reference.get()?.text = s
            }
        }

        override fun onError(coreErrorCode: IRongCoreEnum.CoreErrorCode?) {

        }

    }


    /**
     * Same debounce, then finishes the whole host activity rather than popping the fragment.
     */
    class BackClickListener(private val target: View, private val delayMillis: Long, private val fragment: IMChatFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
                target.lastClickTime = currentTimeMillis
                fragment.requireActivity().finish()
            }
        }
    }


    /**
     * Same debounce; opens settings like openPrivateSetting but without the gotoSetting call.
     */
    class SettingClickListener(private val target: View, private val delayMillis: Long, private val fragment: IMChatFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > delayMillis || target is Checkable) {
                target.lastClickTime = currentTimeMillis
                "/im/activity/private/setting".navigateWithArgs(
                    "/im/bundle/target/id" to fragment.targetId,
                    "/im/bundle/target/name" to fragment.targetName,
                    "/im/bundle/target/avatar" to fragment.targetAvatar,
                    context = fragment.requireContext()
                )
            }
        }
    }


    companion object {
        /**
         * Row distance for forced time headers in appendMessage; history paging uses its own
         * threshold of 50.
         */
        const val PAGE_SIZE = 20
        const val LOG_TAG = "IMChatFragmentLog"
    }
}
