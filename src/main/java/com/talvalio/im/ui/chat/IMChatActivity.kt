/*
 * An activity reached by the chat route hosts the chat fragment. It forwards the three autowired
 * target values to that fragment as its arguments, using the same keys.
 */
package com.talvalio.im.ui.chat

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.navigation.getFragment
import com.talvalio.im.R
import dagger.hilt.android.AndroidEntryPoint
import im.databinding.ChatActivityBinding
import kotlin.jvm.JvmField

@Route(path = "/im/activity/chat")
@AndroidEntryPoint
class IMChatActivity : Hilt_IMChatActivity<ChatActivityBinding>() {

    /**
     * ARouter's Autowired injection fills this from the extra stored under the same key. It stays
     * null if the extra is absent.
     */
    @Autowired(name = "/im/bundle/target/id")
    @JvmField
    var targetId: String? = null

    @Autowired(name = "/im/bundle/target/name")
    @JvmField
    var targetName: String? = null

    @Autowired(name = "/im/bundle/target/avatar")
    @JvmField
    var targetAvatar: String? = null

    override fun onInitView() {
        super.onInitView()
        val args = Bundle().apply {
            putString("/im/bundle/target/id", targetId)
            putString("/im/bundle/target/name", targetName)
            putString("/im/bundle/target/avatar", targetAvatar)
        }
        // The check skips adding a second fragment when the frame already holds one, for example
        // one restored after recreation. If the route yields no fragment, nothing is added.
        if (supportFragmentManager.findFragmentById(binding.rootFrame.id) == null) "/im/fragment/chat".getFragment(args)?.let {
            supportFragmentManager.beginTransaction()
                .add(binding.rootFrame.id, it)
                .commit()
        }
    }

    override fun getLayoutId(): Int = R.layout.im_activity_chat
}
