/*
 * Builds analytics events for moments, their comments, follows, the explore page and complaints,
 * and hands each one to ChannelStatistics.logEventWithParams as an event name plus a string-keyed
 * map. The "WithUpstream" methods build their maps inline, with "source" fixed to "100" and the
 * scene under "source_detail", while the scene-based variants pass the scene itself as "source"
 * through buildMomentParams. Complaint events share buildComplaintParams. Most moment and
 * complaint events add a "mode" read from the current user's checkBean at call time. The object
 * keeps no state, so calls need no order.
 */
package com.lannonex.base.utils.statistical

import com.lannonex.base.data.EmojiType
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.user.UserHelper

/**
 * 动态相关的数据上报。
 */
object MomentStatReporter {

    /** This object, for the callers that reach it as `MomentStatReporter.instance`. */
    val instance: MomentStatReporter
        get() = this

    // ==================== 内容流 ====================

    fun reportMomentShareWithUpstream(
        id: String,
        action: String,
        warmthUpstreamScene: String,
        tabId: String?,
        actId: String?,
    ) {
        // Unlike reportMomentShare, the scene goes under "source_detail" with "source" fixed to
        // "100", and a null tabId or actId is sent as "". If checkBean is null, "mode" becomes the
        // text "null" rather than an empty value, as it does in every map here that reads
        // showType.
        ChannelStatistics.logEventWithParams(
            "moment_share", mapOf(
                "momentId" to id,
                "source" to "100",
                "source_detail" to warmthUpstreamScene,
                "action" to action,
                "tab_id" to (tabId ?: ""),
                "mode" to UserHelper.userService.checkBean?.showType.toString(),
                "act_id" to (actId ?: "")
            )
        )
    }

    fun reportMomentShare(
        id: String,
        action: String,
        warmthScene: String,
        data: WarmContentListStatData?,
        topicFrom: String? = null,
        url: String? = null,
        actId: String? = null,
    ) {
        // The action string is passed through unchanged, and the tab comes from data.tabId1 rather
        // than from a parameter.
        ChannelStatistics.logEventWithParams(
            "moment_share",
            buildMomentParams(id, warmthScene, action, data, url, topicFrom, actId)
        )
    }

    fun reportMomentLikeWithUpstream(
        id: String,
        warmthUpstreamScene: String,
        isLiked: Boolean,
        tabId: String?,
        url: String? = null,
        type: EmojiType? = null,
        actId: String? = null,
    ) {
        // A mutable map is built here so that the optional url can be added afterwards. "type" is
        // the EmojiType's enum name, or "" when no emoji is given.
        ChannelStatistics.logEventWithParams(
            "moment_like_click", mutableMapOf(
                "momentId" to id,
                "source" to "100",
                "source_detail" to warmthUpstreamScene,
                "action" to if (isLiked) "1" else "2",
                "tab_id" to (tabId ?: ""),
                "mode" to UserHelper.userService.checkBean?.showType.toString(),
                "type" to (type?.name ?: ""),
                "act_id" to (actId ?: "")
            ).apply {
                // A null or blank url leaves the key out entirely instead of sending "".
                if (!url.isNullOrBlank()) put("url", url)
            }
        )
    }

    fun reportMomentLike(
        id: String,
        warmthScene: String,
        isLiked: Boolean,
        data: WarmContentListStatData?,
        topicFrom: String? = null,
        url: String? = null,
        type: EmojiType? = null,
        actId: String? = null,
    ) {
        // A like sends action "1" and an unlike sends "2". The extra "type" key is put on the map
        // that buildMomentParams returns, which is why that helper hands back a mutable map.
        ChannelStatistics.logEventWithParams(
            "moment_like_click",
            buildMomentParams(id, warmthScene, if (isLiked) "1" else "2", data, url, topicFrom, actId)
                .apply { put("type", type?.name ?: "") }
        )
    }

