/*
 * About screen that shows the app version and a rounded launcher logo, and goes back through the
 * host activity. It opens the service agreement, privacy policy and community rules pages through
 * UriRouter. Each link throttles repeat taps by storing its last click time on the view itself and
 * ignoring taps within 800 ms. In build types named with debug or dev, every third tap on the logo
 * opens AdSettingDialog, and clickCount carries the tally between taps.
 */
package com.talvalio.setting.ui.about

import android.annotation.SuppressLint
import android.view.View
import android.widget.Checkable
import com.example.lib_utils.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.support.UriRouter
import com.lannonex.base.utils.loadImage
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import app.constants.toH5Url
import app.ui.util.setLeftClickListener
import com.talvalio.setting.BuildConfig
import com.talvalio.setting.R
import com.talvalio.setting.databinding.AboutFragmentBinding

class AboutFragment : BindingFragment<AboutFragmentBinding>() {
    /**
     * Advances only in build types whose name contains "debug" or "dev", and is reset to 0
     * whenever it reaches 3.
     */
    var clickCount = 0

    private fun handleLogoClick(view: View) {
        if (BuildConfig.BUILD_TYPE.contains("debug") || BuildConfig.BUILD_TYPE.contains("dev")) {
            ++clickCount
            // Taps 1 and 2 only count. Tap 3 resets the count to 0 and opens the dialog, so taps 4
            // to 6 repeat the same cycle.
            if (clickCount == 3) {
                clickCount = 0
                // 点击3次后显示广告设置弹窗
                showAdSettingDialog()
            }
        }
    }

    override fun onSetupImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(R.color.base_color_ffffff)
    }

    fun showAdSettingDialog() {
        val dialog = requireContext().let { AdSettingDialog(it) }
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    override fun onInitView() {
        // The version name fills the placeholder in the setting_version string resource.
        binding.versionText.text = String.format(getString(R.string.setting_version), AppUtils.getVersionName())
        binding.logo.loadImage(drawableRes = R.mipmap.ic_launcher, cornerRadius = 26.dpToPx())
        binding.titleBar.setLeftClickListener {
            requireActivity().onBackPressed()
        }
        binding.logo.setOnClickListener {
            handleLogoClick(it)
        }
        // 800ms 内的重复点击会被忽略
        val serviceText = binding.serviceText
        serviceText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The comparison is strict: taps at 1000 ms and 1800 ms are 800 apart, so the second
            // is ignored, while a tap at 1801 opens the page. A Checkable view skips the throttle
            // entirely. The same rule applies to the two links below.
            if (currentTimeMillis - serviceText.getLastClickTime() > 800L || serviceText is Checkable) {
                serviceText.setLastClickTime(currentTimeMillis)
                UriRouter.openUrl("article/explain/service-agreement".toH5Url())
            }
        }
        val privacyText = binding.privacyText
        privacyText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - privacyText.getLastClickTime() > 800L || privacyText is Checkable) {
                privacyText.setLastClickTime(currentTimeMillis)
                UriRouter.openUrl("article/explain/privacy-policy".toH5Url())
            }
        }
        val communityRuleText = binding.communityRuleText
        communityRuleText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - communityRuleText.getLastClickTime() > 800L || communityRuleText is Checkable) {
                communityRuleText.setLastClickTime(currentTimeMillis)
                UriRouter.openUrl("article/explain/community-use-norms".toH5Url())
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.setting_fragment_about
}
