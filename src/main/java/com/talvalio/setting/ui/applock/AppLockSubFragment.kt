/*
 * Lets the user enter a four-character password twice plus a fingerprint choice, and stores both
 * when the title bar's finish button is pressed. Watchers on both fields enable that button only
 * while each field holds four characters. Pressing it saves and goes back if the entries match, or
 * shakes a warning icon if they do not. The eye icon toggles masking of the first field, and the
 * fingerprint row is shown only when supported.
 */
package com.talvalio.setting.ui.applock

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.support.PasswordHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.databinding.AppLockSubBinding
import app.ui.util.setLeftClickListener
import app.ui.util.setRightClickListener

class AppLockSubFragment : BindingFragment<AppLockSubBinding>() {
    override fun getLayoutResId() = R.layout.setting_fragment_app_lock_sub

    override fun onInitView() {
        binding.titlebar.rightView.apply {
            setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.setting_selector_finish_button
                )
            )
            // Starts disabled because both fields are empty; the watchers below enable it once
            // isInputComplete holds.
            isEnabled = false
        }

        binding.titlebar.setLeftClickListener {
            requireActivity().onBackPressed()
        }
        binding.titlebar.setRightClickListener {
            // The button is only enabled with two four-character entries, so this checks that they
            // are equal; for example "1234" and "1243" fail and show the warning.
            if (isPasswordConfirmed()) {
                savePassword()
                requireActivity().onBackPressed()
            } else {
                showErrorAnimation()
            }
        }

        binding.eye.setOnClickListener(ThrottledClickListener(binding.eye,intervalMillis = 800,fragment = this))


        binding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputed on every edit of either field, so deleting one character from either
                // field disables the finish button again.
                binding.titlebar.rightView.isEnabled = isInputComplete()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.confirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.titlebar.rightView.isEnabled = isInputComplete()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The fingerprint switch starts from the stored feature flag, and only savePassword writes
        // it back.
        binding.sbFingerprints.check = UserHelper.featureFlags.isAppLockFingerprintEnabled()
        binding.eye.isSelected = false
        setPasswordVisible(true)
    }

    override fun onSetupImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(R.color.base_color_ffffff)
    }

    private fun setPasswordVisible(visible: Boolean) {
        if (visible) {
            binding.password.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.password.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }

        // After the transformation method is swapped, the cursor is moved to the end of the text,
        // for example to index 4 for a four-character entry.
        binding.password.text?.let {
            val index = binding.password.text?.length ?: 0
            binding.password.setSelection(index)
        }

    }

    /**
     * 检查密码 输入框是否填完
     */
    private fun isInputComplete(): Boolean {
        val passwordText = binding.password.text?.toString()
        val confirmText = binding.confirm.text?.toString()
        // Null text counts as incomplete, because a null length never equals 4.
        return passwordText?.length == 4 && confirmText?.length == 4
    }

    /**
     * 检查密码 2次输入是否相同
     */
    private fun isPasswordConfirmed(): Boolean {
        val passwordText = binding.password.text?.toString()
        val confirmText = binding.confirm.text?.toString()

        if (passwordText.isNullOrEmpty()) return false
        if (confirmText.isNullOrEmpty()) return false

        // Both entries are non-empty at this point, so only an equal pair of exactly four
        // characters passes.
        return passwordText == confirmText && confirmText.length == 4
    }

    private fun showErrorAnimation() {
        binding.icWarn.visibility = View.VISIBLE
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.base_view_shake)
        binding.icWarn.startAnimation(shake)
    }

    private fun savePassword() {
        val passwordText = binding.password.text.toString()
        // Stores the first entry, which isPasswordConfirmed has already matched against the
        // confirmation.
        PasswordHelper.savePassword(passwordText)

        // The fingerprint flag is saved together with the password, so leaving the page without
        // finishing keeps the earlier flag.
        UserHelper.featureFlags.setAppLockFingerprint(binding.sbFingerprints.check)
    }

    override fun onResume() {
        super.onResume()

        if (PasswordHelper.isFingerprintSupported(requireContext())) {
            binding.flFingerprints.visibility = View.VISIBLE
        } else {
            binding.flFingerprints.visibility = View.GONE
        }
    }

    /**
     * Click listener for the eye icon that drops clicks arriving within intervalMillis of the last
     * accepted one, using a timestamp kept on the view; with 800 ms, a second click 500 ms later
     * is ignored. An accepted click flips the icon's selected state and updates the field's
     * masking through setPasswordVisible.
     */
    class ThrottledClickListener(
        private val targetView: View,
        private val intervalMillis: Long,
        private val fragment: AppLockSubFragment
    ) : View.OnClickListener {

        override fun onClick(clickedView: View) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = targetView.getLastClickTime()
            if (currentTime - lastClickTime > intervalMillis || targetView is Checkable) {
                targetView.setLastClickTime(currentTime)


                val ivEye: ImageView = targetView as ImageView

                // 執行實際的點击邏輯
                if (ivEye.isSelected) {
                    ivEye.isSelected = false
                    fragment.setPasswordVisible(false)
                } else {
                    ivEye.isSelected = true
                    fragment.setPasswordVisible(true)
                }

                fragment.setPasswordVisible(!ivEye.isSelected)
            }
        }
    }

}
