package com.lannonex.base.view.web

import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.dialog.commonDialog.CommentActionDialog
import com.lannonex.base.view.dialog.report.InsightsCommentBean
import com.lannonex.base.view.dialog.report.WarmthReportDialog

/**
 * All actions apply to this comment; a missing author login is passed as an empty string.
 */
internal fun WebFragment.toAppHandleArticle(commentInfo: InsightsCommentBean) {
    CommentActionDialog(
        requireContext(),
        commentInfo.id,
        commentInfo.commentRealityUserInfo?.login.orEmpty(),
        commentInfo.text
    ).apply {
        setCopyCallback { }
        setReportCallback {
            // The report dialog opens only when showBanToast returns false.
            if (!UserStatusStatusUtil.showBanToast()) {
                WarmthReportDialog(
                    commentInfo = commentInfo,
                    reportUserId = "",
                    reportUserName = "",
                    isComment = true,
                    isInsights = true,
                    source = ""
                ).show(childFragmentManager, WarmthReportDialog.getTag())
            }
        }
        setDeleteCallback {
            // A comment without an id is never sent for deletion.
            if (commentInfo.id != null) {
                webViewModel.deleteComment(commentInfo)
            }
        }
        show3()
    }
}
