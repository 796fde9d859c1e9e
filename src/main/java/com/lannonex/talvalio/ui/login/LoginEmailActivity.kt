/*
 * Collects an email address and sends it to the server for checking, then opens the next account
 * screen based on the operation type in the transferred bean and the page and operation returned
 * by the check. The router injects the bean before onInitView runs. onInitView adjusts the title
 * and hint, prefills the field and rewrites the bean's source for some operation types. The
 * continue button's debounced listener may show a confirmation dialog before dispatchEmailCheck
 * calls the view model. The observer registered in onPostInit then either navigates with a fresh
 * copy of the bean or shows the error text, and statistics calls record view, click and result
 * events along the way.
 */
package com.lannonex.talvalio.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.KeyboardUtils
import com.example.lib_utils.DisplayUtils
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.statistics.constants.LoginWriteEmailAction
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.EmailBindTipDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.SlideAnimationHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.talvalio.R
import com.talvalio.setting.databinding.ActivityLoginEmailBinding
import app.ui.util.setLeftClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 使用邮箱输入页面
 */

@Route(path = "/app/activity/login/email")
@AndroidEntryPoint
class LoginEmailActivity : Hilt_LoginEmailActivity<ActivityLoginEmailBinding>() {

    /**
     * Created on first access, which happens in onPostInit or in dispatchEmailCheck.
     */
    private val viewModel: EmailLoginViewModel by lazy { createActivityViewModel(EmailLoginViewModel::class.java) }

    /**
     * Filled from the intent extra with this key. When it is null, every operateType comparison
     * below fails, so none of the mode-specific branches run.
     */
    @Autowired(name = "/key/activity/login/transfer")
    @JvmField
    var transferBean: LoginTransferBean? = null

    override fun getLayoutId(): Int = R.layout.setting_activity_login_email

    override fun onInitView() {
        super.onInitView()

        // In exchange mode the hint is hidden and the title asks for the new email.
        if (transferBean?.operateType == "EXCHANGEMAIL") {
            binding.hintText.visibility = View.GONE
            binding.titleText.text = ResourceUtils.getString(this, R.string.setting_enter_new_email)
        }

        // 如果用户填充了所有的资料，只是缺少了账号邮箱，展示临时的
        val userInfo = UserHelper.getUserService().getUserInfo()
        // This runs after the exchange check, so it can make the hint visible again even in
        // exchange mode, when the profile is full and no email is stored.
        if (userInfo?.isFullProfiles == true) {
            val userEmail = UserHelper.getUserEmail()
            if (userEmail.isNullOrEmpty()) {
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = ResourceUtils.getString(this, R.string.setting_text_you_can_sign_in_to_this_account_through_email_and_password)
            }
        }

        // 换邮箱时不从传值中取邮箱
        if (transferBean?.operateType != "EXCHANGEMAIL")
            // Only this let expression is governed by the unbraced if above. Setting the selection
            // to the text length puts the cursor after the prefilled email.
            transferBean?.email?.let { email ->
                if (email.isNotBlank()) {
                    binding.emailInput.setText(email)
                    binding.emailInput.setSelection(binding.emailInput.text.length)
                }
            }

        // Brings the clear icon and the button background in line with any prefilled text;
        // otherwise they would keep the empty-state look until the first edit.
        updateClearIcon(binding.emailInput.text.toString().trim())

        KeyboardUtils.showKeyboard(binding.emailInput)

        // Runs before logEmailExposure, so the exposure event is resolved from the rewritten
        // source.
        setSourceByOperateType()

        logEmailExposure()
    }

