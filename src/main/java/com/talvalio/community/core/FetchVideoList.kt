package com.talvalio.community.core

import com.lannonex.base.data.bean.community.WarmthListBean

/**
 * 根据动态 id 获取视频列表
 */
internal fun WarmthBaseDataBindFragment<*>.fetchVideoList(
    warmthListBean: WarmthListBean
) = buildVideoListJson(
    warmthListBean.id ?: ""
)
