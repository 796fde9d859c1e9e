/*
 * A vertical LinearLayout that, when its direct parent is an AppBarLayout, shifts children flagged
 * with layout_pin as the bar's offset changes. onMeasure records each child's running bottom edge
 * and sets the minimum height to the total height of pinned children. Attaching registers an
 * offset listener on the AppBarLayout; each callback moves pinned children through a per-child
 * ViewOffsetHelper kept in the view's tag. onLayout recaptures each child's laid-out position and
 * reapplies the stored shift, so a relayout does not undo it. Children draw in reverse order.
 */
package com.talvalio.home.view.stateRecord

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import com.lannonex.core.utils.Logger

class PinLinearLayout @JvmOverloads constructor(
    ctx: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attr, defStyle) {
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    private var totalHeight = 0
    /**
     * Maps child index to the summed measured heights of children 0..i; for heights 100, 50 and
     * 200 this gives 100, 150 and 350.
     */
    private var cumulativeHeights: SparseArray<Int>? = null

    // onOffsetChanged回调时折叠布局上下滑动的位置
    var onScrollOffsetListener: ((Int) -> Unit)? = null

    // 对子布局绘制顺序倒置
    init {
        setChildrenDrawingOrderEnabled(true)
    }
    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        // With three children, drawing pass 0 draws child 2, so child 0 is drawn last and ends up
        // on top where children overlap.
        return childCount - i - 1
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Only this class's LayoutParams pass the check; other params are converted by
        // generateLayoutParams(p), which leaves isPinned false.
        return p is LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): LayoutParams {
        return LayoutParams(p)
    }

    // 记录子View的初始位置，并按偏移量移动子View
    private class ViewOffsetHelper(private val view: View) {
        private var currentTopOffset = 0
        private var currentLeftOffset = 0
        var initialTop = 0
            private set
        var initialLeft = 0
            private set
        var isTopEnabled = true
        var isLeftEnabled = true
        fun applyOffsets() {
            // The call moves the view by the gap between the wanted offset and its current
            // displacement, so repeated calls do not add up. For example, with initialTop 100, top
            // 130 and offset 50, it moves the view by 20, giving a top of 150.
            ViewCompat.offsetTopAndBottom(view, currentTopOffset - (view.top - initialTop))
            ViewCompat.offsetLeftAndRight(view, currentLeftOffset - (view.left - initialLeft))
        }

        fun saveInitialPosition() {
            initialTop = view.top
            initialLeft = view.left
        }

        fun setTopOffset(offset: Int): Boolean {
            // An unchanged offset, or a disabled axis, returns false and leaves the view where it
            // is.
            if (isTopEnabled && currentTopOffset != offset) {
                currentTopOffset = offset
                applyOffsets()
                return true
            }
            return false
        }

        fun setLeftOffset(offset: Int): Boolean {
            if (isLeftEnabled && currentLeftOffset != offset) {
                currentLeftOffset = offset
                applyOffsets()
                return true
            }
            return false
        }

        val topOffset:Int get() = currentTopOffset
        val leftOffset:Int get() = currentLeftOffset
    }

    /**
     * Per-child layout information associated with ViewGroup.
     */
    class LayoutParams : LinearLayout.LayoutParams {
        var isPinned = false

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs) {
            // 自定义属性layout_pin的解析
            val a = c?.obtainStyledAttributes(attrs, com.talvalio.home.R.styleable.PinLinearLayout)
            // layout_pin defaults to false, and a null context also yields false.
            isPinned = a?.getBoolean(com.talvalio.home.R.styleable.PinLinearLayout_layout_pin, false) ?: false
            a?.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        constructor(width: Int, height: Int, weight: Float) : super(width, height, weight)

        constructor(p: ViewGroup.LayoutParams?) : super(p)

        constructor(source: ViewGroup.MarginLayoutParams?) : super(source)

        constructor(source: android.widget.LinearLayout.LayoutParams?) : super(source)
    }

    private fun getOrCreateOffsetHelper(view: View): ViewOffsetHelper {
        // 以Material库的view_offset_helper作为Tag的key存取偏移辅助对象
        var offsetHelper = view.getTag(R.id.view_offset_helper) as? ViewOffsetHelper
        if (offsetHelper == null) {
            offsetHelper = ViewOffsetHelper(view)
            view.setTag(R.id.view_offset_helper, offsetHelper)
        }
        return offsetHelper
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent
        // 跟随AppBarLayout的fitsSystemWindows设置，并重新请求分发insets
        val abl = if (parent is AppBarLayout) parent else null
        if (abl != null) {
            ViewCompat.setFitsSystemWindows(this, ViewCompat.getFitsSystemWindows(abl))
            // The listener is created once, so the same instance can be removed on detach.
            if (offsetChangedListener == null)
                offsetChangedListener = PinOffsetChangedListener()
            abl.addOnOffsetChangedListener(offsetChangedListener)
            ViewCompat.requestApplyInsets(this)
        }
    }

    override fun onDetachedFromWindow() {
        // The listener is removed only if the parent is still an AppBarLayout.
        if (offsetChangedListener != null && parent is AppBarLayout) {
            (parent as AppBarLayout).removeOnOffsetChangedListener(offsetChangedListener)
        }
        super.onDetachedFromWindow()
    }

    // 布局完成后记录子View的初始位置，并重新应用当前偏移
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        for (i in 0 until childCount) {
            val helper = getOrCreateOffsetHelper(getChildAt(i))
            // super.onLayout puts children back at their laid-out positions. The position is
            // therefore captured afterwards, and the stored offset is applied again.
            helper.saveInitialPosition()
            helper.applyOffsets()
        }
    }

    // 通过onMeasure观察各子布局的高度
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        totalHeight = 0
        val cumulativeHeights = SparseArray<Int>(childCount)
        var pinnedHeight = 0
        for (i in 0 until childCount) {
            totalHeight += getChildAt(i).measuredHeight
            cumulativeHeights.put(i, totalHeight)
            if ((getChildAt(i).layoutParams as? LayoutParams)?.isPinned == true) {
                pinnedHeight += getChildAt(i).measuredHeight
            }
        }
        this.cumulativeHeights = cumulativeHeights
        // A pinned 50 among heights 100, 50 and 200 gives a minimum height of 50.
        minimumHeight = pinnedHeight
    }

    private inner class PinOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

        override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if ((child.layoutParams as? LayoutParams)?.isPinned == true) {
                    // A missing entry, for example before the first measure, counts as 0.
                    val cumulativeHeight = cumulativeHeights?.get(i) ?: 0
                    // This is the summed height of earlier children, which is the child's measured
                    // start. For the middle child above it is 150 - 50 = 100.
                    val floatStartHeight = cumulativeHeight - child.measuredHeight
                    if (floatStartHeight < 0) {
                        // 逻辑不可能出现负值
                        Logger.info("PinLinearLayout","Impossible!!! floatStartHeight=$floatStartHeight, i=$i")
                        // The return ends this callback, so later children are not updated.
                        return
                    }
                    // The shift is the distance given by -offset - top, capped at the child's
                    // start. With start 100 and top 0, an offset of -60 shifts the child 60, while
                    // -120 caps the shift at 100.
                    getOrCreateOffsetHelper(child).setTopOffset(
                        minOf(
                            floatStartHeight,
                            -offset - top
                        )
                    )
                    // 回调折叠布局的上下滑动位置
                    onScrollOffsetListener?.invoke(-offset - top)
                }
            }
        }
    }
}
