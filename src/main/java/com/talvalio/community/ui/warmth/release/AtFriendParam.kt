package com.talvalio.community.ui.warmth.release

import com.lannonex.base.relation.FollowingUser

/**
 * 获取@的好友,需要记录来源
 */
data class AtFriendParam(
    val data: FollowingUser?,
    val source: AtFriendSource?
)
