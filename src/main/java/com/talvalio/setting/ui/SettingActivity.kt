/*
 * Settings screen that ARouter opens at /activity/setting and Hilt injects; its only own code
 * names the layout resource.
 */
package com.talvalio.setting.ui

import com.lannonex.base.core.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.talvalio.setting.R
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/activity/setting")
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    override fun getLayoutId(): Int {
        return R.layout.setting_activity_setting
    }
}
