/*
 * Runs the login choice screen: a primary button for the current login way, a row of other ways, a
 * "not now" email login and the agreement text. A tap goes through loginFast, which may first show
 * the bound-email tip, then startLogin. That either opens the email-password screen or hands off
 * to ThirdPartyLoginManager, whose ThirdPartyLoginCallback posts the request to LoginViewModel.
 * Results come back through the loginData and fillInTheData observers into notifyLoginResult,
 * which routes to the notification check page, the main screen or basic information.
 * LoginViewModel fields carry state between steps: loginTimestamp is set before a request and read
 * after it, and emailLoginFlag is left for onLazyLoad to finish a deferred route.
 */
package com.lannonex.talvalio.ui.login

import android.animation.ValueAnimator
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.example.lib_utils.store.MMKVStore
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.help.login.ThirdPartyLoginManager
import com.lannonex.base.help.login.LoginWayRegistry
import com.lannonex.base.help.login.ThirdPartyLoginException
import com.lannonex.base.ktx.navigate
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.statistics.constants.LoginWayClickAction
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.EmailBindTipDialog
import com.lannonex.base.ui.dialog.debug.DebugToolDialog
import com.lannonex.base.user.model.LoginV2Bean
import com.lannonex.base.utils.PermissionUtils
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.ToastErrorHandler
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.viewModel.EmailFetchViewModel
import com.lannonex.base.viewModel.LoginViewModel
import com.lannonex.base.viewModel.LoginViewModel.LoginUIMode
import com.lannonex.core.ktx.SpannableTextBuilder
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.exceptions.NetWorkException
import com.lannonex.core.utils.Logger
import com.lannonex.talvalio.R
import com.lannonex.talvalio.ui.enterInformation.NotificationCheckViewModule
import com.lannonex.talvalio.ui.start.StartViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.constants.toH5Url
import app.constants.toLoginWayString
import app.binding.FragmentLoginV2Binding

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<FragmentLoginV2Binding>() {

    companion object {
        /**
         * Used as the log tag when a third-party login fails.
         */
        const val TAG = "LoginFragment"
    }

    /**
     * Scoped to the activity, so the one-shot privacy flag read in bindEvents is shared with the
     * hosting activity and outlives this fragment.
     */
    private val actViewModel by lazy {
        activityViewModel(
            StartViewModel::class.java
        )
    }

    /**
     * Scoped to the fragment; its loginTimestamp and emailLoginFlag must survive the trip to the
     * notification check page and back into onLazyLoad.
     */
    private val viewModel by lazy {
        obtainViewModel(
            LoginViewModel::class.java
        )
    }

    /**
     * Fetches the bound email; its result feeds onLoginFinished, which refreshes the buttons for
     * the bound-email mode.
     */
    private val emailFetchViewModel by lazy {
        obtainViewModel(
            EmailFetchViewModel::class.java,
        )
    }

    private val notificationCheckViewModule by lazy {
        activityViewModel(
            NotificationCheckViewModule::class.java
        )
    }

    /**
     * Null when the fragment is opened without a transfer bean, so source lookups then receive
     * null, or "1" in onLazyLoad.
     */
    private val loginTransferBean by lazy {
        arguments?.getSerializable("/key/activity/login/transfer") as? LoginTransferBean
    }

    // 第三方登录
    private val loginManagerHelper by lazy {
        // Built on first use, so the callback keeps a reference to this fragment from the first
        // login or activity result onward.
        ThirdPartyLoginManager(this, ThirdPartyLoginCallback(this))
    }

    // 是否  启动页的  “Log in with an account” 进入的
    private val isStartLoginAccount by lazy {
        requireActivity().intent.getBooleanExtra("/base/activity/start/start/account/page", false)
    }

    private var animator: ValueAnimator? = null

    private var currentDialog: CommonDialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.app_fragment_login_v2
    }

    /**
     * Visibility-only work is tracking, the one-shot email refresh and a UI refresh; the deferred
     * route below runs on every call, visible or not.
     */
    override fun onLazyLoad(visibilityToUser: Boolean) {
        super.onLazyLoad(visibilityToUser)
        if (visibilityToUser) {
            LoginStatistics.getInstance().trackPrivacyView()
            LoginStatistics.getInstance().trackSelectPageView(
                LoginLogEventHelper.getLazyInstance().resolveLoginType(loginTransferBean?.source ?: "1"),
                AnalyticsEvents.hasLastLoginType()
            )

            // The extra is overwritten with false after it is read, so later visible callbacks
            // don't force another email refresh.
            if (requireActivity().intent.getBooleanExtra("/base/activity/start/start/account/page", false)) {
                requireActivity().intent.putExtra("/base/activity/start/start/account/page", false)
                emailFetchViewModel.refreshBindEmail(true)
            }

            onLoginFinished()
        }

        // Non-null only after notifyLoginResult detoured to the notification check page; true
        // sends the user to main, false to basic information. It is cleared so the route runs
        // once.
        viewModel.emailLoginFlag?.let { result ->
            if (result) {
                activity?.openMainAndFinish("/key/main/login/start" to true)
            } else {
                view?.navigate(
                    R.id.action_loginFragment_to_enterBasicInformationFragment,
                )
            }
            viewModel.emailLoginFlag = null
        }
    }

    override fun onObserver() {
        // A successful request on this path counts as a first login, so notifyLoginResult may open
        // the main screen. A NetWorkException gets the sync-data dialog instead of a toast.
        viewModel.loginData.observe(
            viewLifecycleOwner,
            success = {
                dismissLoading()
                notifyLoginResult(true, it)
            },
            failure = { throwable ->
                dismissLoading()
                if (throwable is NetWorkException) {
                    showSyncDataDialog()
                } else {
                    ToastErrorHandler.showError(throwable)
                }
            }
        )

        // 获取 绑定的邮箱信息
        emailFetchViewModel.bindEmailResult().observe(
            viewLifecycleOwner,
            success = {
                onLoginFinished()
            }
        )

        // 直接请求邮箱登录
        viewModel.fillInTheData.observe(
            viewLifecycleOwner,
            success = {
                dismissLoading()
                finishLogin("1", it)
            },
            failure = { throwable ->
                if (throwable is NetWorkException) {
                    showSyncDataDialog()
                } else {
                    ToastErrorHandler.showError(throwable)
                }
            }
        )
    }

    /**
     * Starts the bound-email fetch early so onLoginFinished can switch the UI into the bound-email
     * mode when the result arrives.
     */
    override fun bindEvents() {
        super.bindEvents()

        emailFetchViewModel.fetchBindEmail()

        setupAgreementText()

        // The activity flag forces agreement once and is cleared right away; otherwise the state
        // saved in LoginViewModel is restored.
        if (actViewModel.shouldAgreePrivacy()) {
            setPrivacyAgreed(true)
            actViewModel.setShouldAgreePrivacy(false)
        } else {
            setPrivacyAgreed(viewModel.isPrivacyChecked())
        }
    }

    /**
     * 设置隐私协议文本格式
     */
    private fun setupAgreementText() {
        // Five segments in fixed sentence order: grey text, underlined terms link, grey text,
        // underlined privacy link, grey text. Only the two links are clickable, each opening its
        // H5 page.
        SpannableTextBuilder(binding.privacyText)
            .append(ResourceUtils.getString(this@LoginFragment, R.string.app_text_by_continuing), color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_999999))
            .append(" ${ResourceUtils.getString(this@LoginFragment, R.string.app_terms_of_service)} ", color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_01BAEF), underLine = true) { openServiceAgreement() }
            .append(ResourceUtils.getString(this@LoginFragment, R.string.app_text_and_confirm_that_you_have_read_and_understand_our), color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_999999))
            .append(" ${ResourceUtils.getString(this@LoginFragment, R.string.app_privacy_policy)}", color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_01BAEF), underLine = true) { openPrivacyPolicy() }
            .append(ResourceUtils.getString(this@LoginFragment, R.string.app_text_and_that_you_are_at_least_13_years_old), color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_999999))
            .build()
    }

    override fun onInitView() {
        super.onInitView()
        // The primary button logs in with whatever loginWayConfig updateLoginWay last chose,
        // unlike the row buttons, which pass their own way.
        val buttonFrame = binding.buttonFrame
        buttonFrame.setOnClickListener {
            // 防止 800ms 内重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: with an accepted click at 1000 ms, a click at 1500 ms (500 ≤ 800) is
            // dropped and one at 1900 ms (900 > 800) goes through. Only accepted clicks update the
            // stored time, and Checkable views skip the check.
            if (currentTimeMillis - buttonFrame.getLastClickTime() > 800L || buttonFrame is Checkable) {
                buttonFrame.setLastClickTime(currentTimeMillis)
                loginFast(viewModel.loginWayConfig)
            }
        }
        val notNowLayout = binding.notNowLayout
        notNowLayout.setOnClickListener {
            // 防止 800ms 内重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - notNowLayout.getLastClickTime() > 800L || notNowLayout is Checkable) {
                notNowLayout.setLastClickTime(currentTimeMillis)
                // The start time is stamped before the request so notifyLoginResult can compare it
                // with the account's createdTime.
                viewModel.loginTimestamp = Date().time
                loginWithEmail()
            }
        }
        // 调试工具栏
        if ("release".contains("devTest")) {
            binding.topImage.setOnLongClickListener {
                DebugToolDialog(requireActivity()).show()
                true
            }
        }
    }

    /**
     * Routes as a non-first login: notifyLoginResult(false) leads to basic information unless the
     * notification check page comes first.
     */
    fun finishLogin(loginType: String, request: LoginRequest? = null) {
        LoginLogEventHelper.getLazyInstance().resolveLoginType(loginType)

        notifyLoginResult(false)
    }

    private fun onLoginFinished() {
        // The email toast is tracked only in the OldUserWithEmail mode, but the UI is reset in
        // every case.
        if (viewModel.resolveLoginUIMode() == LoginUIMode.OldUserWithEmail) {
            LoginStatistics.getInstance().trackUseEmailToast(
                LoginLogEventHelper.getLazyInstance().resolveLoginType(loginTransferBean?.source)
            )
        }
        resetLoginUi()
    }

    // 需要同步数据的提示框
    private fun showSyncDataDialog() {
        // The dialog has only a Back button that dismisses it; the failed request is not retried.
        val dialog = CommonDialog(requireContext()).apply {
            setMessage(getString(R.string.app_talvalio_needs_to_synchronize_data))
            setPositiveButtonRes(R.string.base_btn_back) { dialogInterface, _ ->
                dialogInterface?.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * @param onPrivacyChoose 同意【TermsOfService】、 【PrivacyPolicy】后的操作
     */
    private fun showLoginPrivacyDialog(isAutoShow: Boolean? = null, onPrivacyChoose: () -> Unit) {
        val dialog = CommonDialog(requireContext(), viewLifecycleOwner).apply {
            setupPrivacyText(messageView)
            setNegativeButtonRes(R.string.base_btn_cancel) { dialogInterface, _ ->
                LoginStatistics.getInstance().trackAgreePopup(false)
                dialogInterface?.dismiss()
            }
            setPositiveButtonRes(R.string.base_btn_agree) { dialogInterface, _ ->
                LoginStatistics.getInstance().trackAgreePopup(true)
                setPrivacyAgreed(true)
                onPrivacyChoose.invoke()
                dialogInterface?.dismiss()
            }
        }
        dialog.show()
        currentDialog = dialog
    }

    /**
     * The "not now" path posts an EMAIL-type login. The loading shown here is cleared by the
     * observers or by onResume.
     */
    private fun loginWithEmail() {
        showLoading()
        viewModel.postLogin(
            LoginRequest(authType = LoginWayConfig.EMAIL.name),
            requireContext()
        )
    }

    /**
     * 打开隐私协议页面
     */
    private fun openPrivacyPolicy() {
        // The relative article path becomes a full H5 address through toH5Url before the router
        // opens it.
        UriRouter.handleUrl(
            url = "article/explain/privacy-policy".toH5Url(),
        )
    }

    /**
     * 打开服务协议页面
     */
    private fun openServiceAgreement() {
        UriRouter.handleUrl(
            url = "article/explain/service-agreement".toH5Url(),
        )
    }

    /**
     * Returns an empty string when nothing is stored or the stored way isn't configured.
     * isConfigured must return false for a null way, or the !! throws.
     */
    private fun getLastLoginType(): String {
        val lastLoginWay = LoginWayConfig.findByName(PreferenceUtils.getStringWithDefault("lastLoginType", ""))
        return if (LoginWayRegistry.isConfigured(lastLoginWay)) {
            lastLoginWay!!.name
        } else {
            ""
        }
    }

    /**
     * removeAllViews runs first so repeated refreshes don't stack buttons. Each button is a 72dp
     * square with an end margin on all but the last, so three ways take 3×72 + 2×12 = 240dp.
     */
    private fun showLoginWays(loginWays: List<LoginWayConfig>) {
        binding.otherLoginLayout.apply {
            removeAllViews()
            loginWays.forEachIndexed { index, config ->
                TextView(context).apply {
                    val padding = 10.dpToPx()
                    setPadding(0, padding, 0, padding)
                    gravity = Gravity.CENTER
                    textSize = 12f
                    layoutParams = LinearLayout.LayoutParams(72.dpToPx(), 72.dpToPx()).apply {
                        if (index != loginWays.size - 1) {
                            marginEnd = 12.dpToPx()
                        }
                    }
                    bindLoginWayView(this, config)
                    addView(this)
                }
            }
        }
    }

    /**
     * The primary button is styled first, then the row is filled with every registered way except
     * the current loginWayConfig.
     */
    private fun refreshLoginWays() {
        updateLoginButtons()
        showLoginWays(LoginWayRegistry.getOtherLoginWays(viewModel.loginWayConfig))
    }

    /**
     * The icon is set as the top compound drawable above the label. A tap starts that way directly
     * without changing viewModel.loginWayConfig, using the same 800 ms debounce as the other
     * buttons.
     */
    private fun bindLoginWayView(wayView: TextView, config: LoginWayConfig) {
        wayView.setCompoundDrawablesWithIntrinsicBounds(0, LoginWayRegistry.getIconRes(config), 0, 0)
        wayView.setText(LoginWayRegistry.getNameRes(config))
        wayView.setOnClickListener {
            // 防止 800ms 内重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - wayView.getLastClickTime() > 800L || wayView is Checkable) {
                wayView.setLastClickTime(currentTimeMillis)
                loginFast(config)
            }
        }
    }

    /**
     * Stores agreement in LoginViewModel, where bindEvents reads it back through isPrivacyChecked.
     */
    private fun setPrivacyAgreed(agreed: Boolean) {
        viewModel.setPrivacyChecked(agreed)
    }

    private fun setupPrivacyText(textView: TextView?) {
        textView?.run {
            visibility = View.VISIBLE
            gravity = Gravity.START
            setLineSpacing(8.dpToPx().toFloat(), 1.2F)

            SpannableTextBuilder(this)
                .append(ResourceUtils.getString(this@LoginFragment, R.string.app_text_do_you_agree_with), color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_666666))
                .append(" ${ResourceUtils.getString(this@LoginFragment, R.string.app_terms_of_service)} ", color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_00C4CB), underLine = true) {
                    openServiceAgreement()
                    currentDialog?.dismiss()
                }
                .append("${ResourceUtils.getString(this@LoginFragment, R.string.app_and)}", color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_666666))
                .append(" ${ResourceUtils.getString(this@LoginFragment, R.string.app_privacy_policy)}", color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_00C4CB), underLine = true) {
                    openPrivacyPolicy()
                    currentDialog?.dismiss()
                }
                .append(" ？", color = ResourceUtils.getColor(this@LoginFragment, R.color.base_color_666666))
                .build()
        }
    }

    /**
     * The click is tracked before anything else. In the OldUserWithEmail mode, any way except
     * EMAILPASSWORD first shows the tip with the bound email, and startLogin runs only from that
     * dialog's callback.
     */
    private fun loginFast(loginWay: LoginWayConfig) {
        recordLoginClick(loginWay)
        if (viewModel.resolveLoginUIMode() == LoginUIMode.OldUserWithEmail && loginWay != LoginWayConfig.EMAILPASSWORD) {
            EmailBindTipDialog.show(
                requireActivity(),
                viewModel.getBindEmailResp()?.email,
                LoginLogEventHelper.getLazyInstance().resolveLoginType(loginTransferBean?.source),
                "1",
            ) {
                startLogin(loginWay)
            }
        } else {
            startLogin(loginWay)
        }
    }

    /**
     * isSecond is true only when getLastLoginType finds a configured previous way; a null config
     * is tracked with an empty way string.
     */
    private fun recordLoginClick(config: LoginWayConfig? = null) {
        val loginType = LoginLogEventHelper.getLazyInstance().resolveLoginType(loginTransferBean?.source)
        val loginWay = config?.toLoginWayString() ?: ""
        val isSecond = getLastLoginType().isNotEmpty()
        LoginStatistics.getInstance().trackSelectPageClick(
            loginType,
            loginWay,
            LoginWayClickAction.CLICK_LOGIN,
            isSecond
        )
    }

    /**
     * 第三方登录登录的处理，最终都会进入这个callback
     */
    private class ThirdPartyLoginCallback(
        private val fragment: LoginFragment
    ) : ResultCallBack<LoginRequest> {
        /**
         * A nested class with an explicit fragment reference, so it can reach the fragment's
         * private members. On success the authorization is tracked and the request goes to
         * postLogin, whose result arrives in the loginData observer.
         */
        override fun onSuccess(request: LoginRequest) {
            LoginStatistics.getInstance().trackThirdAuthorizationResult(
                LoginLogEventHelper.getLazyInstance().resolveLoginType(fragment.loginTransferBean?.source), request.logEventAuthType, true
            )
            fragment.viewModel.postLogin(request, fragment.requireContext())
        }

        /**
         * Loading is dismissed here because the request never reaches the view model. Failure
         * tracking needs a ThirdPartyLoginException for its way and code, but every failure still
         * shows an error with the generic login-failed text.
         */
        override fun onFailure(e: Throwable) {
            Logger.logError(TAG, e, "LoginManagerHelper.onFailure")
            fragment.dismissLoading()
            (e as? ThirdPartyLoginException)?.let {
                LoginStatistics.getInstance().trackThirdAuthorizationResult(
                    LoginLogEventHelper.getLazyInstance().resolveLoginType(fragment.loginTransferBean?.source), it.loginWay.toLoginWayString(), false, it.code, it.message.toString(),
                )
            }
            e.handleError(defaultMessage = ResourceUtils.getAppString(R.string.base_login_failed))
        }
    }

    /**
     * 重置登录页 UI
     */
    private fun resetLoginUi() {
        // updateLoginWay must run before the refresh so the "other ways" list excludes the newly
        // chosen way.
        viewModel.updateLoginWay()
        refreshLoginWays()
    }

    /**
     * EMAILPASSWORD opens the email screen and prefills the bound email only in the
     * OldUserWithEmail mode. Every other way shows loading, stamps the start time and starts the
     * third-party flow, which ends in ThirdPartyLoginCallback.
     */
    private fun startLogin(config: LoginWayConfig) {
        if (config == LoginWayConfig.EMAILPASSWORD) {
            val loginType = LoginLogEventHelper.getLazyInstance().resolveLoginType(loginTransferBean?.source)
            "/app/activity/login/email".navigateWithArgs(
                "/key/activity/login/transfer" to LoginTransferBean(
                    operateType = "LOGIN",
                    source = loginType,
                    email = if (viewModel.resolveLoginUIMode() == LoginUIMode.OldUserWithEmail) {
                        viewModel.getBindEmailResp()?.email
                    } else {
                        null
                    },
                ),
                context = requireContext()
            )
        } else {
            showLoading()
            viewModel.loginTimestamp = Date().time
            loginManagerHelper.login(config)
        }
    }

    /**
     * The style key is EMAILPASSWORD in the OldUserWithEmail mode and otherwise the last login
     * type, which may be empty.
     */
    private fun updateLoginButtons() {
        val style = LoginWayRegistry.getButtonStyle(
            if (viewModel.resolveLoginUIMode() == LoginUIMode.OldUserWithEmail) {
                LoginWayConfig.EMAILPASSWORD.name
            } else {
                getLastLoginType()
            }
        )
        binding.buttonFrame.setBackgroundResource(style.backgroundRes)
        binding.button1Text.setTextColor(ResourceUtils.getColor(this@LoginFragment, style.colorRes))
        binding.button1Text.setText(ResourceUtils.getString(this@LoginFragment, style.textRes))
        binding.button1Text.setCompoundDrawablesWithIntrinsicBounds(style.iconRes, 0, 0, 0)
        // In the OldUserWithEmail mode the "last used" label keeps its previous visibility.
        // Otherwise it shows only when the style is enabled.
        if (viewModel.resolveLoginUIMode() != LoginUIMode.OldUserWithEmail) {
            binding.lastUsedText.visibility = if (viewModel.resolveLoginUIMode() == LoginUIMode.OldUserWithEmail || !style.enabled) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Tried in order: if notifications are off and the check page has never been shown, the route
     * is deferred through that page. Otherwise a first login goes to main and any other login goes
     * to basic information.
     */
    private fun notifyLoginResult(isFirstLogin: Boolean, loginInfo: LoginV2Bean? = null) {
        // Stored only when the notification check page is shown first, so onLazyLoad can finish
        // the route.
        // 未开启通知权限且未展示过通知检查页时，先进入通知检查页
        if (!PermissionUtils.isNotificationEnabled(requireContext()) &&
            !MMKVStore.get("mmkv_key_notification_check_page_showed", false, "mmkv_key_user_data")
        ) {
            viewModel.emailLoginFlag = isFirstLogin
            view?.navigate(R.id.action_loginFragment_to_notificationCheckFragment)
        } else if (isFirstLogin) {
            loginInfo?.userInfoBean?.data?.langKeys == LocaleHelper.getAppLanguage()
            val createdTime = loginInfo?.userInfoBean?.data?.createdTime
            // Example: a login stamped at 1000 with createdTime 1200 marks the account as created
            // by this login and adds the first-entry flag. With createdTime 900, or if either
            // value is null, only the login flag is sent.
            if (createdTime != null && viewModel.loginTimestamp != null) {
                val loginStartTime = viewModel.loginTimestamp!!
                if (loginStartTime <= loginInfo!!.userInfoBean?.data?.createdTime!!) {
                    activity?.openMainAndFinish(
                        "/key/main/firstEntry" to true,
                        "/key/main/login/start" to true
                    )
                    return
                }
            }
            activity?.openMainAndFinish("/key/main/login/start" to true)
        } else {
            view?.navigate(R.id.action_loginFragment_to_enterBasicInformationFragment)
        }
    }

    /**
     * The isRegistered check makes this a no-op when the fragment never registered with EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread. Only "startEnterBasicInformationFragment" acts, finishing the
     * login 300 ms later as a non-first login; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        when (event.type) {
            "startEnterBasicInformationFragment" -> {
                UiThreadUtils.postDelayedOnMain({ finishLogin("1", event.request) }, 300L)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading left from before the fragment lost focus, such as from a third-party
        // or email login screen.
        dismissLoading()
    }

    /**
     * Opts this fragment into EventBus delivery, which onMainEvent needs and onDestroy undoes.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onStop() {
        super.onStop()
        animator?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If no login was started yet, reaching the helper here is what first constructs it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarded so ThirdPartyLoginManager can complete third-party flows that return through activity
        // results.
        loginManagerHelper.onActivityResult(requestCode, resultCode, data)
    }
}
