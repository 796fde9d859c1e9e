/*
 * The screen takes a new password twice and, after a debounced click with both fields at least six
 * characters long, sends it to one of three server flows chosen by the routed transfer bean's
 * operateType. onInitView sets the labels and tracks the view, onInitData wires the click and the
 * two text watchers, and onPostInit registers the observers that react to each flow's result. An
 * empty operateType changes an existing password. "INBIND" and "RESET" set a password and close
 * the login screens, and any other value logs in, which continues into the login observers. All of
 * these read loginTransfer, which is injected before use.
 */
package com.lannonex.talvalio.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import app.ui.util.setLeftClickListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.KeyboardUtils
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.request.HandleEmailPasswordRequest
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.support.navigation.canOpen
import com.lannonex.base.support.navigation.closeActivities
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.base.utils.resString
import com.lannonex.base.viewModel.LoginViewModel
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.talvalio.R
import com.talvalio.setting.data.event.RefreshUserInfoSettingEvent
import com.talvalio.setting.databinding.SettingSetAccountPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

/**
 *  设置密码
 */
@AndroidEntryPoint
@Route(path = "/app/activity/account/set/password")
class SetAccountPasswordActivity : Hilt_SetAccountPasswordActivity<SettingSetAccountPasswordBinding>() {

    /**
     * Filled by ARouter from the route extra with this key; when it is null, operateType is null
     * too, so a submit takes the change-password branch and the statistics calls get empty
     * strings.
     */
    @Autowired(name = "/key/activity/login/transfer")
    @JvmField
    var loginTransfer: LoginTransferBean? = null

    /**
     * Both view models are fetched only on first access and then cast; the cast fails if
     * getViewModel returns another type.
     */
    private val loginViewModel by lazy { getViewModel(LoginViewModel::class.java) as LoginViewModel }
    private val emailLoginViewModel by lazy { getViewModel(EmailLoginViewModel::class.java) as EmailLoginViewModel }

    override fun getLayoutId(): Int {
        return R.layout.setting_fragment_set_account_password
    }

    override fun onInitView() {
        super.onInitView()

        // Title rules: with no stored email the title is "set password"; with an email and a
        // password already set it is "new password"; with an email but no password it is "set
        // password" and the extra hint is shown.
        binding.titleText.text = if (UserHelper.userEmail.isNullOrEmpty()) {
            resString(R.string.setting_text_set_password)
        } else {
            if (UserHelper.isEmailPasswordSet()) {
                resString(R.string.setting_new_password)
            } else {
                binding.hintText.visibility = View.VISIBLE
                resString(R.string.setting_text_set_password)
            }
        }
        // Without an email the button reads "sign in", otherwise "done"; the two operateType
        // checks below then force "done" for binding and reset whatever the email state.
        binding.startText.text = if (UserHelper.userEmail.isNullOrEmpty()) {
            resString(R.string.base_text_sign_in)
        } else {
            resString(R.string.base_done)
        }
//        绑定邮箱
        if (loginTransfer?.operateType == "INBIND") {
            binding.startText.text = resString(R.string.base_done)
        }
//        重置
        if (loginTransfer?.operateType == "RESET") {
            binding.startText.text = resString(R.string.base_done)
        }

        // Raises the keyboard on the first field; onStop hides it again.
        KeyboardUtils.showSoftInput(binding.passwordInput)

        LoginStatistics.lazyInstance.trackEmailSetPasswordView(
            LoginLogEventHelper.lazyInstance.resolveLoginType(loginTransfer?.source ?: ""),
            loginTransfer?.emailSource ?: "",
            loginTransfer?.email ?: "",
        )
    }

