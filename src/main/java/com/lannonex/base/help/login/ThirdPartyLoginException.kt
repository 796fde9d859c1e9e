/*
 * Login failure that carries the LoginWayConfig it came from, on top of the message, error code
 * and optional cause held by SuperException. The constructors differ only in which SuperException
 * constructor they call.
 */
package com.lannonex.base.help.login

import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.core.net2.exceptions.SuperException

/**
 * 授权过程中出现的异常，一般是因为取消或错误导致
 */
class ThirdPartyLoginException : SuperException {

    // The login way
    var loginWay: LoginWayConfig

    /**
     * @param loginWay     登录方式
     * @param message      描述
     * @param errorCode    错误码
     */
    constructor(loginWay: LoginWayConfig, message: String, errorCode: Int) : super(message, errorCode) {
        this.loginWay = loginWay
    }

    constructor(loginWay: LoginWayConfig, message: String, cause: Throwable, errorCode: Int) : super(message, cause, errorCode) {
        this.loginWay = loginWay
    }

    constructor(loginWay: LoginWayConfig, message: String, cause: Throwable) : super(message, cause) {
        // No error code is passed here; the two-argument SuperException constructor handles it.
        this.loginWay = loginWay
    }


}
