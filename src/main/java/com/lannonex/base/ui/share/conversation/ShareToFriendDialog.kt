/*
 * Confirmation dialog for sharing to one person. It shows the given nickname and avatar. Cancel
 * only dismisses, while share dismisses and then runs the toShare callback. Both buttons use the
 * same per-view last-click timestamp to drop repeated taps.
 */
package com.lannonex.base.ui.share.conversation

import android.content.Context
import android.widget.Checkable
import com.lannonex.base.R
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import app.databinding.ShareToFriendBinding

class ShareToFriendDialog(
    context: Context,
    private val nickname: String,
    private val avatar: String,
    private val toShare: () -> Unit
) : BindingDialog<ShareToFriendBinding>(context, R.style.base_dialog) {

    override fun getLayoutId(): Int {
        return R.layout.base_dialog_share_to_friend
    }

    override fun onInitView() {
        super.onInitView()
        binding.nameView.text = nickname
        binding.avatar.loadImage(avatar)
        // Clicks within 800 ms of the previous one are ignored
        val cancelView = binding.cancelView
        cancelView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A view that is Checkable skips the throttle. Otherwise a tap at 1300 ms after one at
            // 500 ms is dropped, since 800 is not above 800, and the stored time stays 500.
            if (currentTimeMillis - cancelView.getLastClickTime() > 800L || cancelView is Checkable) {
                cancelView.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }

        val shareView = binding.shareView
        shareView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - shareView.getLastClickTime() > 800L || shareView is Checkable) {
                shareView.setLastClickTime(currentTimeMillis)
                // dismiss is called before toShare, so the share action starts after the dialog
                // has been asked to close.
                dismiss()
                toShare()
            }
        }
    }
}
