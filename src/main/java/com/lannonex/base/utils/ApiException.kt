/*
 * Extension helpers read the code and message from an ApiException's response when it is a
 * BaseResponse, and handleError passes errors to ToastErrorHandler.
 */
package com.lannonex.base.utils

import android.content.Context
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.net2.model.BaseResponse

fun ApiException.getErrorCode(): Int? = getBaseResponse()?.code

fun ApiException.getErrorMessage(): String? = getBaseResponse()?.message

fun ApiException.getBaseResponse(): BaseResponse<*>? = response as? BaseResponse<*>


fun handleError(e: Throwable?, context: Context? = null, message: String? = null) {
    ToastErrorHandler.showError(e, message, context)
}
