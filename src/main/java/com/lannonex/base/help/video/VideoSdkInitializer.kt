/*
 * Sets the Tencent live SDK licence from string resources, then requests network time. The
 * listener is registered before the request so the result reaches it and a failed update can be
 * retried.
 */
package com.lannonex.base.help.video

import com.lannonex.base.R
import com.lannonex.base.utils.ResourceUtils
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLiveBaseListener
import com.example.lib_utils.AppUtils

class VideoSdkInitializer {

    fun initSdk() {
        TXLiveBase.getInstance().setLicence(AppUtils.getApp(), ResourceUtils.getString(this, R.string.tencent_video_licence_url), ResourceUtils.getString(this, R.string.tencent_video_licence_key))
        // 监听网络时间更新结果，失败时重试
        TXLiveBase.setListener(NetworkTimeListener())
        // 获取准确的网络时间
        TXLiveBase.updateNetworkTime()
    }

    class NetworkTimeListener : TXLiveBaseListener() {
        override fun onUpdateNetworkTime(errCode: Int, errMsg: String) {
            // Zero means success; any other code requests another update, with no limit on
            // attempts.
            if (errCode != 0) {
                TXLiveBase.updateNetworkTime()
            }
        }
    }
}
