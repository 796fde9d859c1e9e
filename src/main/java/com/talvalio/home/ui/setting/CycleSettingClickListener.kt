/*
 * Opens the pregnancy settings route when the user's showType is 2, and the period route
 * otherwise, including when there is no user. After either route it logs cycle_setting_operate
 * with action 0.
 */
package com.talvalio.home.ui.setting

import android.view.View
import android.widget.Checkable
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.lastClickTime

class CycleSettingClickListener constructor(
    val view: View, val delayMillis: Long, val activity: MenstrualSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With delayMillis 800 and a last accepted tap at 1000 ms, a tap at 1500 ms is dropped
        // (500 is not over 800) and a tap at 1801 ms passes; Checkable views always pass.
        val currentTimeMillis = System.currentTimeMillis()
        // 防重复点击
        if (currentTimeMillis - view.lastClickTime > delayMillis || view is Checkable) {
            // The timestamp is stored on the view itself, so the window restarts only when a tap
            // is accepted.
            view.lastClickTime = currentTimeMillis
            val user = UserHelper.getUserService().getCheckBean()
            val isPregnancy = user?.showType == 2
            if (isPregnancy) "/setting/activity/pregnancy".navigate(activity)
            else "/setting/activity/period".navigate(activity)
            ChannelStatistics.logEventWithParams(
                "cycle_setting_operate", mapOf(
                    "action" to "0"
                )
            )
        }
    }
}
