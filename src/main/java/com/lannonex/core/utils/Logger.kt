package com.lannonex.core.utils

import android.content.Context
import android.util.Log

// Log output is disabled in this build; the log methods are no-ops.
object Logger {
    const val TAG = "MqLog"
    const val LOG_ENABLED = false

    fun init() {
    }

    @JvmStatic
    fun verbose(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
    }

    /** Closes the log output; nothing to close while logging is off. */
    @JvmStatic
    fun release() {
    }

    @JvmStatic
    fun logError(tag: String?, e: Throwable?, msg: String? = null) {
        if (e != null) {
            Log.getStackTraceString(e)
        }
    }

    /**
     * Unlike the other methods here, this still writes one debug line through android.util.Log.
     */
    fun initXlog(context: Context) {
        Log.d(TAG, "initXlog for release build type.")
    }
}
