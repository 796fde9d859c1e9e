/*
 * Copies the four route arguments from the fragment's arguments bundle into its matching fields,
 * using the route key names as bundle keys; a missing key leaves the field's current value.
 */
package com.talvalio.im.ui.group

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `IMGroupChatFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is anything other than this fragment.
    val substitute = target as IMGroupChatFragment
    // The `!!` throws when the fragment was created without an arguments bundle.
    substitute.targetId = substitute.arguments!!.getString("/im/bundle/target/id", substitute.targetId)
    substitute.targetName = substitute.arguments!!.getString("/im/bundle/target/name", substitute.targetName)
    substitute.targetAvatar = substitute.arguments!!.getString("/im/bundle/target/avatar", substitute.targetAvatar)
    substitute.fromCreate = substitute.arguments!!.getString("/im/bundle/group/fromCreate", substitute.fromCreate)
  }
}
