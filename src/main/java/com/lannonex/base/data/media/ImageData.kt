/*
 * Image kind of MediaData: mediaData prefers imageUri and falls back to imageUrL when the URI is
 * null or empty, and the thumbnail passes through unchanged.
 */
package com.lannonex.base.data.media

import com.lannonex.base.support.enums.MediaType

interface ImageData : MediaData {
    /**
     * 图片URL
     */
    val imageUrL: String?

    /**
     * 图片URI
     */
    val imageUri: String?

    override val mediaData: String?
        get() = if (imageUri.isNullOrEmpty()) imageUrL else imageUri

    override val mediaType: MediaType
        get() = MediaType.Image

    /**
     * 图片缩略图URL
     */
    val thumbnailUrl: String?

    override val thumbnailUrlData: String?
        get() = thumbnailUrl
}
