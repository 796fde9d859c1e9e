package com.talvalio.setting.ui.user.follow

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills FollowActivity's @Autowired fields from its intent extras, under the keys that
 * its @Autowired annotations name. A key that is absent keeps the field's current value.
 * Found by ARouter.inject as "<target class>$$ARouter$$Autowired".
 */
class `FollowActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FollowActivity
    substitute.userId = substitute.intent.extras?.getString("/setting/key/user_id", substitute.userId) ?: substitute.userId
    substitute.followType = substitute.intent.getIntExtra("/setting/key/user/follow/type", substitute.followType)
    substitute.actId = substitute.intent.extras?.getString("/setting/key/user_page/act_id", substitute.actId) ?: substitute.actId
  }
}
