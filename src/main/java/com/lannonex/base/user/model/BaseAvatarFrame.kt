/*
 * Open parcelable base holding the id, name and image that AvatarFrame inherits and extends with
 * its own fields.
 */
package com.lannonex.base.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.bean.MaterialInfo
import kotlinx.parcelize.Parcelize

/**
 * Only image is a var, so it can be replaced after parsing.
 */
@Parcelize
open class BaseAvatarFrame(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("image")
        var image: MaterialInfo? = null,
) : Parcelable
