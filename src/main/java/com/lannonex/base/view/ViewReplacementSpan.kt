/*
 * Embeds a View in text as a ReplacementSpan. getSize measures the view with no limits, lays it
 * out at the origin and returns its width, resizing the line metrics to the view's height. draw
 * then paints the view at the run's x and baseline y. Because draw relies on the layout done in
 * getSize, the text layout must query the size before drawing. handleClick passes a tap to the
 * optional listener only when it is not a long press and the x falls inside the view's horizontal
 * bounds.
 */
package com.lannonex.base.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.style.ReplacementSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class ViewReplacementSpan constructor(
    val contentView: View,
    val clickListener: ((TextView?) -> Unit)? = null
) : ReplacementSpan() {

    init {
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val widthAvailable = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightAvailable = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        contentView.measure(widthAvailable, heightAvailable)
        contentView.layout(0, 0, contentView.measuredWidth, contentView.measuredHeight)

        fm?.let {
            val contentHeight = contentView.measuredHeight
            // Ascent and top become zero and descent and bottom the view height, so the line
            // reserves the whole view below the baseline; for example, a 48px view gives descent
            // 48.
            it.ascent = 0
            it.top = 0
            it.descent = contentHeight
            it.bottom = contentHeight
        }

        // After the layout call above, right equals measuredWidth, so a view measured 120px wide
        // reserves 120px in the text.
        return contentView.right
    }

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
        canvas.save()
        // Since ascent was set to 0, translating to the baseline y puts the view's top edge on the
        // baseline.
        canvas.translate(x, y.toFloat())
        contentView.draw(canvas)
        canvas.restore()
    }

    /**
     * 传递单击事件，长按时忽略
     */
    fun handleClick(
        textView: TextView?,
        text: Spannable,
        longPressed: Boolean,
        lastX: Int,
        top: Int,
        bottom: Int,
        layoutLeft: Int
    ) {
        if (longPressed) return
        // Only lastX is checked, against the bounds set in getSize: left is 0, so for a 120px view
        // only x values 1 to 119 reach the listener.
        if (lastX <= contentView.left || lastX >= contentView.right) return

        clickListener?.invoke(textView)
    }
}
