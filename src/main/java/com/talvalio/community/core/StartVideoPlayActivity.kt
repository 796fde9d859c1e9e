/*
 * Opens the video play screen for a post: its JSON form and then its video list are built on
 * Dispatchers.Default, one after the other, and navigation runs on the main thread. An exception
 * from any of these steps is shown as a toast instead of propagating.
 */
package com.talvalio.community.core

import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.core.ktx.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 跳到视频播放页
 */
internal suspend fun WarmthBaseDataBindFragment<*>.startVideoPlayActivity(
    warmthListBean: WarmthListBean,
    isOpenKeyboard: Boolean?,
    isUserInfoSource: Boolean,
    isShowVideoDetailCommentsDialog: Boolean?,
) {
    coroutineScope {
        try {
            val warmthListBeanJson = withContext(Dispatchers.Default) {
                warmthListBeanToJson(warmthListBean)
            }
            val videoList = withContext(Dispatchers.Default) {
                fetchVideoList(warmthListBean)
            }
            // Navigation switches back to Main once the background work has finished.
            withContext(Dispatchers.Main) {
                navigateToVideoPlay(
                    warmthListBeanJson,
                    isOpenKeyboard,
                    isUserInfoSource,
                    videoList,
                    isShowVideoDetailCommentsDialog
                )
            }
        } catch (e: Exception) {
            showToast(e.message)
        }
    }
}
