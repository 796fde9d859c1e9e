/*
 * Pairs a warmth id with its comment bean; both properties stay reassignable.
 */
package com.lannonex.base.model.event

import com.lannonex.base.data.bean.community.WarmthCommentBean

data class WarmthCommentSendEvent(
    var warmthId: String,
    var warmthCommentBean: WarmthCommentBean
)
