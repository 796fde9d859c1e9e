package com.talvalio.community.data.event

/**
 * 删除
 */
data class WarmthDeleteEvent(
    /**
     * 动态id
     */
    var id: String
)
