/*
 * Gson-mapped IM login info: channel, token and user id, each nullable and defaulting to null.
 */
package com.lannonex.base.model

import com.google.gson.annotations.SerializedName

data class UserIMInfo(
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("userId") val userId: String? = null
)
