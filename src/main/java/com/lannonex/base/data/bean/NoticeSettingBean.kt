/*
 * Holds a user's notification settings, one child bean per notice category, and each child carries
 * allow, system and inapp flags. Callers can look up a category's child by a NoticeSettingType
 * name, or build a fresh bean holding just one category's child. isSystemPushOpen reads a
 * category's system flag from a backend push command string instead. The bean is Parcelable, so it
 * can be passed between Android components.
 */
package com.lannonex.base.data.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NoticeSettingBean(      /**
                              * 点赞消息 LIKE点赞 COMMENT评论 COMMENT_REPLY评论的回复 COMMENT_LIKE 评论点赞 VOTE 投票
                              * FOLLOW 关注  MENTION @提及  PRIVATE_CHAT 私聊 GROUP_CHAT 群聊
                              */
                              var like: NoticeSettingChildBean? = null,//点赞

                              var comment: NoticeSettingChildBean? = null,//评论

                              var commentReply: NoticeSettingChildBean? = null,//评论的回复

                              var commentLike: NoticeSettingChildBean? = null,//评论点赞

                              var vote: NoticeSettingChildBean? = null,//投票

                              var follow: NoticeSettingChildBean? = null,//关注

                              var mention: NoticeSettingChildBean? = null,//@提及

                              var privateChat: NoticeSettingChildBean? = null,//私聊

                              var groupChat: NoticeSettingChildBean? = null,//群聊
) : Parcelable {

    /**
     * Matches the type string exactly against the enum constant names, so "LIKE" returns like
     * while "like" returns null. A null or empty type, an unknown name, or a category that was
     * never set all give null.
     */
    fun getNoticeSettingChildTypeBean(type: String?): NoticeSettingChildBean? {
        if (type.isNullOrEmpty()) return null
        return when (type) {
            NoticeSettingType.LIKE.name -> like
            NoticeSettingType.COMMENT.name -> comment
            NoticeSettingType.COMMENT_REPLY.name -> commentReply
            NoticeSettingType.COMMENT_LIKE.name -> commentLike
            NoticeSettingType.VOTE.name -> vote
            NoticeSettingType.FOLLOW.name -> follow
            NoticeSettingType.MENTION.name -> mention
            NoticeSettingType.PRIVATE_CHAT.name -> privateChat
            NoticeSettingType.GROUP_CHAT.name -> groupChat
            else -> null
        }
    }

    /**
     * Builds a new bean in which only the category named by type holds the given child and every
     * other category stays null. The receiver is not read or changed. For example, "VOTE" gives a
     * bean whose vote is the child and whose other categories are null. A null, empty or unknown
     * type returns null.
     */
    fun getNoticeSettingTypeBean(type: String?, noticeSettingChildBean: NoticeSettingChildBean): NoticeSettingBean? {
        if (type.isNullOrEmpty()) return null
        return when (type) {
            NoticeSettingType.LIKE.name -> {
                NoticeSettingBean().apply {
                    this.like = noticeSettingChildBean
                }
            }
            NoticeSettingType.COMMENT.name -> {
                NoticeSettingBean().apply {
                    this.comment = noticeSettingChildBean
                }
            }
            NoticeSettingType.COMMENT_REPLY.name -> {
                NoticeSettingBean().apply {
                    this.commentReply = noticeSettingChildBean
                }
            }
            NoticeSettingType.COMMENT_LIKE.name -> {
                NoticeSettingBean().apply {
                    this.commentLike = noticeSettingChildBean
                }
            }
            NoticeSettingType.VOTE.name -> {
                NoticeSettingBean().apply {
                    this.vote = noticeSettingChildBean
                }
            }
            NoticeSettingType.FOLLOW.name -> {
                NoticeSettingBean().apply {
                    this.follow = noticeSettingChildBean
                }
            }
            NoticeSettingType.MENTION.name -> {
                NoticeSettingBean().apply {
                    this.mention = noticeSettingChildBean
                }
            }
            NoticeSettingType.PRIVATE_CHAT.name -> {
                NoticeSettingBean().apply {
                    this.privateChat = noticeSettingChildBean
                }
            }
            NoticeSettingType.GROUP_CHAT.name -> {
                NoticeSettingBean().apply {
                    this.groupChat = noticeSettingChildBean
                }
            }
            else -> null
        }
    }

    //系统推送是否打开
    fun isSystemPushOpen(type: String?): Boolean? {
        // The type here is a backend push command, not an enum name, and only five commands are
        // matched. Null comes back for an unknown command, an unset category or an unset system
        // flag. For example, "vote_cmd" returns vote?.system.
        if (type.isNullOrEmpty()) return null
        return when (type) {//后端推送类型
            "vote_cmd" -> vote?.system
            "comment_reply_cmd" -> commentReply?.system
            "comment_like_cmd" -> commentLike?.system

            "like_cmd" -> like?.system
            "comment_cmd" -> comment?.system

            else -> {
                null
            }
        }
    }

    /**
     * Every flag is nullable, and null means the value was never set. As a data class it compares
     * by the three flags.
     */
    @Parcelize
    data class NoticeSettingChildBean(
            //是否有权限配置推送
            var allow: Boolean? = null,

            //系统推送是否打开
            var system: Boolean? = null,

            //应用内推送是否通知打开
            var inapp: Boolean? = null,


            ) : Parcelable

}