    fun reportMomentOtherActionWithUpstream(
        id: String,
        warmthUpstreamScene: String,
        action: String,
        data: WarmContentListStatData?,
        commentId: String? = null,
        actId: String? = null,
    ) {
        // This is the only upstream variant that reads its tab from data.tabId1, so a null data
        // gives an empty "tab_id".
        val tabId1 = data?.tabId1 ?: ""
        val map = mutableMapOf(
            "momentId" to id,
            "source" to "100",
            "source_detail" to warmthUpstreamScene,
            "action" to action,
            "tab_id" to tabId1,
            "mode" to UserHelper.userService.checkBean?.showType.toString()
        )
        // Here a blank commentId or actId is omitted, whereas the other upstream events send a
        // missing act_id as "".
        if (!commentId.isNullOrBlank()) map["commentId"] = commentId
        if (!actId.isNullOrBlank()) map["act_id"] = actId
        ChannelStatistics.logEventWithParams("moment_other_action", map)
    }

    fun reportMomentOtherActionByScene(
        id: String,
        warmthScene: String,
        action: String,
        data: WarmContentListStatData?,
        commentId: String? = null,
        topicFrom: String? = null,
        url: String? = null,
        actId: String? = null,
    ) {
        // buildMomentParams already fills "act_id", with "" when actId is null, so the assignment
        // below only writes a non-blank value back over the same key.
        val map = buildMomentParams(id, warmthScene, action, data, url, topicFrom, actId)
        if (!commentId.isNullOrBlank()) map["commentId"] = commentId
        if (!actId.isNullOrBlank()) map["act_id"] = actId
        ChannelStatistics.logEventWithParams("moment_other_action", map)
    }

    // ==================== 评论区 ====================

    fun reportCommentEntryClick(id: String) {
        // The only payload is the moment id, with no source or mode.
        ChannelStatistics.logEventWithParams(
            "moment_comment_entry_click",
            mapOf("momentId" to id)
        )
    }

    fun reportCommentInputClick(momentId: String?) {
        // A null momentId is sent as an empty string, so this event is still logged.
        ChannelStatistics.logEventWithParams(
            "moment_comment_input_click",
            mapOf("momentId" to (momentId ?: ""))
        )
    }

    fun reportCommentClickWithUpstream(
        id: String,
        warmthUpstreamScene: String,
        isLiked: Boolean,
        tabId: String?,
        actId: String?,
    ) {
        // The action codes are the reverse of the like events: isLiked true sends "2" and false
        // sends "1".
        ChannelStatistics.logEventWithParams(
            "moment_comment_click", mapOf(
                "momentId" to id,
                "source" to "100",
                "source_detail" to warmthUpstreamScene,
                "action" to if (isLiked) "2" else "1",
                "tab_id" to (tabId ?: ""),
                "mode" to UserHelper.userService.checkBean?.showType.toString(),
                "act_id" to (actId ?: "")
            )
        )
    }

    fun reportCommentClick(
        id: String,
        warmthScene: String,
        isLiked: Boolean,
        data: WarmContentListStatData?,
        topicFrom: String? = null,
        url: String? = null,
        actId: String?,
    ) {
        // Uses the same reversed mapping as reportCommentClickWithUpstream, so for example isLiked
        // = false gives action "1".
        ChannelStatistics.logEventWithParams(
            "moment_comment_click",
            buildMomentParams(id, warmthScene, if (isLiked) "2" else "1", data, url, topicFrom, actId)
        )
    }

    fun reportCommentLikeWithUpstream(
        id: String,
        warmthUpstreamScene: String,
        isLiked: Boolean,
        tabId: String?,
        topicFrom: String?,
        actId: String?,
    ) {
        // This is a comment-like event, so isLiked true maps to "1" again, unlike
        // moment_comment_click.
        ChannelStatistics.logEventWithParams(
            "moment_comment_like_click", mutableMapOf(
                "momentId" to id,
                "source" to "100",
                "source_detail" to warmthUpstreamScene,
                "action" to if (isLiked) "1" else "2",
                "tab_id" to (tabId ?: ""),
                "mode" to UserHelper.userService.checkBean?.showType.toString(),
                "act_id" to (actId ?: "")
            ).apply {
                // topic_from is the only optional key here, and it is added only when the value is
                // non-blank.
                if (!topicFrom.isNullOrBlank()) put("topic_from", topicFrom)
            }
        )
    }

