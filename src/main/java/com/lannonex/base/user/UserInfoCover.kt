/*
 * Gson-mapped, Serializable cover with an image url and a brightness defaulting to 1.
 */
package com.lannonex.base.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserInfoCover(
    @SerializedName("brightness")
    val brightness: Float? = 1F,
    @SerializedName("url")
    val url: String? = null
) : Serializable
