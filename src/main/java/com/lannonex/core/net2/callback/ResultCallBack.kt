package com.lannonex.core.net2.callback

import app.host.CoroutineScoped

/**
 * 请求结果的回调
 */
interface ResultCallBack<T : Any?> : CoroutineScoped {

    /**
     * 请求成功的回调
     * @param result 结果
     */
    fun onSuccess(result: T)

    /**
     * 请求失败的回调
     */
    fun onFailure(throwable: Throwable)
}