    fun reportCommentLikeClick(
        id: String,
        warmthScene: String,
        isLiked: Boolean,
        data: WarmContentListStatData?,
        topicFrom: String? = null,
        url: String? = null,
        actId: String? = null,
    ) {
        ChannelStatistics.logEventWithParams(
            "moment_comment_like_click",
            buildMomentParams(id, warmthScene, if (isLiked) "1" else "2", data, url, topicFrom, actId)
        )
    }

    // ==================== 关注 ====================

    fun reportFollow(
        userIdBy: String?,
        momentId: String?,
        source: String,
        isFollow: Boolean,
        tabId: String? = null,
        topicId: String? = null,
        actId: String? = null,
    ) {
        // If either the target user or the moment id is missing, nothing is logged and no error is
        // raised.
        if (userIdBy == null || momentId == null) return
        ChannelStatistics.logEventWithParams(
            "follow", mutableMapOf(
                "userIdBy" to userIdBy,
                "follow_source" to source,
                "action" to if (isFollow) "1" else "2",
                "momentId" to momentId
            ).apply {
                // Each extra key depends on the source code: tab_id is sent only for source "8"
                // and topicId only for source "3". act_id is sent whenever it is non-null, even
                // when blank. For example, source "3" with both tabId and topicId set sends only
                // topicId.
                if (tabId != null && source == "8") put("tab_id", tabId)
                if (topicId != null && source == "3") put("topicId", topicId)
                if (actId != null) put("act_id", actId)
            }
        )
    }

    // ==================== 探索页 ====================

    fun reportExploreVideoList(
        videoId: String,
        videoPos: String,
        videoListId: String,
        videoFollow: String,
        action: String,
        currentProgress: Long,
        videoTotalDuration: Long,
    ) {
        // current_progress and video_total_duration go into the map as Long values, whereas
        // reportVideoContent turns the same figures into strings.
        ChannelStatistics.logEventWithParams(
            "explore_videolist", mutableMapOf(
                "video_id" to videoId,
                "video_pos" to videoPos,
                "video_listid" to videoListId,
                "video_follow" to videoFollow,
                "action" to action,
                "current_progress" to currentProgress,
                "video_total_duration" to videoTotalDuration
            )
        )
    }

    /**
     * The three arguments are sent as given, with no defaults or filtering.
     */
    fun reportExploreListClick(listId: String, listPos: String, showSource: String) {
        ChannelStatistics.logEventWithParams(
            "explore_list_click", mutableMapOf(
                "list_id" to listId,
                "list_pos" to listPos,
                "show_source" to showSource
            )
        )
    }

    fun reportVideoContent(
        videoId: String,
        videoPos: String,
        videoListId: String,
        videoFollow: String,
        enterSource: String,
        action: String,
        showTimes: Long,
        currentProgress: Long,
        videoTotalDuration: Long,
    ) {
        // Every numeric field is converted with toString, so the map holds only strings. For
        // example, showTimes 3 is sent as "3".
        ChannelStatistics.logEventWithParams(
            "video_content", mutableMapOf(
                "video_id" to videoId,
                "video_pos" to videoPos,
                "video_listid" to videoListId,
                "video_follow" to videoFollow,
                "enter_source" to enterSource,
                "action" to action,
                "show_times" to showTimes.toString(),
                "current_progress" to currentProgress.toString(),
                "video_total_duration" to videoTotalDuration.toString()
            )
        )
    }

    fun reportExploreCreation(listId: String, action: String, failureCode: String, eleaseType: String) {
        // The four arguments are sent unchanged under the keys shown, including "elease_type" as
        // spelled.
        ChannelStatistics.logEventWithParams(
            "explore_creation", mutableMapOf(
                "list_id" to listId,
                "action" to action,
                "failure_code" to failureCode,
                "elease_type" to eleaseType
            )
        )
    }

