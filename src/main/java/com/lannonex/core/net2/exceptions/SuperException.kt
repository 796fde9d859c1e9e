/*
 * Base exception that adds a mutable error code, defaulting to 0, to each standard Exception
 * constructor shape. toString prints three bracketed lines: the standard form, then code and
 * message, then cause.
 */
package com.lannonex.core.net2.exceptions

/**
 * 支持错误码的异常
 */
open class SuperException : Exception {

    /**
     * 错误码
     */
    var code: Int = 0

    constructor(code: Int = 0) : super() {
        this.code = code
    }

    constructor(message: String?, code: Int = 0) : super(message) {
        this.code = code
    }

    constructor(message: String?, cause: Throwable?, code: Int = 0) : super(message, cause) {
        this.code = code
    }

    constructor(cause: Throwable?, code: Int = 0) : super(cause) {
        this.code = code
    }

    override fun toString(): String {
        return "[${super.toString()}]\n[code=$code,message=$message]\n[cause=$cause]"
    }
}
