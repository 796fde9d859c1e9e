/*
 * Shows the settings screen for one group chat: a horizontal strip of members, a mute switch and
 * actions to clear history, quit, disband, edit, report and open rule pages. Setup runs in two
 * stages. onInitView wires the listeners and the member list, then onPostInit subscribes to the
 * view model's live data and starts fetching the group info, the user's group setting and the
 * first member page. Members load one page at a time, so loadMembers and the member observer share
 * pageNumber and hasNextPageFlag. Quit, disband and clear actions pass through a confirmation
 * dialog, then through the view model or the Rong IM client, and nested callbacks post EventBus
 * events, update the layout and close the screen.
 */
package com.talvalio.im.ui.group.setting

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lannonex.base.im.net.GroupMemberBean
import com.lannonex.base.im.net.GroupMemberWrapper
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.report.WarmthReportDialog
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.ktx.showToast
import com.talvalio.im.R
import com.talvalio.im.bean.GroupOpt
import dagger.hilt.android.AndroidEntryPoint
import im.databinding.GroupSettingBinding
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import model.GroupOptions
import model.RemoveSuccessEvent
import model.TargetId
import app.constants.toH5Url
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callback.ConfirmCallback

@Route(path = "/im/activity/group/setting")
@AndroidEntryPoint
class GroupSettingsActivity : Hilt_GroupSettingsActivity<GroupSettingBinding>() {

    /**
     * Group id used for every view model request, IM client call, navigation extra and posted
     * event on this screen.
     */
    @JvmField
    @Autowired(name = "/im/bundle/target/id")
    var targetId: String? = null

    /**
     * Login of the group owner. It is compared with the current user's display name to decide
     * whether the invite and remove tiles are added.
     */
    @JvmField
    @Autowired(name = "/im/bundle/group/master")
    var groupMasterLogin: String? = null

    /**
     * Becomes true only in the quit or disband cleanup. After that, the invite and remove tiles
     * ignore taps.
     */
    private var isQuit = false

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Lazy, so the view model is first created when onInitView binds it to the layout.
     */
    private val viewModel: GroupViewModel by lazy {
        ViewModelProvider(this)[GroupViewModel::class.java]
    }

    /**
     * Each member request asks for this many members.
     */
    private val pageSize = 20
    /**
     * The next page to request. loadMembers increments it right after each request, so the first
     * call sends 1 and leaves it at 2.
     */
    private var pageNumber = 1
    /**
     * Copied from the latest page, it drives both the chained loading and whether the action tiles
     * are added.
     */
    private var hasNextPageFlag = true
    /**
     * Holds wrapped members. Type 0 is a real member. Types 1 and 2 are the trailing invite and
     * remove tiles.
     */
    private val memberAdapter = GroupMemberAdapter()

    override fun getLayoutId(): Int = R.layout.im_activity_group_setting