    fun reportTopicClick(topicName: String, topicLocal: String, listId: String) {
        // topic_name, topic_local and list_id are passed through without any null or blank
        // handling.
        ChannelStatistics.logEventWithParams(
            "topic_click",
            mutableMapOf(
                "topic_name" to topicName,
                "topic_local" to topicLocal,
                "list_id" to listId
            )
        )
    }

    // ==================== 举报 ====================

    /** A moment or comment complaint, from the report dialog; source is the caller's code. */
    fun reportMomentComplaint(
        vmomentId: String,
        reportTuid: String,
        source: String,
        eventContent: WarmContentListStatData?,
        commentId: String? = null,
        trackId: String? = null,
    ) {
        // The parameter vmomentId is sent under the "momentId" key.
        ChannelStatistics.logEventWithParams(
            "moment_complaint",
            buildComplaintParams(vmomentId, reportTuid, source, eventContent, commentId, trackId)
        )
    }

    /** As reportMomentComplaint, with the report's source and scene added when non-blank. */
    fun reportMomentComplaintWithScene(
        vmomentId: String,
        reportTuid: String,
        source: String,
        eventContent: WarmContentListStatData?,
        commentId: String? = null,
        reportSource: String? = null,
        reportScene: String? = null,
        trackId: String? = null,
    ) {
        // The map is built first, so that the two scene keys can be added afterwards without
        // changing buildComplaintParams.
        val map = buildComplaintParams(vmomentId, reportTuid, source, eventContent, commentId, trackId)
        // A blank reportSource or reportScene is dropped rather than sent empty.
        if (!reportSource.isNullOrBlank()) map["report_source"] = reportSource
        if (!reportScene.isNullOrBlank()) map["report_scene"] = reportScene
        ChannelStatistics.logEventWithParams("moment_complaint", map)
    }

    // ==================== 内部辅助 ====================

    private fun buildComplaintParams(
        momentId: String,
        reportTuid: String,
        source: String,
        data: WarmContentListStatData?,
        commentId: String?,
        trackId: String?,
    ): MutableMap<String, String> {
        // report_type and report_reason come from the stat data, and both become "" when data is
        // null.
        val map = mutableMapOf(
            "momentId" to momentId,
            "report_tuid" to reportTuid,
            "source" to source,
            "report_type" to (data?.reportType ?: ""),
            "report_reason" to (data?.reportReason ?: ""),
            "mode" to UserHelper.userService.checkBean?.showType.toString()
        )
        // commentId and trackId are each included only when non-blank, so a moment-level complaint
        // carries neither key.
        if (!commentId.isNullOrBlank()) map["commentId"] = commentId
        if (!trackId.isNullOrBlank()) map["track_id"] = trackId
        return map
    }

    /**
     * This helper returns a mutable map so that callers can add keys such as "type" or "commentId"
     * before logging. For example, ("m1", "feed", "1", null, null, null, null) gives momentId=m1,
     * source=feed, action=1, tab_id="", act_id="" plus mode.
     */
    private fun buildMomentParams(
        momentId: String,
        source: String,
        action: String,
        data: WarmContentListStatData?,
        url: String?,
        topicFrom: String?,
        actId: String?,
    ): MutableMap<String, String> {
        // The tab is always taken from data.tabId1, and there is no tab parameter in this path.
        val tabId1 = data?.tabId1 ?: ""
        val map = mutableMapOf(
            "momentId" to momentId,
            "source" to source,
            "action" to action,
            "tab_id" to tabId1,
            "mode" to UserHelper.userService.checkBean?.showType.toString(),
            "act_id" to (actId ?: "")
        )
        // url and topic_from are left out when blank, while act_id above is always present,
        // falling back to "".
        if (!url.isNullOrBlank()) map["url"] = url
        if (!topicFrom.isNullOrBlank()) map["topic_from"] = topicFrom
        return map
    }
}
