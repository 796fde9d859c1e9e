/*
 * Shows a user's followers and following as two pager tabs, both built from one list fragment
 * route that differs only in the type passed, 1 or 2. The incoming follow type picks the starting
 * tab, and the title bar's left view closes the page.
 */
package com.talvalio.setting.ui.user.follow

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.adapter.FragmentPagerTabAdapter
import com.lannonex.base.support.navigation.getFragmentWithArgs
import com.lannonex.base.utils.ResourceUtils
import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingActivityUserFollowBinding
import com.talvalio.setting.ui.user.adapter.UserFollowPageTabAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/setting/activity/follow")
class FollowActivity : Hilt_FollowActivity<SettingActivityUserFollowBinding>() {

    @JvmField
    @Autowired(name = "/setting/key/user_id")
    var userId: String? = null

    @JvmField
    @Autowired(name = "/setting/key/user/follow/type")
    var followType: Int = 1

    @JvmField
    @Autowired(name = "/setting/key/user_page/act_id")
    var actId: String? = null

    /**
     * Built on first access in onInitView, so the user id and act id it forwards are whatever the
     * fields hold at that moment.
     */
    private val followersFragment by lazy {
        "/setting/fragment/user/follow/followList".getFragmentWithArgs(
            "/setting/key/user/follow/type" to 1,
            "/setting/key/user_id" to userId,
            "/setting/key/user_page/act_id" to actId
        )
    }

    private val followingFragment by lazy {
        "/setting/fragment/user/follow/followList".getFragmentWithArgs(
            "/setting/key/user/follow/type" to 2,
            "/setting/key/user_id" to userId,
            "/setting/key/user_page/act_id" to actId
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_activity_user_follow
    }

    override fun onInitView() {
        super.onInitView()
        val titles = listOf(
            ResourceUtils.getString(R.string.base_followers),
            ResourceUtils.getString(R.string.base_following)
        )

        binding.viewPager.adapter =
            FragmentPagerTabAdapter(supportFragmentManager, mutableListOf(followersFragment!!, followingFragment!!))
        binding.tabLayout.setupWithAdapter(binding.viewPager, UserFollowPageTabAdapter(titles))

        // 关注类型为 2 时默认选中第二个标签
        binding.tabLayout.post {
            // Runs after the tab layout is laid out; followType 2 gives index 1, while 1 or any
            // other value keeps the default first tab.
            val index = if (followType == 2) 1 else 0
            if (index != 0) {
                binding.tabLayout.getTabAt(index)?.select()
            }
        }
    }

    override fun onInitData() {
        super.onInitData()
        val leftView = binding.titleBar.getLeftView()
        // Repeated taps within 800 ms of the last accepted one are ignored before finish is
        // called.
        leftView.setOnClickListener(ThrottledClickListener(leftView, 800, this))
    }
}
