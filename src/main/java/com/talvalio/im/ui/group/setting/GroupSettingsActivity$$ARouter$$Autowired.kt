package com.talvalio.im.ui.group.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills GroupSettingsActivity's @Autowired fields from its intent extras, under the keys
 * that its @Autowired annotations name. A key that is absent keeps the field's current
 * value. Found by ARouter.inject as "<target class>$$ARouter$$Autowired".
 */
class `GroupSettingsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GroupSettingsActivity
    substitute.targetId = substitute.intent.extras?.getString("/im/bundle/target/id", substitute.targetId) ?: substitute.targetId
    substitute.groupMasterLogin = substitute.intent.extras?.getString("/im/bundle/group/master", substitute.groupMasterLogin) ?: substitute.groupMasterLogin
  }
}
