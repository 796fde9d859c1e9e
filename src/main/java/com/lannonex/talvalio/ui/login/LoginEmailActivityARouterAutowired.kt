package com.lannonex.talvalio.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.data.bean.LoginTransferBean

/**
 * This is a utility class to autowired member variable with annotation {@link Autowired}.
 * @Warning
 * Please verify that all fields of target object can not be null.
 * Most common cause is that you forgot to init member variable "serializationService"
 */
class `LoginEmailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Reads the transfer bean from the same extra key that navigateWithArgs uses on this page.
   */
  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    var substitute: LoginEmailActivity = target as LoginEmailActivity
    // If the extra is missing, transferBean stays null and every operate-type check in the
    // activity fails.
    substitute.transferBean =
        substitute.getIntent().getSerializableExtra("/key/activity/login/transfer") as LoginTransferBean?
  }
}
