/*
 * Extension functions on Context that open app screens. Most of them pass a route path string and
 * key-value argument pairs to navigateWithArgs. The topic list and warmth release functions send a
 * statistics event first and then navigate. The media preview function builds an explicit Intent
 * to MediaPreviewActivity instead. openMainAndFinish can also close the calling Activity once
 * navigation has started.
 */
package com.lannonex.base.ktx

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.lannonex.base.R
import com.lannonex.base.data.bean.community.CommunityPlate
import com.lannonex.base.data.bean.community.MomentPublishBean
import com.lannonex.base.data.bean.community.TopicDetail
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.data.media.MediaData
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.ui.preview.MediaPreviewActivity
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.MomentStatReporter

import app.route.SettingRoutes

/**
 * 跳转至马上补充病历
 */
fun Context.openAddSymptoms(dataYMD: String) {
    "/home/activity/addSymptoms".navigateWithArgs(
        "/key/activity/stateRecord/curDate" to dataYMD,
        "/key/activity/stateRecord/action" to 0,
        "/key/activity/stateRecord/isPregnancyView" to (UserHelper.showType == 2),
        context = this,
        enterAnim = R.anim.slide_in_from_bottom,
        exitAnim = R.anim.slide_out_to_top
    )
}

/**
 * 跳转主页
 */
fun Context.openMainAndFinish(vararg pairs: Pair<String, Any?>, isFinish: Boolean? = true) {
    // With no pairs the route is opened by navigate() without arguments. Unlike the other
    // functions here, neither branch passes this Context.
    if (pairs.isNotEmpty()) {
        "/base/activity/main".navigateWithArgs(*pairs)
    } else {
        "/base/activity/main".navigate()
    }
    // isFinish is nullable, and only an explicit true finishes the caller. Null or false leaves it
    // open. A Context that is not an Activity is never finished.
    if (this is Activity && isFinish == true) {
        finish()
    }
}

/**
 * Starts MediaPreviewActivity with the media list and start index. The optional flags are added as
 * extras only when the caller sets them.
 */
fun Context.openMediaPreview(
    list: List<MediaData>?,
    initIndex: Int,
    isShowIndicator: Boolean? = null,
    isShowDeleteButton: Boolean? = null,
    bottomText: String? = null,
) {
    // A null or empty list returns without starting anything. initIndex is not checked against the
    // list size here.
    if (list.isNullOrEmpty()) return
    // The list is copied into an ArrayList, a concrete Serializable type that Intent.putExtra
    // accepts.
    val intent = Intent(this, MediaPreviewActivity::class.java)
        .putExtra("KEY_MEDIA_PREVIEW_LIST", ArrayList(list))
        .putExtra("KEY_MEDIA_PREVIEW_INDEX", initIndex)
    // The flag is added only when it is non-null. When the caller passes null, the preview screen
    // uses its own default.
    isShowIndicator?.let {
        intent.putExtra("KEY_MEDIA_PREVIEW_INDICATOR_ENABLED", it)
    }
    isShowDeleteButton?.let {
        intent.putExtra("KEY_MEDIA_PREVIEW_DELETE", it)
    }
    // Null and empty strings both skip the extra, so no bottom button text is sent.
    if (bottomText?.isNotEmpty() == true)
        intent.putExtra("KEY_MEDIA_BOTTOM_BUTTON", bottomText)
    startActivity(intent)
}

/**
 * 跳转用户详情页面
 * userId：目标用户id
 * source：来源页点
 * actId：活动页面id
 */
fun Context.openUserInfo(userId: String?, source: String?, actId: String? = null) {
    "/setting/activity/user_info".navigateWithArgs(
        "/setting/key/user_id" to userId,
        "/setting/key/user_page/source" to source,
        "/setting/key/user_page/act_id" to actId,
        context = this
    )
}

/**
 * 跳转用户搜索
 */
fun Context.openUserSearch(source: SearchSource?) {
    "/activity/setting/user/search".navigateWithArgs(
        SettingRoutes.getSearchSourceKey() to source,
        context = this
    )
}

/**
 * 话题详情
 */
fun Context.openTopicContentList(
    topicId: String?,
    position: Int?,
    statData: WarmContentListStatData?,
    source: String,
    subSource: String? = null,
    isPromotion: Boolean? = null,
) {
    // The click is reported before navigating. A null topicId or tabId1 is sent as an empty
    // string. isPromotion true maps to "2", while false or null maps to "1".
    MomentStatReporter.instance.reportTopicClick(
        topicId ?: "", if (isPromotion == true) "2" else "1", statData?.tabId1 ?: ""
    )

    "/community/activity/topic/content/list".navigateWithArgs(
        "/community/key/detail/topic/id" to topicId,
        "/community/key/detail/stat_data" to statData,
        "/community/key/detail/source" to source,
        "/community/key/detail/currentPage/position" to position,
        "/community/key/detail/tab/id/Source" to subSource,
        context = this
    )
}

/**
 * 温暖上报跳转调用，不要直接调用 目标界面
 */
fun Context.openWarmthRelease(
    topicDetail: TopicDetail?,
    source: String?,
    plateInfo: CommunityPlate? = null,
    retryBean: MomentPublishBean? = null,
    showAnoTip: Boolean? = false,
    anoPlateInfo: CommunityPlate? = null,
    anoPlateId: String? = null,
    guideContent: String? = null,
    backParams: String? = null,
    topicId: String? = null,
    isAuditRepublish: Boolean = false, // 是否是审核不通过后的重发
    isFailedResend: Boolean = false // 是否是发布后手动重发的逻辑
) {
    // The retry bean is passed as a Gson JSON string rather than as an object. With no bean, an
    // empty string is still sent under the retryBean key.
    val retryJson = retryBean?.let { Gson().toJson(it) } ?: ""
    // Reports the creation entry with the plate id, or an empty string when plateInfo is null,
    // plus the fixed value "1".
    MomentStatReporter.instance.reportExploreCreation(
        plateInfo?.id ?: "",
        "1",
        "",
        ""
    )
    "/community/activity/warmth/release".navigateWithArgs(
        "/community/key/warmthRelease/topicDetail" to topicDetail,
        "/community/key/warmthRelease/plateInfo" to plateInfo,
        "/community/key/warmthRelease/source" to source,
        "/community/key/warmthRelease/retryBean" to retryJson,
        "/community/key/warmthRelease/showAnoTip" to showAnoTip,
        "/community/key/anoPlateInfo" to anoPlateInfo,
        "/community/key/anoPlateId" to anoPlateId,
        "/community/key/guideContent" to guideContent,
        "/community/key/backParams" to backParams,
        "/community/key/topicId" to topicId,
        "/community/key/isAuditRepublish" to isAuditRepublish,
        "/community/key/failedResend" to isFailedResend,
        context = this
    )
}
