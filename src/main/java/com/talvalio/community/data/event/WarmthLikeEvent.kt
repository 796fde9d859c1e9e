package com.talvalio.community.data.event

import com.lannonex.base.data.EmojiType
import com.talvalio.community.data.result.MomentLikeBeanResult

/**
 * 点赞事件
 * @param communityType  社区类型
 * @param likeType 点赞类型
 * @param targetId  动态id
 * @param commentId 评论id
 * @param data 点赞返回数据
 */
data class WarmthLikeEvent(
    var targetId: String? = null,
    var commentId: String? = null,
    var like: Boolean,
    var likeType: String,
    val communityType: String?,
    val likeEmojiType: EmojiType?,
    val likeEmojiTypes: List<EmojiType>? = null,
    val data: MomentLikeBeanResult? = null,
)
