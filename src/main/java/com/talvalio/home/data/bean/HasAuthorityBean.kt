/*
 * Holds a nullable authority flag and a nullable count, both null until assigned.
 */
package com.talvalio.home.data.bean

class HasAuthorityBean {
    /**
     * true或者false
     */
    var hasAuthority: Boolean? = null

    /**
     * 次数
     */
    var num: Int? = null
}
