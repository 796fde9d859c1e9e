/*
 * Image media built from two strings: url backs both imageUrL and imageUri, and tUrl backs the
 * thumbnail.
 */
package com.lannonex.base.data.media

data class ImageBean(val url:String, val tUrl:String) : ImageData {
    override val imageUrL: String?
        get() = url
    override val imageUri: String?
        get() = url
    override val thumbnailUrl: String?
        get() = tUrl
    override val localUriData: Any?
        get() = ""
}
