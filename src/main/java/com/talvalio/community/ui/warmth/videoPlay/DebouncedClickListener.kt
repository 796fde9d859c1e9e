/*
 * Finishes the activity on a click, dropping clicks that come within the interval after the last
 * accepted one.
 */
package com.talvalio.community.ui.warmth.videoPlay

import android.view.View
import android.widget.Checkable
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime

class DebouncedClickListener(private val targetView: View, private val interval: Long, private val activity: VideoPlayActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val curTime = System.currentTimeMillis()
        // With interval 800 and the last accepted click at 1000, a click at 1801 passes; Checkable
        // views skip the check.
        if (curTime - targetView.getLastClickTime() > interval || targetView is Checkable) {
            targetView.setLastClickTime(curTime)
            activity.finish()
        }
    }
}
