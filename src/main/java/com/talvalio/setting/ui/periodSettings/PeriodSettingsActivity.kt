/*
 * Runs the period settings screen as a routed activity and forwards each lifecycle hook to a
 * PeriodSettingsScreen, always after the base class's own version runs.
 */
package com.talvalio.setting.ui.periodSettings

import com.alibaba.android.arouter.facade.annotation.Route
import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingFragmentPeriodSettingBinding
import com.talvalio.setting.ui.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/** Shows [PeriodSettingsScreen], which holds the screen's logic (shared with PeriodSettingsFragment). */
@AndroidEntryPoint
@Route(path = "/setting/activity/period")
class PeriodSettingsActivity : Hilt_PeriodSettingsActivity<SettingFragmentPeriodSettingBinding>() {

    /**
     * Created on first access, which happens when the screen calls its view model lambda.
     */
    val viewModel: AccountViewModel by lazy { this.createActivityViewModel(AccountViewModel::class.java) }
    /**
     * The lambdas let the screen read the binding and view model only when it calls them, not
     * while the activity is being constructed.
     */
    private val screen = PeriodSettingsScreen(this, { this }, { binding }, { viewModel }, { finish() })

    override fun onInitView() {
        super.onInitView()
        screen.onInitView()
    }

    override fun onInitData() {
        super.onInitData()
        screen.onInitData()
    }

    override fun resetComponents() {
        super.resetComponents()
        screen.resetComponents()
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_fragment_period_setting
    }

    /**
     * The screen's pause logic runs after the base activity pauses.
     */
    override fun onPause() {
        super.onPause()
        screen.onPause()
    }
}
