/*
 * Implements SuspendResultHandler without changing anything: the error and the result are returned
 * exactly as passed, and the dialog listener is never used.
 */
package app.result

import app.call.DialogOptionListener
import com.lannonex.core.model.SuperResult

open class DefaultSuspendResultHandler : SuspendResultHandler {
    override suspend fun handleError(
        listener: DialogOptionListener,
        error: Throwable
    ): Throwable {
        return error
    }

    override suspend fun <T> handleResult(
        listener: DialogOptionListener,
        result: SuperResult<T>
    ): SuperResult<T> {
        return result
    }
}
