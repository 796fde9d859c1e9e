package com.lannonex.base.utils.statistical

import android.text.TextUtils
import com.lannonex.base.help.AdjustHelper
import com.lannonex.base.help.FirebaseHelper
import com.lannonex.base.help.HuaWeiHelper

/**
 * A singleton that adds single-channel senders on top of the Firebase-only methods it inherits.
 */
object ChannelStatistics : StatisticalUtils() {
    /**
     * 华为渠道打点<br>
     */
    fun logHuaWeiEvent(key: String?, paramMap: Map<String, Any>? = null) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        val params = buildCommonParams()
        if (!paramMap.isNullOrEmpty()) {
            params.putAll(paramMap)
        }
        // Only Huawei receives this event; Firebase does not.
        HuaWeiHelper.getInstance().trackEvent(key, params)
    }

    /**
     * Adjust渠道打点<br>
     */
    fun logAdjustEvent(key: String?, paramMap: Map<String, Any>? = null) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        val params = buildCommonParams()
        if (!paramMap.isNullOrEmpty()) {
            params.putAll(paramMap)
        }
        AdjustHelper.getLazyInstance().trackEvent(key, params)
    }

    /**
     * Firebase和华为渠道打点-无任何参数
     */
    fun logAllPlatforms(key: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        val params = buildCommonParams()
        // Firebase and Huawei both get the same params map instance; Adjust is not called.
        FirebaseHelper.getLazyInstance().logEvent(key, params)
        HuaWeiHelper.getInstance().trackEvent(key, params)
    }

}
