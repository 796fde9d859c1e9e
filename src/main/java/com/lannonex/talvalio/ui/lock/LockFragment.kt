/*
 * Password lock screen with an optional fingerprint shortcut. A full-length entry in verifyInput
 * is checked at once against PasswordHelper: a match hides the keyboard and opens the main screen,
 * and a mismatch shakes and clears the field. On lazy load, an "isFingerprint" argument starts a
 * FingerprintAuthenticator whose callback opens the main screen on success and gives focus to the
 * password field on cancel or error. Without that argument, the field is focused at once.
 */
package com.lannonex.talvalio.ui.lock

import android.view.animation.AnimationUtils
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.support.PasswordHelper
import com.lannonex.core.utils.CommonUtils
import com.lannonex.talvalio.R
import evladex.FingerprintAuthenticator
import app.binding.LockFragmentBinding

class LockFragment : BindingFragment<LockFragmentBinding>() {

    override fun getLayoutResId(): Int = R.layout.app_fragment_lock

    override fun hasVisibleChild(): Boolean = true

    override fun onInitView() {
        // Verifies once the entry reaches its maximum length. With a maximum of 4, the fourth
        // character starts the check and shorter entries are ignored.
        binding.verifyInput.setOnInputListener {
            if (it.length == binding.verifyInput.getInputMaxLength()) {
                // verifyInput runs synchronously between showLoading and dismissLoading.
                showLoading()
                verifyInput()
                dismissLoading()
            }
        }
    }

    override fun onLazyLoad(isFirst: Boolean) {
        super.onLazyLoad(isFirst)
        arguments?.run {
            // Only the presence of the argument matters; its value is never read.
            if (getString("isFingerprint") != null) {
                // Help and failed-match events are ignored, so a wrong finger leaves the scan
                // running and the password field unfocused.
                val fingerprintStrategy = FingerprintAuthenticator(requireContext(), object : StrategyCallback {
                    override fun onHelp(helpCode: Int) {}

                    override fun onCancel() {
                        binding.verifyInput.focusInput()
                    }

                    override fun onError(errorCode: Int) {
                        binding.verifyInput.focusInput()
                    }

                    override fun onSucceeded(result: String) {
                        context?.openMainAndFinish()
                    }

                    override fun onFailed() {}
                })
                fingerprintStrategy.startListening()
            } else {
                binding.verifyInput.focusInput()
            }
        } ?: binding.verifyInput.focusInput()
    }

    /**
     * 密码验证输入
     */
    private fun verifyInput() {
        // Reads the whole entry and compares it through PasswordHelper.checkPassword.
        val input = binding.verifyInput.getContent()
        if (PasswordHelper.checkPassword(input)) {
            CommonUtils.hideKeyboard(requireActivity())
            context?.openMainAndFinish()
        } else {
            val shakeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.base_view_shake)
            binding.verifyInput.startAnimation(shakeAnim)
            // The field is cleared after the shake starts, so the next entry begins empty and
            // triggers a fresh check when full.
            binding.verifyInput.clearInput()
        }

    }

    override fun onResume() {
        super.onResume()
    }
}
