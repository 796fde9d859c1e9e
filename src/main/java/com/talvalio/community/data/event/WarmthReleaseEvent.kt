package com.talvalio.community.data.event

import com.lannonex.base.data.bean.community.WarmthListBean

/**
 * 发布事件
 */
data class WarmthReleaseEvent(
    var warmthListBean: WarmthListBean
)
