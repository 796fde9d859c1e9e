/*
 * Draws an image span centred vertically on the font box rather than resting on the baseline.
 * getSize returns the drawable's right edge as the width and rewrites the line metrics around the
 * font centre, and draw paints the drawable at the matching top.
 */
package text.spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan : ImageSpan {
    constructor(drawable: Drawable) : super(drawable)
    constructor(context: Context, resourceId: Int) : super(context, resourceId)

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        val fm: Paint.FontMetricsInt = paint.fontMetricsInt
        val fontMetricsInt = fm
        // y is the baseline, so with ascent -40, descent 10 and a 20 px drawable the top is 100 +
        // 10 - 25 - 10 = 75 when y is 100.
        val transY: Int = ((y + fontMetricsInt.descent
                - (fontMetricsInt.descent - fm.ascent) / 2
                - (drawable.bounds.bottom - drawable.bounds.top) / 2))
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val dr = drawable
        val rect = dr.bounds
        if (fm != null) {
            val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
            val fontHeight = (fmPaint.descent
                    - fmPaint.ascent)
            val drHeight = rect.bottom - rect.top
            // centerY is relative to the baseline: ascent -40 and descent 10 give -15, so a 60 px
            // drawable gets ascent -45 and bottom 15.
            val centerY: Int = fmPaint.ascent + fontHeight / 2
            fm.ascent = (centerY - drHeight / 2)
            fm.top = (fm.ascent)
            fm.bottom = (centerY + drHeight / 2)
            fm.descent = (fm.bottom)
        }
        return rect.right
    }
}
