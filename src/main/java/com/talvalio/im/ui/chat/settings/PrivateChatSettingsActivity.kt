/*
 * Shows the settings screen for a one-to-one chat: the other user's avatar, name and follow state,
 * mute and block switches, a report entry and a clear-history entry. The target's id, name and
 * avatar arrive as routed arguments, and the follow state starts from cached user info and is then
 * kept current by UserFollowEvent posts. After the first load, switch states are driven by
 * ImRepository's private-setting flow, and each switch change is sent back through the view model.
 * Clearing history deletes the conversation's messages through RongCoreClient and posts a TargetId
 * event on success.
 */
package com.talvalio.im.ui.chat.settings

import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.event.UserFollowEvent
import com.lannonex.base.im.net.ImRepository
import com.lannonex.base.im.net.PrivateChatSettingBean
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.OtherUserInfoResp
import com.lannonex.base.utils.loadImage
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.im.R
import com.talvalio.setting.ui.user.UserReportDialog
import im.databinding.PrivateChatSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import model.TargetId
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@Route(path = "/im/activity/private/setting")
class PrivateChatSettingsActivity : Hilt_PrivateChatSettingsActivity<PrivateChatSettingsBinding>() {
    /**
     * Must be set before either switch is toggled, because both switch listeners unwrap it with
     * !!.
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

    private val viewModel by lazy {
        ViewModelProvider(this)[PrivateChatSettingViewModel::class.java]
    }

    /**
     * Read from UserHelper once, on first access; onMainEvent later writes into its relation, so
     * toggleFollow sees the updated follow state.
     */
    private val otherUser: OtherUserInfoResp? by lazy {
        UserHelper.getOtherUserInfo(targetId)
    }

    /**
     * Holds the latest value from the settings flow.
     */
    private var settingBean: PrivateChatSettingBean? = null

    override fun onInitView() {
        super.onInitView()

        // Each click listener ignores repeated clicks within 800 ms
        val leftView = binding.titleBar.leftView
        leftView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The Checkable check skips the debounce for checkable views. For a click at 1000 ms
            // and another at 1500 ms, the gap is 500, which is not over 800, so the second click
            // is dropped and the stored time stays 1000; a click at 1900 ms then passes.
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                finish()
            }
        }

        val followText = binding.followText
        followText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - followText.getLastClickTime() > 800L || followText is Checkable) {
                followText.setLastClickTime(currentTimeMillis)
                toggleFollow()
            }
        }

        // Each switch sends only its own flag, plus targetLogin, to the server.
        binding.muteSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateUserChatSetting(targetId!!, mapOf("targetLogin" to targetId!!, "isDisturb" to isChecked))
        }

        binding.blockSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateUserChatSetting(targetId!!, mapOf("targetLogin" to targetId!!, "isShield" to isChecked))
        }

        val reportLayout = binding.reportLayout
        reportLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - reportLayout.getLastClickTime() > 800L || reportLayout is Checkable) {
                reportLayout.setLastClickTime(currentTimeMillis)
                // The report dialog is built from the routed arguments, not from otherUser.
                val user = UserBean().apply {
                    this.login = targetId
                    this.nickname = targetName
                    this.headImgFileUrl = targetAvatar
                }
                UserReportDialog.newInstance(user).show(supportFragmentManager, "")
            }
        }

        val clearLayout = binding.clearLayout
        clearLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - clearLayout.getLastClickTime() > 800L || clearLayout is Checkable) {
                clearLayout.setLastClickTime(currentTimeMillis)
                showClearHistoryDialog()
            }
        }

        binding.avatar.loadImage(targetAvatar)
        binding.nameText.text = targetName
        // 1 marks the user as followed and 0 as not followed; the same encoding is used in
        // onMainEvent.
        binding.state = if (otherUser?.relation?.isFollowed == true) 1 else 0
    }

    private fun showClearHistoryDialog() {
        CommonDialog(this).apply {
            setMessage(getString(R.string.im_clear_chat_history_tips))
            setNegativeButtonRes(R.string.base_cancel) { d, _ -> d?.dismiss() }
            setPositiveButtonRes(R.string.im_clear) { d, _ ->
                deleteConversationMessages()
                d?.dismiss()
            }
        }.show()
    }

    private fun deleteConversationMessages() {
        // Errors are not handled, and the screen shows no result.
        RongCoreClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, object : IRongCoreCallback.ResultCallback<Boolean?>() {
            override fun onSuccess(p0: Boolean?) {
                // Posts an empty id when targetId is null.
                EventBus.getDefault().post(TargetId(targetId ?: ""))
            }

            override fun onError(p0: IRongCoreEnum.CoreErrorCode?) {
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.im_activity_private_chat_settings
    }

    override fun onFirstLoadDone() {
        super.onFirstLoadDone()
        // collectLatest cancels any unfinished handling of an older value when a new one arrives,
        // and the lifecycleScope stops collection when the activity is destroyed. Collection
        // starts before the fetch below is requested.
        lifecycleScope.launch {
            ImRepository.privateSettingEventsFlow.collectLatest {
                settingBean = it
                binding.muteSwitch.isCheck = settingBean?.isDisturb == true
                binding.blockSwitch.isCheck = settingBean?.isShield == true
            }
        }
        // A missing targetId is sent as an empty string.
        viewModel.getUserChatSetting(targetId ?: "")
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: UserFollowEvent) {
        // Updates the cached relation so that the next toggleFollow picks the correct branch. A
        // null relationBean counts as not followed.
        otherUser?.relation?.isFollowed = event.relationBean?.isFollowed == true
        binding.state = when {
            event.relationBean != null -> if (event.relationBean!!.isFollowed == true) 1 else 0
            else -> 0
        }
    }

    private fun toggleFollow() {
        val isFollow = otherUser?.relation?.isFollowed == true
        // Unfollowing asks for confirmation first, while following happens right away. The last
        // argument passes whether the other user follows this one.
        if (isFollow) {
            UnFollowDialog(this@PrivateChatSettingsActivity).apply {
                onUnFollow = {
                    viewModel.followUser(targetId ?: "", false, otherUser?.relation?.isBeFollowed == true)
                }
            }.show()
        } else {
            viewModel.followUser(targetId ?: "", true, otherUser?.relation?.isBeFollowed == true)
        }
    }

}
