/*
 * Runs the "check your e-mail" step of account creation, password reset and e-mail change, based
 * on the LoginTransferBean injected through the router. The transfer's operateType sets the button
 * label and title. Continue and resend buttons are throttled. Observers registered in onPostInit
 * choose the next screen once the server answers. Pressing continue, or coming back through
 * onNewIntent with a success flag, calls submitEmailRequest. Its result arrives in
 * handleEmailPasswordLiveData. A "code" extra instead signs the user in and opens the main screen.
 */
package com.lannonex.talvalio.ui.login

import android.content.Intent
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.data.request.HandleEmailPasswordRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.support.navigation.closeActivities
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.base.utils.getResColor
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.highlightPart
import com.lannonex.core.ktx.SpannableTextBuilder
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.showToast
import com.lannonex.base.viewModel.LoginViewModel
import com.lannonex.talvalio.R
import com.talvalio.setting.data.event.RefreshUserInfoSettingEvent
import com.talvalio.setting.databinding.CreateAccountBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.ui.util.setLeftClickListener

@AndroidEntryPoint
@Route(path = "/app/activity/account/create")
class CreateAccountActivity : Hilt_CreateAccountActivity<CreateAccountBinding>() {

    /**
     * ARouter injection fills this under the key. It stays null if the caller passes nothing, and
     * the reads below then fall back to null or an empty string.
     */
    @JvmField
    @Autowired(name = "/key/activity/login/transfer")
    var loginTransfer: LoginTransferBean? = null

    private val viewModel: EmailLoginViewModel by lazy {
        getViewModel(EmailLoginViewModel::class.java) as EmailLoginViewModel
    }

    private val loginViewModel by lazy { getViewModel(LoginViewModel::class.java) as LoginViewModel }

    override fun getLayoutId(): Int = R.layout.setting_activity_create_account

    override fun onInitView() {
        super.onInitView()
        updateUi()
        // Records that the confirm page was viewed. A missing transfer is logged with an empty
        // source, e-mail source and address.
        LoginStatistics.instance.trackEmailConfirmView(LoginLogEventHelper.instance.resolveLoginType(loginTransfer?.source.orEmpty()), loginTransfer?.emailSource.orEmpty(), loginTransfer?.email.orEmpty())
    }