    override fun onInitView() {
        super.onInitView()
        // Exposes the view model and this activity to the data-binding layout, which calls the
        // public onClick handlers below.
        binding.viewModel = viewModel
        binding.activity = this
        val exitLayout = binding.exitLayout
        exitLayout.setOnClickListener {
            // Ignore clicks within 800 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the time check. For other views, a click 500 ms after the
            // last one is dropped because 500 is not over 800.
            if (currentTimeMillis - exitLayout.lastClickTime > 800L || exitLayout is Checkable) {
                exitLayout.lastClickTime = currentTimeMillis
                UriRouter.handleUrl("article/explain/community-use-norms".toH5Url())
            }
        }
        val leftView = binding.titleBar.leftView
        leftView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - leftView.lastClickTime > 800L || leftView is Checkable) {
                leftView.lastClickTime = currentTimeMillis
                finish()
            }
        }
        // Each toggle sends the new mute state to the server. Toggles are dropped while targetId
        // is null.
        binding.muteSwitch.setOnCheckedChangeListener { _, isChecked ->
            val targetId = targetId ?: return@setOnCheckedChangeListener
            viewModel.updateUserGroupSetting(targetId, isChecked)
        }
        val arrowRight = binding.arrowRight
        arrowRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - arrowRight.lastClickTime > 800L || arrowRight is Checkable) {
                arrowRight.lastClickTime = currentTimeMillis
                // Only type 0 items are collected, so the action tiles never reach the member list
                // screen. The members travel as a JSON string extra.
                val list = mutableListOf<GroupMemberBean>()
                for (item in memberAdapter.data) {
                    if (item.itemType == 0)
                        list.add(item.groupMemberBean)
                }
                "/im/activity/group/member".navigateWithArgs(
                    *arrayOf(
                        Pair("/im/bundle/target/id", targetId),
                        Pair("/im/bundle/group/member", Gson().toJson(list))
                    ),
                    context = this
                )
            }
        }
        binding.memberListView.apply {
            // Horizontal, not reversed, so items read from the start edge as the adapter orders
            // them.
            layoutManager = LinearLayoutManager(this@GroupSettingsActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(MemberItemDecoration())
        }
        memberAdapter.run {
            setOnItemClickListener { _, _, position ->
                val itemData = memberAdapter.data[position]
                // Dispatches on the wrapper type: type 0 opens the member's profile, type 1 opens
                // the invite screen and type 2 opens member removal with the same JSON member list
                // as the arrow.
                when (itemData.itemType) {
                    0 -> {
                        this@GroupSettingsActivity.openUserInfo(
                            itemData.groupMemberBean.login,
                            "0"
                        )
                    }

                    1 -> {
                        // After a quit or disband, the invite tile does nothing.
                        if (isQuit) return@setOnItemClickListener
                        "/im/activity/group/invite".navigateWithArgs(
                            *arrayOf(Pair("/im/bundle/target/id", targetId)),
                            context = this@GroupSettingsActivity
                        )
                    }

                    2 -> {
                        if (isQuit) return@setOnItemClickListener
                        val list = mutableListOf<GroupMemberBean>()
                        for (item in memberAdapter.data) {
                            if (item.itemType == 0)
                                list.add(item.groupMemberBean)
                        }
                        "/im/activity/group/removeMember".navigateWithArgs(
                            *arrayOf(
                                Pair("/im/bundle/target/id", targetId),
                                Pair("/im/bundle/group/member", Gson().toJson(list))
                            ),
                            context = this@GroupSettingsActivity
                        )
                    }
                }
            }
        }
        binding.memberListView.adapter = memberAdapter
    }

    private fun showQuitLayout() {
        binding.muteLayout.visibility = View.VISIBLE
        binding.noticeLayout.visibility = View.GONE
    }

    override fun onPostInit() {
        super.onPostInit()
        // The notice text is visible only when the group's login equals the current user's display
        // name.
        viewModel.chatGroupInfo.observe(this) {
            if (it.login == UserHelper.getDisplayName()) {
                binding.noticeText.visibility = View.VISIBLE
            } else {
                binding.noticeText.visibility = View.GONE
            }
            val chatGroupInfo = viewModel.chatGroupInfo.value
            if (chatGroupInfo?.login == UserHelper.getDisplayName()) {
                // The owner gets this glyph. Other users get a glyph that depends on whether the
                // locale is Arabic.
                binding.exitButton.text = "\uE924"
            } else {
                if (LocaleHelper.isArabic()) {
                    binding.exitButton.text = ResourceUtils.getString(this, R.string.base_icon_arrow_left)
                } else {
                    binding.exitButton.text = "\uE910"
                }
            }

        }
        // Receives each member page in request order and appends it. The first page comes from the
        // loadMembers call in onPostInit.
        viewModel.groupMemberList.observe(this) { page ->
            hasNextPageFlag = page.hasNextPage
            val list = mutableListOf<GroupMemberWrapper>()
            for (item in page.list) {
                list.add(
                    GroupMemberWrapper(
                        item
                    )
                )
            }
            // Tiles are appended once, after the final page and only for the owner. With 45
            // members, pages 1 and 2 report more pages, and the tiles are appended after page 3.
            if (!hasNextPageFlag && isCurrentUserMaster()) {
                list.add(
                    GroupMemberWrapper(
                        GroupMemberBean(),
                        1
                    )
                )
                list.add(
                    GroupMemberWrapper(
                        GroupMemberBean(),
                        2
                    )
                )
            }
            // Appends rather than replaces. A reload must clear the adapter first, as onMainEvent
            // does.
            memberAdapter.addData(list)
            if (hasNextPageFlag) {
                // Chains the next request until the server reports no next page. Loading is only
                // started inside targetId?.let, so targetId is non-null here.
                loadMembers(targetId!!)
            }
        }
        // An empty groupId is read as the user no longer belonging to the group. The quit layout
        // is shown and the switch is left unchanged.
        viewModel.groupMemberSetting.observe(this) {
            if (TextUtils.isEmpty(it.groupId)) {
                showQuitLayout()
                return@observe
            }
            binding.muteSwitch.setCheck(it.isDisturb)
        }
        // Captured before loadMembers increments pageNumber, so it holds 1 here.
        val followingPage = pageNumber
        targetId?.let {
            viewModel.fetchChatGroupInfo(it)
            viewModel.fetchUserGroupSetting(it)
            loadMembers(it)
        }

        // Runs even when targetId is null, with an empty keyword.
        viewModel.filterFollowingByKeyWord("", followingPage)

    }

    /**
     * On confirm, deletes every local message of this group conversation through the Rong client.
     * Success is reported by ClearHistoryCallback.
     */
    fun onClickClearHistory(view: View) {
        val dialog = CommonDialog(this)
        dialog.setMessage(getString(R.string.im_clear_chat_history_tips))
        dialog.setNegativeButtonRes(R.string.base_cancel) { dialog, which ->
            dialog?.dismiss()
        }
        dialog.setPositiveButtonRes(R.string.im_clear) { dialog, which ->
            RongCoreClient.getInstance()
                .deleteMessages(
                    Conversation.ConversationType.GROUP,
                    targetId,
                    ClearHistoryCallback(this)
                )
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * On confirm, asks the view model to dismiss the group. RemoveGroupListener receives the
     * outcome.
     */
    fun onClickDisband(view: View) {
        val dialog = CommonDialog(this)
        dialog.setMessage(getString(R.string.im_sure_to_break_up_group))
        dialog.setNegativeButtonRes(R.string.base_cancel) { dialog, which ->
            dialog?.dismiss()
        }
        dialog.setPositiveButtonRes(R.string.im_quit) { dialog, which ->
            viewModel.dismissChatGroup(targetId, RemoveGroupListener(this))
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * On success, posts a TargetId event with the group id, or an empty string if it is null. An
     * error posts nothing.
     */
    public class ClearHistoryCallback(private val activity: GroupSettingsActivity) : IRongCoreCallback.ResultCallback<Boolean>() {
        override fun onSuccess(p0: Boolean?) {
            EventBus.getDefault().post(TargetId(activity.targetId ?: ""))
        }

        override fun onError(p0: io.rong.imlib.IRongCoreEnum.CoreErrorCode?) {
        }
    }

    /**
     * Opens the group editor in EDIT mode. It passes the current user's memberType from the loaded
     * members, which is null if the user is not in the adapter yet.
     */
    fun onClickMore(view: View) {
        "/im/activity/create/group".navigateWithArgs(
            *arrayOf(
                Pair("/im/bundle/group/create/update", "EDIT"),
                Pair("/im/bundle/target/id", targetId),
                Pair(
                    "/im/bundle/group/member/type",
                    memberAdapter.data.firstOrNull { it.groupMemberBean.login == UserHelper.getDisplayName() }?.groupMemberBean?.memberType
                )
            ),
            context = this
        )
    }

    /**
     * On confirm, asks the view model to quit the group. QuitGroupListener receives the outcome.
     */
    fun onClickRemove(view: View) {
        val dialog = CommonDialog(this)
        dialog.setMessage(getString(R.string.im_sure_to_quit_group))
        dialog.setNegativeButtonRes(R.string.base_cancel) { dialog, which ->
            dialog?.dismiss()
        }
        dialog.setPositiveButtonRes(R.string.im_quit) { dialog, which ->
            viewModel.quitGroup(
                targetId,
                QuitGroupListener(this)
            )
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * A false result does nothing. A true result removes the local group conversation before any
     * cleanup runs.
     */
    public class QuitGroupListener(private val activity: GroupSettingsActivity) : ConfirmCallback<Boolean> {
        override fun onResult(t: Boolean) {
            confirmQuit(t as Boolean)
        }

        private fun confirmQuit(isConfirm: Boolean) {
            if (isConfirm) {
                RongCoreClient.getInstance()
                    .removeConversation(
                        Conversation.ConversationType.GROUP,
                        activity.targetId,
                        QuitGroupCallback(activity)
                    )
            }
        }

        private class QuitGroupCallback(private val activity: GroupSettingsActivity) : IRongCoreCallback.ResultCallback<Boolean>() {
            /**
             * Cleanup touches views, so it is queued on the main thread. finish() is called at
             * once, so the queued cleanup runs on an activity already finishing.
             */
            override fun onSuccess(p0: Boolean?) {
                UiThreadUtils.postOnMain {
                    quitGroupCleanup(activity)
                }
                activity.finish()
            }

            override fun onError(p0: io.rong.imlib.IRongCoreEnum.CoreErrorCode?) {
            }

            companion object {
                /**
                 * Posts a QUIT GroupOptions event, switches to the quit layout, blocks the tiles
                 * and deletes local messages without a callback.
                 */
                private fun quitGroupCleanup(activity: GroupSettingsActivity) {
                    EventBus.getDefault().post(GroupOptions(activity.targetId.orEmpty(), GroupOpt.QUIT))
                    activity.showQuitLayout()
                    activity.isQuit = true
                    RongCoreClient.getInstance()
                        .deleteMessages(Conversation.ConversationType.GROUP, activity.targetId, null);
                }
            }
        }
    }

    /**
     * Handles the disband result the same way as a quit. A true result removes the local
     * conversation, and its cleanup also posts GroupOpt.QUIT.
     */
    public class RemoveGroupListener(private val activity: GroupSettingsActivity) : ConfirmCallback<Boolean> {
        override fun onResult(t: Boolean) {
            confirmRemove(t as Boolean)
        }

        private fun confirmRemove(isConfirm: Boolean) {
            if (isConfirm) {
                RongCoreClient.getInstance()
                    .removeConversation(
                        Conversation.ConversationType.GROUP,
                        activity.targetId,
                        RemoveGroupCallback(activity)
                    )
            }
        }

        private class RemoveGroupCallback(private val activity: GroupSettingsActivity) : IRongCoreCallback.ResultCallback<Boolean>() {
            override fun onSuccess(p0: Boolean?) {
                UiThreadUtils.postOnMain {
                    removeGroupCleanup(activity)
                }
                activity.finish()
            }

            override fun onError(p0: io.rong.imlib.IRongCoreEnum.CoreErrorCode?) {
            }

            companion object {
                private fun removeGroupCleanup(activity: GroupSettingsActivity) {
                    // Same steps as the quit cleanup, including the QUIT option, so listeners
                    // cannot tell disband from quit by this event.
                    EventBus.getDefault().post(GroupOptions(activity.targetId.orEmpty(), GroupOpt.QUIT))
                    activity.showQuitLayout()
                    activity.isQuit = true
                    RongCoreClient.getInstance()
                        .deleteMessages(Conversation.ConversationType.GROUP, activity.targetId, null);

                }
            }
        }
    }

    /**
     * On confirm, removes the local conversation directly through the Rong client, without a view
     * model request.
     */
    fun onClickRemoveByQuit(view: View) {
        val dialog = CommonDialog(this)
        dialog.setMessage(getString(R.string.im_clear_and_remove))
        dialog.setNegativeButtonRes(R.string.base_cancel) { dialog, which ->
            dialog?.dismiss()
        }
        dialog.setPositiveButtonRes(R.string.base_remove_img) { dialog, which ->
            RongCoreClient.getInstance()
                .removeConversation(
                    Conversation.ConversationType.GROUP,
                    targetId,
                    CleanAfterQuitCallback(this)
                )
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * On success, posts a CLEAN_AFTER_QUIT event, deletes local messages and finishes. Unlike the
     * quit callbacks, nothing is queued on the main thread.
     */
    public class CleanAfterQuitCallback(private val activity: GroupSettingsActivity) : IRongCoreCallback.ResultCallback<Boolean>() {
        override fun onSuccess(p0: Boolean?) {
            EventBus.getDefault().post(GroupOptions(activity.targetId.orEmpty(), GroupOpt.CLEAN_AFTER_QUIT))
            RongCoreClient.getInstance()
                .deleteMessages(Conversation.ConversationType.GROUP, activity.targetId, null);
            activity.finish()
        }

        override fun onError(p0: io.rong.imlib.IRongCoreEnum.CoreErrorCode?) {
        }
    }

    /**
     * Does nothing until the group info has loaded, because the report dialog needs it.
     */
    fun onClickReport(view: View) {
        viewModel.chatGroupInfo.value?.let {
            WarmthReportDialog(chatGroupInfo = it, anonymous = false)
                .show(
                    supportFragmentManager,
                    WarmthReportDialog.getTag()
                )
        }
    }

    /**
     * Delivered on the main thread. A member removal elsewhere resets paging to page 1, empties
     * the adapter and reloads the group info and members.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: RemoveSuccessEvent) {
        showToast(
            ResourceUtils.getString(this, R.string.im_remove_succces)
        )
        hasNextPageFlag = true
        pageNumber = 1
        // Clearing is needed because the page observer only appends. Without it, the reloaded
        // pages and tiles would repeat after the old ones.
        memberAdapter.setList(emptyList())
        targetId?.let {
            viewModel.fetchChatGroupInfo(it)
            loadMembers(it)
        }
    }

    /**
     * Compares the owner login from the route with the current display name. A null
     * groupMasterLogin never matches a non-null name.
     */
    private fun isCurrentUserMaster() = groupMasterLogin == UserHelper.getDisplayName()

    /**
     * Sends a request for the current page, then advances the counter. The observer's next call
     * therefore asks for the following page.
     */
    private fun loadMembers(targetId: String) {
        viewModel.loadGroupMembers(targetId, pageNumber, pageSize)
        pageNumber++
    }

    /**
     * Adds a 16 dp start margin before the first item, a 16 dp end margin after the last and 14 dp
     * gaps between items.
     */
    public class MemberItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // The last-item check comes first. A single member at position 0 therefore gets right
            // 16 and left 0, not the first-item offsets.
            if (childAdapterPosition == parent.adapter!!.itemCount - 1) {
                outRect.right = dpToPx(16)
                outRect.left = dpToPx(0)
            } else if (childAdapterPosition == 0) {
                outRect.right = dpToPx(14)
                outRect.left = dpToPx(16)
            } else {
                outRect.right = dpToPx(14)
                outRect.left = dpToPx(0)
            }
        }
    }

    /**
     * Opens the privacy policy page through the router, with no debounce, unlike the exit layout's
     * community rules link.
     */
    public fun onClickRule(view: View) {
        UriRouter.handleUrl("article/explain/privacy-policy".toH5Url())
    }
}
