/*
 * Common contract for serializable media items shown in multi-type lists, exposing the media data,
 * thumbnail and local URI as untyped values.
 */
package com.lannonex.base.data.media

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.support.enums.MediaType

import java.io.Serializable

@Keep
interface MediaData : MultiItemEntity, Serializable {

    /**
     * 媒体类型
     */
    val mediaType: MediaType

    /**
     * The enum ordinal is the view type, so reordering the MediaType constants changes it for
     * every item.
     */
    override val itemType: Int
        get() = mediaType.ordinal

    /**
     * 媒体数据本身（Http、Uri、纯字符串都可以，多数情况下是 String）
     */
    val mediaData: Any?

    /**
     * 缩略图的数据（Http、Uri、纯字符串都可以，多数情况下是 String）
     */
    val thumbnailUrlData: Any?

    /**
     * 如果有本地资源的Uri
     */
    val localUriData: Any?
}