    override fun onInitData() {
        super.onInitData()

        binding.titleBar.setLeftClickListener {
            finish()
        }

        val startText = binding.startText
        // Both trimmed inputs must be at least six characters, e.g. "abc12" gives no request and
        // no message here; the two values are not compared on this side.
        startText.setOnClickListener {
            // Debounce: a click is handled only if more than 800 ms passed since the last handled
            // click, e.g. clicks at 1000 and 1500 ms keep only the first, one at 1900 ms passes. A
            // Checkable view skips the check, and lastClickTime moves only on handled clicks.
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - startText.lastClickTime > 800 || startText is Checkable) {
                startText.lastClickTime = currentTimeMillis

                val editTextPassword = binding.passwordInput.text.toString().trim()
                val confirmPassword = binding.confirmPasswordInput.text.toString().trim()
                if (confirmPassword.trim().length >= 6 && editTextPassword.trim().length >= 6) {

                    // The done event is tracked only once the length check has passed, before the
                    // request is sent.
                    LoginStatistics.lazyInstance.trackEmailSetPasswordDone(
                        LoginLogEventHelper.lazyInstance.resolveLoginType(loginTransfer?.source ?: ""),
                        loginTransfer?.emailSource ?: "",
                        loginTransfer?.email ?: "",
                    )

//                    修改密码
                    if (loginTransfer?.operateType.isNullOrEmpty()) {
                        // An empty operateType sends the original password from the bean plus the
                        // new pair, and the result arrives in checkSavePasswordLiveData. Otherwise
                        // handleEmailPassword sends the email with verify = false, and the result
                        // arrives in handleEmailPasswordLiveData.
                        emailLoginViewModel.checkSavePassword(
                            HandleEmailPasswordRequest(
                                originalPassword = loginTransfer?.password,
                                password = editTextPassword,
                                confirmPassword = confirmPassword,
                                operateType = loginTransfer?.operateType,
                            ),
                            this@SetAccountPasswordActivity
                        )
                    } else {
                        // 绑定账号
                        // reset密码
                        emailLoginViewModel.handleEmailPassword(
                            HandleEmailPasswordRequest(
                                verify = false,
                                email = loginTransfer?.email,
                                password = editTextPassword,
                                confirmPassword = confirmPassword,
                                operateType = loginTransfer?.operateType,
                            ),
                            this@SetAccountPasswordActivity
                        )
                    }
                }
            }
        }

