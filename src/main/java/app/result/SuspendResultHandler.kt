/*
 * Adds a suspending hook alongside the error hook that takes a SuperResult and returns one of the
 * same type.
 */
package app.result

import app.call.DialogOptionListener
import com.lannonex.core.model.SuperResult

interface SuspendResultHandler : SuspendErrorHandler {
    suspend fun <T> handleResult(
        listener: DialogOptionListener,
        result: SuperResult<T>
    ): SuperResult<T>
}
