package com.talvalio.home.ui.reminder

import com.lannonex.base.help.ExceptionType
import com.lannonex.base.help.FirebaseHelper
import com.lannonex.core.utils.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs uncaught coroutine failures from the reminder scope instead of letting them crash the
 * process.
 *
 * 提醒处理的异常处理器
 *
 * 作用：
 * 1. 捕获协程中发生的异常
 * 2. 将异常记录到Firebase
 * 3. 记录到本地日志
 * 4. 不处理CancellationException（这是正常的取消流程）
 *
 * Callers use both forms: `ReminderExceptionHandler()` and
 * `ReminderExceptionHandler(CoroutineExceptionHandler.Key)`.
 */
class ReminderExceptionHandler(
    key: CoroutineExceptionHandler.Key = CoroutineExceptionHandler,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    /**
     * Kotlin's CancellationException is an alias of java.util.concurrent.CancellationException.
     * Normal coroutine cancellation is therefore neither sent to Firebase nor logged here.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        Logger.info("ReminderBroadcastReceiv", "reminderError:$exception")
        // 只处理非取消异常，CancellationException是正常的取消流程
        if (exception is java.util.concurrent.CancellationException == false) {
            // 记录到Firebase
            FirebaseHelper.getInstance2().recordExceptionWithFatalFlag(exception, ExceptionType.BIZ_EXCEPTION, "reminderError", isFatal = false)

            // 记录到本地日志
            Logger.logError(ReminderHandleService.TAG, exception, "reminderError")
        }
    }
}
