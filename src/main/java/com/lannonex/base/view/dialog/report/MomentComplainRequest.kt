/*
 * Carries one complaint: the target's id and type, a complaint type, free text and an optional
 * time. The companion keeps the target-type strings private and hands them out only through its
 * getters.
 */
package com.lannonex.base.view.dialog.report

data class MomentComplainRequest(
    var targetId: String,
    var complainTargetType: String,
    var complainType: String,
    var content: String,
    var time: Long? = null
) {
    companion object ComplainTargetTypes {
        fun getMomentType(): String {
            return MOMENT
        }

        fun getCommentType(): String {
            return COMMENT
        }

        fun getTweetsCommentType(): String {
            return TWEETS_COMMENT
        }

        fun getChatGroupType(): String {
            return CHAT_GROUP
        }

        // 举报的对象, 动态举报
        private const val MOMENT = "MOMENT"

        // 评论举报
        private const val COMMENT = "COMMENT"

        // 动态评论举报
        private const val TWEETS_COMMENT = "TWEETS_COMMENT"

        // 群组举报
        private const val CHAT_GROUP = "CHAT_GROUP"
    }
}
