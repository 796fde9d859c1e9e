/*
 * Business exception keeping the response, its message, and its code or 0.
 */
package com.lannonex.core.net2.exceptions

import com.lannonex.core.model.SuperResponse

/**
 * 业务异常
 */
open class ApiException(response: SuperResponse<*>) :
    SuperException(response.message, response.code ?: 0) {

    var response: SuperResponse<*>? = response

}
