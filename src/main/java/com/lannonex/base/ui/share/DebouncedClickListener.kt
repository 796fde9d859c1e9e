/*
 * Ignores taps on a view that come within an interval of the last accepted tap, keeping that time
 * on the view itself.
 */
package com.lannonex.base.ui.share

import android.view.View
import android.widget.Checkable
import com.lannonex.core.ktx.lastClickTime

fun View.setDebouncedClickListener(interval: Long=800, listener: () -> Unit) {
    this.setOnClickListener(DebouncedClickListener(this,interval = interval){
        listener.invoke()
    })
}

class DebouncedClickListener(
    private val targetView: View,
    private val interval: Long = 800, // 防抖间隔时间，单位：毫秒
    private val onClick: () -> Unit
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val lastClickTime = targetView.lastClickTime

        val currentTime = System.currentTimeMillis()
        // Checkable views skip the check; with interval 800, taps at 1000 and 1500 ms run only the
        // first.
        if (currentTime - lastClickTime > interval || targetView is Checkable) {
            targetView.lastClickTime = currentTime
            onClick.invoke()
        }
    }
}
