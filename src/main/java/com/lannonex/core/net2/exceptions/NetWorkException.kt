/*
 * Network exception that requires a non-null message; the code defaults to 0 and is passed to
 * SuperException.
 */
package com.lannonex.core.net2.exceptions

/**
 * 网络相关异常
 */
open class NetWorkException : SuperException {

    constructor(message: String, code: Int = 0) : super(message, code)
    constructor(message: String, cause: Throwable?, code: Int = 0) : super(message, cause, code)

}
