/*
 * Reports a comment click and then empties the cached draft stored by WarmthSendCacheTask. The
 * incoming string is ignored.
 */
package com.talvalio.community.ui.warmth.detail

import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.utils.statistical.MomentStatReporter

/**
 * 清空上次的评论缓存
 *
 */
class WarmthSendCommentCacheTask(private val warmthCommentBean: WarmthCommentBean?,
                                 private val activity: WarmthDetailActivity,
                                 private val dateBean: WarmthListBean) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        //上报点击评论
        MomentStatReporter.instance.reportCommentClickWithUpstream(warmthCommentBean?.id.orEmpty(), activity.source ?: "",
            warmthCommentBean != null, activity.sourcePlateId, activity.actId
        )
        // The key must match WarmthSendCacheTask's key exactly, or the draft stays cached. Storing
        // "" clears the text, but the entry stays in the map.
        activity.commentCache[dateBean.id + "-" + warmthCommentBean?.id + "-" + (if (warmthCommentBean?.replyCommentId.isNullOrEmpty()) warmthCommentBean?.id else warmthCommentBean?.parentCommentId)] = ""
    }
}
