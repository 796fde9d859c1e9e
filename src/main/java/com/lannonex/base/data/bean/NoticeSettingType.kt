package com.lannonex.base.data.bean

/**
 * NoticeSettingBean matches these names as strings, so renaming a constant breaks those lookups.
 */
enum class NoticeSettingType {
    //点赞
    LIKE,

    //评论
    COMMENT,

    //评论的回复
    COMMENT_REPLY,

    //评论点赞
    COMMENT_LIKE,

    //投票
    VOTE,

    //关注
    FOLLOW,

    //@提及
    MENTION,

    //私聊
    PRIVATE_CHAT,

    //群聊
    GROUP_CHAT;
}
