/*
 * Groups a login's avatar frame and medal list, each read by Gson from the JSON key named in its
 * annotation.
 */
package com.lannonex.base.user.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All four properties are nullable, so callers must handle any missing key.
 */
@Parcelize
data class AvatarFrameMetal(
        @SerializedName("login")
        val login: String?,
        //是否拥有头像挂件
        @SerializedName("hasHeadFrame")
        val hasHeadFrame: Boolean?,
        @SerializedName("headFrameInfo")
        val avatarFrame: AvatarFrame?,
        //勋章列表
        @SerializedName("medalCategory2InfoList")
        val metalList: List<UserMedal>?,
) : Parcelable
