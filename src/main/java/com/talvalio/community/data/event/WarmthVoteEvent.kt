package com.talvalio.community.data.event

import com.lannonex.base.data.bean.OptionsBean
import com.lannonex.base.data.bean.community.WarmthListBean

/**
 * Description：暖心话题投票事件
 */
data class WarmthVoteEvent(var data: WarmthListBean,
                           var optionsList: List<OptionsBean>)