        // The two watchers share one error view, so the field edited last decides it. For example,
        // with an 8-character password and a 3-character confirmation the message shows after
        // editing the confirmation and hides after the next edit of the password.
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && binding.confirmPasswordInput.text.toString().trim().isNotEmpty()) {
                    // The active background needs both fields non-empty: this field untrimmed, the
                    // other one trimmed.
                    binding.startText.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_30dp)
                } else {
                    binding.startText.setBackgroundResource(R.drawable.base_shape_8657ff_a40_30dp)
                }

                // Only this field's untrimmed length is tested, so six spaces hide the message
                // even though submit would reject them.
                if (s.toString().length >= 6) {

                    binding.incorrectEmailText.visibility = View.INVISIBLE
                } else {
                    binding.incorrectEmailText.text = resString(R.string.setting_text_password_must_be_at_least_characters)
                    binding.incorrectEmailText.visibility = View.VISIBLE
                }
            }
        })

        // Mirrors the password watcher, with the roles of the two fields swapped.
        binding.confirmPasswordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty() && binding.passwordInput.text.toString().trim().isNotEmpty()) {
                    binding.startText.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_30dp)
                } else {
                    binding.startText.setBackgroundResource(R.drawable.base_shape_8657ff_a40_30dp)
                }
                if (s.toString().length >= 6) {
                    binding.incorrectEmailText.visibility = View.INVISIBLE
                } else {
                    binding.incorrectEmailText.text = resString(R.string.setting_text_password_must_be_at_least_characters)
                    binding.incorrectEmailText.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Each observe call takes a success lambda and an error lambda; they are registered once here
     * and outlive the click handler that starts the requests.
     */
    override fun onPostInit() {

        // The success branch is chosen again by operateType, which also picks the set of login
        // screens to close.
        emailLoginViewModel.handleEmailPasswordLiveData.observe(this, {
            if (loginTransfer?.operateType == "INBIND") {
                // 绑定
                this@SetAccountPasswordActivity.closeActivities("/app/activity/account/set/password", "/app/activity/account/create", "/app/activity/account/enter/password", "/app/activity/login/email")
                // 绑定界面刷新
                UiThreadUtils.postDelayedOnMain({
                    // The settings refresh event is posted 300 ms later on the main thread, after
                    // the close call has been issued.
                    EventBus.getDefault().post(RefreshUserInfoSettingEvent())
                }, 300)
            } else if (loginTransfer?.operateType == "RESET") {
                // reset
                this@SetAccountPasswordActivity.closeActivities("/app/activity/account/enter/password", "/app/activity/account/set/password", "/app/activity/account/create")
                // reset界面刷新
                UiThreadUtils.postDelayedOnMain({
                    EventBus.getDefault().post(RefreshUserInfoSettingEvent())
                }, 300)
            } else {
                // 需要登录
                val loginRequest = LoginRequest(
                    authType = LoginWayConfig.EMAILPASSWORD.name,
                    email = loginTransfer?.email,
                    password = binding.passwordInput.realText.toString().trim(),
                )
                // Logs in by email and password using the email from the bean and
                // passwordInput.realText; the result comes back through loginData or
                // fillInTheData.
                loginViewModel.postLogin(loginRequest, this)
            }
        }, {
            // A failure shows its message in the shared error view, or an empty text when there is
            // none.
            binding.incorrectEmailText.text = it?.message ?: ""
            binding.incorrectEmailText.visibility = View.VISIBLE
        })

        /**
         * 监听登录返回的登录信息bean
         */
        loginViewModel.loginData.observe(this, {

            // 关闭以前的登录相关界面
            this@SetAccountPasswordActivity.closeActivities(
                "/base/activity/start",
                "/app/activity/account/set/password",
                "/app/activity/account/create",
                "/app/activity/account/enter/password",
                "/app/activity/login/email")

            // 登录成功
            if (this@SetAccountPasswordActivity.canOpen("/base/activity/main")) {
                // Posted only when the main route can open. Code 2000 is passed on as it is, and
                // any other code or a null result is sent as 200, e.g. 0 becomes
                // LoginEvent("loginSuccess", 200, …). When main cannot open, the app opens it and
                // finishes this screen.
                if (it?.code == 2000) {
                    EventBus.getDefault().post(
                        LoginEvent(
                            "loginSuccess",
                            it.code,
                            it.loginRequest
                        )
                    )
                } else {
                    EventBus.getDefault().post(LoginEvent("loginSuccess", 200, it?.loginRequest))
                }
            } else {
                // 不能进入首页的话主动跳转
                openMainAndFinish("/key/main/login/start" to (true))
            }
        }, {
            binding.incorrectEmailText.text = it?.message
            binding.incorrectEmailText.visibility = View.VISIBLE
        })

        // 需要补全资料时，跳转到基本信息页面
        loginViewModel.fillInTheData.observe(this, {
            // 关闭以前的登录相关界面
            this@SetAccountPasswordActivity.closeActivities("/app/activity/account/set/password", "/app/activity/account/create", "/app/activity/account/enter/password", "/app/activity/login/email")
            // After closing the login screens, the request waits 200 ms and is posted so that a
            // listener can open the basic information step; errors from this source are ignored.
            UiThreadUtils.postDelayedOnMain({
                // 通过eventBus传递过去
                EventBus.getDefault().post(LoginEvent("startEnterBasicInformationFragment", loginRequest = it))
            }, 200)
        }, {

        })

        // A successful change shows a toast and closes only the enter-password and set-password
        // screens, leaving the rest of the stack.
        emailLoginViewModel.checkSavePasswordLiveData.observe(this, {
            // 修改密码成功，返回修改界面
            showToast(resString(R.string.setting_text_password_were_changed_successfully))
            this@SetAccountPasswordActivity.closeActivities("/app/activity/account/enter/password", "/app/activity/account/set/password")
        }, {
            binding.incorrectEmailText.text = it?.message ?: ""
            binding.incorrectEmailText.visibility = View.VISIBLE
        })

    }

    /**
     * Hides the keyboard raised in onInitView whenever the screen stops, including when it goes to
     * the background.
     */
    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideSoftInput(this)
    }
}
