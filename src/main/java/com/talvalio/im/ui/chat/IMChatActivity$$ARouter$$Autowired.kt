package com.talvalio.im.ui.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills IMChatActivity's @Autowired fields from its intent extras, under the keys that
 * its @Autowired annotations name. A key that is absent keeps the field's current value.
 * Found by ARouter.inject as "<target class>$$ARouter$$Autowired".
 */
class `IMChatActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as IMChatActivity
    substitute.targetId = substitute.intent.extras?.getString("/im/bundle/target/id", substitute.targetId) ?: substitute.targetId
    substitute.targetName = substitute.intent.extras?.getString("/im/bundle/target/name", substitute.targetName) ?: substitute.targetName
    substitute.targetAvatar = substitute.intent.extras?.getString("/im/bundle/target/avatar", substitute.targetAvatar) ?: substitute.targetAvatar
  }
}
