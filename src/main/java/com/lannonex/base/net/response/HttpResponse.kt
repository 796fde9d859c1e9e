/*
 * Error body model; @Keep preserves its fields for reflection, and code mirrors status.
 */
package com.lannonex.base.net.response

import androidx.annotation.Keep

@Keep
class HttpResponse( ) {

    val code :Int?
        get()= status

    val status : Int? = null
    val detail : String? = null
    val message : String? = null
    val path : String? = null
    val title : String? = null
    val type : String? = null
}
