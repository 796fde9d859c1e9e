/*
 * Routes taps on a TextView to a ViewReplacementSpan found at the touched character, and otherwise
 * behaves like LinkMovementMethod, except that it swallows taps landing past the end of the text.
 * Only ACTION_DOWN and ACTION_UP are inspected, and other actions go straight to the parent. The
 * private constructor makes the lazily created companion instance the single shared one.
 */
package com.lannonex.base.view

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

class TrimBlankMovementMethod private constructor() : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                // Converts view coordinates into layout coordinates by removing padding and adding
                // scroll, e.g. x=50 with totalPaddingLeft=10 and scrollX=0 gives 40.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout: Layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // An empty range at off returns spans that cover or touch that offset.
                val spans = buffer.getSpans(off, off, ViewReplacementSpan::class.java)
                if ((spans?.size ?: 0) != 0) {
                    when (event.action) {
                        // Only the first matching span is told about the touch, with true for down
                        // and false for up.
                        MotionEvent.ACTION_DOWN -> spans!![0]?.handleClick(
                            widget,
                            buffer,
                            true,
                            x,
                            y,
                            line,
                            off
                        )

                        MotionEvent.ACTION_UP -> spans!![0]?.handleClick(
                            widget,
                            buffer,
                            false,
                            x,
                            y,
                            line,
                            off
                        )
                    }
                    // Consuming here keeps LinkMovementMethod from also firing a ClickableSpan at
                    // the same spot.
                    return true
                } else {
                    // Touches past the last character are consumed so the blank area after the text does not trigger links
                    if (off >= widget.text.length) {
                        return true
                    } else {
                        return super.onTouchEvent(widget, buffer, event)
                    }
                }
            }
            else -> return super.onTouchEvent(widget, buffer, event)
        }
    }

    companion object InstanceProvider {
        val getSharedInstance: TrimBlankMovementMethod
            get() = instance

        /**
         * Both companion properties return this one lazily built instance.
         */
        val instance: TrimBlankMovementMethod by lazy { TrimBlankMovementMethod() }
    }
}
