/*
 * Shows a bottom-sheet login chooser with a primary login button, a row of alternative login ways,
 * a consent checkbox and a "post without" link, and reports how it closed to an optional flow
 * collector. A login click goes through continueLogin, which requires consent, then
 * loginWithEmailCheck, which may first show an email-bind tip, then startLogin, which either opens
 * the email screen or hands the way to ThirdPartyLoginManager. A successful third-party
 * authorization is posted to the shared login view model, and its loginData observer and the
 * LoginEvent subscriber both turn result codes 200 and 2000 into navigation. dialogResult starts
 * as cancelled, is raised to confirmed or dismissed along the way, and is emitted once from
 * onDismiss.
 */
package com.lannonex.base.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import app.constants.toH5Url
import app.constants.toLoginWayString
import app.databinding.LoginDialogBinding
import com.example.lib_utils.store.MMKVStore
import com.google.gson.Gson
import com.lannonex.base.R
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.help.login.ThirdPartyLoginManager
import com.lannonex.base.help.login.LoginWayRegistry
import com.lannonex.base.help.login.ThirdPartyLoginException
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.statistics.constants.LoginWayClickAction
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserBean
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.BindEmailResp
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.appString
import com.lannonex.base.utils.contextColor
import com.lannonex.base.utils.createClickableText
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.resColor
import com.lannonex.base.utils.resString
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.viewModel.LoginViewModel.LoginUIMode
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.exceptions.ApiException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录弹窗（底部弹窗）
 */
@AndroidEntryPoint
class LoginDialog : LoginDialogBase<LoginDialogBinding>() {

    /**
     * Set by onMainEvent and consumed by onResume, so the dialog closes the next time it resumes
     * after a success event rather than inside the event handler.
     */
    var loginSuccess = false

    /**
     * Private and assigned only by show; it is not in the arguments bundle, so a recreated
     * instance holds null and reports nothing.
     */
    private var resultFlow: kotlinx.coroutines.flow.FlowCollector<DialogResult>? = null

    /**
     * Lazy, so the manager is built on first use by startLogin or onActivityResult. On success the
     * authorization is logged and the request goes to loginViewModel.postLogin, whose outcome
     * arrives through loginData. On failure the loading shown by startLogin is hidden first.
     */
    private val loginManagerHelper by lazy {
        ThirdPartyLoginManager(this, object : ResultCallBack<LoginRequest> {
            override fun onSuccess(result: LoginRequest) {
                LoginStatistics.getLazyInstance().trackThirdAuthorizationResult(
                    getLoginTypeText(),
                    result.logEventAuthType,
                    true,
                )
                loginViewModel.postLogin(result, requireContext(), false)
            }

            override fun onFailure(throwable: Throwable) {
                dismissLoading()
                // 使用 ThirdPartyLoginException 中存储的 loginWay
                val thirdPartyException = throwable as? ThirdPartyLoginException
                // Only ThirdPartyLoginException carries the way and code needed for the failure
                // log; other throwables skip logging but still reach the error message below.
                if (thirdPartyException != null) {
                    LoginStatistics.getLazyInstance().trackThirdAuthorizationResult(
                        getLoginTypeText(),
                        thirdPartyException.loginWay.toLoginWayString(),
                        false,
                        thirdPartyException.code,
                        thirdPartyException.message.toString(),
                    )
                }
                // Every failure shows the same generic login-failed message.
                throwable.handleError(message = appString(R.string.base_login_failed))
            }
        })
    }

    /**
     * The dialog-local model holds type, source, loginUIMode and bindEmailResp; the shared model
     * below holds the current way and loginData.
     */
    private val viewModel: LoginViewModel by lazy { createFragmentViewModel(LoginViewModel::class.java) as LoginViewModel }

    private val loginViewModel: com.lannonex.base.viewModel.LoginViewModel by lazy { createFragmentViewModel(com.lannonex.base.viewModel.LoginViewModel::class.java) as com.lannonex.base.viewModel.LoginViewModel }

