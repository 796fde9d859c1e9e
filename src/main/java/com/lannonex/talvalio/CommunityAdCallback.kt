package com.lannonex.talvalio

import com.lannonex.base.data.event.CommunityAdReadyEvent
import com.lannonex.core.net2.callback.ResultCallBack
import org.greenrobot.eventbus.EventBus

class CommunityAdCallback(private val adType: Int) : ResultCallBack<Any?> {
    override fun onSuccess(result: Any?) {
        // Only ad type 1 posts the ready event; other types do nothing.
        if (adType == 1) {
            // 通知社区广告已就绪 (sticky: a home page that subscribes later still starts its countdown)
            EventBus.getDefault().postSticky(CommunityAdReadyEvent(true))
        }
    }

    /**
     * Failures are dropped on purpose.
     */
    override fun onFailure(throwable: Throwable) {
    }
}
