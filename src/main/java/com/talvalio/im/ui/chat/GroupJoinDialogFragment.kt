/*
 * A bottom-sheet dialog shows one group invitation and lets the user join the group or enter its
 * chat. onAttach reads the ids from the fragment arguments. initView wires the close button and
 * the policy link, then subscribes to the view model's invite info and, when an invite id exists,
 * asks for that info. Each emission rebinds the group and owner views and the join button. The
 * invite status decides both how the button looks and what it does when tapped. A successful join
 * or an enter tap opens the group chat and finishes the host activity.
 */
package com.talvalio.im.ui.chat

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.im.net.GroupInviteInfoResponse
import com.lannonex.base.im.net.JoinGroupRequest
import com.lannonex.base.ktx.openUserInfo
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.CoroutineUtils
import com.talvalio.im.R
import com.talvalio.im.ui.group.setting.GroupViewModel
import app.constants.toH5Url
import callback.ConfirmCallback
import dagger.hilt.android.AndroidEntryPoint
import im.databinding.JoinGroupDialogBinding

@Route(path = "/im/dialog/group/join")
@AndroidEntryPoint
class GroupJoinDialogFragment : HiltImChatBaseFragment<JoinGroupDialogBinding>() {

    private var targetId: String? = null
    /**
     * Stays null when the arguments lack this key. In that case no invite info is fetched and
     * tapping join does nothing.
     */
    private var inviteId: String? = null

    /**
     * Created lazily on first use and scoped to this fragment, so the dialog gets its own
     * GroupViewModel instance.
     */
    private val viewModel: GroupViewModel by lazy { ViewModelProvider(this)[GroupViewModel::class.java] }


    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutResId(): Int = R.layout.im_dialog_join_group

    override fun getWindowWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT
    override fun getWindowHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getTheme(): Int {
        return R.style.im_bottom_dialog
    }

