/*
 * Error-code exception whose constructors forward to SuperException; the form taking no code
 * leaves the code at 0.
 */
package com.lannonex.core.net2.exceptions

/**
 * 错误码异常
 */
open class CodeException : SuperException {

    constructor(message: String?, code: Int = 0) : super(message, code)
    constructor(message: String?, cause: Throwable?, code: Int = 0) : super(message, cause, code)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

}
