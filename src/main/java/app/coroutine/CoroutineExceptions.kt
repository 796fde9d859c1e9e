/*
 * Builds java.util.concurrent CancellationException instances that carry a cause, using either a
 * given message or the cause's string form as the message.
 */
package app.coroutine

import java.util.concurrent.CancellationException

/**
 * 创建取消异常的辅助函数
 */
@SinceKotlin("1.4")
fun createCancellationException(message: String, cause: Throwable): CancellationException {
    return CancellationException(message).apply { initCause(cause) }
}

@SinceKotlin("1.4")
fun createCancellationException(cause: Throwable?): CancellationException {
    // A null cause gives both a null message and a null cause.
    return CancellationException(cause?.toString()).apply { initCause(cause) }
}

@SinceKotlin("1.4")
fun checkVersion(): Unit {
    // 空实现
}
