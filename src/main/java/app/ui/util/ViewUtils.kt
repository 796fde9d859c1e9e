/*
 * Context and View extension helpers: dp-to-pixel conversion, drawable lookup through
 * ContextCompat, and a right-to-left layout check.
 */
package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.dip2px(dpValue: Float): Float {
    // Result is an unrounded float; for example, 10dp at density 2 gives 20f.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, this.getResources().displayMetrics)
}
fun Context.getDrawableById(@DrawableRes drawableRedId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRedId)
}
val View.isRtl: Boolean get() = View.LAYOUT_DIRECTION_RTL == this.layoutDirection