    /**
     * A non-blank source wins; otherwise the numeric type is mapped through
     * AnalyticsEvents.toSourceCode. Either value is then resolved to the login type text.
     */
    private fun getLoginTypeText(): String {
        return if (viewModel.source.isNullOrBlank()) {
            LoginLogEventHelper.getInstance().resolveLoginType(AnalyticsEvents.toSourceCode(viewModel.type))
        } else {
            LoginLogEventHelper.getInstance().resolveLoginType(viewModel.source ?: "")
        }
    }

    /**
     * Same choice as getLoginTypeText without resolving, e.g. a source of "  " counts as blank and
     * falls back to the type.
     */
    private fun getLoginSource(): String {
        return if (viewModel.source.isNullOrBlank()) {
            AnalyticsEvents.toSourceCode(viewModel.type)
        } else {
            viewModel.source ?: ""
        }
    }

    /**
     * Returns "" when nothing is stored, the name matches no config, or the way is not configured.
     * trackClick treats "" as "no last login".
     */
    private fun getLastLoginType(): String {
        val config = LoginWayConfig.findByName(PreferenceUtils.getStringWithDefault("lastLoginType", ""))
        return if (LoginWayRegistry.isConfigured(config)) {
            config!!.name
        } else {
            ""
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.base_dialog_login
    }

    override fun getTheme(): Int {
        return R.style.base_bottom_sheet_dialog
    }

    override fun onInitListeners() {

        super.onInitListeners()
        // The selected state of this icon is the only consent gate that continueLogin checks.
        binding.privacyChooseIcon.clickWithLimit { _ ->
            binding.privacyChooseIcon.isSelected = !binding.privacyChooseIcon.isSelected
        }
        binding.privacyText.clickWithLimit { _ ->
            UriRouter.handleUrl("article/explain/privacy-policy".toH5Url())
        }
        binding.button1Frame.clickWithLimit { _ ->
            continueLogin(loginViewModel.loginWayConfig)
        }
        // No config is passed, so this path can only close the dialog and never starts a login.
        binding.postWithoutText.clickWithLimit { _ ->
            trackClick(LoginWayClickAction.CLICK_POST_WITHOUT)
            continueLogin(fullProfiles = true)
        }
        binding.arrowIcon.clickWithLimit { _ ->
            trackClick(LoginWayClickAction.CLICK_CLOSE)
            dismiss()
        }
        // Returning false leaves normal back handling intact; checking ACTION_UP logs one close
        // per press, not one each for down and up.
        dialog?.setOnKeyListener { _, keycode, event ->
            if (keycode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                trackClick(LoginWayClickAction.CLICK_CLOSE)
            }
            false
        }
    }

    override fun onInitView() {
        super.onInitView()
        binding.viewModel = viewModel
        // Opens fully expanded and cannot be swiped away, so closing goes through the arrow, back,
        // or a login result.
        getBottomSheetBehavior()?.apply {
            setSkipCollapsed(true)
            setHideable(false)
        }
        binding.privacyText.text = createClickableText(
            resString(R.string.base_text_i_agree_to_community_policy),
            resString(R.string.base_text_community_policy),
            0, requireContext().contextColor(R.color.base_color_8657FF), 0, true, null,
        )
        trackPageView()
        resetLoginUi()
    }

    /**
     * Hides the hint and down icon first; updateLoginButtonStyle shows them again only in
     * OldUserWithEmail mode, so calling this again after a mode change leaves no stale hint.
     */
    fun resetLoginUi() {
        binding.hintText.visibility = View.GONE
        binding.downIcon.visibility = View.GONE
        loginViewModel.updateLoginWay(viewModel.loginUIMode)
        refreshLoginWays()
    }

    private fun refreshLoginWays() {
        // Styles the primary button before rendering the row of other ways, which is built from
        // the way currently held in loginViewModel.
        updateLoginButtonStyle()
        renderLoginWays(
            LoginWayRegistry.getOtherLoginWays(loginViewModel.loginWayConfig),
        )
    }

    private fun updateLoginButtonStyle() {
        // OldUserWithEmail always styles the button as email-password; otherwise the last stored
        // way is used, which may be "" when none exists.
        val loginStyle = LoginWayRegistry.getButtonStyle(
            if (viewModel.loginUIMode == LoginUIMode.OldUserWithEmail) {
                LoginWayConfig.EMAILPASSWORD.name
            } else {
                getLastLoginType()
            },
        )

        binding.button1Frame.setBackgroundResource(loginStyle.backgroundRes)
        binding.button1Text.setTextColor(resColor(loginStyle.colorRes))
        binding.button1Text.setText(resString(loginStyle.textRes))
        binding.button1Text.setCompoundDrawablesWithIntrinsicBounds(loginStyle.iconRes, 0, 0, 0)
        if (viewModel.loginUIMode == LoginUIMode.OldUserWithEmail) {
            binding.hintText.visibility = View.VISIBLE
            binding.downIcon.visibility = View.VISIBLE
        } else {
            // The mode check is always true in this branch, so the last-used label shows exactly
            // when the style is enabled; in the email branch the label is left as it was.
            binding.lastUsedText.isVisible = (viewModel.loginUIMode != LoginUIMode.OldUserWithEmail) && loginStyle.enabled
        }
    }

    private fun renderLoginWays(list: List<LoginWayConfig>) {
        val container = binding.otherLoginLayout
        // Rebuilds the row from scratch on each call so no tiles are duplicated.
        container.removeAllViews()
        list.forEachIndexed { index, config ->
            val child = TextView(container.context).apply {
                setPadding(0, dpToPx(10), 0, dpToPx(10))
                gravity = Gravity.CENTER
                textSize = 12f
                // Square 72dp tiles with a 12dp gap after every tile but the last, e.g. three ways
                // take 3×72 + 2×12 = 240dp.
                layoutParams = LinearLayout.LayoutParams(dpToPx(72), dpToPx(72)).apply {
                    if (index != list.size - 1) marginEnd = dpToPx(12)
                }
            }
            bindLoginWayIcon(child, config)
            container.addView(child)
        }
    }

    private fun bindLoginWayIcon(view: TextView, config: LoginWayConfig) {
        // The icon goes in the top drawable slot, so it sits above the name.
        view.setCompoundDrawablesWithIntrinsicBounds(0, LoginWayRegistry.getIconRes(config), 0, 0)
        view.setText(LoginWayRegistry.getNameRes(config))
        view.clickWithLimit {
            continueLogin(config)
        }
    }

    private fun loginWithEmailCheck(config: LoginWayConfig) {
        // A user with a bound email who picks another way sees the tip with that email first, and
        // startLogin runs only from the tip's callback. Choosing email-password skips the tip.
        if (viewModel.loginUIMode == LoginUIMode.OldUserWithEmail && config != LoginWayConfig.EMAILPASSWORD) {
            EmailBindTipDialog.show(requireActivity(), viewModel.bindEmailResp?.email, getLoginSource(), "1") {
                startLogin(config)
            }
        } else {
            startLogin(config)
        }
    }

    private fun trackPageView() {
        LoginStatistics.getLazyInstance().trackSelectPageView(
            getLoginTypeText(),
            AnalyticsEvents.hasLastLoginType(),
        )
    }

    /**
     * A null target logs an empty string; the last argument is true only when a configured last
     * login way is stored.
     */
    private fun trackClick(action: LoginWayClickAction, towardsPageName: LoginWayConfig? = null) {
        LoginStatistics.getLazyInstance().trackSelectPageClick(
            getLoginSource(),
            towardsPageName?.toLoginWayString().orEmpty(),
            action,
            getLastLoginType().isNotEmpty(),
        )
    }

    private fun handleLoginResult(code: Int?, loginRequest: LoginRequest? = null) {
        // A null code returns before the dismiss below, so the dialog stays open.
        code ?: return
        when (code) {
            // Code 2000 clears the session, posts OUT_IM_ENGINE, clears the tracked activities and
            // restarts at the start screen.
            2000 -> {
                UserHelper.clearSession()
                EventBus.getDefault().post(MainActivityEvent().apply { type = "OUT_IM_ENGINE" })
                ActivityLifecycleManager.getInstance().clear()
                getLoginTypeText()
                "/base/activity/start".navigate()
            }

            // Code 200 opens the profile screen tagged with the login source; other codes navigate
            // nowhere but still dismiss.
            200 -> {
                "/setting/activity/userprofile".navigateWithArgs(
                    *arrayOf<Pair<String, Any?>>("/key/activity/userprofile/source" to getLoginSource()),
                    context = requireContext(),
                )
            }
        }
        // The result becomes DismissedResult only for a full profile; otherwise it keeps its
        // current value, which is CancelledResult unless changed elsewhere.
        if (UserHelper.getUserInfo()?.isFullProfiles == true) {
            dialogResult = DialogResult.DismissedResult
        }
        dismiss()
    }

    /**
     * Any close that changes nothing, such as the arrow or back, reports CancelledResult.
     */
    private var dialogResult: DialogResult = DialogResult.CancelledResult

    private fun startLogin(config: LoginWayConfig) {
        // Email-password stays inside the app: the dialog remains open and the email screen
        // receives the source and any prefilled email.
        if (config == LoginWayConfig.EMAILPASSWORD) {
            trackClick(LoginWayClickAction.CLICK_LOGIN, config)
            // Only OldUserWithEmail reads the stored bind JSON: a blank store gives null, a parse
            // error gives "", and other modes always pass null.
            val email = if (viewModel.loginUIMode == LoginUIMode.OldUserWithEmail) {
                MMKVStore.read("mmkv_key_bind_email", "")
                    .takeIf { !it.isBlank() }
                    ?.let {
                        try {
                            Gson().fromJson(it, BindEmailResp::class.java).email
                        } catch (e: Exception) {
                            ""
                        }
                    }
            } else {
                null
            }
            "/app/activity/login/email".navigateWithArgs(
                *arrayOf<Pair<String, Any?>>(
                    "/key/activity/login/transfer" to LoginTransferBean("LOGIN", getLoginSource(), email),
                ),
                context = requireContext(),
            )
        } else {
            // Third-party ways show loading here; the manager's failure callback hides it.
            showLoading()
            loginManagerHelper.login(config)
        }
    }

    private fun continueLogin(config: LoginWayConfig? = null, fullProfiles: Boolean? = null) {
        // Closes with ConfirmedResult only when user info exists and its profile is incomplete; a
        // null user or a full profile does nothing.
        if (fullProfiles == true) {
            if (UserHelper.getUserInfo()?.isFullProfiles == false) {
                dialogResult = DialogResult.ConfirmedResult
                dismiss()
            }
        } else if (config != null) {
            // Without consent the policy dialog opens instead, and it re-enters this method after
            // agreement.
            if (binding.privacyChooseIcon.isSelected.not()) {
                showCommunityPolicyDialog(config)
                return
            }
            loginWithEmailCheck(config)
        }
    }

    private fun showCommunityPolicyDialog(config: LoginWayConfig) {
        CommonDialog(requireContext()).apply {
            getMessageText()?.clickWithLimit { _ ->
                UriRouter.handleUrl("article/explain/privacy-policy".toH5Url())
            }
            setMessage(createClickableText(
                resString(R.string.base_text_agree_to_community_policy),
                resString(R.string.base_text_community_policy),
                0, requireContext().contextColor(R.color.base_color_8657FF), 0, true, null,
            ))
            setNegativeButton(R.string.base_btn_cancel) { _, _ ->
                dismiss()
            }
            // The checkbox was unselected when this dialog opened, so the flip selects it and the
            // repeated continueLogin passes the consent gate.
            setPositiveButton(R.string.base_btn_agree) { _, _ ->
                binding.privacyChooseIcon.isSelected = !binding.privacyChooseIcon.isSelected
                continueLogin(config)
                dismiss()
            }
            show()
        }
    }

    /**
     * Registered because isEventBusEnabled returns true; runs on the main thread so it can
     * navigate. It records the outcome but leaves dismissal to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        if ("loginSuccess" == event.type) {
            loginSuccess = true
            when (event.loginSuccessCode) {
                // Unlike handleLoginResult, code 200 here always sets DismissedResult, whatever
                // the profile state.
                200 -> {
                    dialogResult = DialogResult.DismissedResult
                    "/setting/activity/userprofile".navigateWithArgs(
                        *arrayOf<Pair<String, Any?>>("/key/activity/userprofile/source" to getLoginSource()),
                        context = requireContext(),
                    )
                }
                2000 -> {
                    UserHelper.clearSession()
                    EventBus.getDefault().post(MainActivityEvent().apply { type = "OUT_IM_ENGINE" })
                    ActivityLifecycleManager.getInstance().clear()
                    getLoginTypeText()
                    "/base/activity/start".navigate()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // One-shot: the flag is cleared before dismissing so the dialog closes only once per
        // success event.
        if (loginSuccess) {
            loginSuccess = false
            dismiss()
        }
    }

    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onObservationStart() {
        super.onObservationStart()
        // Success codes are converted with toInt before routing. An ApiException's code goes
        // through the same routing, so a 2000 error also resets the session, and the error is
        // shown in every case.
        loginViewModel.loginData.observe(
            this,
            { bean -> bean?.code?.let { handleLoginResult(it.toInt(), bean.loginRequest) } },
            { throwable ->
                if (throwable is ApiException) {
                    handleLoginResult(throwable.code)
                }
                throwable.handleError()
            },
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The collector is captured before the field is cleared, and emission is launched because
        // onDismiss cannot suspend; dialogResult is read only when the coroutine runs.
        val flow = resultFlow
        MainScope().launch {
            flow?.emit(dialogResult)
        }
        // Clearing the field means a later dismiss emits nothing.
        resultFlow = null
        super.onDismiss(dialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results so the third-party flow can finish; this may create the lazy
        // manager.
        loginManagerHelper.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val TAG = "LoginDialog"
        /**
         * Argument keys written by show.
         */
        const val TYPE = "type"
        const val SOURCE = "source"
        const val USER_BEAN = "userBean"

        const val HIDDEN_ANON_POST = "hiddenAnonPost"
        const val CONTENT = "content"
        fun show(
            fragmentManager: FragmentManager,
            type: Int,
            userBean: UserBean? = null,
            resultFlow: kotlinx.coroutines.flow.FlowCollector<DialogResult>? = null,
            hiddenAnonPost: Int = 0,
            postText: String? = null,
            referrer: String? = null,
            source: String? = null,
        ): LoginDialog {
            // The bundle carries type, userBean, hiddenAnonPost (default 0), source (possibly
            // null) and content only when postText is non-null.
            val loginDialog = LoginDialog()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putSerializable(USER_BEAN, userBean)
            bundle.putInt(HIDDEN_ANON_POST, hiddenAnonPost)
            postText?.let { bundle.putString(CONTENT, it) }
            bundle.putString(SOURCE, source)

            loginDialog.arguments = bundle
            // The channel and referrer go on the LoginLogEventHelper singleton, so a later show
            // overwrites them.
            LoginLogEventHelper.getInstance().channel = source
            LoginLogEventHelper.getInstance().referrer = referrer
            // Assigned before show so the collector is in place before any dismissal.
            loginDialog.resultFlow = resultFlow
            loginDialog.show(fragmentManager, TAG)
            return loginDialog
        }
    }
}

/**
 * 点击防抖：800ms 内的重复点击被忽略，Checkable 控件不受限制
 */
private inline fun <T : View> T.clickWithLimit(crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Compares against the time recorded by setLastClickTime. For example, with the last click
        // at 1000 ms, a click at 1700 ms (700 ≤ 800) is ignored and one at 1801 ms runs. Checkable
        // views always pass.
        if (currentTimeMillis - getLastClickTime() > 800L || this is Checkable) {
            // The time is recorded only for accepted clicks, so ignored taps do not extend the
            // window.
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
