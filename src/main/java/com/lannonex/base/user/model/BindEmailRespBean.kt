/*
 * Pairs an email binding reply with a nullable isStartPage flag.
 */
package com.lannonex.base.user.model

data class BindEmailRespBean(
    var bindEmailResp: BindEmailResp? = null,
    var isStartPage: Boolean? = null
)
