/*
 * Gson model of display-id limits; since every parameter has a default, Kotlin emits a no-argument
 * constructor, so absent fields keep these defaults.
 */
package com.talvalio.setting.data.edit

import com.google.gson.annotations.SerializedName

data class TalvalioIdConfig(
    @SerializedName("canUpdate")
    val canUpdate: Boolean? = true,
    @SerializedName("limitDay")
    val limitDay: Int? = 30,
    @SerializedName("limitNumber")
    val limitNumber: Int? = null,
    @SerializedName("maxLength")
    val maxLength: Int? = null,
    @SerializedName("minLength")
    val minLength: Int? = 4,
)
