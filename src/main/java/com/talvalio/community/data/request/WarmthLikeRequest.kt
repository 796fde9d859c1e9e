package com.talvalio.community.data.request

import com.google.gson.annotations.SerializedName
import com.lannonex.base.data.EmojiType

/**
 * Description：暖心话题点赞
 */
data class WarmthLikeRequest(
        @SerializedName("targetId") var targetId: String,
        @SerializedName("likeType") var likeType: String,
        @SerializedName("like") var like: Boolean,
        @SerializedName("likeEmoteType") val likeEmoteType: EmojiType?)
