/*
 * Holds the type, text, image and link of one share and builds the description text used for
 * community posts and articles. It is Serializable, so it can be put in an Intent or Bundle extra.
 */
package com.lannonex.base.ui.share

import com.lannonex.base.R
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.utils.string
import java.io.Serializable

/**
 * 分享图片，文字，链接等内容实体类
 */
class ShareResponse : Serializable {
    // 分享类型 FaceBook/FaceBook Messenger/InStagram/WhatApp
    var type: String? = null

    // id
    var id: String? = null

    // 分享文本
    var description: String? = null

    // 分享图片地址
    var imageUrl: String? = null

    // 点击链接跳转的地址
    var url: String? = null

    // 复制内容
    var copyText: String? = null

    /**
     * Strings of up to 50 characters are kept; longer ones are cut to 50 and get "...", e.g. 60
     * characters become 53.
     */
    private fun truncate(description: String): String {
        var description = description
        if (description.length > 50) {
            description = description.substring(0, 50)
            description += "..."
        }
        return description
    }

    /**
     * momentType "0" is checked first, so a secret vote uses the secret texts; otherwise
     * communityType "VOTE" selects the vote texts. A non-empty textStr is appended to the prefix
     * string and truncate applies to the combined text, so the prefix counts toward the 50
     * characters.
     */
    fun getDescriptionText(data: WarmthListBean): String {
        val textStr = data.textStr
        val isSecret = data.momentType == "0"
        return if (isSecret) {
            if (textStr.isNotEmpty()) truncate(string(R.string.base_share_talvalio_secret_2) + textStr)
            else truncate(string(R.string.base_share_talvalio_secret_1))
        } else if (data.communityType == "VOTE") {
            if (textStr.isNotEmpty()) truncate(string(R.string.base_share_talvalio_vote_2) + textStr)
            else truncate(string(R.string.base_share_talvalio_vote_1))
        } else {
            if (textStr.isNotEmpty()) truncate(string(R.string.base_share_talvalio_2) + textStr)
            else truncate(string(R.string.base_share_talvalio_1))
        }
    }

    fun getDescriptionArticleText(data: String): String {
        // Prefixes the given text, e.g. "abc" becomes "Exampleapp-Health-abc".
        return "Exampleapp-Health-$data"
    }
}
