/*
 * Holds one community message whose fields Gson maps from JSON, plus derived read-only properties
 * recomputed on every read from type, communityType, fromUserInfos and createTime.
 */
package com.talvalio.community.data.bean

import app.date.DateUtils
import com.google.gson.annotations.SerializedName
import com.lannonex.base.user.UserBean
import com.lannonex.base.utils.TimeFormatter

class WarmthCommunityMessageBean {
    var richText: String? = null
    var url: String? = null
    var objectType: String? = null
    var objectId: String? = null
    var type: String? = null
    var communityType: String? = null
    var fromLogins: List<String>? = null
    var text: String? = null
    var messageId: String? = null

    val commentId: String?
        get() {
            // Only COMMENT messages expose messageId as commentId; other or null types give null.
            return when (type) {
                "COMMENT" -> messageId
                else -> null
            }
        }
    var id: String? = null

    @SerializedName("toLogin")
    var login: String? = null
    var fromUserInfos: List<UserBean>? = null
    var createTime: Long? = null
    var heightType: Int = 0

    val real: Boolean
        get() = communityType == "1"

    val headImg: String?
        get() {
            // Empty or null fromUserInfos yields an empty string, else the first user's avatar,
            // possibly null.
            return if (fromUserInfos.isNullOrEmpty()) {
                ""
            } else fromUserInfos?.get(0)?.headImgFileUrl
        }

    val nickname: String?
        get() {
            return if (fromUserInfos.isNullOrEmpty()) {
                ""
            } else fromUserInfos?.get(0)?.nickname
        }
    val time: String?
        get() {
            // A null createTime or failed date conversion falls through to the empty string.
            createTime?.apply {
                DateUtils.toDate(this)?.run {
                    return TimeFormatter.formatRelative(this)
                }
            }
            return ""
        }
}
