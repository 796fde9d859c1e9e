package com.talvalio.community.data.event

/**
 * 动态公开与置顶设置事件
 * @param isPublic 是否公开
 * @param isTop 是否置顶
 */
data class WarmthAuthorizationEvent(
    val id: String,
    val isPublic: Boolean,
    val isTop: Boolean,
)
