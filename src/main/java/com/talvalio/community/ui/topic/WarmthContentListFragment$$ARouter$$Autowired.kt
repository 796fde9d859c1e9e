/*
 * Copies route arguments from the fragment's Bundle into the @Autowired fields of
 * WarmthContentListFragment. The target must be that fragment with arguments set, or the cast or
 * the !! throws.
 */
package com.talvalio.community.ui.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.bean.community.WarmContentListStatData

class `WarmthContentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WarmthContentListFragment
        // A missing key keeps the field's current value. For example, source stays "0" and
        // position stays -1.
        substitute.source = substitute.arguments!!.getString("/community/key/detail/source", substitute.source)
        substitute.position = substitute.arguments!!.getInt("/community/key/detail/currentPage/position", substitute.position)
        substitute.pushId = substitute.arguments!!.getString("/community/key/push/id", substitute.pushId)
        // getParcelable has no fallback here, so a missing key sets statData to null.
        substitute.statData = substitute.arguments!!.getParcelable<WarmContentListStatData>("/community/key/detail/stat_data")
    }
}
