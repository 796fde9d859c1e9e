/*
 * Shows the app-lock switch and keeps it in step with whether PasswordHelper holds a password.
 * Turning the switch on opens the password-setting page through a nav URI, and that page saves the
 * password. Turning it off clears the stored password at once and then re-reads the switch state.
 */
package com.talvalio.setting.ui.applock

import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.ktx.navigateToUri
import com.lannonex.base.support.PasswordHelper
import com.lannonex.base.view.switchButton.SwitchButton
import com.talvalio.setting.R
import com.talvalio.setting.databinding.AppLockFragmentBinding
import app.ui.util.setLeftClickListener

class AppLockFragment : BindingFragment<AppLockFragmentBinding>() {
    override fun getLayoutResId() = R.layout.setting_fragment_app_lock

    override fun onInitView() {
        // The switch state comes only from the stored password, and it is set before the listener
        // is attached.
        refreshSwitch()
        binding.titlebar.setLeftClickListener {
            requireActivity().onBackPressed()
        }
        binding.passwordSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onLockSwitchChanged(buttonView, isChecked)
        }
    }

    override fun onSetupImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(R.color.base_color_ffffff)
    }

    private fun refreshSwitch() {
        binding.passwordSwitch.setCheck(PasswordHelper.hasPassword())
    }

    private fun onLockSwitchChanged(view: SwitchButton, isOn: Boolean) {
        if (isOn) {
            // 跳转设置密码页面
            binding.root.navigateToUri("nav://com.lannonex.talvalio/setting/appLockSub")
        } else {
            // 清除密码
            PasswordHelper.clearPassword()
            refreshSwitch()
        }
    }
}
