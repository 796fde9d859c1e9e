package com.lannonex.talvalio.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.bean.LoginTransferBean

/**
 * Fills CreateAccountActivity's @Autowired fields from its intent extras, under the keys
 * that its @Autowired annotations name. A key that is absent keeps the field's current
 * value; a missing Serializable extra leaves null. Found by ARouter.inject as "<target
 * class>$$ARouter$$Autowired".
 */
class `CreateAccountActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CreateAccountActivity
    substitute.loginTransfer = substitute.intent.getSerializableExtra("/key/activity/login/transfer") as LoginTransferBean?
  }
}
