package com.talvalio.community.ui.category

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills CategoryArticleFragment's @Autowired fields from its arguments, under the keys that
 * its @Autowired annotations name. A key that is absent keeps the field's current value.
 * Found by ARouter.inject as "<target class>$$ARouter$$Autowired".
 */
class `CategoryArticleFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CategoryArticleFragment
    substitute.categoryId = substitute.arguments?.getString("/community/key/category/id", substitute.categoryId) ?: substitute.categoryId
  }
}
