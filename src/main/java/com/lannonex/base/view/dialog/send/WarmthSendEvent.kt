package com.lannonex.base.view.dialog.send

import com.lannonex.base.data.bean.community.WarmthCommentBean

/**
 * Posted by the video comment sheet with the comment its action returned; the sheet's list drops
 * the matching row (a parent comment, or the reply under its parent).
 */
data class WarmthSendEvent(
    val warmthCommentBean: WarmthCommentBean
)
