package com.talvalio.community.data.result

import com.lannonex.base.data.EmojiType

/**
 * Callers must always give like and likeType; both ids may be left null.
 */
data class MomentLikeBeanResult(
    var targetId: String? = null,  //Unique ID of the liked target
    var commentId: String? = null, //评论id
    var like: Boolean,  //Likes and cancel likes
    var likeType: String,//点赞类型
    val likeEmojiType: EmojiType?, //点赞Emoji方式
    val oldLikeEmojiType: EmojiType?, //原始数据Emoji方式
    val likeEmoteTypes: List<EmojiType>? //所有点赞过的Emoji方式
)
