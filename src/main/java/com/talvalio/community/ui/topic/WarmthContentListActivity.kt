/*
 * Routed screen that shows a topic's content list. ARouter injection fills the fields from the
 * launching intent's extras. The page style is chosen from the current app theme before the
 * activity is created. Once the views are set up, the content list fragment is built from the same
 * values and placed in the frame layout. If there is no topic id, the screen closes.
 */
package com.talvalio.community.ui.topic

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.replaceFragment
import com.lannonex.base.data.AppTheme
import com.lannonex.base.data.bean.community.WarmContentListStatData
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.support.navigation.getFragmentWithArgs
import com.talvalio.community.R
import com.talvalio.community.databinding.ContentListActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/community/activity/topic/content/list")
class WarmthContentListActivity : Hilt_WarmthContentListActivity<ContentListActivityBinding>() {

    @JvmField
    @Autowired(name = "/community/key/detail/topic/id")
    var topicId: String? = null

    @JvmField
    @Autowired(name = "/community/key/detail/source")
    var source: String? = null

    @JvmField
    @Autowired(name = "/community/key/detail/tab/id/Source")
    var tabSource: String? = null

    @JvmField
    @Autowired(name = "/community/key/detail/currentPage/position")
    var currentPosition: Int = -1

    @JvmField
    @Autowired(name = "/community/key/detail/stat_data")
    var statData: WarmContentListStatData? = null

    @JvmField
    @Autowired(name = "/community/key/push/id")
    var pushId: String? = ""

    /**
     * Built lazily on first use in onInitView, after injection has set the fields; the cast throws
     * if the route returns any other fragment type.
     */
    private val contentListFragment: WarmthContentListFragment by lazy {
        "/community/fragment/topic/content/list".getFragmentWithArgs(
            "/community/key/detail/topic/id" to topicId,
            "/community/key/detail/source" to source,
            "/community/key/detail/currentPage/position" to currentPosition,
            "/community/key/detail/stat_data" to statData,
            "/community/key/push/id" to pushId,
            "arg_include_local" to true,
        ) as WarmthContentListFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pick this page's style from the current app theme before the views are created
        val theme = ThemeHelper.instance.getCurrentTheme()
        // Christmas and Winter have their own styles, and every other theme falls back to the
        // default white style.
        if (theme == AppTheme.Christmas) {
            setTheme(R.style.community_detail_christmas)
        } else if (theme == AppTheme.Winter) {
            setTheme(R.style.community_detail_winter)
        } else {
            setTheme(R.style.community_detail_default_white)
        }
        // setTheme is called before super.onCreate so the chosen style applies when the views are
        // inflated.
        super.onCreate(savedInstanceState)
    }

    override fun onInitView() {
        super.onInitView()
        // finish() does not return from this method, so the replacement below still runs.
        if (topicId.isNullOrEmpty()) {
            finish()
        }
        replaceFragment(contentListFragment, R.id.frameLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.community_activity_content_list
    }
}
