/*
 * Pairs a paged comment list with its parent position and an optional throwable, default null.
 */
package com.talvalio.community.data.bean

import com.lannonex.base.data.bean.community.VideoWarmthCommentBean
import com.lannonex.core.net2.model.PagingListData

data class VideoCommentChildBean(
    val parentPosition: Int,
    val data: PagingListData<VideoWarmthCommentBean>,
    val throwable: Throwable? = null,
)
