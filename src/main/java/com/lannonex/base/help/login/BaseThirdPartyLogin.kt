/*
 * Base for third-party login flows: subclasses supply their login way and start the flow, then
 * route every outcome into the shared ResultCallBack through notifySuccess, notifyFailure or
 * failWithMessage.
 */
package com.lannonex.base.help.login

import android.content.Intent
import app.host.Clearable
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.core.net2.callback.ResultCallBack

abstract class BaseThirdPartyLogin(val listener: ResultCallBack<LoginRequest>) : Clearable {

    // get login way
    abstract fun getLoginWay(): LoginWayConfig

    // start login
    abstract fun startLogin()

    fun notifyFailure(e: ThirdPartyLoginException) {
        listener.onFailure(e)
    }

    fun failWithMessage(message: String) {
        // Wraps the message with the subclass's login way and error code 0.
        listener.onFailure(ThirdPartyLoginException(getLoginWay(), message, 0))
    }

    fun notifySuccess(request: LoginRequest) {
        listener.onSuccess(request)
    }

    /**
     * No-op by default, for flows that need no activity result.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

}