    override fun onInitData() {
        super.onInitData()
        // 结束页面
        binding.titleBar.setLeftClickListener {
            KeyboardUtils.hideKeyboard(this@LoginEmailActivity)
            // The 100 ms delay lets the keyboard hide before the screen goes back.
            binding.titleBar.postDelayed({ onBackPressed() }, 100)
        }

        // 邮箱输入框
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any edit hides the error shown by the failure callback; INVISIBLE rather than GONE
            // keeps its layout space.
            override fun afterTextChanged(s: Editable?) {
                updateClearIcon(s.toString().trim())
                // 输入时不要显示错误提示
                binding.incorrectEmailText.visibility = View.INVISIBLE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 继续按钮
        binding.startText.setOnClickListener(DebouncedClickListener(binding.startText, 800, this@LoginEmailActivity))
    }

    /**
     * Registers a success lambda and a failure lambda on the check result.
     */
    override fun onPostInit() {

        // 校验邮箱请求回调
        viewModel.checkSendEmailLiveData.observe(this, { checkSendEmailBean ->

            logEmailStatistics(true)

            // new一个对象，不修改全局的，互不影响
            val usedBean = LoginTransferBean(
                transferBean?.operateType,
                transferBean?.source,
                transferBean?.email,
                transferBean?.isReviseEnd,
                transferBean?.page,
                password = transferBean?.password
            )
            // 处理数据
            usedBean.email = binding.emailInput.text.toString().trim()

            // For LOGIN, "toVerify" with a non-empty operateType opens account creation with the
            // server's operateType. "toLogin" with FORGET opens set-password and keeps the bean's
            // original page. Any other toLogin opens enter-password with the server's page. Any
            // other page value does nothing.
            if (usedBean.operateType == "LOGIN") {
                when (checkSendEmailBean.page) {
                    "toVerify" -> {
                        if (!checkSendEmailBean.operateType.isNullOrEmpty()) {
                            usedBean.page = checkSendEmailBean.page
                            checkSendEmailBean.operateType?.let {
                                usedBean.operateType = it
                            }
                            "/app/activity/account/create".navigateWithArgs("/key/activity/login/transfer" to usedBean, context = this@LoginEmailActivity)
                        }
                    }
                    "toLogin" -> {
                        if (checkSendEmailBean.operateType == "FORGET") {
                            "/app/activity/account/set/password".navigateWithArgs("/key/activity/login/transfer" to usedBean, context = this@LoginEmailActivity)
                        } else {
                            // 从页面级解析用来区分是从登录/注册过来
                            usedBean.page = checkSendEmailBean.page
                            "/app/activity/account/enter/password".navigateWithArgs("/key/activity/login/transfer" to usedBean, context = this@LoginEmailActivity)
                        }
                    }
                }
            } else if (usedBean.operateType == "INBIND") {
                // INBIND keeps its own operateType and navigates only on "toVerify" with a
                // non-empty server operateType.
                if (checkSendEmailBean.page == "toVerify" && !checkSendEmailBean.operateType.isNullOrEmpty()) {
                    usedBean.page = checkSendEmailBean.page
                    "/app/activity/account/create".navigateWithArgs("/key/activity/login/transfer" to usedBean, context = this@LoginEmailActivity)
                }
            } else if (usedBean.operateType == "EXCHANGEMAIL") {
                // Exchange mode always navigates on success, whatever page the server returned.
                usedBean.isReviseEnd = true
                "/app/activity/account/create".navigateWithArgs("/key/activity/login/transfer" to usedBean, context = this@LoginEmailActivity)
            }
        }, {
            // Only an ApiException carries a code; otherwise logEmailStatistics falls back to -1.
            if (it is ApiException) {
                logEmailStatistics(false, it.code, it.message)
            } else {
                logEmailStatistics(false, message = it?.message ?: "")
            }
            binding.incorrectEmailText.visibility = View.VISIBLE
            // The message may be null, which leaves the error line visible but empty.
            binding.incorrectEmailText.text = it?.message
        })
    }

    /**
     * moveHeight is captured by the listener, so the collapse branch uses the value from the last
     * expand. It stays 0 if the keyboard never opened.
     */
    fun setupKeyboardListener() {
        val location = IntArray(2)
        val screenSize = ScreenUtils.getScreenSize(this) // [宽, 高]
        var moveHeight = 0f

        KeyboardUtils.registerKeyboardHeightListener(this) { height ->
            val keyboardHeight: Int = height
            // Any reported height above 200 counts as the keyboard being open.
            if (keyboardHeight > 200) { // 软键盘被弹起
                val emailInput = binding.emailInput

                emailInput.getLocationOnScreen(location)

                emailInput.post { // 测量view的高度，处理布局上移，要在post之中处理，
                    val currentLocation = IntArray(2)
                    emailInput.getLocationOnScreen(currentLocation)
                    // Example: screen height 2400, keyboard 900, input top 1000, input height 150
                    // and 150 dp equal to 450 px give 2400-900-1000-150-450 = -100, so the layout
                    // moves up by 100. A positive result moves it down.
                    moveHeight = (screenSize[1] - keyboardHeight - currentLocation[1] - emailInput.measuredHeight - DisplayUtils.dp2px(150f)).toFloat()
                    SlideAnimationHelper.getInstance().animateTranslationY(binding.parentLayout, moveHeight, 0f)
                }

            } else { // 软键盘收起
                // Passes the same two values as the expand call in swapped positions.
                SlideAnimationHelper.getInstance().animateTranslationY(binding.parentLayout, 0f, moveHeight)
                // 软键盘收起时，隐藏下拉框
                binding.emailInput.dismissDropDown()
            }
        }
    }

    /**
     * With no arguments it reports a failed result with code -1 and an empty cause. The source
     * resolves from an empty string when the bean is null.
     */
    private fun logEmailStatistics(status: Boolean? = false, code: Int? = null, message: String? = null) {
        // 埋点上报
        LoginStatistics.getLazyInstance().trackEmailCheckResult(
            LoginLogEventHelper.getLazyInstance().resolveLoginType(transferBean?.source ?: ""),
            email = binding.emailInput.text.toString().trim(),
            result = status ?: false,
            code = code ?: -1,
            failCause = message ?: ""
        )
    }

    private fun logWriteEmailAction(action: LoginWriteEmailAction) {
        LoginStatistics.getLazyInstance().trackWriteEmailClick(
            LoginLogEventHelper.getLazyInstance().resolveLoginType(transferBean?.source ?: ""),
            action = action,
            email = binding.emailInput.text.toString().trim()
        )
    }

    private fun logEmailExposure() {
        LoginStatistics.getLazyInstance().trackWriteEmailView(
            LoginLogEventHelper.getLazyInstance().resolveLoginType(transferBean?.source ?: "")
        )
    }

    /**
     * Clicks arriving within delayMillis of the last recorded click on target are ignored unless
     * target is Checkable. Example: last click at 1000, tap at 1500, delay 800, difference 500 ≤
     * 800, so the tap is dropped.
     */
    private class DebouncedClickListener(private val target: View, private val delayMillis: Long, private val activity: LoginEmailActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val tapTime = System.currentTimeMillis()
            val canScoped = (target is Checkable)
            if (tapTime - target.getLastClickTime() > delayMillis || canScoped) {
                target.setLastClickTime(tapTime)

                KeyboardUtils.hideKeyboard(activity)

                // 处理校验逻辑
                if (activity.binding.emailInput.superText.toString().trim().isNotEmpty()) {
                    // Everything below runs only when superText, trimmed, is not empty.
                    activity.logWriteEmailAction(LoginWriteEmailAction.CLICK_NEXT)

                    val usedMail = activity.binding.emailInput.text.toString().trim()
                    // For LOGIN with a stored email that differs from the typed one, the check is
                    // dispatched only from the dialog's confirm callback; in every other case it
                    // is dispatched at once.
                    val transferBean = activity.transferBean
                    if (transferBean?.operateType == "LOGIN" &&
                        !transferBean.email.isNullOrBlank() &&
                        usedMail != transferBean.email
                    ) {
                        EmailBindTipDialog.show(activity, transferBean.email, transferBean.source ?: "", "2") {
                            activity.dispatchEmailCheck(usedMail)
                        }
                    } else {
                        activity.dispatchEmailCheck(usedMail)
                    }
                }
            }
        }
    }

