/*
 * Shows a row of emoji choices beside an anchor view and lets the user pick one by dragging. A
 * press on the overlay, the container or any emoji starts a system drag that carries a labelled
 * clip and a 1×1 shadow. The container's drag listener hit-tests the pointer against the emoji
 * row, enlarges the emoji under it, and on drop reports that emoji's data and plays a falling copy
 * of it. The shared state is selectedView and dropUp. Call setEmojiList before
 * positionAroundAnchor, because positioning fixes each item's label side and the popup direction
 * that the highlight and drop animations read.
 */
package com.talvalio.community.ui.view.moment_like

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.view.DragEvent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.drawToBitmap
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.lannonex.base.utils.HapticUtils
import com.lannonex.core.ktx.dpToPx
import com.talvalio.community.R

// 自定义表情视图
@SuppressLint("ViewConstructor")
class CommunityEmojiSelectLayout(context: Context) : FrameLayout(context) {

    // 核心视图
    private val rootLayout: View = LayoutInflater.from(context)
        .inflate(R.layout.community_layout_moment_like_overlay, this, false)
    /**
     * These views come from the inflated overlay; rootLayout is later cast to ConstraintLayout, so
     * the layout's root must be one.
     */
    private val emojiContainer = rootLayout.findViewById<FrameLayout>(R.id.fl_emoji)
    private val background = rootLayout.findViewById<View>(R.id.view_background)
    private val descText = rootLayout.findViewById<TextView>(R.id.tv_bar_desc)
    private val emojiLayout = rootLayout.findViewById<LinearLayout>(R.id.ll_emoji)

    // 表情列表
    private val emojiViews = ArrayList<CommunityEmojiView>()
    /**
     * The emoji currently under the drag pointer; null before the first hit and after the drag
     * leaves the container, and read when the drop happens.
     */
    private var selectedView:CommunityEmojiView? = null

    private var dataSelectListener: ((EmojiData) -> Unit)? = null
    private var outsideClickListener: (() -> Unit)? = null
    private var itemHasDragListener: (() -> Unit)? = null

    /**
     * Built once and reused for every drag; its label is what ACTION_DRAG_STARTED checks before
     * accepting the drag.
     */
    private val clipData = EmojiSelectClipHelper.createClipData()
    /**
     * The shadow is only one pixel, so feedback comes from the resized emoji row rather than from
     * a dragged image.
     */
    private val dragShadowBuilder = object : View.DragShadowBuilder(this) {
        override fun onProvideShadowMetrics(
            outShadowSize: Point,
            outShadowTouchPoint: Point,
        ) {
            outShadowSize.set(1, 1)
            outShadowTouchPoint.set(0, 0)
        }
    }

    /**
     * Shared by the overlay, the container and every emoji item; it consumes only ACTION_DOWN,
     * which starts the drag at once, and lets every other action fall through.
     */
    private val touchListener: (View, MotionEvent?) -> Boolean = { view, event ->
        if (event?.action == MotionEvent.ACTION_DOWN) {
            startLongPressDrag()
            true
        } else {
            false
        }
    }

    init {
        emojiViews.clear()
        addView(rootLayout)
        setBackgroundColor(Color.TRANSPARENT)

        // 按下时开始拖动
        setOnTouchListener(touchListener)    
        emojiContainer.setOnTouchListener(touchListener)
        // Drag events are handled only on the container, so moving outside its bounds produces
        // ACTION_DRAG_EXITED and resets the row.
        emojiContainer.setOnDragListener(createDragListener(emojiLayout))
    }

    /**
     * True when the row opens above the anchor; it stays false until positionAroundAnchor runs.
     */
    private var dropUp = false

    fun setOnDataSelectListener(listener: ((EmojiData) -> Unit)?) {
        dataSelectListener = listener
    }

    fun setOnItemHasDragListener(listener: (() -> Unit)?) {
        itemHasDragListener = listener
    }

    fun setOnOutsideClickListener(listener: (() -> Unit)?) {
        outsideClickListener = listener
    }

