/*
 * Opens the report dialog for the detail moment or for one comment, then sends a stat event for
 * the click. The dialog gets whichever target applies and uses the activity's source, plate id and
 * act id.
 */
package com.talvalio.community.ui.warmth.detail

import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.bean.community.getReal
import com.lannonex.base.utils.statistical.MomentStatReporter
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.dialog.report.WarmthReportDialog

/**
 * 举报
 *
 */
class CommentActionReportTask(private val warmthCommentBean: WarmthCommentBean?,
                              private val activity: WarmthDetailActivity) : () -> Unit {
    override fun invoke() {
        // The dialog opens only when showBanToast returns false and there is a target: a comment,
        // or a loaded detail value.
        if (!UserStatusStatusUtil.showBanToast() && (warmthCommentBean != null || activity.detailViewModel.detailLiveData.value != null)) {
            // When a comment is given, the moment is passed as null, so the dialog gets only one
            // target.
            val detail = if (warmthCommentBean != null) null else activity.detailViewModel.detailLiveData.value
            // This is false when no detail has loaded yet.
            var isRealMoment = activity.detailViewModel.detailLiveData.value?.let { getReal(it) } == true
            WarmthReportDialog(
                warmthListBean = detail,
                warmthCommentBean = warmthCommentBean,
                reportSource = activity.source,
                sourceId = activity.sourcePlateId,
                statEnabled = true,
                anonymous = isRealMoment,
                trackId = activity.actId
            ).show(activity.supportFragmentManager, WarmthReportDialog.getTag())
        }
        //上报点击评论操作
        MomentStatReporter.instance.reportMomentOtherActionWithUpstream(activity.warmthId, activity.source ?: "0",
            if (warmthCommentBean == null) "6" else "10",
            WarmContentListStatData("", activity.sourcePlateId.orEmpty()),
            warmthCommentBean?.id,
            activity.actId
        )
    }
}
