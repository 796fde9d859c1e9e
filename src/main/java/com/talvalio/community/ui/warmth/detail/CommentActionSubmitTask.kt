/*
 * Deletes the given comment through fragmentModel or, when no comment was supplied, the moment
 * currently held in the detail LiveData.
 */
package com.talvalio.community.ui.warmth.detail

import com.lannonex.base.data.bean.community.WarmthCommentBean

class CommentActionSubmitTask(private val warmthCommentBean: WarmthCommentBean?,
                              private val activity: WarmthDetailActivity) : () -> Unit {
    override fun invoke() {
        if (warmthCommentBean == null) {
            activity.fragmentModel.deleteMoment(activity.detailViewModel.detailLiveData.value)
        } else {
            activity.fragmentModel.deleteComment(warmthCommentBean)
        }
    }
}