    // 调整位置
    fun positionAroundAnchor(anchor: View, rvMoment: View?) {
        val anchorLocation = IntArray(2)
        anchor.getLocationInWindow(anchorLocation)
        val anchorYPosition = anchorLocation[1]
        val rvLocation = IntArray(2)
        // If rvMoment is null the reference stays 0, so the anchor is measured from the window
        // top.
        rvLocation[1] = 0
        rvMoment?.getLocationInWindow(rvLocation)
        val rvYPosition = rvLocation[1]
        // 屏幕高度
        val screenHeight = anchor.rootView.height

        // For example, an anchor at window y 900 under a list top at 200 gives 700; if that
        // exceeds size160 the row opens upward, otherwise downward.
        dropUp = anchorYPosition - rvYPosition > EmojiSizes.size160
        emojiViews.forEach {
            // Each item is told which label it will show and is given back its normal size40
            // width.
            it.selectLabel(dropUp)
            it.layoutParams = LinearLayout.LayoutParams(EmojiSizes.size40, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // 表情和触发背景的处理
        (background.layoutParams as ConstraintLayout.LayoutParams).apply {
            // -1 clears a constraint. The background is pinned to the container's bottom when
            // opening up and to its top when opening down, so it sits on the anchor side.
            if (dropUp) {
                topToTop = -1
                bottomToBottom = emojiContainer.id
            } else {
                bottomToBottom = -1
                topToTop = emojiContainer.id
            }
            height = EmojiSizes.size64
            background.layoutParams = this
        }

        (emojiContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            // 向上弹出
            if (dropUp) {
                // 表情容器底部对齐屏幕底部
                bottomToBottom = 0
                // For example, with a root 2000 tall, an anchor at y 1500 that is 100 tall, and
                // paddingBottom 16, the margin below is 2000 - 1600 - 16 = 384.
                topToTop = -1
                // 距离屏幕底部的边距为锚点底部到屏幕底部的距离
                // 减去表情容器底部的 paddingBottom 的值，不然无法对齐
                bottomMargin = screenHeight - (anchorYPosition + anchor.height) - emojiContainer.paddingBottom
                // 向下弹出
            } else {
                // 表情容器顶部对齐屏幕顶部
                topToTop = 0
                // For example, an anchor at y 300 with paddingTop 16 gives a topMargin of 284.
                bottomToBottom = -1
                // 距离屏幕顶部的上边距为锚点在屏幕顶部的距离
                // 减去表情容器顶部的 paddingTop 的值，不然无法对齐
                topMargin = anchorYPosition - emojiContainer.paddingTop
            }
            emojiContainer.layoutParams = this
        }
        // 设置贴近锚点的对齐方式
        emojiLayout.gravity = if (dropUp) Gravity.BOTTOM else Gravity.TOP
        // ToolTips 描述信息的处理
        (descText.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The tooltip goes on the far side of the background from the anchor: above it when
            // opening up, below it when opening down.
            if (dropUp) {
                topToBottom = -1
                bottomToTop = background.id
            } else {
                topToBottom = background.id
                bottomToTop = -1
            }
            descText.layoutParams = this
        }
    }

    fun showHint(text: String = "") {
        // Does nothing while the hint is visible, so any text passed then is ignored; updateHint
        // sets the text directly in that case.
        if (descText.visibility == View.VISIBLE) return

        // An empty argument keeps whatever text the hint already shows.
        if (text.isNotEmpty()) descText.text = text

        descText.visibility = View.VISIBLE
        val alphaAnim = AlphaAnimation(0f, 1f)
        alphaAnim.apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
        }
        descText.startAnimation(alphaAnim)
    }

    fun startLongPressDrag() {
        // This layout is passed as local state, and flags 0 keep the drag within the app's own
        // window.
        startDrag(clipData, dragShadowBuilder, this, 0)
    }

    /**
     * Turns a lambda into an animation listener that reacts only to the end callback;
     * hideWithAnimation uses it.
     */
    class AnimationEndListener(private val endAction: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) = endAction()
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
    }

