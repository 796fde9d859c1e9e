/*
 * Holds the device identifiers for Gson under their snake_case JSON names; @Keep protects the
 * class from code shrinking.
 */
package com.mq.sls.log.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllDeviceId(
    @SerializedName("google_advertising_id") var googleAdvertisingId: String? = null,
    @SerializedName("android_id") var androidId: String? = null,
    @SerializedName("adjust_id") var adjustId: String? = null,
    @SerializedName("user_pseudo_id") var userPseudoId: String? = null
)
