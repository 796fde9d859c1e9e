package com.lannonex.base.utils

import android.content.Context

/*
 * Error toasts with the error as receiver; the rules are ToastErrorHandler's (server message of
 * an ApiException, message of a SuperException, otherwise the given default; nothing for null).
 */

/** Shows this error's message with [context] (the global toast when null), [message] as default. */
fun Throwable?.handleError(context: Context? = null, message: String? = null) {
    ToastErrorHandler.showError(this, message, context)
}

/** Same as [handleError] with only a default message. */
fun Throwable?.handleError(defaultMessage: String?) {
    ToastErrorHandler.showError(this, defaultMessage, null)
}

/** Shows this error's message through the global toast. */
fun Throwable?.handleApiException() {
    ToastErrorHandler.showError(this, null, null)
}

/** Shows this error's message with [context]. */
fun Throwable?.showError(context: Context?) {
    ToastErrorHandler.showError(this, null, context)
}