    /**
     * Over a 200 ms bounds animation, this hides the hint and shrinks the background to size56.
     * The selected emoji widens to size80 and shifts 12dp off the edge the row is aligned to,
     * while every other emoji narrows to size32 and hides its label.
     */
    private fun highlightSelected() {
        hideHint()
        val changeBounds = ChangeBounds()
        changeBounds.duration = 200L
        // The transition must begin before the layout params change, so ChangeBounds can record
        // the starting bounds.
        TransitionManager.beginDelayedTransition(
            rootLayout as ViewGroup,
            changeBounds
        )

        // 改变背景和容器大小
        background.layoutParams = background.layoutParams.apply {
            height = EmojiSizes.size56
        }
        
        for (i in 0 until emojiLayout.childCount) {
            // The cast relies on addEmojiItem being the only code that adds children to
            // emojiLayout.
            val childView = emojiLayout.getChildAt(i) as CommunityEmojiView
            if (childView == selectedView) {
                val layout = LinearLayout.LayoutParams(
                    EmojiSizes.size80,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    if (dropUp) {
                        bottomMargin = 12.dpToPx()
                    } else {
                        topMargin = 12.dpToPx()
                    }
                }
                childView.layoutParams = layout
                childView.setLabelVisible(true)
            } else {
                childView.layoutParams = LinearLayout.LayoutParams(
                    EmojiSizes.size32,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = 0
                    topMargin = 0
                }

                childView.setLabelVisible(false)
            }
        }
    }
    
