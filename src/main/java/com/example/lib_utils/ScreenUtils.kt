package com.example.lib_utils

import android.content.Context

/**
 * Screen size and dp conversion, as float pixels; the same DisplayMetrics as [DisplayUtils].
 */
object ScreenUtils {

    fun getScreenWidth(context: Context?): Int = DisplayUtils.getScreenWidth(context)

    fun getScreenHeight(context: Context?): Int = DisplayUtils.getScreenHeight(context)

    /** dp to pixels, unrounded (Java callers cast the result as they need). */
    fun dp2px(dp: Float, context: Context? = null): Float = DisplayUtils.dp2pxF(dp, context)
}
