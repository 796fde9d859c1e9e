/*
 * Makes the activity's emptyGroup visible whenever the send dialog is dismissed, whatever content
 * it returns.
 */
package com.talvalio.community.ui.warmth.detail

import android.view.View
import app.util.showFragment
import com.lannonex.base.view.dialog.send.WarmthSendDialog

class WarmthSendListener(private val activity: WarmthDetailActivity,
                         private val dialog: WarmthSendDialog) : WarmthSendDialog.OnDismissListener {
    override fun onDismissed(content: String) {
        activity.binding.emptyGroup.visibility = View.VISIBLE
    }
}
