package com.lannonex.talvalio.ui.enterInformation

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.BaseActivity
import com.lannonex.talvalio.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AppActivityFillBinding

@AndroidEntryPoint
@Route(path = "/app/activity/fill")
class FillActivity : BaseActivity<AppActivityFillBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.app_activity_fill
    }

}
