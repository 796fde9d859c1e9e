package com.talvalio.community.ui.insights

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills TopicListActivity's @Autowired fields from its intent extras, under the keys that
 * its @Autowired annotations name. A key that is absent keeps the field's current value.
 * Found by ARouter.inject as "<target class>$$ARouter$$Autowired".
 */
class `TopicListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TopicListActivity
    substitute.topicId = substitute.intent.extras?.getString("/community/key/insights/topic/id", substitute.topicId) ?: substitute.topicId
    substitute.topicTitle = substitute.intent.extras?.getString("/community/key/insights/topic/title", substitute.topicTitle) ?: substitute.topicTitle
  }
}
