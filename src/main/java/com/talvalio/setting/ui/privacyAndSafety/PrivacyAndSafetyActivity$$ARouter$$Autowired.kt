package com.talvalio.setting.ui.privacyAndSafety

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills PrivacyAndSafetyActivity's @Autowired fields from its intent extras, under the keys named
 * in @Autowired. A key that is absent keeps the field's current value. Found by ARouter.inject as
 * "<target class>$$ARouter$$Autowired".
 */
class `PrivacyAndSafetyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PrivacyAndSafetyActivity
    substitute.source = substitute.intent.extras?.getString("common_key_source", substitute.source) ?: substitute.source
  }
}
