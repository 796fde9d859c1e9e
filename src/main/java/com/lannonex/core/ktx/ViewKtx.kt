package com.lannonex.core.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.example.lib_utils.ShapeViewOutlineProvider
import com.lannonex.core.R

/**
 * 设置 View clipToOutline 的 outline
 */
inline fun <T : View> T.enableOutlineClip() {
    // Outline clipping needs Lollipop or later; on older versions this call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Any other provider is replaced; an existing Plain provider is kept.
        if (outlineProvider == null || outlineProvider !is ShapeViewOutlineProvider.Plain) {
            outlineProvider = ShapeViewOutlineProvider.Plain()
        }
        clipToOutline = true
    }
}


/**
 * Make sure [View.getId] returns a valid id.
 */
inline fun View.ensureViewId() {
    if (id == View.NO_ID) {
        id = View.generateViewId()
    }
}


/**
 * 查找绑定关联的 [Activity]
 * @param context Context
 * @return Activity?
 */
fun findActivity(context: Context): Activity? {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> {
            // Unwraps nested ContextWrappers until an Activity is found; a context without one,
            // such as the application context, gives null.
            findActivity(context.baseContext)
        }
        else -> null
    }
}


/**
 * 查找绑定关联的 [Activity]
 * @receiver View
 */
fun View.findActivityFromView(): Activity? {
    return findActivity(context)
}

/**
 * 获取 View 最后一次点击时间戳
 * @receiver View
 * @return Long
 */
fun <T : View> T.getLastClickTime(): Long {
    // A view never clicked has no tag and reads as 0, so its first throttled click passes.
    return getTag(R.id.nuwa_view_last_click_time) as? Long ?: 0L
}

/**
 * 获取类名
 */
fun Any.getSimpleClassName(): String {
    return javaClass.simpleName
}

/**
 * 隐藏当前[View]
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 防抖过滤点击事件
 * @param intervalMillis Long
 * @param block 点击回调
 */
fun <T : View> T.throttleClick(
    intervalMillis: Long = 800L, block: (T) -> Unit
) {
    val currentTime = System.currentTimeMillis()
    val lastTime = getLastClickTime()
    // Checkable views are never throttled, so every toggle runs block. Others need strictly more
    // than intervalMillis: with 800, a click exactly 800 ms after the last is dropped.
    if (currentTime - lastTime > intervalMillis || this is Checkable) {
        setLastClickTime(currentTime)
        block(this)
    }
}

/**
 * 设置r圆角[View]的 outline
 * @receiver T
 * @param radius Int
 */
inline fun <T : View> T.setRoundOutline(radius: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // An existing Round provider is updated in place rather than replaced.
        if (outlineProvider == null || outlineProvider !is ShapeViewOutlineProvider.Round) {
            outlineProvider = ShapeViewOutlineProvider.Round(radius)
        } else if (outlineProvider is ShapeViewOutlineProvider.Round) {
            (outlineProvider as ShapeViewOutlineProvider.Round).updateRadius(radius)
        }
        clipToOutline = true
    }
}

/**
 * 设置 View 最后一次点击时间戳
 */
fun <T : View> T.setLastClickTime(time: Long) {
    setTag(R.id.nuwa_view_last_click_time, time)
}

/**
 * 设置 MarginLayoutParams 的 Margin
 * @receiver View?
 * @param start Int?
 * @param top Int?
 * @param end Int?
 * @param bottom Int?
 */
fun View?.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    // Nothing changes if the view is null or its params are not MarginLayoutParams; a null
    // argument keeps that margin.
    val lp = this?.layoutParams as? ViewGroup.MarginLayoutParams
    lp?.apply {
        start?.let { marginStart = it }
        top?.let { topMargin = it }
        end?.let { marginEnd = it }
        bottom?.let { bottomMargin = it }
    }
}

/**
 * 设置 View 的 paddings, 没有设置的保持原样
 * @receiver View?
 */
fun View?.setPaddings(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) {
    if (this == null) return

    // A null argument keeps the current padding on that side.
    setPadding(
        start ?: paddingStart,
        top ?: paddingTop,
        end ?: paddingEnd,
        bottom ?: paddingBottom
    )
}

/**
 * 设置防抖动点击监听器
 * @param intervalMillis Long
 * @param block 点击回调
 */
inline fun <T : View> T.setThrottledClickListener(
    intervalMillis: Long = 800L, noinline block: (T) -> Unit
) {
    // The time check runs on each click, not when the listener is set, using the same rule as
    // throttleClick.
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - getLastClickTime() > intervalMillis || this is Checkable) {
            setLastClickTime(currentTime)
            block(this)
        }
    }
}

/**
 * 显示view
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * The default predicate is always true, so a call without arguments makes the view visible.
 */
fun View.visibleOrGone(show: (View) -> Boolean = { true }) {
    visibility = if (show(this)) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(show: (View) -> Boolean = { true }) {
    visibility = if (show(this)) View.VISIBLE else View.INVISIBLE
}
