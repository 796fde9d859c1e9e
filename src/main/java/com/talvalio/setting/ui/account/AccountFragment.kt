/*
 * Account settings screen that shows sign-in provider, email, password and sign-out rows based on
 * the current user's state read from UserHelper, and turns taps into dialogs, navigation or view
 * model requests. refreshUi draws the rows once in onInitView and again each time userDataLiveData
 * emits. An EventBus RefreshUserInfoSettingEvent makes onMainEvent call viewModel.getUserData.
 * Email checks started from the dialog or the password row return through checkSendEmailLiveData,
 * whose observer opens the account-create route. All four row click listeners use the same 800 ms
 * repeat-click filter.
 */
package com.talvalio.setting.ui.account

import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.bean.LoginTransferBean
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.base.view.dialog.commonDialog.CommonVerticalActionDialog
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.setMargins
import com.lannonex.core.utils.CoroutineUtils
import com.talvalio.setting.R
import com.talvalio.setting.data.event.RefreshUserInfoSettingEvent
import com.talvalio.setting.databinding.SettingFragmentAccountBinding
import app.constants.toH5Url
import app.ui.util.setLeftClickListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 帐号
 */

@AndroidEntryPoint
class AccountFragment : AccountBaseFragment<SettingFragmentAccountBinding>() {

    /**
     * Built on first access and then reused for the rest of the fragment's life.
     */
    private val viewModel: AccountViewModel by lazy {
        getViewModel(AccountViewModel::class.java) as AccountViewModel
    }

