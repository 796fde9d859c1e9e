/*
 * Holds a pushed notification message with its title, content, link and optional attached media;
 * every property is nullable and starts as null.
 */
package com.lannonex.talvalio.data.model

/**
 * FB通知栏内容
 */
class FBPushMesCommunityBean {
    var type: String? = null
    var subType: String? = null
    var messageId: String? = null
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var media: MediaBean? = null

    class MediaBean {
        var type: String? = null
        var mediaType: String? = null
        var mediaUrl: String? = null
    }
}
