package com.lannonex.base.view.web

import com.lannonex.base.utils.handleApiException

/**
 * Same handling as ApiErrorObserver7, including null errors.
 */
internal val ApiErrorObserver9: (Throwable?) -> Unit = { it.handleApiException() }
