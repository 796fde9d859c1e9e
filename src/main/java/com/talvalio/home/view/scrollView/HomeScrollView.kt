/*
 * A ScrollView that tracks whether the current drag is upward and reports over-scrolls to a
 * listener. ACTION_DOWN clears the flag and stores the raw touch point; each ACTION_MOVE compares
 * against that point and sets the flag. onOverScrolled then records clampedY and passes it on, but
 * only while the flag is set. setTop lets outside code override the flag until the next DOWN or
 * MOVE resets it.
 */
package com.talvalio.home.view.scrollView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView

class HomeScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    private var downX = 0
    private var downY = 0

    // 是否是置于顶
    private var isTop: Boolean = false
    private var clampedY: Boolean = true

    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var scrollToBottomListener: ScrollToBottomListener? = null

    fun isTop(): Boolean {
        return isTop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.action) {
            // 根据 触摸时的 X Y 坐标判断 是向上滑动还是向下滑动。若是向上滑动为 true
            MotionEvent.ACTION_DOWN -> {
                isTop = false
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val moveY = ev.rawY.toInt()
                // The flag is true when the finger is above its down point: for example, downY 800
                // and moveY 750 give 50 > 0, an upward drag.
                isTop = downY - moveY > 0

                if (downY - moveY >0) {
                    // An upward drag skips super, so the scroll view declines to intercept and the
                    // child keeps the gesture.
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        this.clampedY = clampedY
        // scrollY 0 means the view is at its top, so no call is made there. A call happens only at
        // a non-zero position during an upward drag, and it passes whether the scroll was clamped
        // at a bound.
        if (scrollY != 0 && null != scrollToBottomListener) {
            scrollToBottomListener?.let {
                if (isTop) {
                    it.onScrollToBottom(clampedY)
                }
            }
        }
    }

    fun setOnScrollToBottomListener(scrollToBottomListener: ScrollToBottomListener) {
        this.scrollToBottomListener = scrollToBottomListener
    }

    fun setTop(isTop: Boolean) {
        this.isTop = isTop
    }

    interface ScrollToBottomListener {
        fun onScrollToBottom(clampedY: Boolean)
    }

}
