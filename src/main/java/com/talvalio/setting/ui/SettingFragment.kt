/*
 * Builds the settings screen: it fills in the version label, decides which rows and red dots to
 * show, and wires every row's click to a navigation, web page, dialog or share action. Clicks on
 * each row pass through the same 800 ms guard, based on a per-view last-click timestamp. Red-dot
 * state comes from several places: an activity intent extra, user and local-cache flags read at
 * setup and on resume, and EventBus push events received while the fragment is registered. The
 * view model is used for one thing only: its language-change signal closes the host activity and
 * broadcasts the new language.
 */
package com.talvalio.setting.ui

import com.lannonex.base.core.BindingFragment
import android.annotation.SuppressLint
import android.view.View
import android.widget.Checkable
import com.example.lib_utils.AppUtils
import com.google.gson.Gson
import com.lannonex.base.data.event.PushIdEvent
import com.lannonex.base.data.event.SettingRedEvent
import com.lannonex.base.data.event.SettingRedKey
import com.lannonex.base.im.msgbean.ServerCustomMsgType
import com.lannonex.base.ktx.navigate
import com.lannonex.base.ktx.navigateToUri
import com.lannonex.base.model.event.ChangeLanguageEvent
import com.lannonex.base.support.AppLauncher
import com.lannonex.base.support.ShareHelper
import com.lannonex.base.support.WebLauncher
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.PrefUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.databinding.FragmentSettingBinding
import app.ui.util.setLeftClickListener
import ui.rating.RatingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt-injected settings fragment. It subscribes to EventBus through the base class because
 * isEventBusEnabled returns true, so onMainEvent receives PushIdEvent posts on the main thread.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    /**
     * Holds the last value passed to onLazyLoad.
     */
    private var hidden = false
    override fun isEventBusEnabled(): Boolean = true
    /**
     * Resolved on first access, in onPrepareData, through the base class's getFragmentViewModel.
     */
    private val viewModel: SettingViewModel by lazy { getFragmentViewModel(SettingViewModel::class.java) }

    /**
     * Three-state flag: null means not yet decided, and onInitView then fills it from the intent.
     * A caller that sets it before onInitView runs overrides the intent extra.
     */
    var showOpenMyParticipatedRed: Boolean? = null

    override fun onPrepareData() {
        super.onPrepareData()

        // When a language is chosen, the host activity is finished before the ChangeLanguageEvent
        // carrying the emitted value is posted, so the event goes out while the old settings
        // screen is closing.
        viewModel.updateLanguageLiveData.observe(this, {
            requireActivity().finish()
            EventBus.getDefault().post(ChangeLanguageEvent(it))
        })
    }

    /**
     * Only records the visibility state handed over by the base class; no loading happens here.
     */
    override fun onLazyLoad(hidden: Boolean) {

        this.hidden = hidden

    }

    /**
     * Runs once per view creation and sets both the static state and all click listeners; every
     * binding access below assumes the view exists.
     */
    @SuppressLint("RestrictedApi")
    override fun onInitView() {

        binding.versionText.text = AppUtils.getVersionName()
        // Reads the intent extra only while the flag is still null, so a value already set,
        // including false after the privacy row was opened, is kept across view recreation.
        if (showOpenMyParticipatedRed == null) {
            showOpenMyParticipatedRed =
                requireActivity().intent.getBooleanExtra("key/activity/setting/isShowOpenMyParticipatedRed", false)
        }
        showOpenMyParticipatedRed?.let {
            binding.privacyRedDot.visibility = if (it) View.VISIBLE else View.GONE
        }
        // When the old-user-page flag is true, the help banner replaces the feedback row and its
        // divider. Otherwise the banner is hidden and the row is shown, so exactly one of the two
        // is visible.
        val isFirst = UserLocalCache.isFirstOldUserPage()

        if (isFirst) {
            binding.bannerFrame.visibility = View.VISIBLE
            binding.feedbackLayout.visibility = View.GONE
            binding.feedbackDivider.visibility = View.GONE
        } else {
            binding.bannerFrame.visibility = View.GONE
            binding.feedbackLayout.visibility = View.VISIBLE
            binding.feedbackDivider.visibility = View.VISIBLE
        }

        //返回
        binding.titleBar.setLeftClickListener { requireActivity().finish() }

        //app安全锁
        // 800ms 内重复点击忽略，Checkable 控件不受限制
        val appLockLayout = binding.appLockLayout
        appLockLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Throttle example: last click at 1000 and a new click at 1700 gives 700, which is not
            // greater than 800, so it is ignored. A click at 1801 gives 801, so it passes and
            // stores 1801. A view that implements Checkable skips the check, but its timestamp is
            // still updated.
            if (currentTimeMillis - appLockLayout.getLastClickTime() > 800L || appLockLayout is Checkable) {
                appLockLayout.setLastClickTime(currentTimeMillis)
                appLockLayout.navigateToUri(getString(R.string.base_nav_appLockFragment))
            }
        }

        //通知提醒
        val notificationsLayout = binding.notificationsLayout
        notificationsLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - notificationsLayout.getLastClickTime() > 800L || notificationsLayout is Checkable) {
                notificationsLayout.setLastClickTime(currentTimeMillis)
                "/setting/activity/notifications".navigate(requireContext())
                // The analytics event is logged only when the click passes the throttle.
                ChannelStatistics.logEvent("setting_notification_enter_click")
            }
        }
        //关于
        val aboutLayout = binding.aboutLayout
        aboutLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - aboutLayout.getLastClickTime() > 800L || aboutLayout is Checkable) {
                aboutLayout.setLastClickTime(currentTimeMillis)
                aboutLayout.navigateToUri(getString(R.string.base_nav_aboutFragment))
            }
        }
        //评分
        val rateLayout = binding.rateLayout
        rateLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - rateLayout.getLastClickTime() > 800L || rateLayout is Checkable) {
                rateLayout.setLastClickTime(currentTimeMillis)
                // The dialog's listener chooses between two outcomes: rating goes to the app
                // market, and feedback opens the FAQ feedback article in the web launcher.
                RatingDialog(requireContext()).setListener(object : RatingDialog.RatingListener {
                    override fun onRate() {
                        AppLauncher.launchMarket(requireActivity())
                    }

                    override fun onFeedback() {
                        WebLauncher.openWebPage(
                            "article/explain/faq/problem-feedback?mode=FULL",
                            "SHORT"
                        )
                    }

                }).show()
            }
        }

        val languageLayout = binding.languageLayout
        languageLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - languageLayout.getLastClickTime() > 800L || languageLayout is Checkable) {
                languageLayout.setLastClickTime(currentTimeMillis)
                // Uses the fragment's root view through a safe call, so nothing happens if the
                // view is already gone.
                view?.navigate(R.id.settingAction_settingfragment_to_settinglanguagefragment)
            }
        }

        val accountLayout = binding.accountLayout
        accountLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - accountLayout.getLastClickTime() > 800L || accountLayout is Checkable) {
                accountLayout.setLastClickTime(currentTimeMillis)
                accountLayout.navigateToUri(getString(R.string.base_nav_accountFragment))
                ChannelStatistics.logEvent("setting_account_click")
            }
        }
        // 分享
        val shareLayout = binding.shareLayout
        shareLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - shareLayout.getLastClickTime() > 800L || shareLayout is Checkable) {
                shareLayout.setLastClickTime(currentTimeMillis)
                ShareHelper.share(requireActivity())
            }
        }

        // 隐私和安全
        val privacyAndSafetyLayout = binding.privacyAndSafetyLayout
        privacyAndSafetyLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - privacyAndSafetyLayout.getLastClickTime() > 800L || privacyAndSafetyLayout is Checkable) {
                privacyAndSafetyLayout.setLastClickTime(currentTimeMillis)
                ChannelStatistics.logEvent("system_privacy_safety_click")
                "/setting/key/privacyAndSafety".navigateWithArgs("common_key_source" to "1", context = requireContext())
                // Shows this once: the first pass through here turns the flag to false, hides the
                // dot, stores the preference and tells other listeners the privacy red dot was
                // cleared. Later clicks skip the block.
                if (showOpenMyParticipatedRed == true) {
                    showOpenMyParticipatedRed = false
                    binding.privacyRedDot.visibility = View.GONE
                    // Saves the preference, but this fragment itself decides the dot from the
                    // intent extra and the field, not from this preference.
                    PrefUtils.putBoolean("key_show_open_my_participated_red", true)
                    EventBus.getDefault().post(SettingRedEvent(SettingRedKey.PrivacyAndSafetyRed.name))
                }
            }
        }

        val accountRedDot = binding.accountRedDot
        // A null from isEmailVerified counts as not verified, so the dot needs a logged-in user
        // and an explicit true.
        if (UserHelper.isLoggedIn() && UserHelper.isEmailVerified() == true) {
            accountRedDot.visibility = View.VISIBLE
        } else {
            accountRedDot.visibility = View.GONE
        }

        val bannerFrame = binding.bannerFrame
        bannerFrame.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - bannerFrame.getLastClickTime() > 800L || bannerFrame is Checkable) {
                bannerFrame.setLastClickTime(currentTimeMillis)
                // The banner and the feedback row open the same help article with source "1" and
                // log the same event and parameters, so analytics cannot tell the two entry points
                // apart.
                WebLauncher.openWebPage(
                    "/article/explain/help?mode=FULL",
                    "SHORT",
                    action = "feedback_detail_view",
                    extra = Gson().toJson(
                        mapOf<String, String>(
                            "source" to "1"
                        )
                    )
                )
                // Logged after the page is requested, and only for clicks that pass the throttle.
                ChannelStatistics.logEventWithParams("setting_feedback_click", mapOf("action" to "2", "ui_type" to "2"))
            }
        }
        // 反馈
        val feedback = binding.feedbackLayout
        feedback.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - feedback.getLastClickTime() > 800L || feedback is Checkable) {
                feedback.setLastClickTime(currentTimeMillis)
                // Identical to the banner action; only one of the two views is visible, depending
                // on the old-user-page flag.
                WebLauncher.openWebPage(
                    "/article/explain/help?mode=FULL",
                    "SHORT",
                    action = "feedback_detail_view",
                    extra = Gson().toJson(
                        mapOf<String, String>(
                            "source" to "1"
                        )
                    )
                )
                ChannelStatistics.logEventWithParams("setting_feedback_click", mapOf("action" to "2", "ui_type" to "2"))
            }
        }

        //视频自动播放
        val videoAutoPlayLayout = binding.videoAutoPlayLayout
        videoAutoPlayLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - videoAutoPlayLayout.getLastClickTime() > 800L || videoAutoPlayLayout is Checkable) {
                videoAutoPlayLayout.setLastClickTime(currentTimeMillis)
                // This navigation string comes from the base module's resources rather than this
                // module's R.
                videoAutoPlayLayout.navigateToUri(getString(com.lannonex.base.R.string.base_nav_videoAutoPlayFragment))
            }
        }
    }

    override fun getLayoutResId() = R.layout.setting_fragment_setting

    /**
     * Delivered on the main thread, so touching binding views here is allowed while the view
     * exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: PushIdEvent) {
        // Only the FAQ red-count push type shows the feedback indicators; this handler never hides
        // them.
        if (event.type == ServerCustomMsgType.FQARedCount.typeKey) {
            binding.fbNewText.visibility = View.VISIBLE
            binding.feedbackRedDot.visibility = View.VISIBLE
        }
    }

    /**
     * Reapplies the feedback indicators from the local cache on every resume, so a dot shown by a
     * push event is hidden again here if the cached flag is false.
     */
    override fun onResume() {
        super.onResume()
        val push_faq_red = UserLocalCache.isPushFaqRed()
        if (push_faq_red) {
            binding.fbNewText.visibility = View.VISIBLE
            binding.feedbackRedDot.visibility = View.VISIBLE
        } else {
            binding.fbNewText.visibility = View.GONE
            binding.feedbackRedDot.visibility = View.GONE
        }
    }
}
