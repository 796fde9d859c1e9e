package com.talvalio.community.data.event

/**
 * 滚动列表事件-回到顶部
 */
data class WarmthListScrollToTopEvent(
    /**
     * 是否刷新数据
     */
    var isRefreshData: Boolean? = false
)
