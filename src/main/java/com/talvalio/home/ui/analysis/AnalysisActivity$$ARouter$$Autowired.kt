/*
 * Fills AnalysisActivity.showImport from its launch intent when ARouter injection runs. The
 * field's current value, or false when it is null, serves as the default, so a missing extra
 * leaves the field unchanged.
 */
package com.talvalio.home.ui.analysis

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AnalysisActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        `object`.also {
            val _container = it as AnalysisActivity
            _container.showImport = _container.intent.getBooleanExtra("/key/activity/analysis/isShowImport", _container.showImport ?: false)
        }
    }
}
