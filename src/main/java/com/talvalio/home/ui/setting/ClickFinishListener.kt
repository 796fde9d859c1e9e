/*
 * Finishes the given activity when the view is tapped. A tap is ignored if it comes within
 * delayMillis of the last accepted tap on that view, unless the view is Checkable.
 */
package com.talvalio.home.ui.setting

import android.view.View
import android.widget.Checkable
import com.lannonex.core.ktx.lastClickTime

class ClickFinishListener constructor(
    val view: View, val delayMillis: Long, val activity: MenstrualSettingActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // 防重复点击
        if (currentTimeMillis - view.lastClickTime > delayMillis || view is Checkable) {
            view.lastClickTime = currentTimeMillis
            activity.finish()
        }
    }
}
