package com.talvalio.im.ui.group.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills RemoveGroupMemberActivity's @Autowired fields from its intent extras, under the keys named
 * in @Autowired. A key that is absent keeps the field's current value. Found by ARouter.inject as
 * "<target class>$$ARouter$$Autowired".
 */
class `RemoveGroupMemberActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as RemoveGroupMemberActivity
    substitute.groupId = substitute.intent.extras?.getString("/im/bundle/target/id", substitute.groupId) ?: substitute.groupId
  }
}
