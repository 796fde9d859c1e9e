/*
 * Turns an HTML string into styled text whose links have no underline, a fixed color and, from API
 * 28, a custom font, and reports a touch as consumed only when it lands on a link. setRichText
 * builds the spans and installs LinkTouchMovementMethod. The TextView's own touch handling runs
 * that movement method, which sets the shared touchConsumed flag when a ClickableSpan is hit.
 * onTouchEvent clears the flag before delegating and returns it, so taps outside links are left
 * for the parent layout.
 */
package com.talvalio.community.ui.view

import android.content.Context
import android.os.Build
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.lannonex.base.R
import com.lannonex.base.utils.ResourceUtils

/**
 * 富文本点击事件传播控制
 *
 * 解决父布局点击事件和富文本链接点击事件冲突
 */
class TextViewFixTouchConsume @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0) :
    AppCompatTextView(context, attrs,
    defStyleAttr
) {

    /**
     * Written by LinkTouchMovementMethod during super.onTouchEvent and read right after it, so it
     * only holds a value for the event being handled.
     */
    private var touchConsumed = false

    /**
     * 是否消费事件,默认true
     */
    private var consumeTouchEnabled = true

    /**
     * The flag is cleared before super so an earlier event's link hit cannot leak into this one; a
     * plain-text tap therefore returns false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchConsumed = false
        val result = super.onTouchEvent(event)
        return if (consumeTouchEnabled) touchConsumed else result
    }

    /**
     * Null or blank input clears the text but leaves whatever movement method was set before.
     */
    fun setRichText(data: String?) {
        if (data.isNullOrBlank()) {
            text = null
            return
        }

        val record = HtmlCompat.fromHtml(data, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannableStringBuilder = SpannableStringBuilder(record)
        val urlSpans = spannableStringBuilder.getSpans(0, data.length, URLSpan::class.java)
        //去掉超链接的下划线,即没有下划线的超链接
        urlSpans.forEach {
            val start = spannableStringBuilder.getSpanStart(it)
            val end = spannableStringBuilder.getSpanEnd(it)
            // The URLSpan is replaced over the same range with a subclass carrying the same url,
            // so clicks still open the link while drawing changes.
            spannableStringBuilder.removeSpan(it)
            spannableStringBuilder.setSpan(NoUnderLineUrlSpan(it.url), start, end, 0)

            //TypefaceSpan(Typeface) 需要 api 28 以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ResourcesCompat.getFont(context, R.font.barlow_semibold)?.let { customTypeface ->
                    val customTypefaceSpan = TypefaceSpan(customTypeface)
                    // SPAN_INCLUSIVE_EXCLUSIVE lets text typed at the span start take the font but
                    // not text typed at its end.
                    spannableStringBuilder.setSpan(customTypefaceSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        text = spannableStringBuilder
        movementMethod = LinkTouchMovementMethod()
    }

    private inner class LinkTouchMovementMethod : LinkMovementMethod() {

        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action

            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                var x = event.x.toInt()
                var y = event.y.toInt()

                // Converts view coordinates to layout coordinates, e.g. a tap at x=50 with
                // totalPaddingLeft 10 and scrollX 0 becomes x=40.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                val link = buffer.getSpans(off, off, ClickableSpan::class.java)

                // Only the first span at the offset is used: DOWN selects its range as a highlight
                // and UP fires its click.
                if (link.isNotEmpty()) {
                    when (action) {
                        MotionEvent.ACTION_UP ->
                            link[0].onClick(widget)

                        MotionEvent.ACTION_DOWN ->
                            Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
                    }

                    if (widget is TextViewFixTouchConsume) {
                        widget.touchConsumed = true
                    }
                    return true
                }
                // Touch still gets the event for scrolling, but false is returned either way so
                // the view does not mark the touch as consumed.
                Selection.removeSelection(buffer)
                Touch.onTouchEvent(widget, buffer, event)
                return false
            }
            return Touch.onTouchEvent(widget, buffer, event)
        }
    }

    private inner class NoUnderLineUrlSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            // The color is looked up on every draw and used for both link and normal paint color.
            val linkColor = ResourceUtils.getColor(context, com.talvalio.community.R.color.base_color_040404)
            ds.linkColor = linkColor
            ds.color = linkColor
            ds.isUnderlineText = false
        }
    }
}
