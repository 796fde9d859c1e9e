/*
 * Gson-parsed email binding reply with the email, device-login and tip flags, and an auth type.
 */
package com.lannonex.base.user.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null.
 */
data class BindEmailResp(

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("hasLoginNewDeviced")
    val hasLoginNewDeviced: Boolean? = null,

    @SerializedName("oldUserLoginTipOpened")
    val oldUserLoginTipOpened: Boolean? = null,

    @SerializedName("authType")
    val authType: String?=null
)
