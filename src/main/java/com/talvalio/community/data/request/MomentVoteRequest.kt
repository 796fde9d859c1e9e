package com.talvalio.community.data.request

/**
 * Description：圈子投票
 */
data class MomentVoteRequest(var momentId: String,var optionId: String)
