/*
 * Runs LoadingHandler show and dismiss calls on the main thread, and does nothing when the handler
 * is null. The suspend variants switch to Dispatchers.Main with withContext and resume after the
 * call finishes. The InMain variants hand the call to CoroutineUtils.launchMainInScope, so
 * non-suspending code can use them.
 */
package com.lannonex.core.net2.loading

import com.lannonex.core.utils.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun LoadingHandler?.showLoadingInCoroutine(
    id: Int? = null,
    message: CharSequence? = null,
) = withContext(Dispatchers.Main) { this@showLoadingInCoroutine?.showLoading(id, message) }

internal inline fun LoadingHandler?.showLoadingInMain(
    id: Int? = null,
    message: CharSequence? = null,
) {
    CoroutineUtils.launchMainInScope { this@showLoadingInMain?.showLoading(id, message) }
}

internal suspend inline fun LoadingHandler?.dismissLoadingInCoroutine(
    id: Int? = null,
) = withContext(Dispatchers.Main) { this@dismissLoadingInCoroutine?.dismissLoading(id) }

internal inline fun LoadingHandler?.dismissLoadingInMain(id: Int? = null) {
    CoroutineUtils.launchMainInScope { this@dismissLoadingInMain?.dismissLoading(id) }
}
