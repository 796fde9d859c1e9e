/*
 * Decides where the app goes after the launch screen. On view init it logs a view event, asks
 * StartViewModel for a promotion and posts a one-second delayed runnable on a main-thread handler.
 * Unless splash ads are enabled, that runnable calls routeToNextPage. routeToNextPage picks the
 * login screen, a lock or fingerprint screen, the ad splash or the main screen, based on the
 * stored token, login state, password settings and the promotion flag. onDestroy removes the
 * pending runnable.
 */
package com.lannonex.talvalio.ui.splash

import android.os.Handler
import android.os.Looper
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.data.bean.PushLogEventBean
import com.lannonex.base.ktx.navigate
import com.lannonex.base.ktx.navigateToUri
import com.lannonex.base.ktx.openMainAndFinish
import com.lannonex.base.support.PasswordHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.Logger
import com.lannonex.talvalio.R
import com.lannonex.talvalio.ui.start.StartViewModel
import app.binding.SplashBinding

/**
 * 启动页
 */
class SplashFragment : BindingFragment<SplashBinding>() {

    /**
     * 是否开启启动页广告
     */
    private var enableSplashAd = false

    /**
     * 主线程 Handler
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val startViewModel: StartViewModel by lazy {
        findViewModel(StartViewModel::class.java)
    }

    /**
     * 获取当前登录类型
     */
    private fun getLoginType(): String {
        return if (UserHelper.isLoggedIn()) {
            when {
                UserHelper.isEmailLogin() -> "email"
                UserHelper.isGoogleLogin() -> "google"
                UserHelper.isFacebookLogin() -> "facebook"
                UserHelper.isSnapchatLogin() -> "snapchat"
                else -> "not_now"
            }
        } else {
            ""
        }
    }

    /**
     * 检查session是否过期（超过5分钟算过期）
     */
    private fun isSessionExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        val exitTime = UserHelper.getFeatureFlags().getExitTime()
        // No exit time yet (the main screen was never closed) counts as time 0, so the session
        // reads as expired.
        val lastLoginTime = if (exitTime.isEmpty()) {
            0L
        } else {
            exitTime.toLong()
        }
        // Example: an exit time stored 200,000 ms before now gives 200000 > 300000, which is
        // false, so the session is not expired; 400,000 ms gives true. toLong throws
        // NumberFormatException if the stored text is not a whole number.
        return (currentTime - lastLoginTime) > 5 * 60 * 1000 // 5分钟
    }

    /**
     * Runs on the main looper once the delay ends. When enableSplashAd is true it only logs and
     * routes nowhere.
     */
    private val navigateRunnable = Runnable {
        CoroutineUtils.launchMainInScope {
            Logger.debug(
                getLogTag(),
                "startPage - >enableSplashAd:$enableSplashAd"
            )
            if (!enableSplashAd) {
                routeToNextPage()
            }
        }
    }

    /**
     * 延迟N时间跳转页面
     */
    private fun scheduleNavigation() {
        // onDestroy removes this exact runnable instance, so the same instance must be posted here
        // for the removal to take effect.
        handler.postDelayed(navigateRunnable, 1000)
    }

    /**
     * Decision order: no token goes to login. A token without a logged-in user clears the cached
     * user and goes to login. A logged-in user with a password and an expired session goes to the
     * fingerprint or lock screen and stops there. Otherwise a promotion opens the ad splash, and
     * if there is none the main screen opens.
     */
    private fun routeToNextPage() {
        if (UserHelper.getAuthToken().isNullOrEmpty()) {
            Logger.debug(getLogTag(), "token == null")
            Logger.debug(getLogTag(), "输入登录")
            view?.navigate(R.id.action_splashFragment_to_loginFragment)
        } else {
            Logger.debug(getLogTag(), "token == ***")
            if (UserHelper.isLoggedIn()) {
                Logger.debug(getLogTag(), "本地有数据")

                // 检查密码生命周期状态
                if (PasswordHelper.hasPassword() && isSessionExpired()) {
                    if (PasswordHelper.isFingerprintEnabled(requireContext())) {
                        view?.navigate(R.id.action_splashFragment_to_evlaDexFragment)
                    } else {
                        view?.navigateToUri(getString(R.string.base_nav_lockFragment))
                    }
                    return
                }
                // hasPromotion is read at the moment the runnable fires, so whatever
                // requestPromotion has set by then decides this branch.
                if (startViewModel.hasPromotion) {
                    Logger.debug(getLogTag(), "进入广告页")
                    // 不为空，则跳转广告页
                    view?.navigate(R.id.action_splashFragment_to_adSplashFragment)
                } else {
                    Logger.debug(getLogTag(), "进入首页")
                    // A push payload in the launching activity's intent under "TYPE_PUSH_BEAN" is
                    // forwarded to the main screen under the same key; without one, the main
                    // screen opens plainly.
                    val pushBean =
                        activity?.intent?.extras?.getParcelable<PushLogEventBean.PushLogEventChildBean>(
                            "TYPE_PUSH_BEAN"
                        )
                    if (pushBean != null) {
                        // 直接跳转
                        context?.openMainAndFinish(Pair("TYPE_PUSH_BEAN", pushBean))
                    } else {
                        context?.openMainAndFinish()
                    }
                }
            } else {
                // A token without a logged-in user is treated as stale, so the cached user is
                // cleared before login is shown.
                UserHelper.clearUserCache()
                view?.navigate(R.id.action_splashFragment_to_loginFragment)
            }
        }
    }

    override fun onInitView() {
        super.onInitView()
        ChannelStatistics.logEvent("launch_screen_view")
        startViewModel.requestPromotion()
        // The promotion is read from the database in the background, so the route waits a second
        // for it before reading hasPromotion.
        scheduleNavigation()
    }

    override fun initImmersionBar(immersionBar: ImmersionBar) {
        // fullScreen is set on the builder before it is handed to the base class.
        immersionBar.fullScreen(true)
        super.initImmersionBar(immersionBar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops routing from firing after the fragment is destroyed, but a coroutine the
        // runnable has already launched is not cancelled here.
        handler.removeCallbacks(navigateRunnable)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutResId() = R.layout.app_fragment_splash
}
