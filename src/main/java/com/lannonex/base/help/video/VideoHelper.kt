/*
 * Keeps the video network preference for each display name and warns once about playing video off
 * Wi-Fi. The value is stored in SPUtils under a key ending in the current display name. A single
 * cached value sits in memory and is dropped whenever that key changes. setNetworkStatus writes
 * both the cache and storage, and callers reach it through the one lazily built instance.
 */
package com.lannonex.base.help.video

import com.luck.picture.lib.tools.SPUtils
import com.lannonex.base.R
import com.lannonex.base.net.netdector.NetworkUtils
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.showToast
import com.example.lib_utils.AppUtils

class VideoHelper private constructor() {
    private var networkStatus: Int? = null
    private var networkStatusKey: String? = null

    // 播放视频网络提示状态 1、wifi下提醒 2、自动播放 3、总是播放
    fun getNetworkStatus(): Int {
        // The key is rebuilt on each call, so after a user switch (display name X gives
        // video_play_network_status_key_X) the old cached value is discarded. The value is then
        // read again, defaulting to STATUS_AUTO if nothing is stored.
        val key = networkStatusUserKey
        if (key != networkStatusKey) networkStatus = null
        networkStatusKey = key
        return networkStatus ?: SPUtils.getInstance().getInt(key, STATUS_AUTO).apply {
            networkStatus = this
        }
    }

    fun setNetworkStatus(state: Int) {
        val key = networkStatusUserKey
        networkStatusKey = key
        networkStatus = state
        SPUtils.getInstance().put(key, state)
    }

    fun warnIfMobileNetwork() {
        // Any state without a Wi-Fi connection shows the toast, unless a toast has already been
        // shown.
        if (!mobileWarningShown && !NetworkUtils.isWifiConnected(AppUtils.getApp())) {
            showToast(ResourceUtils.getString(AppUtils.getApp(), R.string.base_text_using_mobile_network))
            mobileWarningShown = true
        }
    }

    companion object {
        const val STATUS_WIFI_ONLY = 1
        const val STATUS_AUTO = 2
        const val STATUS_ALWAYS = 3
        const val NETWORK_STATUS_KEY = "video_play_network_status_key"
        /**
         * Built on each access, so it follows the display name of the current user.
         */
        private val networkStatusUserKey: String
            get() = NETWORK_STATUS_KEY + "_" + UserHelper.getDisplayName()
        /**
         * This flag lives in the companion, so all callers share it. Once it is set, later
         * warnings stay silent until something sets it back to false.
         */
        var mobileWarningShown = false

        private val instanceLazy: Lazy<VideoHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoHelper()
        }
        val instance: VideoHelper
            get() = instanceLazy.value
    }
}