    override fun onSetupImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarColor(R.color.base_color_ffffff)
    }

    /**
     * Resets every row to its default visibility, then picks one layout. If isFullProfiles is
     * false, a present, verified email with no password gives showFullProfileState, and anything
     * else gives hideAccountItems. If isFullProfiles is true or null, the email row is filled in,
     * or showPartialProfileState is used.
     */
    private fun refreshUi() {
        binding.apply {
            // These defaults must be reapplied on each redraw because the three helper layouts
            // hide rows that a later state may need again.
            signLayout.isVisible = true
            emailLayout.isVisible = true
            changePasswordLayout.isVisible = true
            hintText.isVisible = false
            logoutLayout.isVisible = true
            changePasswordRedText.isVisible = false

            // The same row reads as change password or set password, depending on whether an email
            // password exists.
            if (UserHelper.isEmailPasswordSet()) {
                changePasswordText.text =
                    ResourceUtils.getString(this@AccountFragment, R.string.setting_text_change_password)
            } else {
                changePasswordText.text =
                    ResourceUtils.getString(this@AccountFragment, R.string.setting_text_set_password)
            }

            val userInfo = UserHelper.getUserInfo()
            val isFullProfiles = userInfo?.isFullProfiles
            // Only an explicit false takes this branch, so a null userInfo or a null flag falls to
            // the else branch.
            if (isFullProfiles == false) {
                if (UserHelper.getUserEmail().isNullOrEmpty().not()
                    && UserHelper.isEmailVerified() == true
                    && UserHelper.isEmailPasswordSet().not()
                ) {
                    showFullProfileState()
                } else {
                    hideAccountItems()
                }
            } else {
                // A null isEmailVerified counts as verified here. For example, email "a@b" with
                // verified null fills the email row instead of calling showPartialProfileState.
                if (UserHelper.getUserEmail().isNullOrEmpty().not() && UserHelper.isEmailVerified() != false) {
                    val userEmail = UserHelper.getUserEmail()
                    val emailVerified = UserHelper.isEmailVerified()

                    signText.text = UserHelper.getSocialProviderType()
                    emailText.text = userEmail
                    // Clears any compound drawable a previous state may have set on the email
                    // text.
                    emailText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                    if (userEmail.isNullOrEmpty().not()) {
                        emailArrowImage.visibility = View.VISIBLE
                        emailText.setTextColor(
                            ResourceUtils.getColor(
                                this@AccountFragment,
                                R.color.base_color_000000_60
                            )
                        )
                    } else {
                        emailArrowImage.visibility = View.GONE
                        emailText.setTextColor(
                            ResourceUtils.getColor(
                                this@AccountFragment,
                                R.color.base_color_999999
                            )
                        )
                    }
                } else {
                    showPartialProfileState()
                }
            }
        }
    }

    /**
     * Leaves only the sign-out row and removes its margins, so it sits directly under the title
     * area.
     */
    private fun hideAccountItems() {
        binding.apply {
            signLayout.isVisible = false
            emailLayout.isVisible = false
            changePasswordLayout.isVisible = false
            logoutLayout.isVisible = true
            logoutLayout.setMargins(0.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx())
        }
    }

    /**
     * Used for an incomplete profile with a verified email but no password. It shows the hint, the
     * arrow and the red marker on the password row, and pushes sign-out down by 20 dp.
     */
    private fun showFullProfileState() {
        binding.apply {
            signLayout.isVisible = false
            logoutLayout.isVisible = true
            hintText.isVisible = true
            arrowImage.isVisible = true
            changePasswordRedText.isVisible = true
            logoutLayout.setMargins(0.dpToPx(), 20.dpToPx(), 0.dpToPx(), 0.dpToPx())

            emailText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            emailText.text = UserHelper.getUserEmail()

            // The sign row comes back only for email accounts. A provider type of exactly "Email"
            // is replaced by the localized base_email string, and any other provider name is shown
            // as is.
            if (UserHelper.isEmailAccount() == true) {
                signLayout.isVisible = true
                signText.text =
                    if (UserHelper.getSocialProviderType() == "Email") ResourceUtils.getString(
                        this,
                        R.string.base_email
                    ) else {
                        UserHelper.getSocialProviderType()
                    }
            }
        }
    }

    /**
     * Hides the password row. The sign row shows the provider name if no password is set and the
     * provider type is non-empty, or if the account is an email account.
     */
    private fun showPartialProfileState() {
        binding.apply {
            signLayout.isVisible = false
            if (UserHelper.isEmailPasswordSet().not()) {
                if (UserHelper.getSocialProviderType().isNotEmpty()) {
                    signLayout.isVisible = true
                    signText.text = UserHelper.getSocialProviderType()
                }
            }

            changePasswordLayout.isVisible = false
            logoutLayout.isVisible = true

            if (UserHelper.isEmailAccount() == true) {
                signLayout.isVisible = true
                signText.text = UserHelper.getSocialProviderType()
            }
        }
    }

    /**
     * First draw uses whatever UserHelper already holds, before any view model data arrives.
     */
    override fun onInitView() {
        super.onInitView()
        refreshUi()
    }

    override fun onPrepareData() {
        // Any user-data emission simply redraws from UserHelper, and errors go to handleError.
        viewModel.userDataLiveData.observe(viewLifecycleOwner, { refreshUi() }, { it.handleError() })
        viewModel.checkSendEmailLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                // Both "RESET" and "EXCHANGEMAIL" open the same route and pass the value on as
                // operateType with the stored email. A null value or any other string does
                // nothing.
                when (it) {
                    "RESET" -> {
                        "/app/activity/account/create".navigateWithArgs(
                            "/key/activity/login/transfer" to LoginTransferBean(
                                operateType = it,
                                email = UserHelper.getUserEmail()
                            ),
                            context = requireContext()
                        )
                    }
                    "EXCHANGEMAIL" -> {
                        "/app/activity/account/create".navigateWithArgs(
                            "/key/activity/login/transfer" to LoginTransferBean(
                                operateType = it,
                                email = UserHelper.getUserEmail()
                            ),
                            context = requireContext()
                        )
                    }
                }
            }
        }, { it.handleError() })
    }

    /**
     * Single-item list dialog. The tapped item is matched against the same localized string, so
     * both places must use setting_text_change_email.
     */
    private fun showChangeEmailDialog() {
        CommonListDialog(requireContext()).apply {
            setItems(
                listOf(
                    ResourceUtils.getString(
                        this,
                        R.string.setting_text_change_email
                    )
                )
            )
            setListener(object : CommonListDialog.OnItemSelectedListener { override fun onItemSelected(selectedItem: String) {
                if (selectedItem == ResourceUtils.getString(this@apply, R.string.setting_text_change_email)) {
                    // Sends the trimmed email shown on screen with "EXCHANGEMAIL". The outcome
                    // arrives in checkSendEmailLiveData.
                    viewModel.checkSendEmail(
                        CheckSendEmailRequest(
                            this@AccountFragment.binding.emailText.text.toString().trim(),
                            "EXCHANGEMAIL"
                        )
                    )
                }
            } })
        }.show()
    }

    /**
     * Cancel only dismisses. Sign out calls UserHelper.logout(true) before dismissing the dialog.
     */
    private fun showSignOutDialog() {
        CommonVerticalActionDialog(requireContext()).apply {
            setMessage(
                ResourceUtils.getString(
                    this,
                    R.string.setting_text_are_you_sure_you_want_to_sign_out
                )
            )
            setNegativeButton(R.string.base_btn_cancel) { dialog, _ ->
                dialog?.dismiss()
            }
            setPositiveButton(R.string.base_btn_sign_out) { dialog, _ ->
                UserHelper.logout(true)
                dialog?.dismiss()
            }
        }.show()
    }

    override fun onInitData() {
        super.onInitData()
        binding.titleBar.setLeftClickListener {
            requireActivity().onBackPressed()
        }

        // Each click listener ignores repeated clicks within 800 ms
        val emailView = binding.emailLayout
        emailView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted clicks update the stored time. For clicks at 1000, 1500 and 1900 ms,
            // the 1500 click is dropped (gap 500) and the 1900 click passes (gap 900 from 1000). A
            // view that is Checkable skips the filter entirely.
            if (currentTimeMillis - emailView.getLastClickTime() > 800L || emailView is Checkable) {
                emailView.setLastClickTime(currentTimeMillis)
                // Logs status "3" for a verified email with a password, "2" for a verified email
                // without one, and "1" for no verified email. The "1" case opens email login with
                // operateType "INBIND".
                if (UserHelper.getUserEmail().isNullOrEmpty().not() && UserHelper.isEmailVerified() == true) {
                    ChannelStatistics.logEventWithParams(
                        "setting_account_email_click",
                        mapOf("status" to if (UserHelper.isEmailPasswordSet()) "3" else "2")
                    )
                    showChangeEmailDialog()
                } else {
                    ChannelStatistics.logEventWithParams(
                        "setting_account_email_click",
                        mapOf("status" to "1")
                    )
                    "/app/activity/login/email".navigateWithArgs(
                        "/key/activity/login/transfer" to LoginTransferBean(
                            operateType = "INBIND"
                        ),
                        context = requireContext()
                    )
                }
            }
        }

        val changePasswordView = binding.changePasswordLayout
        changePasswordView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - changePasswordView.getLastClickTime() > 800L || changePasswordView is Checkable) {
                changePasswordView.setLastClickTime(currentTimeMillis)
                // With a password, the user goes straight to the enter-password screen with the
                // displayed email. Without one, an email check with "RESET" is sent, and its
                // result opens the account-create route through the observer.
                if (UserHelper.isEmailPasswordSet()) {
                    "/app/activity/account/enter/password".navigateWithArgs(
                        "/key/activity/login/transfer" to LoginTransferBean(
                            email = binding.emailText.text.toString().trim()
                        )
                    )
                } else {
                    viewModel.checkSendEmail(
                        CheckSendEmailRequest(
                            binding.emailText.text.toString().trim(),
                            "RESET"
                        )
                    )
                }
            }
        }

        val deleteView = binding.deleteAccountView
        deleteView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - deleteView.getLastClickTime() > 800L || deleteView is Checkable) {
                deleteView.setLastClickTime(currentTimeMillis)
                ChannelStatistics.logEvent("setting_account_clear_data_click")
                // Logs the click, then opens the account-deletion web page built by toH5Url.
                UriRouter.openUrl("delete-account-info".toH5Url())
            }
        }

        val logoutView = binding.logoutLayout
        // The sign-out row only opens the confirmation dialog, so logout always needs a second
        // tap.
        logoutView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - logoutView.getLastClickTime() > 800L || logoutView is Checkable) {
                logoutView.setLastClickTime(currentTimeMillis)
                showSignOutDialog()
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.setting_fragment_account
    }

    /**
     * Runs on the main thread and starts the reload in a coroutine scope. The screen redraws only
     * when userDataLiveData later emits.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: RefreshUserInfoSettingEvent) {
        CoroutineUtils.launchInScope {
            viewModel.getUserData()
        }
    }

    /**
     * Returns true so this fragment takes part in EventBus delivery, which onMainEvent relies on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
