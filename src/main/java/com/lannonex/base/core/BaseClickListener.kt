package com.lannonex.base.core

import android.os.Handler
import android.view.View

/**
 * 区分单击与多次点击的点击监听
 */
abstract class BaseClickListener : View.OnClickListener {
    // 双击的时间间隔
    private val delayMillis: Long = 400
    // Handler 用于延迟执行任务
    private val handler: Handler by lazy { Handler() }
    // 记录点击次数
    private var clickCount = 0

    /**
     * 点击事件的总入口，用于处理多次点击
     */
    override fun onClick(v: View) {
        // Each click posts its own delayed check. The first check to fire reports the total,
        // resets the count to 0 and removes the later checks.
        clickCount++

        // 延迟执行的点击事件判定
        handler.postDelayed({
            when {
                // The window starts at the first click: clicks at 0 and 350 ms trigger
                // onMultiClick once, at 400 ms.
                clickCount == 1 -> onSingleClick(v) // 如果延迟后只有一次点击，调用 onSingleClick
                clickCount >= 2 -> onMultiClick(v) // 如果延迟后有两次或更多次点击，调用 onMultiClick
            }
            // 清空 Handler 的队列和重置计数器
            handler.removeCallbacksAndMessages(null)
            clickCount = 0
        }, delayMillis)
    }

    /**
     * 自定义单击回调，供子类实现具体逻辑
     */
    abstract fun onSingleClick(v: View)

    /**
     * 自定义多次点击回调（如双击、三击）
     */
    abstract fun onMultiClick(v: View)
}
