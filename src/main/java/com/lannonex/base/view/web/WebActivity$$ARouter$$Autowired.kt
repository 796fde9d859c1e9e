package com.lannonex.base.view.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills WebActivity's @Autowired fields from its intent extras, under the keys that its @Autowired
 * annotations name. A key that is absent keeps the field's current value. Found by ARouter.inject
 * as "<target class>$$ARouter$$Autowired".
 */
class `WebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebActivity
    substitute.mode = substitute.intent.extras?.getString("/key/web/mode", substitute.mode) ?: substitute.mode
    substitute.readJson = substitute.intent.extras?.getString("/key/web/readJson", substitute.readJson) ?: substitute.readJson
    substitute.readKey = substitute.intent.extras?.getString("/key/web/readKey", substitute.readKey) ?: substitute.readKey
    substitute.url = substitute.intent.extras?.getString("/key/web/url", substitute.url) ?: substitute.url
    substitute.title = substitute.intent.extras?.getString("/key/web/title", substitute.title) ?: substitute.title
  }
}
