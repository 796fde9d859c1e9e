/*
 * Wraps two CommonApis calls, a network test by event name and a push-token sync, and hands each
 * to callBackApi with the caller's ResultCallBack.
 */
package com.lannonex.base.data

import com.lannonex.base.data.request.PushTokenRequest
import com.lannonex.base.mvvm.FastRepository
import com.lannonex.core.net2.callback.ResultCallBack

class CommonCallbackRepository : FastRepository() {

    /**
     * Created on first use, so getApi runs once per repository instance.
     */
    private val api by lazy { getApi(CommonApis::class.java) }

    fun getNetworkTest(eventName: String, callBack: ResultCallBack<Any>) {
        callBackApi(callBack) {
            api.getNetworkTest(eventName)
        }
    }

    fun postSyncToken(pushTokenRequest: PushTokenRequest, callBack: ResultCallBack<Any>) {
        callBackApi(callBack) {
            api.postTokenSync(pushTokenRequest)
        }
    }
}
