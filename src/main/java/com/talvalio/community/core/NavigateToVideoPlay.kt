package com.talvalio.community.core

import com.lannonex.base.support.navigation.navigateWithArgs

/**
 * 视频播放
 */
internal fun WarmthBaseDataBindFragment<*>.navigateToVideoPlay(
    warmthListBeanJson: String,
    isOpenKeyboard: Boolean?,
    isUserInfoSource: Boolean,
    videoList: String,
    isShowVideoDetailCommentsDialog: Boolean?
) {
    "/community/fragment/video/videoPlayActivity".navigateWithArgs(
        "/community/key/videoPlay/data" to warmthListBeanJson,
        "/community/key/videoPlay/isOpenKeyboard" to isOpenKeyboard,
        "/community/key/videoPlay/isUserInfoSource" to isUserInfoSource,
        "/community/key/videoPlay/DATA" to videoList,
        "/community/key/videoPlay/isShowComments" to (isShowVideoDetailCommentsDialog ?: false)
    )
}
