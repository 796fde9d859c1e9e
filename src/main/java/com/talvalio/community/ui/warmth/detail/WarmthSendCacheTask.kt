/*
 * Saves the text returned by the send dialog into the activity's commentCache, keyed per moment
 * and comment.
 */
package com.talvalio.community.ui.warmth.detail

import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.WarmthListBean

/**
 * 保存上次的评论
 *
 */
class WarmthSendCacheTask(private val activity: WarmthDetailActivity,
                          private val dateBean: WarmthListBean,
                          private val warmthCommentBean: WarmthCommentBean?) : (String?) -> Unit {
    override fun invoke(back: String?) {
        // Key example: moment m1, comment c1 with empty replyCommentId gives "m1-c1-c1"; with no
        // comment it becomes "m1-null-null".
        activity.commentCache[dateBean.id + "-" + warmthCommentBean?.id + "-" + (if (warmthCommentBean?.replyCommentId.isNullOrEmpty()) warmthCommentBean?.id else warmthCommentBean?.parentCommentId)] = back.orEmpty()
    }
}
