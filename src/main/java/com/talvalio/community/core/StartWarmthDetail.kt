/*
 * Routes a tapped post to the right screen: short videos are tracked and handed to the video
 * player. Every other moment type opens the detail activity with the post as JSON plus the
 * fragment's tab, scene, activity and topic context.
 */
package com.talvalio.community.core

import com.google.gson.Gson
import com.lannonex.base.config.WarmthScene
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.support.enums.MomentType
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.core.utils.Logger

/**
 * 跳到暖场详情
 */
internal fun WarmthBaseDataBindFragment<*>.startWarmthDetail(
    warmthListBean: WarmthListBean,
    position: Int,
    isShowVideoDetailCommentsDialog: Boolean?,
    isOpenKeyboard: Boolean?,
    isScrollCommentView: Boolean?,
    commentId: String?
) {
    // The match is on the enum's name string, so momentType must equal it exactly.
    if (warmthListBean.momentType == MomentType.SVIDEO.name) {
        trackVideoAction(warmthListBean, position, "14")
        Logger.debug("123321213","startid:"+warmthListBean.id)
        Logger.debug("123321213","warmthListBean.comment:"+warmthListBean.comment)
        // VIDEO TYPE
        startVideoPlayActivity(
            isUserInfoSource,
            warmthListBean,
            isShowVideoDetailCommentsDialog,
            isOpenKeyboard
        )
    } else {
        // True only when the caller asked to scroll to comments and comment is neither null nor
        // 0L; for example, isScrollCommentView true with comment 0L gives false.
        val isShowComment = isScrollCommentView == true
                && warmthListBean.comment != null && warmthListBean.comment != 0L
        // Values may be null; the list is mutable so that a scene-specific extra can be appended
        // below.
        val pairs = mutableListOf<Pair<String, Any?>>(
            "/community/key/detail/data" to Gson().toJson(warmthListBean),
            "/community/key/detail/source_plate_id" to getTabId(),
            "/community/key/detail/source/position" to position,
            "/community/key/detail/source" to getWarmthScene().sceneKey,
            "community/key/detail/communityId" to warmthListBean.id,
            "/community/key/detail/act_id" to getActId(),
            "/community/key/detail/topic_source" to getTopicSource(),
            "/community/key/detail/is_open_keyboard" to isOpenKeyboard,
            "/community/key/detail/scroll_comment_view" to isScrollCommentView,
            "/community/key/detail/comment_id" to commentId,
            "/community/key/detail/is_scroll_comment_view" to isShowComment
        )
        // Only the topic-detail scene also passes the topic source as the parent source.
        if (getWarmthScene() == WarmthScene.TOPIC_DETAIL) {
            pairs.add("common_key_parent_source" to getTopicSource())
        }
        "/community/activity/detail".navigateWithArgs(
            *pairs.toTypedArray(),
            context = requireContext()
        )
    }
}
