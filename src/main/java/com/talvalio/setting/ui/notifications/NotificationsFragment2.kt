/*
 * Shows a notification settings summary screen and lets the user open one category's detail
 * screen. On init it asks the view model to load settings. The observer stores the returned bean
 * and fills one summary label per category through buildSettingText. Tapping a category row goes
 * through clickEnable, which drops repeated taps, and then hands the stored bean and the
 * category's enum name to the child screen through navigation. Taps before any bean has arrived do
 * nothing. A load failure is handled and the screen navigates up. A lifecycle observer logs a
 * leave event that records whether notifications are enabled.
 */
package com.talvalio.setting.ui.notifications

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import com.lannonex.base.data.bean.NoticeSettingBean
import com.lannonex.base.data.bean.NoticeSettingType
import com.lannonex.base.ktx.navigate
import com.lannonex.base.ktx.navigateUp
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.getStringById
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.PageEventLogger
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.databinding.AbstractNotificationSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment2 : Hilt_NotificationsFragment2<AbstractNotificationSettingBinding>() {
    /**
     * Holds the latest loaded bean. It stays null until the observer first fires, and while it is
     * null navigateToChild returns early.
     */
    private var noticeSetting: NoticeSettingBean? = null
    private val viewModel by lazy {
        getViewModel(NotificationsViewModel::class.java) as NotificationsViewModel
    }
    /**
     * The out-param lambda reports "1" if notifications are enabled when it runs, else "0", so the
     * status reflects that moment rather than page entry.
     */
    private val pageEventLogger by lazy {
        PageEventLogger(pageOutKey = "notifications_page_leave", inflateOutParam = {
            val status = if (PermissionUtils.isNotificationEnabled(requireContext())) {
                "1"
            } else {
                "0"
            }
            mapOf("status" to status)
        })
    }

    override fun getLayoutResId(): Int = R.layout.setting_fragment_notifications

    override fun bindEvents() {
        // Back finishes the whole activity instead of navigating up within the graph.
        binding.titlebar.getLeftView().clickEnable { requireActivity().finish() }
        // Each row passes its own enum constant; rows share a single navigation action and differ
        // only by this type.
        binding.clLikes.clickEnable { navigateToChild(it, NoticeSettingType.LIKE) }
        binding.clComments.clickEnable { navigateToChild(it, NoticeSettingType.COMMENT) }
        binding.clCommentLikes.clickEnable { navigateToChild(it, NoticeSettingType.COMMENT_LIKE) }
        binding.clCommentReplies.clickEnable { navigateToChild(it, NoticeSettingType.COMMENT_REPLY) }
        binding.clVotes.clickEnable { navigateToChild(it, NoticeSettingType.VOTE) }
        binding.clNewFollowers.clickEnable { navigateToChild(it, NoticeSettingType.FOLLOW) }
        binding.clAtMe.clickEnable { navigateToChild(it, NoticeSettingType.MENTION) }
        binding.clPrivateChat.clickEnable { navigateToChild(it, NoticeSettingType.PRIVATE_CHAT) }
        binding.clGroupChat.clickEnable { navigateToChild(it, NoticeSettingType.GROUP_CHAT) }
    }

    override fun onInitView() {
        super.onInitView()
        viewModel.loadNoticeSettings()
        // Logs only when the header is visible at init time. A null scene is interpolated as the
        // text "null" in the source parameter.
        if (binding.notificationHead.root.isVisible) {
            ChannelStatistics.logEventWithParams(
                "system_guild_tips_operate",
                mapOf("source" to "${binding.notificationHead.scene?.sceneType}", "action" to "0"),
            )
        }
        // Ties the logger to this fragment's lifecycle, so the leave event fires through lifecycle
        // callbacks.
        lifecycle.addObserver(pageEventLogger)
    }

    override fun onPrepareData() {
        // The second lambda receives a failure: it is handled first, then the fragment navigates
        // up, leaving the screen.
        viewModel.noticeSettingListLiveData.observe(this, { bean ->
            noticeSetting = bean
            // A null category clears its label rather than keeping a stale value; each block below
            // follows the same rule.
            bean.like?.let {
                binding.tvLikes.text = buildSettingText(it)
            }?: run {
                binding.tvLikes.text = ""
            }

            bean.comment?.let {
                binding.tvComments.text = buildSettingText(it)
            }?: run {
                binding.tvComments.text = ""
            }

            bean.commentLike?.let {
                binding.tvCommentLikes.text = buildSettingText(it)
            }?: run {
                binding.tvCommentLikes.text = ""
            }

            bean.commentReply?.let {
                binding.tvCommentReplies.text = buildSettingText(it)
            }?: run {
                binding.tvCommentReplies.text = ""
            }

            bean.vote?.let {
                binding.tvVotes.text = buildSettingText(it)
            }?: run {
                binding.tvVotes.text = ""
            }

            bean.follow?.let {
                binding.tvNewFollowers.text = buildSettingText(it)
            }?: run {
                binding.tvNewFollowers.text = ""
            }

            bean.mention?.let {
                binding.tvAtMe.text = buildSettingText(it)
            }?: run {
                binding.tvAtMe.text = ""
            }

            bean.privateChat?.let {
                binding.tvPrivateChat.text = buildSettingText(it)
            }?: run {
                binding.tvPrivateChat.text = ""
            }

            bean.groupChat?.let {
                binding.tvGroupChat.text = buildSettingText(it)
            }?: run {
                binding.tvGroupChat.text = ""
            }
        }, {
            it.handleError()
            view?.navigateUp()
        })
    }

    /**
     * Example: allow=true, system=true, inapp=false gives push-only text. allow=true with
     * system=null falls to the inner else and shows off. allow=null gives an empty string.
     */
    private fun buildSettingText(bean: NoticeSettingBean.NoticeSettingChildBean): String {
        return when {
            bean.allow == true -> when {
                bean.system == true && bean.inapp == true -> getStringById(R.string.setting_text_on)
                bean.system == true && bean.inapp == false -> getStringById(R.string.setting_text_push_only)
                bean.system == false && bean.inapp == true -> getStringById(R.string.setting_text_in_app_only)
                else -> getStringById(R.string.setting_text_off)
            }

            bean.allow == false -> getStringById(R.string.setting_text_off)
            else -> ""
        }
    }

    private fun navigateToChild(v: View, type: NoticeSettingType) {
        // Before data has loaded, taps are silently ignored.
        val bean = this.noticeSetting?: return
        val bundle = Bundle().apply {
            putParcelable(BEAN_KEY, bean)
            // The type is stored as its enum name string, not as the enum itself.
            putString(TYPE_KEY, type.name)
        }
        v.navigate(R.id.settingAction_notificationsfragment_to_notificationschildfragment, bundle)
    }

    companion object {
        /**
         * Bundle keys that the receiving screen must read with the same strings.
         */
        const val BEAN_KEY = "NoticeSettingListBean"
        const val TYPE_KEY = "noticeSettingType"
    }
}

// Ignores repeated clicks within [time] ms; checkable views always pass.
private inline fun <T : View> T.clickEnable(time: Long = 800L, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Example with the default 800 ms: accepted click at 1000, then a tap at 1500 is dropped
        // and does not update the stored time, so the next tap must come after 1800. Checkable
        // views skip the check but still record their time.
        if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
