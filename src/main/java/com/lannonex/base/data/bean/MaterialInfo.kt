/*
 * Describes a media item by its URLs, dimensions, size and file type. @SerializedName binds each
 * field to its Gson JSON key, and @Parcelize generates the Parcelable code.
 */
package com.lannonex.base.data.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The numeric fields default to 0 and the strings default to null.
 */
@Parcelize
data class MaterialInfo(
    @SerializedName("preUrl")
    val preUrl: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("height")
    val height: Int? = 0,
    @SerializedName("width")
    val width: Int? = 0,
    @SerializedName("size")
    val size: Int? = 0,
    @SerializedName("fileType")
    val fileType: String? = null
): Parcelable, Serializable
