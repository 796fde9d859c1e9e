package com.talvalio.community.ui.warmth

import androidx.lifecycle.lifecycleScope
import com.lannonex.base.core.BaseFragment
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.ktx.openWarmthRelease
import com.lannonex.base.ui.dialog.DialogResult

fun BaseFragment.gotoWarmthReleaseActivity(
    communityType: String?,
    topicDetail: TopicDetail?,
    loginAction: Int,
    source: String,
    tabCategoryId: String?,
) {
    // Without a community type nothing opens and no check runs.
    communityType ?: return
    val guideContent = topicDetail?.guideContent
    viewLifecycleOwner.lifecycleScope.g {
        // A dismissed dialog opens the release screen in the given community and tab. A confirmed
        // one switches to community "0" in seeking mode, but only after the login check for "0"
        // passes. Any other result does nothing.
        when (checkJoinCommunityResult(communityType, loginAction)) {
            DialogResult.DismissedResult -> {
                requireContext().openWarmthRelease(topicDetail = topicDetail, source = source, community = CommunityPlate(communityType, tabCategoryId = tabCategoryId), null, guide = guideContent)
            }
            DialogResult.ConfirmedResult -> {
                if (checkLoginResult("0", loginAction)) {
                    requireContext().openWarmthRelease(topicDetail = topicDetail, source = source, community = CommunityPlate("0"), null, isSeeking = true, needChangeCommunity = CommunityPlate("0"), guide = guideContent)
                }
            }
            else -> {}
        }
    }
}
