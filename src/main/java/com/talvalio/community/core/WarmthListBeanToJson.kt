package com.talvalio.community.core

import com.google.gson.Gson
import com.lannonex.base.data.bean.community.WarmthListBean

/**
 * 视频信息转为 json
 */
internal fun WarmthBaseDataBindFragment<*>.warmthListBeanToJson(warmthListBean: WarmthListBean): String =
    Gson().toJson(warmthListBean)