    override fun onInitData() {
        super.onInitData()
        binding.titleBar.setLeftClickListener { finish() }

        // Clicks within 800 ms of the previous one are ignored
        val continueText = binding.continueText
        continueText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A view that implements Checkable skips the time check. The last click time is stored
            // only when a click is accepted.
            if (currentTimeMillis - continueText.getLastClickTime() > 800L || continueText is Checkable) {
                continueText.setLastClickTime(currentTimeMillis)
                submitEmailRequest()
            }
        }
        val resendText = binding.resendText
        resendText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - resendText.getLastClickTime() > 800L || resendText is Checkable) {
                resendText.setLastClickTime(currentTimeMillis)
                // retry = true asks for the verification mail to be sent again to the same address
                // and operateType. The checkSendEmailLiveData observer shows a toast on success.
                viewModel.checkSendEmail(CheckSendEmailRequest(loginTransfer?.email, loginTransfer?.operateType, retry = true))
            }
        }
    }

    override fun onPostInit() {
        // After a successful submit, EXCHANGEMAIL at the final step closes the flow, and
        // EXCHANGEMAIL before that step goes to the e-mail login route. Every other operateType
        // goes on to set a password. Both navigations forward the same transfer bean.
        viewModel.handleEmailPasswordLiveData.observe(this, {
            if (loginTransfer?.operateType == "EXCHANGEMAIL") {
                if (loginTransfer?.isReviseEnd == true) {
                    closeActivities(
                        "/app/activity/account/create",
                        "/app/activity/login/email",
                        "/app/activity/login/email"
                    )
                    // The settings refresh event is posted on the main thread 300 ms after the
                    // close request.
                    UiThreadUtils.postDelayedOnMain({
                        EventBus.getDefault().post(RefreshUserInfoSettingEvent())
                    }, 300)
                } else {
                    "/app/activity/login/email".navigateWithArgs("/key/activity/login/transfer" to loginTransfer, context = this)
                }
            } else {
                "/app/activity/account/set/password".navigateWithArgs("/key/activity/login/transfer" to loginTransfer, context = this)
            }
        }, {
            it.handleError()
        })
        viewModel.checkSendEmailLiveData.observe(this, {
            showToast(getResString(R.string.setting_text_verification_email_has_been_resent))
        }, {
            it.handleError()
        })
        // Opened by the e-mail link (NativeRouter.EmailLogin): its code verifies the address and signs it in.
        intent.getStringExtra("code")?.let { code ->
            loginViewModel.loginData.observe(this, {
                // Finishes every tracked activity, then opens the main screen with the login start
                // flag set.
                ActivityLifecycleManager.getInstance().finishAllActivities()
                openMainAndFinish("/key/main/login/start" to true)
            }, {
                it.handleError()
            })
            // Signs in with the EMAILPASSWORD way name, the transfer's address and the code from
            // the intent.
            loginViewModel.postLogin(LoginRequest(LoginWayConfig.EMAILPASSWORD.name, loginTransfer?.email, code), this)
        }
    }

    private fun submitEmailRequest() {
        LoginStatistics.instance.trackEmailConfirmSure(LoginLogEventHelper.instance.resolveLoginType(loginTransfer?.source.orEmpty()), loginTransfer?.emailSource.orEmpty(), loginTransfer?.email.orEmpty())
        // Despite its name, this flag follows isReviseEnd. When true, the request sends false with
        // the signed-in user's current e-mail plus the transfer address. Otherwise it sends true
        // with only the transfer address.
        val isExchangeMail = loginTransfer?.isReviseEnd == true
        if (isExchangeMail) {
            viewModel.handleEmailPassword(HandleEmailPasswordRequest(false, UserHelper.getUserEmail(), loginTransfer?.email, operateType = loginTransfer?.operateType), this)
        } else {
            viewModel.handleEmailPassword(HandleEmailPasswordRequest(true, loginTransfer?.email, operateType = loginTransfer?.operateType), this)
        }
    }

    private fun setResendText() {
        binding.resendText.setText(
            getResString(R.string.setting_text_don_receive_send_again).highlightPart(
                getResColor(R.color.base_color_8657FF),
                getResString(R.string.setting_text_send_again)
            )
        )
    }

    private fun updateUi() {
        with(binding) {
            loginTransfer?.email?.let {
                // Builds a two-line label, the prompt and then the address, both in the same
                // translucent black. Nothing is set when there is no address.
                SpannableTextBuilder(emailNumberText)
                    .append(getResString(R.string.setting_text_email_have_sent_to) + "\n", this@CreateAccountActivity.getResColor(R.color.base_color_000000_30))
                    .append(it, this@CreateAccountActivity.getResColor(R.color.base_color_000000_30))
                    .build()
            }
            // RESET and FORGET label the button "continue" and clear the title. EXCHANGEMAIL
            // labels it "done" only when isReviseEnd is true, and otherwise keeps the layout's
            // text and title. Any other type, including null, shows the create-account title.
            when (loginTransfer?.operateType) {
                "RESET", "FORGET" -> {
                    binding.continueText.setText(getResString(R.string.base_continue))
                    titleBar.setTitle("")
                }
                "EXCHANGEMAIL" -> {
                    if (loginTransfer?.isReviseEnd == true) {
                        if (loginTransfer?.isReviseEnd == true) {
                            binding.continueText.setText(getResString(R.string.base_done))
                        } else {
                            binding.continueText.setText(getResString(R.string.base_continue))
                        }
                    }
                }
                else -> titleBar.setTitle(getResString(R.string.setting_text_create_account))
            }
        }
        setResendText()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // toBooleanStrictOrNull accepts only exactly "true" or "false". So "TRUE", "1" or a
        // missing extra give null, and nothing is submitted.
        val success = intent?.getStringExtra("success")?.toBooleanStrictOrNull()
        if (success == true) {
            submitEmailRequest()
        }
    }

}
