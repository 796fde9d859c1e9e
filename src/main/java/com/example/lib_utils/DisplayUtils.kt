package com.example.lib_utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Screen size and dp/sp conversion, read from the DisplayMetrics of the given context's
 * resources (the application's when the context is null).
 */
object DisplayUtils {

    /** Height/width ratio below which a portrait screen counts as short (16:9 is 1.78, 18:9 is 2.0). */
    private const val SHORT_SCREEN_RATIO = 1.8f

    private fun metrics(context: Context?): DisplayMetrics =
        (context ?: AppUtils.getApp()).resources.displayMetrics

    /** Width of the display in pixels. */
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    /** Height of the display in pixels. */
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    /** dp to whole pixels, rounded to the nearest pixel. */
    fun dp2px(dp: Float, context: Context? = null): Int = (dp2pxF(dp, context) + 0.5f).toInt()

    fun dp2px(dp: Int, context: Context? = null): Int = dp2px(dp.toFloat(), context)

    fun dp2px(dp: Long, context: Context? = null): Int = dp2px(dp.toFloat(), context)

    fun dp2px(context: Context?, dp: Float): Int = dp2px(dp, context)

    /** dp to pixels without rounding. */
    fun dp2pxF(dp: Float, context: Context? = null): Float = dp * metrics(context).density

    fun dp2pxF(dp: Int, context: Context? = null): Float = dp2pxF(dp.toFloat(), context)

    fun dp2pxF(dp: Long, context: Context? = null): Float = dp2pxF(dp.toFloat(), context)

    /** sp to pixels, following the user's font scale. */
    fun spToPx(sp: Float, context: Context? = null): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context))

    fun sp2px(sp: Int, context: Context? = null): Float = spToPx(sp.toFloat(), context)

    /**
     * True for screens whose long side is less than 1.8 times the short side (16:9 and
     * squarer), which leave less room for vertical content than 18:9 and taller screens.
     */
    fun isShortScreen(context: Context?): Boolean {
        val m = metrics(context)
        val longSide = maxOf(m.widthPixels, m.heightPixels).toFloat()
        val shortSide = minOf(m.widthPixels, m.heightPixels).toFloat()
        if (shortSide <= 0f) return false
        return longSide / shortSide < SHORT_SCREEN_RATIO
    }
}
