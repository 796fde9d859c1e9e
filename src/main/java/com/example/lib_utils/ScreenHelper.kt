package com.example.lib_utils

import android.content.Context

/**
 * Screen size lookup; the same DisplayMetrics as [DisplayUtils].
 */
object ScreenHelper {
    fun getScreenHeight(context: Context?): Int = DisplayUtils.getScreenHeight(context)
}
