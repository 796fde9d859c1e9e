/*
 * Estimates server time from an offset against elapsedRealtime, and uses the device clock until
 * setServerTime is first called.
 */
package com.lannonex.base.utils

import android.os.SystemClock

object ServerClock {
    /** 当前服务器值和本地的差值 */
    var serverTimeOffset: Long? = null

    val currentServerTimeMillis: Long
        get() {
            val offsetValue = serverTimeOffset
            return if (offsetValue != null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                elapsedRealtime + offsetValue
            } else {
                System.currentTimeMillis()
            }
        }

    /**
     * 设置服务器时间
     */
    fun setServerTime(time: Long) {
        // For example, server time 1000000 at elapsedRealtime 400000 stores 600000, so 5000 ms
        // later the getter returns 1005000.
        serverTimeOffset = time - SystemClock.elapsedRealtime()
    }
}
