package com.lannonex.base.interfaces

import com.lannonex.core.utils.CoroutineUtils

/**
 * @desc 全局操作LoadingView/ 切换到主线程
 **/
fun LoadingView?.showLoadingInMain() {
    // A null receiver is allowed; the null check runs inside the main-thread block.
    CoroutineUtils.launchMainInScope { this@showLoadingInMain?.showLoading() }
}

fun LoadingView?.dismissLoadingInMain(delayInMills: Int? = null) {
    CoroutineUtils.launchMainInScope { this@dismissLoadingInMain?.dismissLoading() }
}
