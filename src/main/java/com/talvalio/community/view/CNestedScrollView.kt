/*
 * A scroll view that, while not expanded and already at its top, asks its parent not to intercept
 * touches at the press. It then hands the gesture back once the finger moves upward, lifts or is
 * cancelled. Otherwise it behaves like a normal NestedScrollView, and every path still passes the
 * event to it.
 */
package com.talvalio.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

/**
 * 未展开且位于顶部时，处理与父布局之间的滑动冲突
 */
class CNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var expanded = false

    private var downY = 0F

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // canScrollVertically(-1) is false only when the content sits at its top edge.
        if (expanded || canScrollVertically(-1)) {
            return super.onTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val upY = event.y
                    val offsetY = upY - downY
                    // A negative offset means the finger moved up from the press point: down at
                    // 300, now at 280 gives -20.
                    if (offsetY < 0) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
