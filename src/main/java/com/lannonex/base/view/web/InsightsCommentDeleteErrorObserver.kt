package com.lannonex.base.view.web

import com.lannonex.base.utils.handleApiException

/**
 * Same handling as ClearDatasErrorObserver, including null errors.
 */
internal val InsightsCommentDeleteErrorObserver: (Throwable?) -> Unit = { it.handleApiException() }
