/*
 * Holds an operation type and a page, both read-only and null by default.
 */
package com.lannonex.base.data.bean

class CheckSendEmailBean {
    val operateType: String? = null
    val page: String? = null
}
