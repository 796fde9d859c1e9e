package com.lannonex.base.user.model

/**
 *关注相关
 */
data class FollowReq(

    val targetLogin: String,

    val type: Int

)
