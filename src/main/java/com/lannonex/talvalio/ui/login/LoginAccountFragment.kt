/*
 * Runs the account login screen. A primary button is styled from the last login type, or from
 * email/password for an old user with an email, and three image buttons come from
 * LoginWayRegistry. Taps are debounced, then go through loginWithPrompt, which may show an
 * email-bind tip before loginDirectly. Email/password opens the email screen. Other ways run
 * ThirdPartyLoginManager, whose LoginRequest goes to LoginViewModel.postLogin. View-model results
 * either open the main screen or post a LoginEvent that this same fragment receives through
 * EventBus to navigate up.
 */
package com.lannonex.talvalio.ui.login

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.lannonex.base.comstants.LoginWayConfig
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.help.login.ThirdPartyLoginManager
import com.lannonex.base.help.login.LoginWayRegistry
import com.lannonex.base.help.login.ThirdPartyLoginException
import com.lannonex.base.ktx.navigateUp
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.EmailBindTipDialog
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.viewModel.LoginViewModel
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.talvalio.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.setLeftClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.binding.LoginAccountBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginAccountFragment : Hilt_LoginAccountFragment<LoginAccountBinding>() {

    /**
     * Created lazily on first access, which happens in onLazyLoad, onPrepareData or a click, so
     * the binding and the observers share one instance.
     */
    private val viewModel: LoginViewModel by lazy {
        getFragmentViewModel(LoginViewModel::class.java)
    }

    /**
     * Lazy, so the manager and its callback are built only on the first login attempt or activity
     * result. Success passes the third-party LoginRequest to postLogin with false. Failure hides
     * the loading that loginDirectly showed and reports the error with the generic login-failed
     * text.
     */
    private val loginManagerHelper: ThirdPartyLoginManager by lazy {
        ThirdPartyLoginManager(this, object : ResultCallBack<LoginRequest> {
            override fun onSuccess(result: LoginRequest) {
                viewModel.postLogin(result, requireContext(), false)
            }

            override fun onFailure(throwable: Throwable) {
                dismissLoading()
                if (throwable is ThirdPartyLoginException) {
                }
                throwable.handleError(message = ResourceUtils.getString(R.string.base_login_failed))
            }
        })
    }

    override fun getLayoutResId() = R.layout.app_fragment_login_account

    override fun onLazyLoad(firstLazy: Boolean) {
        super.onLazyLoad(firstLazy)
        // Binding the view model and resetting the views run only on the first lazy load, so later
        // visits keep the current state.
        if (firstLazy) {
            mBinding.viewModel = viewModel
            resetViews()
        }
    }

    override fun onPrepareData() {
        super.onPrepareData()
        // The second lambda handles a failed login by passing the error to handleError.
        viewModel.loginData.observe(this@LoginAccountFragment, {
            // finish all activity before open home
            ActivityLifecycleManager.instance.finishAll()
            requireContext().openMainAndFinish(Pair("/key/main/login/start", true))
        }, {
            it.handleError()
        })
        // The result is not handled here. It is re-posted as a LoginEvent that onMainEvent in this
        // class picks up. Errors from this source are ignored.
        viewModel.fillInTheData.observe(this@LoginAccountFragment, {
            EventBus.getDefault().post(LoginEvent("startEnterBasicInformationFragment", requestBean = it))
        }, {

        })
    }

    private fun resetViews() {
        mBinding.apply {
            tvEmailLoginHint.visibility = View.GONE
            ivDown.visibility = View.GONE
        }
        // State is cleared before the buttons are rebound, so updateLoginTypeView reads a fresh
        // login UI mode.
        viewModel.clearState()
        bindLoginButtons()
    }

    private fun bindLoginButtons() {
        updateLoginTypeView()
        // Indexes 0 to 2 are read directly, so the registry must return at least three ways for
        // the current config, or this throws IndexOutOfBoundsException.
        val otherWays = LoginWayRegistry.getOtherLoginWays(viewModel.loginWayConfig)
        mBinding.apply {
            bindLoginButton(ivButton1, otherWays[0])
            bindLoginButton(ivButton2, otherWays[1])
            bindLoginButton(ivButton3, otherWays[2])
        }
    }

    fun updateLoginTypeView() {
        // OldUserWithEmail forces the email/password style. Otherwise the stored lastLoginType is
        // used, with an empty default when nothing was saved.
        val typeViewStr = when {
            viewModel.resolveLoginUIMode() == LoginViewModel.LoginUIMode.OldUserWithEmail -> {
                LoginWayConfig.EMAILPASSWORD.name
            }
            else -> {
                PreferenceUtils.getStringWithDefault("lastLoginType", "")
            }
        }
        val loginButtonStyle = LoginWayRegistry.getButtonStyle(typeViewStr)
        mBinding.apply {
            flButton1.setBackgroundResource(loginButtonStyle.backgroundRes)
            tvButton1.setTextColor(ResourceUtils.getColor(this@LoginAccountFragment, loginButtonStyle.colorRes))
            tvButton1.text = ResourceUtils.getString(this@LoginAccountFragment, loginButtonStyle.textRes)
            tvButton1.setCompoundDrawablesWithIntrinsicBounds(loginButtonStyle.iconRes, 0, 0, 0)
            // In OldUserWithEmail mode the last-used label is left as it is. In any other mode it
            // is shown only when the chosen style is enabled.
            if (this@LoginAccountFragment.viewModel.resolveLoginUIMode() != LoginViewModel.LoginUIMode.OldUserWithEmail) {
                tvLastUsed.visibility = if (this@LoginAccountFragment.viewModel.resolveLoginUIMode() == LoginViewModel.LoginUIMode.OldUserWithEmail) {
                    View.GONE
                } else {
                    if (loginButtonStyle.enabled) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun bindLoginButton(view: ImageView, config: LoginWayConfig) {
        view.setImageResource(LoginWayRegistry.getIconRes(config))
        // ignore repeated clicks within 800 ms
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // Example: with the last accepted click at 1000 ms, a tap at 1500 gives 500, which
                // is ignored, and a tap at 1900 gives 900, which is accepted and stored. Checkable
                // views skip the check.
                if (currentTime - view.getLastClickTime() > 800 || view is Checkable) {
                    view.setLastClickTime(currentTime)
                    loginWithPrompt(config)
                }
            }
        })
    }

    /**
     * When there is no bind-email response, the safe call yields null, the comparison fails, and
     * login proceeds directly. The tip dialog appears only when the stored account uses
     * email/password and a different way was tapped. Its callback continues with the chosen way.
     */
    private fun loginWithPrompt(config: LoginWayConfig) {
        loginWithType("1", config)
        if (viewModel.getBindEmailResp()?.authType == LoginWayConfig.EMAILPASSWORD.name
            && LoginWayConfig.EMAILPASSWORD != config
        ) {
            EmailBindTipDialog.show(
                requireActivity(),
                viewModel.getBindEmailResp()?.email,
                LoginLogEventHelper.lazyInstance.resolveLoginType(viewModel.transferBean?.source),
                "1"
            ) {
                loginDirectly(config)
            }
        } else {
            loginDirectly(config)
        }
    }

    private fun loginDirectly(config: LoginWayConfig) {
        // Email/password does not go through ThirdPartyLoginManager. It opens the email screen with a LOGIN
        // transfer bean, so no loading is shown.
        if (config == LoginWayConfig.EMAILPASSWORD) {
            val loginTransferBean = LoginTransferBean(
                "LOGIN",
                LoginLogEventHelper.lazyInstance.resolveLoginType(viewModel.transferBean?.source),
                viewModel.getBindEmailResp()?.email
            )
            "/app/activity/login/email".navigateWithArgs(
                Pair("/key/activity/login/transfer", loginTransferBean),
                context = requireContext()
            )
        } else {
            // This loading is cleared by the failure callback, onViewResume, onActivityResult or
            // onDestroyView. Success leaves it until the main screen opens.
            showLoading()
            loginManagerHelper.login(config)
        }
    }

    override fun onInitData() {
        super.onInitData()
        mBinding.apply {
            // The primary button uses the same 800 ms debounce, but logs in with the view model's
            // current loginWayConfig rather than a registry entry.
            flButton1.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - flButton1.getLastClickTime() > 800 || flButton1 is Checkable) {
                        flButton1.setLastClickTime(currentTime)
                        loginWithPrompt(this@LoginAccountFragment.viewModel.loginWayConfig)
                    }
                }
            })
            // The back arrow reports source "2" before navigating up.
            titlebar.setLeftClickListener {
                loginWithType("2")
                it.navigateUp()
            }
        }
    }

    private fun loginWithType(
        source: String? = null,
        loginType: LoginWayConfig? = null
    ) {
    }

    override fun onViewResume() {
        super.onViewResume()
        // Hides any loading left over from a third-party login when the fragment returns to the
        // foreground.
        dismissLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The loading indicator is cleared before the result is handed to ThirdPartyLoginManager, so it
        // closes whatever the result holds.
        dismissLoading()
        loginManagerHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Loading is dismissed before the base class tears down the view.
        dismissLoading()
        super.onDestroyView()
    }

    override fun isEventBusEnabled(): Boolean = true
    override fun isEventBusOnDestroy(): Boolean = true
    /**
     * Delivered on the main thread. Only the "startEnterBasicInformationFragment" type is acted
     * on, by popping this screen through the title bar. Every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        lifecycleScope.launch {
            if ("startEnterBasicInformationFragment" == event.type) {
                mBinding.titlebar.navigateUp()
            }
        }
    }

    private fun showSyncDialog() {
        // A single back button closes the sync message. There is no other action.
        CommonDialog(requireContext()).apply {
            setMessage(this@LoginAccountFragment.getString(R.string.app_talvalio_needs_to_synchronize_data))
            setPositiveButtonRes(R.string.base_btn_back) { dialog, which ->
                dismissDialog(dialog, which)
            }
        }.show()
    }

    private fun dismissDialog(dialog: DialogInterface?, id: Int) {
        // The safe call lets a null dialog pass without effect.
        dialog?.dismiss()
    }
}
