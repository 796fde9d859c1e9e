/*
 * Response holding one nullable flag that Gson maps from the JSON key isBelong.
 */
package com.talvalio.community.data

import com.google.gson.annotations.SerializedName

data class CheckTopicValidResp(
    @SerializedName("isBelong") val isBelong: Boolean? = false,
)
