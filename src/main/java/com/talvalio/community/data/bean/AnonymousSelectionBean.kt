/*
 * Holds nullable lists of nickname entries and head image URL strings.
 */
package com.talvalio.community.data.bean

class AnonymousSelectionBean {
    var nicknames: List<NickNameBean>? = null

    var headImgUrls: List<String>? = null

    class NickNameBean {
        var nickname: String? = null
        var displayName: String? = null
    }
}
