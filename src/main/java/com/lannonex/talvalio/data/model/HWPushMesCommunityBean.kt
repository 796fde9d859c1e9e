/*
 * Holds a pushed notification message, with its title and body nested in a notification object and
 * optional media alongside them; every property is nullable and starts as null.
 */
package com.lannonex.talvalio.data.model

import java.io.Serializable

/**
 * 华为通知栏内容
 */
class HWPushMesCommunityBean:Serializable {
    var type: String? = null
    var subType: String? = null
    var messageId: String? = null
    var urlType: String? = null
    var url: String? = null
    var notification: NotificationBean? = null
    var media: MediaBean? = null

    class MediaBean {
        var type: String? = null
        var mediaType: String? = null
        var mediaUrl: String? = null
    }

    class NotificationBean {
        var body: String? = null
        var title: String? = null
    }
}
