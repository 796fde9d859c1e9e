package com.talvalio.home.ui.reminder

import com.lannonex.core.utils.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Logs uncaught coroutine failures from the reminder scope instead of letting them crash the
 * process.
 */
class ReminderExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.info("ReminderBroadcastReceiv", "reminderError:$exception")
    }
}
