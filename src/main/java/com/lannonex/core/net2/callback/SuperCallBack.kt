/*
 * Adapts and delivers result callbacks. mapResult wraps a callback expecting T so it accepts R,
 * converting each success value with mapFunction and forwarding failures untouched. The dispatch
 * helpers deliver results through the callback's coroutine context when it has one.
 */
package com.lannonex.core.net2.callback

import com.lannonex.core.utils.CoroutineUtils

/**
 * 将回调的结果类型由 T 转换为 R
 */
internal inline fun <reified T : Any?, reified R : Any?> ResultCallBack<T>.mapResult(crossinline mapFunction: (R) -> T): ResultCallBack<R> {
    return object : ResultCallBack<R> {
        override fun onFailure(throwable: Throwable) =
            this@mapResult.onFailure(throwable)

        override fun onSuccess(result: R) =
            this@mapResult.onSuccess(mapFunction(result))
    }
}

/**
 * 错误回调
 */
internal fun <T : Any?> ResultCallBack<T>.dispatchFailure(throwable: Throwable) {
    // With a context, onFailure runs inside it via CoroutineUtils.async; a null context makes it
    // run directly on the calling thread.
    this.coroutineContext?.let { context ->
        CoroutineUtils.async(context = context) {
            this@dispatchFailure.onFailure(throwable)
        }
    } ?: this.onFailure(throwable)
}

/**
 * 成功回调
 */
internal fun <T : Any?> ResultCallBack<T>.dispatchSuccess(result: T) {
    // Same routing as dispatchFailure, applied to onSuccess.
    this.coroutineContext?.let { context ->
        CoroutineUtils.async(context = context) {
            this@dispatchSuccess.onSuccess(result)
        }
    } ?: this.onSuccess(result)
}
