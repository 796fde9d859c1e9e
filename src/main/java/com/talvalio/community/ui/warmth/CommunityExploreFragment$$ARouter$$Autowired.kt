/*
 * Copies the "/community/key/source" string from a CommunityExploreFragment's arguments Bundle
 * into its source field when inject is called with that fragment.
 */
package com.talvalio.community.ui.warmth

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CommunityExploreFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CommunityExploreFragment

        // The !! throws if the fragment has no arguments, so inject needs the arguments Bundle to
        // be set first.
        val bundle = substitute.arguments!!

        // Fragment解析Bundle的Key并以此为键获取值。
        getBundle(substitute, bundle)
    }

    private fun getBundle(substitute: CommunityExploreFragment, bundle: Bundle) {
        // If the key is missing, the field's current value is passed as the default, so source
        // stays unchanged.
        substitute.source = bundle.getString("/community/key/source", substitute.source)


    }

}
