/*
 * Two media kinds that content can have: image or video.
 */
package com.lannonex.base.support.enums

enum class MediaType {
    /**
     * 图片
     */
    Image,

    /**
     * 视频
     */
    Video;

}
