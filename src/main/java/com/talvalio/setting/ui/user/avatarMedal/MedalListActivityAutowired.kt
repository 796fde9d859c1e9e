/*
 * Copies the "/setting/key/medal_id" extra into MedalListActivity.medalId. The field keeps its
 * current value when the intent has no extras or the key is absent.
 */
package com.talvalio.setting.ui.user.avatarMedal

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MedalListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as MedalListActivity
    // Fields
    substitute.medalId = substitute.intent.extras?.getString("/setting/key/medal_id", substitute.medalId)
      ?: substitute.medalId
  }
}
