/*
 * Draws its text range as a pill, a rounded rectangle in backgroundColor with the text in
 * textColor. getSize stores the total width in width, and draw reads that field, so it relies on
 * getSize running first. Padding and margin are converted from dp, while textSize and cornerRadius
 * are raw pixels.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.lannonex.core.ktx.dpToPx

class RoundedBackgroundSpan(
    var textColor: Int,
    var textSize: Int,
    var backgroundColor: Int,
    var horizontalPadding: Int,
    var verticalPadding: Int,
    var horizontalMargin: Int,
    var cornerRadius: Int,
) :
    ReplacementSpan() {
    private var width = 0
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        paint.color = backgroundColor
        paint.textSize = textSize.toFloat()
        val rect: RectF = RectF(
            x + horizontalMargin.dpToPx(),
            top + verticalPadding.dpToPx().toFloat(),
            (x + width - horizontalMargin.dpToPx()),
            bottom - verticalPadding.dpToPx().toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        paint.color = textColor
        canvas.drawText(
            text.toString(), start, end, rect.left + horizontalPadding.dpToPx(),
            (y - verticalPadding.dpToPx()).toFloat(), paint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        paint.textSize = textSize.toFloat()
        // Text measuring 40 px with padding 8 and margin 4 after conversion gives 40 + 16 + 8 =
        // 64, so the background spans x+4 to x+60.
        width =
            paint.measureText(text, start, end).toInt() + 2 * horizontalPadding
                .dpToPx() + 2 * horizontalMargin.dpToPx()
        return width
    }
}
