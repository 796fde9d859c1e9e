package com.lannonex.base.view.dialog.send

import com.lannonex.base.data.bean.community.WarmthCommentBean

/**
 * Posted when a comment of a moment has been deleted; lists holding that comment drop it.
 */
data class CommentDeleteEvent(
    val comment: WarmthCommentBean
)
