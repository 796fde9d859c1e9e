/*
 * Opens the reminder screen from the settings activity and logs today_remainder_click. It acts at
 * most once per delayMillis window, and Checkable views skip the throttle.
 */
package com.talvalio.home.ui.setting

import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.lastClickTime

class ReminderClickListener constructor(
    val view: View, val delayMillis: Long, val activity: MenstrualSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 防重复点击
        if (currentTimeMillis - view.lastClickTime > delayMillis || view is Checkable) {
            // The timestamp is set before navigating, so a second tap during the route change is
            // dropped.
            view.lastClickTime = currentTimeMillis
            "/reminder/activity/reminder".navigate(activity)
            ChannelStatistics.logEvent("today_remainder_click")
        }
    }
}
