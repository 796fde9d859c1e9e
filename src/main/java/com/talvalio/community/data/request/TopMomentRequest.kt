package com.talvalio.community.data.request

/**
 * Description：置顶帖子
 */
data class TopMomentRequest(var momentId: String,var top: Boolean)
