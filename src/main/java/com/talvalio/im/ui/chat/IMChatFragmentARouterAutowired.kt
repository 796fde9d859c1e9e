/*
 * Copies the three routing arguments into IMChatFragment's fields, keeping each field's current
 * value when its key is absent from the bundle.
 */
package com.talvalio.im.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IMChatFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Arguments must be set before injection, because getArguments() is dereferenced with !! for
     * each field.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as IMChatFragment
        substitute.targetId = substitute.getArguments()!!
            .getString("/im/bundle/target/id", substitute.targetId)
        substitute.targetName = substitute.getArguments()!!
            .getString("/im/bundle/target/name", substitute.targetName)
        substitute.targetAvatar = substitute.getArguments()!!
            .getString("/im/bundle/target/avatar", substitute.targetAvatar)
    }
}
