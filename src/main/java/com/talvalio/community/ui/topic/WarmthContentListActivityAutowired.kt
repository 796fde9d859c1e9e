/*
 * ARouter calls this injector with the activity to copy the routed extras into its fields. Each
 * string and int field keeps its current value when its key or the extras are missing. The stat
 * data is read with no default.
 */
package com.talvalio.community.ui.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.bean.community.WarmContentListStatData

class `WarmthContentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        // Looked up from ARouter on every inject call.
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any object other than WarmthContentListActivity makes this cast throw.
        val substitute = `object` as WarmthContentListActivity
        // A null extras bundle, a missing key or a stored null all leave the field unchanged.
        substitute.topicId = substitute.intent.extras?.getString(
            "/community/key/detail/topic/id", substitute.topicId
        ) ?: substitute.topicId
        substitute.source = substitute.intent.extras?.getString(
            "/community/key/detail/source", substitute.source
        ) ?: substitute.source
        substitute.tabSource = substitute.intent.extras?.getString(
            "/community/key/detail/tab/id/Source",
            substitute.tabSource
        ) ?: substitute.tabSource
        // getIntExtra falls back to the current value, which starts at -1.
        substitute.currentPosition =
            substitute.intent.getIntExtra(
                "/community/key/detail/currentPage/position",
                substitute.currentPosition
            )
        // When the key is absent this returns null and overwrites any earlier value.
        substitute.statData =
            substitute.intent.getParcelableExtra<WarmContentListStatData>("/community/key/detail/stat_data")
        substitute.pushId = substitute.intent.extras?.getString(
            "/community/key/push/id",
            substitute.pushId
        ) ?: substitute.pushId
    }
}
