package com.talvalio.community.ui.warmth.detail

import com.lannonex.base.data.bean.community.WarmthListBean
import kotlinx.coroutines.CoroutineScope

internal class VoteAfterLoginCheck(
    private val activity: WarmthDetailActivity,
    private val warmthListBean: WarmthListBean,
    private val optionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The vote is only sent once the check for this action passes
        if (activity.checkLogin(7)) {
            // The option id is fixed when this check is created, not read at vote time.
            activity.fragmentModel.postMomentVote(warmthListBean, optionId)
        }
    }
}
