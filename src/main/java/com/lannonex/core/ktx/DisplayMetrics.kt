/*
 * Averages a bitmap's pixel luminance and turns dp values into pixels, with each conversion
 * delegating to DisplayUtils in Int, Float or rounded form.
 */
package com.lannonex.core.ktx

import android.content.Context
import android.graphics.Bitmap
import com.example.lib_utils.DisplayUtils
import kotlin.math.roundToInt

/**
 * 计算 [bitmap]平均亮度值
 * @receiver Bitmap
 * @return Int
 */
fun Bitmap?.averageBrightness(): Int {
    // A null bitmap yields -1, outside the 0 to 255 range of real averages.
    if (this == null) return -1

    var pixelCount = 0
    // Long keeps the sum of many pixels at up to 255 each from overflowing.
    var totalBrightness = 0L
    val width = this.width
    val height = this.height

    for (i in 0 until width) {
        for (j in 0 until height) {
            pixelCount++
            val pixel = getPixel(i, j)
            // Weights sum to 1, so each pixel adds 0 to 255 after truncation; pure red gives 76.
            totalBrightness += (0.299 * (pixel or 0xFF000000.toInt() shr 16 and 0xFF) + // 红色
                    0.587 * (pixel or 0xFF000000.toInt() shr 8 and 0xFF) + // 绿色
                    0.114 * (pixel or 0xFF000000.toInt() and 0xFF)).toInt() // 蓝色
        }
    }

    // Integer division truncates the mean.
    return (totalBrightness / pixelCount).toInt()
}

val Float.dp: Int
    get() = dpToPx(this)

val Int.dp: Int
    get() = dpToPx(this)

@JvmName("intDpToPx")
fun Int.dpToPx(context: Context? = null): Int = dpToPx(this, context)

@JvmName("floatDpToPx")
fun Float.dpToPx(context: Context? = null): Int = dpToPx(this, context)

fun dpToPx(dp: Float, broadcastContext: Context? = null): Int {
    return DisplayUtils.dp2px(dp, broadcastContext)
}

fun dpToPx(dp: Int, broadcastContext: Context? = null): Int {
    return DisplayUtils.dp2px(dp, broadcastContext)
}

/**
 * Rounds the Float result to the nearest pixel, so 2.6 becomes 3.
 */
fun dpToPxRounded(dp: Float): Int {
    return dpToPxFloat(dp).roundToInt()
}

fun dpToPxRounded(dp: Int): Int {
    return dpToPxFloat(dp).roundToInt()
}

fun dpToPxFloat(dp: Float, broadcastContext: Context? = null): Float {
    return DisplayUtils.dp2pxF(dp, broadcastContext)
}

fun dpToPxFloat(dp: Int, broadcastContext: Context? = null): Float {
    return DisplayUtils.dp2pxF(dp, broadcastContext)
}

fun dpToPxLong(dp: Long): Float {
    return DisplayUtils.dp2pxF(dp)
}

fun dpToPx(dp: Long, broadcastContext: Context? = null): Int {
    return DisplayUtils.dp2px(dp, broadcastContext)
}