    override fun initView() {
        super.initView()

        binding.closeButton.setOnGlobalThrottledClickListener {
            dismissAllowingStateLoss()
        }

        // The policy string must contain the opening corner bracket before the closing one. The
        // span starts at the opening bracket and stops just before the closing bracket, so the
        // closing bracket itself is not coloured.
        val policy = ResourceUtils.getString(this, R.string.im_create_group_policy)
        val startIndex = policy.indexOf("\u300a")
        val endIndex = policy.indexOf("\u300b")
        binding.policy.text = SpannableString(policy).apply {
            setSpan(ForegroundColorSpan(0xFF01BAEF.toInt()), startIndex, endIndex, 0)
        }
        binding.policy.setOnGlobalThrottledClickListener {
            UriRouter.openUrl("article/explain/privacy-policy".toH5Url())
        }

        // The observer is registered before the fetch below, so the fetched result reaches
        // refreshGroupInfo.
        viewModel.groupInviteInfo.observe(this) {
            refreshGroupInfo(it)
        }

        inviteId?.let {
            viewModel.fetchGroupInviteInfo(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach runs before initView, so both ids are set by the time the fetch is decided.
        targetId = arguments?.getString("/im/bundle/target/id")
        inviteId = arguments?.getString("/im/bundle/group/invite/id")
    }

    private fun refreshGroupInfo(response: GroupInviteInfoResponse) {

        binding.avatar.loadImage(response.chatGroupInfo.avatar)
        // For a group named Hikers with 12 members, this shows "Hikers (12)".
        binding.name.text = "${response.chatGroupInfo.name} (${response.chatGroupInfo.memberCount})"
        binding.introduction.text = response.chatGroupInfo.desc

        binding.masterAvatar.loadImage(response.chatGroupOwnerInfo.headImgFileUrl)
        binding.masterName.text = response.chatGroupOwnerInfo.nickname

        // Statuses -1 and 2 share the overdue background and grey text and differ only in label.
        // Any other status leaves the button as the layout defines it.
        when (response.inviteInfo.status) {
            -1 -> {
                binding.joinButton.setBackgroundResource(R.drawable.im_bg_join_btn_overdue)
                binding.joinButton.setTextColor(ResourceUtils.getColor(this, R.color.darkDark20))
                binding.joinButton.text = ResourceUtils.getString(this, R.string.im_out_of_date)
            }

            0 -> {
                binding.joinButton.setBackgroundResource(R.drawable.im_bg_join_btn)
                binding.joinButton.setTextColor(ResourceUtils.getColor(this, R.color.rankWhite1000))
                binding.joinButton.text = ResourceUtils.getString(this, R.string.im_join_now)
            }

            1 -> {
                binding.joinButton.setBackgroundResource(R.drawable.im_bg_join_btn_enter)
                binding.joinButton.setTextColor(ResourceUtils.getColor(this, R.color.purple600))
                binding.joinButton.text = ResourceUtils.getString(this, R.string.im_enter_chat)
            }

            2 -> {
                binding.joinButton.setBackgroundResource(R.drawable.im_bg_join_btn_overdue)
                binding.joinButton.setTextColor(ResourceUtils.getColor(this, R.color.darkDark20))
                binding.joinButton.text = ResourceUtils.getString(this, R.string.im_declined)
            }
        }

        // Tapping either the owner row or the arrow opens the owner's profile by login, with the
        // same second argument.
        binding.gotoMasterPage.setOnGlobalThrottledClickListener {
            requireActivity().openUserInfo(response.chatGroupOwnerInfo.login, "0")
        }
        binding.arrow.setOnGlobalThrottledClickListener {
            requireActivity().openUserInfo(response.chatGroupOwnerInfo.login, "0")
        }

        // The listener is replaced on every refresh, so a tap always acts on the latest response.
        // Only status 0 (join) and status 1 (enter) do anything.
        binding.joinButton.setOnGlobalThrottledClickListener {
            when (response.inviteInfo.status) {
                0 -> {
                    inviteId?.let {
                        viewModel.joinGroup(JoinGroupRequest(it), object : ConfirmCallback<Boolean> {
                            override fun onResult(success: Boolean) {
                                if (success) {
                                    // The chat is opened only when the join reports success. The
                                    // opening is scheduled through the view lifecycle owner with
                                    // zero delay instead of being called directly inside the
                                    // callback.
                                    CoroutineUtils.launchOnMainDelayed(viewLifecycleOwner, 0L) { ->
                                        openGroupChat(response)
                                    }
                                }
                            }
                        })
                    }
                }

                1 -> {
                    openGroupChat(response)
                }

                else -> {}
            }
        }
    }

    /**
     * Passes the group's id, name and avatar under the shared target keys.
     */
    private fun openGroupChat(response: GroupInviteInfoResponse) {
        "/im/activity/group/chat".navigateWithArgs(
            "/im/bundle/target/id" to response.chatGroupInfo.groupId,
            "/im/bundle/target/name" to response.chatGroupInfo.name,
            "/im/bundle/target/avatar" to response.chatGroupInfo.avatar,
            context = requireContext()
        )
        // Finishing the host activity closes the screen behind the dialog as well, not just the
        // dialog itself.
        requireActivity().finish()
    }
}

// Ignores clicks that come within the interval of the last accepted one; Checkable views are never throttled.
private inline fun <T : View> T.setOnGlobalThrottledClickListener(
    interval: Long = 800L,
    crossinline action: (T) -> Unit
) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // With the default 800 ms interval: a click at 1000 ms is accepted, a click at 1500 ms is
        // dropped (500 is not over 800), and a click at 1900 ms is accepted (900 ms after 1000).
        if (currentTimeMillis - getLastClickTime() > interval || this is Checkable) {
            // The time is stored only for accepted clicks, so dropped clicks do not extend the
            // window.
            setLastClickTime(currentTimeMillis)
            action(this)
        }
    }
}
