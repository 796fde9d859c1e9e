/*
 * Hosts PeriodSettingsScreen inside a fragment. Each lifecycle hook calls super first and then
 * forwards to the screen. The screen reaches the context, binding, view model and back action
 * through lambdas, so these are read only when a hook runs and not at construction, when the
 * fragment has no context yet.
 */
package com.talvalio.setting.ui.periodSettings

import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingFragmentPeriodSettingBinding
import com.talvalio.setting.ui.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The period settings screen as a destination of the settings navigation graph: it shows the same
 * [PeriodSettingsScreen] as PeriodSettingsActivity.
 */
@AndroidEntryPoint
class PeriodSettingsFragment : Hilt_PeriodSettingsFragment<SettingFragmentPeriodSettingBinding>() {

    /**
     * lazy defers the lookup until the screen first calls its lambda, after the fragment is
     * attached.
     */
    val viewModel: AccountViewModel by lazy { getActivityViewModel(AccountViewModel::class.java) }
    private val screen = PeriodSettingsScreen(this, { requireContext() }, { binding }, { viewModel }, { requireActivity().onBackPressed() })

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

    override fun getLayoutResId(): Int {
        return R.layout.setting_fragment_period_setting
    }

    override fun onPause() {
        super.onPause()
        screen.onPause()
    }
}
