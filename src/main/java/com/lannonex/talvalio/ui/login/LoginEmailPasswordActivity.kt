/*
 * Shows the password step of an email login flow and, for a signed-in user, checks the current
 * password before a new one is set. onInitView fits the title, hint and button text to the login
 * state and the routed transferBean. onInitData wires debounced clicks that send the trimmed
 * password to either EmailLoginViewModel or LoginViewModel. onPostInit observes their results:
 * success closes flow screens by route and posts a LoginEvent through EventBus, or navigates on
 * with transferBean, which observers change before passing it along. Failures show the message
 * under the field with an error background, and the text watcher clears it on the next edit.
 */
package com.lannonex.talvalio.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.bean.CheckSendEmailBean
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.data.request.HandleEmailPasswordRequest
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.statistics.constants.LoginEmailPasswordAction
import com.lannonex.base.support.navigation.canOpen
import com.lannonex.base.support.navigation.closeActivities
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.viewModel.LoginViewModel
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.talvalio.R
import com.talvalio.setting.databinding.SettingActivityLoginEmailPwdBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.ui.util.setLeftClickListener

/**
 * This screen's own route, which the login observers also pass to closeActivities so that it
 * closes itself with the rest of the flow.
 */
@Route(path = "/app/activity/account/enter/password")
@AndroidEntryPoint
class LoginEmailPasswordActivity : Hilt_LoginEmailPasswordActivity<SettingActivityLoginEmailPwdBinding>() {

    @Autowired(name = "/key/activity/login/transfer")
    @JvmField
    var transferBean: LoginTransferBean? = null

    private val emailLoginViewModel by lazy { getViewModel(EmailLoginViewModel::class.java) as EmailLoginViewModel }
    private val loginViewModel by lazy { getViewModel(LoginViewModel::class.java) as LoginViewModel }

    override fun onInitView() {
        super.onInitView()
        // An unselected ivVisual means the password is masked, and the visibility toggle reads
        // this flag to choose the next transformation.
        with(binding.ivVisual) { isSelected = false }
        // A signed-in user is re-entering the current password, and anyone else is logging in, so
        // the title follows UserHelper.isLoggedIn.
        if (UserHelper.isLoggedIn()) {
            binding.tvTitle.text = ResourceUtils.getString(this, R.string.setting_text_enter_current_password)
        } else {
            binding.tvTitle.text = ResourceUtils.getString(this, R.string.setting_text_enter_your_password)
        }
        // Only operateType "LOGIN" gets the short hint, and any other value, including null when
        // transferBean is missing, gets the other hint.
        if (transferBean?.operateType == "LOGIN") {
            binding.etPwd.hint = ResourceUtils.getString(this, R.string.setting_text_password)
        } else {
            binding.etPwd.hint = ResourceUtils.getString(this, R.string.setting_text_your_password)
        }
        // A null or empty operateType relabels the button with the upper-cased next text.
        if (transferBean?.operateType.isNullOrEmpty()) {
            binding.tvStart.text = ResourceUtils.getString(this, R.string.base_next)
            binding.tvStart.isAllCaps = true
        }
        // Records the screen view, passing resolveLoginType the source or an empty string when
        // transferBean has none.
        LoginStatistics.getInstance().trackEmailPasswordView(
            LoginLogEventHelper.getLazyInstance().resolveLoginType(transferBean?.source ?: ""),
            transferBean?.email ?: ""
        )
        KeyboardUtils.showSoftInput(this)
    }

