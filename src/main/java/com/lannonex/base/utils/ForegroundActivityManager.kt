package com.lannonex.base.utils

import android.app.Activity
import java.lang.ref.WeakReference

// 以弱引用保存当前前台 Activity
class ForegroundActivityManager {
    private var foregroundActivity: WeakReference<Activity>? = null

    fun getForegroundActivity(): Activity? {
        return foregroundActivity?.get()
    }

    /**
     * Held weakly, so a destroyed Activity can be collected and the getter then returns null.
     */
    fun setForegroundActivity(activity: Activity) {
        this.foregroundActivity = WeakReference(activity)
    }

    companion object {
        val TAG: String = "ForegroundActivityManager"

        @JvmStatic
        val sharedInstance: ForegroundActivityManager = ForegroundActivityManager()
    }

}