    /**
     * Shows loading before the request is sent.
     */
    private fun dispatchEmailCheck(email: String) {
        // 网络请求校验邮箱
        showLoading()

        // Exchange sends the currently stored email as the primary address and the typed one as
        // newEmail. Every other mode sends only the typed email.
        if (transferBean?.operateType == "EXCHANGEMAIL") {
            viewModel.checkSendEmail(
                CheckSendEmailRequest(
                    UserHelper.getUserEmail(),
                    operateType = transferBean?.operateType,
                    newEmail = email
                )
            )
        } else {
            viewModel.checkSendEmail(
                CheckSendEmailRequest(
                    email,
                    operateType = transferBean?.operateType
                )
            )
        }
    }

    override fun onBackPressed() {
        // Logged after super, so both the title-bar back action and system back record the return
        // event.
        super.onBackPressed()
        logWriteEmailAction(LoginWriteEmailAction.CLICK_RETURN)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Hides the keyboard, stops any running slide animation and removes the listener that
     * setupKeyboardListener registers.
     */
    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideKeyboardFromView(binding.emailInput)

        // 清除软键盘监听
        SlideAnimationHelper.getInstance().cancelAnimation()
        KeyboardUtils.unregisterKeyboardHeightListener(this)
    }

    // 根据输入内容更新清除图标的显示隐藏状态
    private fun updateClearIcon(content: String) {
        // The content arrives trimmed, so whitespace-only input gets the empty-state background
        // and no clear icon.
        if (content.isNotEmpty()) {
            binding.startText.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_30dp)
            binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourceUtils.getDrawable(this, R.drawable.base_ic_edit_clear2),
                null
            )
        } else {
            binding.startText.setBackgroundResource(R.drawable.base_shape_8657ff_a40_30dp)
            binding.emailInput.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Rewrites the injected bean's source in place for three operation types and leaves it
     * unchanged for all others. Later statistics calls and the bind dialog read the rewritten
     * value.
     */
    private fun setSourceByOperateType() {
        when (transferBean?.operateType) {
            "INBIND" -> {
                transferBean?.source = "12"
            }
            "EXCHANGEMAIL" -> transferBean?.source = "13"
            "RESET" -> transferBean?.source = "14"
        }
    }
}