    override fun onInitData() {
        super.onInitData()
        val tvStart = binding.tvStart
        // The same debounce guards all three click handlers: a tap counts only if more than 800 ms
        // passed since the last accepted tap on that view, and only accepted taps update the
        // stored time, so taps at 1000, 1500 and 1900 ms accept the first and third.
        tvStart.setOnClickListener {
            // 800ms 内的重复点击不处理（Checkable 视图除外）
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvStart.getLastClickTime() > 800L || tvStart is Checkable) {
                tvStart.setLastClickTime(currentTimeMillis)
                // A blank or whitespace-only entry does nothing, not even tracking, and the
                // trimmed text is what gets sent.
                if (binding.etPwd.text.toString().trim().isNotEmpty()) {
                    KeyboardUtils.hideSoftInput(this)
                    trackAction(LoginEmailPasswordAction.CLICK_LOGIN)
                    // Signed-in users only verify their current password, with the result arriving
                    // in checkSavePasswordLiveData. Everyone else logs in with transferBean's
                    // email, and the result is handled by the loginViewModel observers in
                    // onPostInit.
                    if (UserHelper.isLoggedIn()) {
                        // 校验密码
                        emailLoginViewModel.checkSavePassword(HandleEmailPasswordRequest(password = binding.etPwd.text.toString().trim()), this)
                    } else {
                        val loginRequest = LoginRequest(
                            authType = LoginWayConfig.EMAILPASSWORD.name,
                            email = transferBean?.email,
                            password = binding.etPwd.text.toString().trim()
                        )
                        loginViewModel.postLogin(loginRequest, this)
                    }
                }
            }
        }
        val tvForgotPassword = binding.tvForgotPassword
        tvForgotPassword.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvForgotPassword.getLastClickTime() > 800L || tvForgotPassword is Checkable) {
                tvForgotPassword.setLastClickTime(currentTimeMillis)
                trackAction(LoginEmailPasswordAction.CLICK_FORGET)
                // Asks the server to check sending a reset email for the transfer email, and the
                // checkSendEmailLiveData observer then picks the operate type and navigates.
                val req = CheckSendEmailRequest(email = transferBean?.email, operateType = "RESET")
                emailLoginViewModel.checkSendEmail(req)
            }
        }
        binding.titlebar.setLeftClickListener {
            onBackPressed()
            finish()
        }
        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit hides a shown error and restores the normal field background, and the
            // button background reflects whether there is non-blank text to submit.
            override fun afterTextChanged(s: Editable?) {
                binding.tvIncorrectEmailAddress.visibility = View.INVISIBLE
                binding.clEmail.setBackgroundResource(R.drawable.base_shape_f6f6f6_30dp)
                if (s.toString().trim().isNotEmpty()) {
                    binding.tvStart.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_25dp)
                } else {
                    binding.tvStart.setBackgroundResource(R.drawable.base_shape_8657ff_a40_25dp)
                }
            }
        })
        val ivVisual = binding.ivVisual
        ivVisual.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivVisual.getLastClickTime() > 800L || ivVisual is Checkable) {
                ivVisual.setLastClickTime(currentTimeMillis)
                // Selected means the password is visible, so each accepted tap swaps the
                // transformation and flips the flag together.
                if (binding.ivVisual.isSelected) {
                    binding.etPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.ivVisual.isSelected = !binding.ivVisual.isSelected
                } else {
                    binding.etPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.ivVisual.isSelected = !binding.ivVisual.isSelected
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                binding.etPwd.setSelection(binding.etPwd.text.toString().length)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.setting_activity_login_email_pwd

    override fun onPostInit() {
        super.onPostInit()
        // When the main route can be opened, the flow screens including this one close and
        // loginSuccess is posted with code 2000 if the response carries it, otherwise with 200 and
        // whatever request the response holds. When it cannot, every activity finishes and main
        // opens with the login-start flag.
        loginViewModel.loginData.observe(this, {
            if (canOpen("/base/activity/main")) {
                closeActivities(
                    "/base/activity/start",
                    "/app/activity/account/set/password",
                    "/app/activity/account/create",
                    "/app/activity/account/enter/password",
                    "/app/activity/login/email",
                )
                if (it != null && it.code != null && it.code == 2000) {
                    EventBus.getDefault().post(LoginEvent("loginSuccess", it.code, it.loginRequest))
                } else {
                    EventBus.getDefault().post(LoginEvent("loginSuccess", 200, it?.loginRequest))
                }
            } else {
                ActivityLifecycleManager.getInstance().finishAllActivities()
                openMainAndFinish("/key/main/login/start" to true)
            }
        }, {
            // An ApiException with code 2000 takes the success path: the same screens close and
            // loginSuccess is posted with that code but no request. Any other error shows its
            // message inline.
            if (it is ApiException && it.code == 2000) {
                closeActivities(
                    "/base/activity/start",
                    "/app/activity/account/set/password",
                    "/app/activity/account/create",
                    "/app/activity/account/enter/password",
                    "/app/activity/login/email",
                )
                EventBus.getDefault().post(LoginEvent("loginSuccess", code = it.code))
            } else {
                binding.tvIncorrectEmailAddress.text = it?.message
                binding.tvIncorrectEmailAddress.visibility = View.VISIBLE
                binding.clEmail.setBackgroundResource(R.drawable.base_shape_f6f6f6_30dp_border_1dp_f9688b)
            }
        })
        // Closes only this screen and the email screen, then asks listeners to open the
        // basic-information step with the emitted login request.
        loginViewModel.fillInTheData.observe(this, {
            closeActivities(
                "/app/activity/account/enter/password",
                "/app/activity/login/email",
            )
            EventBus.getDefault().post(LoginEvent("startEnterBasicInformationFragment", loginRequest = it))
        }, {
            binding.tvIncorrectEmailAddress.text = it?.message
            binding.tvIncorrectEmailAddress.visibility = View.VISIBLE
            binding.clEmail.setBackgroundResource(R.drawable.base_shape_f6f6f6_30dp_border_1dp_f9688b)
        })
        // Once the current password checks out, it is stored on transferBean so that the
        // set-password screen receives it inside the same bean.
        emailLoginViewModel.checkSavePasswordLiveData.observe(this, {
            transferBean?.password = binding.etPwd.text.toString().trim()
            "/app/activity/account/set/password".navigateWithArgs(
                "/key/activity/login/transfer" to transferBean,
                context = this
            )
        }, {
            binding.tvIncorrectEmailAddress.text = it?.message
            binding.tvIncorrectEmailAddress.visibility = View.VISIBLE
            binding.clEmail.setBackgroundResource(R.drawable.base_shape_f6f6f6_30dp_border_1dp_f9688b)
        })
        // The reset flow is marked RESET for signed-in users and FORGET otherwise before the
        // create screen opens. If transferBean is null, nothing is set and null is passed on.
        // Errors here go to handleError instead of the inline field.
        emailLoginViewModel.checkSendEmailLiveData.observe(this, { _: CheckSendEmailBean ->
            if (UserHelper.isLoggedIn()) {
                transferBean?.operateType = "RESET"
            } else {
                transferBean?.operateType = "FORGET"
            }
            "/app/activity/account/create".navigateWithArgs(
                "/key/activity/login/transfer" to transferBean,
                context = this
            )
        }, {
            it.handleError()
        })
    }

    /**
     * Shared by the login, forget and return actions, with the same source and email fallbacks as
     * the view tracking.
     */
    private fun trackAction(type: LoginEmailPasswordAction) {
        LoginStatistics.getInstance().trackEmailPasswordClick(
            LoginLogEventHelper.getLazyInstance().resolveLoginType(transferBean?.source ?: ""),
            transferBean?.email ?: "",
            type,
        )
    }

    /**
     * Tracks the return only after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        trackAction(LoginEmailPasswordAction.CLICK_RETURN)
    }

    /**
     * Hides the keyboard that onInitView shows whenever the screen stops being visible.
     */
    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(this)
    }
}
