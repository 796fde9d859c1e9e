/*
 * Wraps a cause together with an arbitrary data payload.
 */
package com.lannonex.core.net2.exceptions

/**
 * 携带数据的异常
 */
class DataPackException(data: Any, throwable: Throwable) : SuperException(throwable) {

    val data: Any? = data
}
