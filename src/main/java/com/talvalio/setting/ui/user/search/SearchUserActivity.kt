/*
 * Hosts SearchUserFragment in a container and hands it the search source taken from the launching
 * intent. The class is registered under an ARouter path and receives Hilt injection.
 */
package com.talvalio.setting.ui.user.search

import android.os.Bundle
import app.route.SettingRoutes
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.ktx.SearchSource
import com.talvalio.setting.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/activity/setting/user/search")
@AndroidEntryPoint
class SearchUserActivity : Hilt_SearchUserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.setting_activity_search_user)
        // After recreation the fragment manager restores the existing fragment, so replacing only
        // on first creation keeps it. A missing extra passes null.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container,
                    SearchUserFragment.newInstance(
                        intent?.getSerializableExtra(SettingRoutes.searchSourceKey) as SearchSource?))
                .commit()
        }
    }
}
