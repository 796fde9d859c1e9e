package com.talvalio.community.ui.warmth.release

import com.lannonex.base.utils.statistical.ChannelStatistics
import com.talvalio.community.R
import com.talvalio.community.databinding.WarmthReleaseV2BindingBase
import dagger.hilt.android.AndroidEntryPoint

/**
 * The second composer layout (community_fragment_warmth_release_v2), whose binding calls back into
 * [ReleaseCallbacks]. The publish tabs report their clicks through [trackPostAction].
 */
@AndroidEntryPoint
class WarmthReleaseV2Activity : Hilt_WarmthReleaseV2Activity<WarmthReleaseV2BindingBase>() {

    /** The composer's bottom-bar clicks, bound as the layout's `handler`. */
    interface ReleaseCallbacks {
        fun onPictureClick()
        fun onTopicClick()
        fun onEmojiClick()
        fun onVideoClick()
        fun onMentionClick()
    }

    override fun getLayoutId(): Int = R.layout.community_fragment_warmth_release_v2

    companion object {
        /**
         * The "moment_create_click" event, as WarmthReleaseActivity.track sends it: topicId only
         * for actions 10 and 11, is_sen only for action 3 with a known flag, tab_id only for
         * sources 5 and 8. The post-type tabs pass their source as [postTypeId] and their image
         * count as [picCount]; the topic pages pass [source] and [position].
         */
        fun trackPostAction(
            type: String,
            topicId: String? = null,
            source: String = "",
            plateId: String = "",
            position: Int = 0,
            postTypeId: String = "",
            picCount: Int = 0,
            sensitived: Boolean? = null,
        ) {
            val from = source.ifEmpty { postTypeId }
            ChannelStatistics.logEventWithParams("moment_create_click", mutableMapOf<String, String>(
                "action" to type,
                "topicId" to (if ((type == "10" || type == "11") && topicId != null) topicId else ""),
                "source" to from).also {
                if (type == "3" && sensitived != null) it["is_sen"] = (if (sensitived) "1" else "0")
                if (from == "5" || from == "8") it["tab_id"] = plateId
                it["num"] = "${if (picCount > 0) picCount else position}"
            })
        }
    }
}
