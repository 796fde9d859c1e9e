/*
 * Extensions that run LoadingView show and dismiss calls on the main thread through
 * CoroutineUtils, so callers on any thread can use them; a null receiver does nothing.
 */
package com.lannonex.base.interfaces

import android.os.Handler
import android.os.Looper
import com.lannonex.core.utils.CoroutineUtils

/**
 * @desc 全局操作LoadingView/ 切换到主线程
 **/
fun LoadingView?.showLoadingInMain() {
    CoroutineUtils.launchMainInScope { this@showLoadingInMain?.showLoading() }
}

fun LoadingView?.dismissLoadingInMain(delayInMills: Int? = null) {
    // A positive delay such as 300 posts the dismissal 300 ms later on the main Looper; null, zero
    // or negative values dismiss at once.
    if (delayInMills != null && delayInMills > 0) {
        Handler(Looper.getMainLooper()).postDelayed({
            CoroutineUtils.launchMainInScope { this@dismissLoadingInMain?.dismissLoading() }
        }, delayInMills.toLong())
        return
    }
    CoroutineUtils.launchMainInScope { this@dismissLoadingInMain?.dismissLoading() }
}
