/*
 * Declares a suspending hook that takes an error and a dialog listener and returns a throwable.
 */
package app.result

import app.call.DialogOptionListener

interface SuspendErrorHandler {
    suspend fun handleError(listener: DialogOptionListener, error: Throwable): Throwable
}
