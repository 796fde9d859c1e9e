/*
 * Closes the follow page on click, dropping clicks that come within the interval of the last
 * accepted one unless the target view is Checkable.
 */
package com.talvalio.setting.ui.user.follow

import android.view.View
import android.widget.Checkable
import com.lannonex.core.ktx.lastClickTime

/**
 * 间隔内的重复点击被忽略（Checkable 视图除外），点击后关闭页面
 */
class ThrottledClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: FollowActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()

        // With an 800 ms interval, a click 500 ms after the last one is dropped.
        if (now - target.lastClickTime > interval || target is Checkable) {
            target.lastClickTime = now
            activity.finish()
        }
    }
}
