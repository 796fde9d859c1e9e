package com.talvalio.setting.ui.user.profile

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills UserProfileActivity's @Autowired fields from its intent extras, under the keys that
 * its @Autowired annotations name. A key that is absent keeps the field's current value.
 * Found by ARouter.inject as "<target class>$$ARouter$$Autowired".
 */
class `UserProfileActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserProfileActivity
    substitute.source = substitute.intent.extras?.getString("/key/activity/userprofile/source", substitute.source) ?: substitute.source
  }
}
