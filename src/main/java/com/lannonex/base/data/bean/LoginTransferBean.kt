/*
 * Carries the values passed between login steps, and derives from the operation type a code for
 * email requests.
 */
package com.lannonex.base.data.bean

import java.io.Serializable

data class LoginTransferBean(
    var operateType: String? = null,
    var source: String? = null,
    var email: String? = null,
    var isReviseEnd: Boolean? = null,
    var page: String? = null,
    var password: String? = null
) : Serializable{

    /**
     * Recomputed on each read. FORGET gives "2", RESET and REGISTER both give "1", and any other
     * value, including null, gives an empty string.
     */
    val emailSource: String get() {
        return when (operateType) {
            "FORGET" -> {
                "2"
            }
            "RESET" -> {
                "1"
            }
            "REGISTER"->{
                "1"
            }
            else ->{""}
        }
    }
}
