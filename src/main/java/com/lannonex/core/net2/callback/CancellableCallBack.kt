/*
 * Result callback with a cancel check that reports false unless overridden.
 */
package com.lannonex.core.net2.callback

/**
 * 可取消的CallBack
 */
interface CancellableCallBack<T : Any?> : ResultCallBack<T> {

    fun isCanceled(): Boolean = false
}
