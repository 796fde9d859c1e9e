/*
 * Screen for completing a user profile, opened through the ARouter path on the class with an
 * optional source string. It logs a complete_your_profile event with action 1 when the view is set
 * up. When the view model reports a saved profile, it logs action 2 with change flags and requests
 * fresh user info. When that info arrives, it is stored in UserHelper, a login-success event is
 * posted and the screen closes, so each step waits on the previous one.
 */
package com.talvalio.setting.ui.user.profile

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.utils.Logger
import com.talvalio.setting.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(
    path = "/setting/activity/userprofile"
)
@AndroidEntryPoint
class UserProfileActivity : Hilt_UserProfileActivity() {
    /**
     * Filled by ARouter injection under this key; it stays null when the caller passes nothing and
     * is then logged as an empty string.
     */
    @Autowired(name = "/key/activity/userprofile/source")
    @JvmField
    var source: String? = null

    private val viewModel by lazy {
        createActivityViewModel(UserProfileViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_activity_user_profile
    }

    override fun onInitView() {
        super.onInitView()
        ChannelStatistics.logEventWithParams(
            "complete_your_profile", mapOf(
                "mode" to UserHelper.showType.toString(),
                "source" to (source ?: ""),
                "channel" to (UserHelper.userInfo?.socialProviderType ?: ""),
                "email" to (UserHelper.userEmail ?: ""),
                "action" to "1"
            ).toMutableMap().apply {
                // act_id is added only when the login helper says this source should be reported,
                // using the stored referrer or an empty string.
                if (LoginLogEventHelper.instance.shouldReportLogin(source)) {
                    this["act_id"] = LoginLogEventHelper.instance.referrer ?: ""
                }
            }
        )
    }
    override fun onPostInit() {
        viewModel.updateProfile.observe(this, {
            Logger.debug("11111", "111111111")

            // The tick and name flags compare the view model's values with the user info still
            // cached in UserHelper, giving 0 when equal and 1 when changed. A new nickname with
            // the old avatar logs tick 0 and name 1.
            ChannelStatistics.logEventWithParams(
                "complete_your_profile", mapOf(
                    "mode" to UserHelper.showType.toString(),
                    "source" to (source ?: ""),
                    "channel" to (UserHelper.userInfo?.socialProviderType ?: ""),
                    "email" to (UserHelper.userEmail ?: ""),
                    "action" to "2",
                    "tick" to if (viewModel.avatarUrl == UserHelper.userInfo?.avatar) "0" else "1",
                    "name" to if (viewModel.nicknameLiveData.value == UserHelper.userInfo?.nickName) "0" else "1"
                ).toMutableMap().apply {
                    if (LoginLogEventHelper.instance.shouldReportLogin(source)) {
                        this["act_id"] = LoginLogEventHelper.instance.referrer ?: ""
                    }
                }
            )

            // The reload is requested after logging, because the comparison above must see the old
            // cached info, which the userinfobean observer replaces.
            viewModel.loadUserInfo()
        }, {
            // On failure the error goes to handleError, no reload is requested and the screen
            // stays open.
            it.handleError()
        })

        viewModel.userinfobean.observe(this, {
            Logger.debug("11111", "2222222")

            UserHelper.updateUserInfo(it)
            // The event goes on the default EventBus after the new user info has been handed to
            // UserHelper.
            EventBus.getDefault().post(LoginEvent("loginSuccess"))

            finish()
        }, {
            it.handleError()
        })
    }
    companion object {
        const val KEY_NAME = "name"
    }
}
