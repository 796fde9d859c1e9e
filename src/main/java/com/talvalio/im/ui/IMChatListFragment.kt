/*
 * Shows the user's Rong IM conversation list and keeps it current. Several triggers ask
 * MessageProvider for a fresh list through loadConversationList: the first visible lazy load,
 * network changes, incoming messages, login and group events, and taps on the error text. The
 * result comes back through loadCallback, is wrapped into UiConversationDataWrap rows on a
 * background thread, and is handed to the adapter on the main thread. Status hints (loading,
 * error, success) appear only until the first load that succeeds while the network is up, which is
 * tracked by isFirstLoad. Other EventBus events update single rows in place, and onDestroy removes
 * every registered listener.
 */
package com.talvalio.im.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.lannonex.base.data.event.RCLoginSuccessEvent
import com.lannonex.base.im.net.ChatGroupInfo
import com.lannonex.base.net.netdector.NetStateChangeReceiver
import com.lannonex.base.net.netdector.NetStateListener
import com.lannonex.base.net.netdector.NetworkType
import com.lannonex.base.net.netdector.NetworkUtils
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.getResString
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.toast
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.Logger
import com.talvalio.im.R
import com.talvalio.im.RCSDKHelper
import com.talvalio.im.conversation.ConversationAdapter
import com.talvalio.im.conversation.bean.UiConversationDataWrap
import com.talvalio.im.conversation.interfaces.ILoadConversationCallBack
import com.talvalio.im.conversation.utils.MessageProvider
import com.talvalio.im.conversation.utils.isSpecialId
import com.talvalio.im.helper.IMUnReadManager
import com.talvalio.im.ui.group.CreateGroupPopup
import com.yanzhenjie.recyclerview.SwipeMenuItem
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import java.util.concurrent.Callable
import model.GroupOptions
import model.IdTriple
import model.TextHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permission.PermissionHelper
import app.date.DateUtils
import im.databinding.ChatListFragmentBindingBase
import page.ActivityConfigurable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IMChatListFragment : HiltImBaseFragment<ChatListFragmentBindingBase>(), ActivityConfigurable {

    companion object {
        const val TAG = "IMChatListFragment"
    }

    /**
     * Lazy because viewLifecycleOwner throws if it is read before the view exists. The adapter is
     * created on first use and stays bound to the lifecycle owner it was given then.
     */
    private val conversationAdapter by lazy {
        ConversationAdapter(viewLifecycleOwner)
    }

    // Status hints are only shown until the first successful load
    private var isFirstLoad = true

    override fun getLayoutResId(): Int {
        return R.layout.im_fragment_chat_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The network receiver lives from onCreate to onDestroy, longer than the view, so its
        // callbacks can arrive while the view is null; loadConversationList and switchStatus
        // return early in that case.
        NetStateChangeReceiver.registerReceiver(requireContext())
        NetStateChangeReceiver.registerObserver(netStateListener)
    }

    override fun onInitData() {
        // The error text also works as a manual retry.
        binding.tvError.setThrottleClickListener(800L) {
            loadConversationList()
        }
        // The add icon opens the create-group / my-groups menu (CreateGroupPopup).
        binding.itvAdd.setThrottleClickListener(800L) {
            CreateGroupPopup(requireContext()).showAsDropDown(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes what onCreate and onInitView registered: the MessageProvider callback under the
        // same log tag, EventBus, the SDK message listener and the network receiver.
        MessageProvider.removeCallback(getLogTag())
        EventBus.getDefault().unregister(this)
        RongCoreClient.removeOnReceiveMessageListener(messageListener)
        NetStateChangeReceiver.unregisterReceiver(requireContext())
        NetStateChangeReceiver.unregisterObserver(netStateListener)
    }

    override fun onDestroyView() {
        // Cleared before the view goes away so MessageProvider cannot call switchStatus against a
        // dead binding; initListView sets it again when a new view is built.
        MessageProvider.setStatusListener(null)
        super.onDestroyView()
    }

    override fun onLazyLoad(firstVisible: Boolean) {
        super.onLazyLoad(firstVisible)
        // Loads only on the first visibility and only when both the network and the SDK connection
        // are up; otherwise a later network change or login event starts the load.
        // onEvent(TextHolder) calls this with true to reuse the same guard.
        if (firstVisible) {
            if (NetworkUtils.isNetworkAvailable(requireContext()) && RCSDKHelper.isConnected()) {
                loadConversationList()
            }
        }
    }

    override fun onInitView() {
        super.onInitView()
        // initMessageProvider resets the provider and registers loadCallback before the message
        // listener and EventBus are hooked up, so no load result can arrive without a receiver.
        // The isRegistered check matters because EventBus throws if the same subscriber registers
        // twice, and this runs on every view rebuild.
        adjustTopMargin()
        initListView()
        initMessageProvider()
        RongCoreClient.addOnReceiveMessageListener(messageListener)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Pins the system conversation each time the view is built.
        setSystemConversationToTop()
    }

    private val netStateListener = object : NetStateListener {
        override fun onNetworkDisconnected() {
            Logger.debug("11111111323132111", "onNetDisconnected")
            // ERROR is only visible while isFirstLoad is still true; after that switchStatus hides
            // all hints.
            switchStatus(ConversationStatus.ERROR)
        }

        override fun onNetworkChanged(type: NetworkType?) {
            Logger.debug("11111111323132111", "onNetConnected : ${RCSDKHelper.isConnected()}")
            // When the SDK is not connected, this asks it to reconnect instead of loading a list
            // that would fail.
            if (RCSDKHelper.isConnected()) {
                loadConversationList()
            } else {
                RCSDKHelper.forceConnect()
            }
        }
    }

    private val messageListener = object : OnReceiveMessageWrapperListener() {
        // Each received message reloads the whole list instead of patching one row; messages that
        // arrive while disconnected are ignored here.
        override fun onReceivedMessage(message: Message?, profile: ReceivedProfile?) {
            if (RCSDKHelper.isConnected()) {
                Logger.debug("11111111323132111", "33333333333333")
                loadConversationList()
            }
        }
    }

    private fun adjustTopMargin() {
        (binding.titlebar.layoutParams as ConstraintLayout.LayoutParams).run {
            topMargin = StatusBarUtils.getStatusBarHeight(context)
            binding.titlebar.layoutParams = this
        }
    }

    private fun initListView() {
        // One right-swipe item per row, so its menu position is 0, which the click listener below
        // checks. A height of -1 is MATCH_PARENT.
        binding.recyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            val hideItem = SwipeMenuItem(requireContext())
            hideItem.setWidth(dpToPx(86))
            hideItem.setHeight(-1)
            hideItem.setTextSize(14)
            hideItem.setTextColorResource(R.color.white)
            hideItem.setBackground(R.drawable.im_bg_item_detele)
            hideItem.setText(ResourceUtils.getString(R.string.base_hide))
            rightMenu.addMenuItem(hideItem)
        }
        binding.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            if (menuBridge.position == 0) {
                menuBridge.closeMenu()
                // adapterPosition is captured now. The matching row is removed only after the
                // SDK reports success; on error the row stays.
                removeConversation(adapterPosition)
            }
        }
        binding.recyclerView.addItemDecoration(ItemDecoration())
        // Non-system rows are blocked while MessageProvider reports load state 0 or 1 (loading
        // toast) or 3 (network toast); every other state goes on to navigation. System rows skip
        // this check.
        getAdapter().setOnItemClickListener { _, _, position ->
            val uiConversationData = getAdapter().getItem(position).uiConversationData
            val info = uiConversationData.info
            val systemType = Conversation.ConversationType.SYSTEM
            if (uiConversationData.conversationType != systemType) {
                if (MessageProvider.getLoadState() == 0 || MessageProvider.getLoadState() == 1) {
                    toast(getResString(R.string.im_loading_data_please_try_again_later))
                    return@setOnItemClickListener
                }
                if (MessageProvider.getLoadState() == 3) {
                    toast(getResString(R.string.im_unable_to_connect_to_the_network))
                    return@setOnItemClickListener
                }
            }
            when (uiConversationData.conversationType) {
                // Private and group chats pass the same arguments and differ only in route. The
                // target id is the profile id when info exists, otherwise the conversation id;
                // name and avatar fall back to empty strings.
                Conversation.ConversationType.PRIVATE -> {
                    "/im/activity/chat".navigateWithArgs(
                        *arrayOf(
                            "/im/bundle/target/id" to (info?.id ?: uiConversationData.conversationId),
                            "/im/bundle/target/name" to (info?.name ?: ""),
                            "/im/bundle/target/avatar" to (info?.avatar ?: "")
                        ),
                        context = requireContext()
                    )
                }

                Conversation.ConversationType.GROUP -> {
                    "/im/activity/group/chat".navigateWithArgs(
                        *arrayOf(
                            "/im/bundle/target/id" to (info?.id ?: uiConversationData.conversationId),
                            "/im/bundle/target/name" to (info?.name ?: ""),
                            "/im/bundle/target/avatar" to (info?.avatar ?: "")
                        ),
                        context = requireContext()
                    )
                }

                Conversation.ConversationType.SYSTEM -> {
                    // Only the special system id is handled. Its unread count is cleared in
                    // IMUnReadManager and on the row itself, and notifyItemChanged refreshes the
                    // badge without waiting for a reload.
                    if (isSpecialId(uiConversationData.conversationId)) {
                        "/community/activity/messages".navigate(requireContext())
                        uiConversationData.conversation?.targetId?.let {
                            IMUnReadManager.clearUnreadCount(it, systemType)
                        }
                        uiConversationData.unreadCount = 0
                        getAdapter().notifyItemChanged(position)
                    }
                }

                else -> Unit
            }
        }
        binding.notificationsPrompt.action.setThrottleClickListener(800L) {
            // Opens the system notification settings page for this app.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            startActivity(intent)
        }
        binding.notificationsPrompt.icon.setThrottleClickListener(800L) {
            // Hides the prompt only for this view. No time is stored here, so
            // updateHeaderVisibility in onResume can show it again.
            binding.notificationsPrompt.rootLayout.visibility = View.GONE
        }
        binding.recyclerView.adapter = getAdapter()
        MessageProvider.setStatusListener { status: ConversationStatus ->
            switchStatus(status)
        }
    }

    // Ignores clicks that follow the previous accepted click within [interval] ms
    private fun View.setThrottleClickListener(interval: Long, action: (View) -> Unit) {
        // Each view keeps its own lastClickTime, and the first click always passes because now
        // minus 0 is at least the interval. With 800 ms, clicks at t=1000, 1500 and 1900 are
        // accepted, ignored (500 ms gap) and accepted (900 ms gap).
        var lastClickTime = 0L
        setOnClickListener { view ->
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                action(view)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TextHolder) {
        // EventBus stays registered between onDestroyView and onDestroy, so the view check keeps
        // viewLifecycleOwner from throwing.
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // The reload runs 500 ms later through onLazyLoad(true), so it still needs network and
            // a connection. The matching row's unread count is cleared right away.
            CoroutineUtils.launchOnMainDelayed(viewLifecycleOwner, 500) {
                onLazyLoad(true)
            }
            if (!event.text.isNullOrEmpty()) {
                val adapterIndex =
                    getAdapter().data.indexOfFirst { it.uiConversationData.conversationId == event.text }
                if (adapterIndex > -1) {
                    // 设置未读数为0
                    getAdapter().data.getOrNull(adapterIndex)?.run {
                        uiConversationData.unreadCount = 0
                    }
                    getAdapter().notifyItemChanged(adapterIndex)
                }
            }
        }
    }

    private fun loadConversationList() {
        if (view == null) return
        // LOADING is posted to the main thread through CoroutineUtils. The list itself comes back
        // through loadCallback.onLoaded.
        CoroutineUtils.launchOnMainDelayed(viewLifecycleOwner) {
            switchStatus(ConversationStatus.LOADING)
        }
        MessageProvider.loadConversationList(true)
    }

    fun setSystemConversationToTop() {
        // The result is only logged by ConversationTopCallback and is never retried.
        RongIMClient.getInstance().setConversationToTop(
            Conversation.ConversationType.SYSTEM,
            MessageProvider.systemId,
            true,
            ConversationTopCallback()
        )
    }

    fun getAdapter() = conversationAdapter

    private fun initMessageProvider() {
        // The provider is reset before registering. The callback is keyed by getLogTag() so
        // onDestroy removes the same entry.
        MessageProvider.reset()
        MessageProvider.addCallback(getLogTag(), loadCallback)
    }

    private val loadCallback = object : ILoadConversationCallBack {
        override fun onLoaded(conversationData: ILoadConversationCallBack.ConversationData) {
            // The loading flag is cleared before the view check, so the provider's state stays
            // correct even when no view exists.
            MessageProvider.setLoading(false)
            Logger.debug("MessageProvider", "onLoadConversationDataFinish " + conversationData.channelConversationList?.size)
            if (view == null) return
            binding.tvError.isVisible = false
            dismissLoading()
            // Rows are wrapped off the main thread. A null channel list gives an empty list, which
            // then shows the empty view.
            CoroutineUtils.runInBackgroundThenMain(viewLifecycleOwner, Callable {
                ArrayList<UiConversationDataWrap>().run {
                    conversationData.channelConversationList?.forEachIndexed { _, item ->
                        add(UiConversationDataWrap(item))
                    }
                    this
                }
            }) {
                getAdapter().setList(it)
                refreshEmptyView()
                // If the network dropped during the load, the status is ERROR and isFirstLoad
                // stays true, so the hints keep showing. Only a success with network turns them
                // off for good.
                if (!NetworkUtils.isNetworkAvailable(requireContext())) {
                    ConversationStatus.ERROR.run {
                        switchStatus(this)
                    }
                } else {
                    ConversationStatus.SUCCESS.run {
                        switchStatus(this)
                    }
                    isFirstLoad = false
                }
            }
        }

        override fun onCountsUpdated(friendNew: Int, system: Int, channel: Int) {

        }

        override fun onLoadFailed() {
        }
    }

    fun updateHeaderVisibility() {
        if (!PermissionHelper.hasNotificationPermission(requireContext())) {
            // Shown when no time is stored or the stored time is at least 3 days ago
            val dismissCount: Long = MMKVStore.getValue(StoreKeys.lastPromptTimeKey(), 0L)
            if (dismissCount != 0L) {
                val difference = DateUtils.daysBetween(System.currentTimeMillis(), dismissCount) ?: 0L
                if (difference >= 3L) {
                    binding.notificationsPrompt.rootLayout.visibility = View.VISIBLE
                } else {
                    binding.notificationsPrompt.rootLayout.visibility = View.GONE
                }
            } else {
                binding.notificationsPrompt.rootLayout.visibility = View.VISIBLE
            }
        } else {
            binding.notificationsPrompt.rootLayout.visibility = View.GONE
        }
    }

    private fun refreshEmptyView() {
        if (view == null) return
        // Called after setList, after a removal and after an in-place update, so it always
        // reflects the adapter's current data.
        binding.empty.isVisible = getAdapter().data.isEmpty()
    }

    private fun switchStatus(status: ConversationStatus) {
        Logger.debug("MessageProvider", "switchStatus " + status.name)
        if (view == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            // After the first successful load, every status just hides all three hints.
            if (!isFirstLoad) {
                binding.tvError.isVisible = false
                binding.pbLoading.isVisible = false
                binding.tvSuccess.isVisible = false
                return@launch
            }
            when (status) {
                ConversationStatus.ERROR -> {
                    binding.tvError.isVisible = true
                    binding.pbLoading.isVisible = false
                    binding.tvSuccess.isVisible = false
                }

                ConversationStatus.LOADING -> {
                    binding.tvError.isVisible = false
                    binding.pbLoading.isVisible = true
                    binding.tvSuccess.isVisible = false
                }

                ConversationStatus.SUCCESS -> {
                    binding.tvError.isVisible = false
                    binding.pbLoading.isVisible = false
                    binding.tvSuccess.isVisible = true
                    // The success hint hides itself 1000 ms after it appears.
                    CoroutineUtils.launchOnMainDelayed(this@IMChatListFragment, 1000) {
                        binding.tvSuccess.isVisible = false
                    }
                }

                else -> Unit
            }
        }
    }

    class ItemDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, s: RecyclerView.State) {
            // The first row gets 10 dp above it and every other row 20 dp. A view without an
            // adapter position (-1) also gets 20 dp.
            if (parent.getChildAdapterPosition(view) != 0) {
                outRect.top = dpToPx(20)
            } else {
                outRect.top = dpToPx(10)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateHeaderVisibility()
    }

    private class ConversationTopCallback : RongIMClient.ResultCallback<Boolean>() {
        override fun onSuccess(result: Boolean?) {
            Logger.debug(IMChatListFragment.TAG, "setConversationToTop onSuccess")
        }

        override fun onError(errorCode: RongIMClient.ErrorCode?) {
            Logger.debug(IMChatListFragment.TAG, "setConversationToTop onError")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RCLoginSuccessEvent) {
        // No view check is needed here because loadConversationList returns early when the view is
        // null.
        loadConversationList()
    }

    private fun removeConversation(index: Int) {
        getAdapter().data.getOrNull(index)?.run {
            RongCoreClient.getInstance().removeConversation(
                this.uiConversationData.conversationType,
                this.uiConversationData.conversationId,
                object : IRongCoreCallback.ResultCallback<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        // The row is found again by id and type because a reload may have replaced
                        // the list since the swipe, so the old index may point elsewhere. If no
                        // row matches, nothing is removed, but the empty view and unread totals
                        // are still refreshed.
                        val position = getAdapter().data.indexOfFirst {
                            it.uiConversationData.conversationId == this@run.uiConversationData.conversationId &&
                                it.uiConversationData.conversationType == this@run.uiConversationData.conversationType
                        }
                        if (position > -1) {
                            getAdapter().removeAt(position)
                        }
                        refreshEmptyView()
                        IMUnReadManager.refreshUnreadCount()
                    }

                    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {

                    }
                }
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: ChatGroupInfo) {
        updateGroupInfo(event)
    }

    private fun updateGroupInfo(event: ChatGroupInfo) {
        // Only the first row with this group id is updated before the method returns. If info is
        // null, nothing changes but the row is still redrawn.
        getAdapter().data.forEachIndexed() { index, data ->
            if (data.uiConversationData.conversationId == event.groupId) {
                data.uiConversationData.info?.avatar = event.avatar
                data.uiConversationData.info?.name = event.name
                getAdapter().notifyItemChanged(index)
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: IdTriple) {
        // first is matched against the conversation id, and second and third become the name and
        // avatar. The event is ignored unless all three are non-null, and only the first matching
        // row changes.
        if (event.first != null && event.second != null && event.third != null) {
            val adapterReference = getAdapter()
            val adapterIndex =
                adapterReference.data.indexOfFirst { it.uiConversationData.conversationId == event.first }
            if (adapterIndex > -1) {
                adapterReference.data.getOrNull(adapterIndex)?.uiConversationData?.let {
                    it.info?.run {
                        name = event.second
                        avatar = event.third
                    }
                }
                adapterReference.notifyItemChanged(adapterIndex)
                refreshEmptyView()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupOptions) {
        if (view == null) return
        // The list is reloaded 1500 ms after a GroupOptions event.
        CoroutineUtils.launchOnMainDelayed(viewLifecycleOwner, 1500) {
            loadConversationList()
        }
    }
}
