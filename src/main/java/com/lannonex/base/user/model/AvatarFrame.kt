/*
 * Gson-mapped avatar frame that adds an optional condition string and a mutable enable flag to the
 * base frame fields.
 */
package com.lannonex.base.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarFrame(
        @SerializedName("condition")
        val condition: String? = null,

        @SerializedName("enable")
        var enable: Boolean? = null,
) : BaseAvatarFrame(), Parcelable