    private fun animateDropView(childView: CommunityEmojiView) {
        // Running transitions are ended first, so the snapshot and window position reflect the
        // final highlighted layout.
        TransitionManager.endTransitions(rootLayout as ViewGroup)
        // 1. 从原始视图中生成一个bitmap对象
        val bitmap = childView.drawToBitmap()
        // 2. 获取原始视图在窗口中的坐标，按此设置ImageView到容器中
        val originalLocation = IntArray(2)
        // These window coordinates are then used directly as margins from the root's top-left
        // corner.
        childView.getLocationInWindow(originalLocation)
        // 3. 隐藏原始视图
        childView.visibility = INVISIBLE
        // 4. 将ImageView添加到容器中，并做动画效果
        val dropView = ImageView(context)
        dropView.adjustViewBounds = true
        val layoutParams = ConstraintLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintSet.PARENT_ID
            startToStart = ConstraintSet.PARENT_ID
            topMargin = originalLocation[1]
            leftMargin = originalLocation[0]
        }
        dropView.layoutParams = layoutParams
        dropView.setImageBitmap(bitmap)
        (rootLayout as ConstraintLayout).addView(dropView)
        // The animation resource is chosen to match the popup direction.
        val animRes = if (dropUp) {
            R.anim.community_anim_moment_like_drop_up
        } else {
            R.anim.community_anim_moment_like_drop_down
        }
        val anim = AnimationUtils.loadAnimation(context, animRes)
        dropView.startAnimation(anim)
    }

    // 添加表情
    private fun addEmojiItem(emojiData: EmojiData) {
        // Each item starts at size40 width with 2dp side padding; its id comes from the title's
        // hash, so emojis with the same title share an id.
        val item = CommunityEmojiView(emojiData, context).apply {
            layoutParams = LinearLayout.LayoutParams(
                EmojiSizes.size40,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(2.dpToPx(), 0, 2.dpToPx(), 0)
            id = emojiData.title.hashCode()
            // Items get the shared touch listener too, so pressing an emoji, which is clickable,
            // still starts the drag.
            setOnTouchListener(touchListener)
        }
        emojiLayout.addView(item)
        emojiViews.add(item)
    }

    /**
     * 显示进入动画
     */
    fun showEnterAnimation(isLongClick: Boolean) {
        // The same Animation instance is started on both the container and the background.
        val enterAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.community_anim_momnet_like_enter
        ).apply {
            interpolator = OvershootInterpolator(1.5f)
        }
        emojiContainer.startAnimation(enterAnim)
        background.startAnimation(enterAnim)

        // The hint text depends on how the overlay was opened.
        val text = if (isLongClick) context.getString(R.string.community_text_slide_to_reaction) else
            context.getString(R.string.community_text_touch_select_reaction)
        showHint(text)
    }

    /**
     * 显示退出动画
     */
    fun hideWithAnimation(onAnimationEnd: () -> Unit) {
        val exitAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.community_anim_momnet_like_exit
        ).apply {
            setAnimationListener(AnimationEndListener(onAnimationEnd))
        }

        emojiContainer.startAnimation(exitAnim)
        background.startAnimation(exitAnim)

        hideHint()
    }

    private fun hideHint() {
        // The hint is set INVISIBLE right away and GONE when the fade ends, so a showHint call
        // during the fade passes its visibility check.
        if (descText.visibility != View.VISIBLE) return

        descText.visibility = View.INVISIBLE
        val alphaAnim = AlphaAnimation(1f, 0f).apply {
            duration = 150
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    descText.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        descText.startAnimation(alphaAnim)
    }

    /**
     * 设置表情列表
     */
    fun setEmojiList(emojiDataList: List<EmojiData>) {
        // This replaces every item. Positioning has to run afterwards, or each item's label stays
        // unset and highlighting cannot show it.
        emojiLayout.removeAllViews()
        emojiViews.clear()
        emojiDataList.forEach { emoji ->
            addEmojiItem(emoji)
        }
    }

    /**
     * An emoji counts as hit when the event x lies strictly inside its horizontal span and the
     * event y lies within emojiLayout's vertical extent widened by its padding. For a child at x
     * 80 that is 40 wide, x 100 hits and x 80 does not. Only a change of hit fires the drag
     * callback, the haptic and the highlight, and the loop stops at the first hit.
     */
    private fun createDragListener(emojiLayout: LinearLayout): (View, DragEvent) -> Boolean =
        { v, event ->
            val findSelectedView: () -> Unit = {
                for (i in 0 until emojiLayout.childCount) {
                    val childView = emojiLayout.getChildAt(i) as CommunityEmojiView
                    if (event.x > childView.x && event.x < (childView.x + childView.width)
                        && event.y > emojiLayout.y - emojiLayout.paddingTop
                        && event.y < emojiLayout.y + emojiLayout.height + emojiLayout.paddingBottom) {
                        if (selectedView != childView) {
                            itemHasDragListener?.invoke()
                            selectedView = childView
                            HapticUtils.getInstance().performHaptic(v)
                            highlightSelected()
                        }
                        break
                    }
                }
            }
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    // Returning false here means the container gets no further events for this
                    // drag.
                    val label = event.clipDescription.label
                    // 确保只接收特定类型数据
                    val accepted = EmojiSelectClipHelper.isEmojiSelectLabel(label)
                    if (accepted) {
                        findSelectedView()
                    }
                    accepted
                }
                DragEvent.ACTION_DRAG_LOCATION ->  {
                    findSelectedView()
                    true
                }
                DragEvent.ACTION_DROP -> {
                    // A drop with nothing selected still returns true but reports nothing.
                    selectedView?.run {
                        dataSelectListener?.invoke(this.emojiData)
                        animateDropView(this)
                    }
                    true
                }
                // Leaving the container clears the selection, restores every emoji to size40 and
                // shows the release-to-cancel hint.
                DragEvent.ACTION_DRAG_EXITED -> {
                    // 拖动离开时重置
                    resetLayout()
                    true
                }
                else -> false
            }
        }

    /**
     * 重置布局
     */
    private fun resetLayout() {
        selectedView = null
        val changeBounds = ChangeBounds()
        changeBounds.duration = 200L
        TransitionManager.beginDelayedTransition(
            rootLayout as ViewGroup,
            changeBounds
        )
        
        // 改变背景和容器大小
        background.layoutParams = background.layoutParams.apply {
            height = EmojiSizes.size64
        }

        for (i in 0 until emojiLayout.childCount) {
            val childView = emojiLayout.getChildAt(i) as CommunityEmojiView
            childView.setLabelVisible(false)
            childView.layoutParams = LinearLayout.LayoutParams(
                EmojiSizes.size40,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = 0
                bottomMargin = 0
            }
        }

        val text = context.getString(R.string.community_text_release_to_cancel)
        showHint(text)
    }

    /**
     * 更新提示文字
     */
    fun updateHint() {
        // Because showHint ignores a visible hint, the text is replaced here directly.
        if (descText.visibility == View.VISIBLE) {
            descText.text = context.getString(R.string.community_text_touch_select_reaction)
            return
        }
        val text = context.getString(R.string.community_text_touch_select_reaction)
        showHint(text)
    }
}
