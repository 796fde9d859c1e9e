/*
 * Runs a profile-and-settings screen: it binds a user profile view model to the layout and shows a
 * three-entry mode list (track cycle, get pregnant, track pregnancy). It also wires taps on the
 * header, follow button and settings rows to other screens, dialogs and analytics events.
 * Observers registered in onPrepareData react to view model results. A mode tap goes from
 * selectMode to the pregnancy checks or updatePeriod, and then to updatePeriodViewData. That
 * handler opens a progress dialog and calls mockSwitch, and once the progress flow reaches 100 an
 * app-reopen event is posted on EventBus. Login, theme and avatar-preview events arrive through
 * the @Subscribe methods at the bottom.
 */
package com.talvalio.setting.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.appstate.AppStateAdapter
import app.appstate.AppStateBean
import com.example.lib_utils.DisplayUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.luck.picture.lib.tools.ScreenUtils
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.data.media.ImageBean
import com.lannonex.base.ktx.openMediaPreview
import com.lannonex.base.support.AppLauncher
import com.lannonex.base.support.ShareHelper
import com.lannonex.base.support.WebLauncher
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.ui.dialog.DialogResult
import com.lannonex.base.ui.dialog.LoginDialog
import com.lannonex.base.ui.dialog.user.UnFollowDialog
import com.lannonex.base.ui.preview.MediaPreviewAvatarEvent
import com.lannonex.base.ui.preview.MediaPreviewChangeAvatarEvent
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.HapticUtils
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.getErrorMessage
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.user.UserStatusStatusUtil
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.invisible
import com.lannonex.core.ktx.setPaddings
import com.lannonex.core.ktx.setThrottledClickListener
import com.lannonex.core.net2.exceptions.ApiException
import com.talvalio.setting.R
import com.talvalio.setting.databinding.AbstractSettingMainBinding
import com.talvalio.setting.ui.user.edit.EditProfileActivity
import com.talvalio.setting.ui.user.edit.EditProfileViewModel
import app.date.DateUtils
import app.dialog.ProgressDialog
import dialog.PregnancyWeekDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.rating.RatingDialog
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Holds state in four lazily obtained view models, so each one is created on first access, which
 * happens during onPrepareData, onInitView or onInitData.
 */
@AndroidEntryPoint
class UserProfileFragmentWithoutPosts : Hilt_UserProfileFragmentWithoutPosts<AbstractSettingMainBinding>() {


    /**
     * Source of the viewed user id, the ui state, the follow relation and refresh marking; the
     * data binding also reads it.
     */
    private val userProfileViewModel by lazy { getViewModelOf(UserProfileViewModel::class.java) }

    /**
     * Backs rvAppState; it gets stateList in onInitView and gets it again after every successful
     * mode update.
     */
    private val adapter by lazy { AppStateAdapter() }


    /**
     * Drives mode switching: updatePeriod, checkPregnancy, mockSwitch, the pregnancy week value
     * and the progress flow.
     */
    private val menstrualPatternViewModel by lazy { getFragmentViewModel(MenstrualPatternViewModel::class.java) }

    /**
     * Each entry's int equals its list position and matches the showType values 0, 1 and 2 used by
     * the item click handler, which passes the position straight to selectMode, so the order must
     * stay aligned.
     */
    private val stateList: MutableList<AppStateBean> by lazy {
        mutableListOf(
            AppStateBean(
                getResString(R.string.base_text_track_cycle),
                0
            ),
            AppStateBean(
                getResString(R.string.base_text_get_pregnant),
                1
            ),
            AppStateBean(
                getResString(R.string.base_text_track_pregnancy),
                2
            ),
        )
    }


    /**
     * Null until updatePeriodViewData first succeeds, so progress values emitted before then are
     * dropped by the safe calls.
     */
    private var progressDialog: ProgressDialog? = null
    private var currentMode: Int = 0
    /**
     * Mirrors the last value passed to setLoadingState and gates the personal_info_view event.
     */
    private var visibleToUser = false

    /**
     * Used for moment results and for avatar updates coming back from the media preview.
     */
    private val editProfileViewModel by lazy { getActivityViewModel(EditProfileViewModel::class.java) }


    /**
     * Lets onResume skip its very first call, so only later resumes, such as returning from
     * EditProfileActivity, can trigger a refresh.
     */
    private var firstResume:Boolean = true

    /**
     * Set to false after the first showHintLiveData emission.
     */
    private var isFirstLoad = true

    /**
     * Every observer here is bound to viewLifecycleOwner, so each one is removed when the view is
     * destroyed and registered again when the view is recreated.
     */
    override fun onPrepareData() {
        super.onPrepareData()


        // 上传Warmth响应
        editProfileViewModel.momentResultLiveData.observe(
            viewLifecycleOwner,
            success = {
                // 刷新页面
                userProfileViewModel.markRefreshing()
                if (!it.id.isNullOrBlank()) {
                    // The refresh happens on any success, but the creation event is logged only
                    // when the returned id is non-blank.
                    ChannelStatistics.logEventWithParams(
                        "moment_create_result",
                        mapOf(
                            "source" to "6",
                            "result" to "1"
                        )
                    )
                }
            },
            failure = {
                it.handleError()
            })

        // 获取数据
        userProfileViewModel.showHintLiveData.observe(viewLifecycleOwner) {
            if (!isFirstLoad) {
                UserHelper.isCurrentUser(userProfileViewModel.userId)
            }
            isFirstLoad = false
        }

        // 拉去数据Error
        userProfileViewModel.errorEvent.observe(viewLifecycleOwner) {

            // 统计浏览数据埋点
            trackPersonalInfoView()

            // For code 11001 with a non-null message, a non-cancelable dialog is shown whose OK
            // button also finishes the host activity; if getErrorMessage returns null, nothing is
            // shown and handleError is not called either.
            if (it is ApiException && it.code == 11001) {
                it.getErrorMessage()?.let { msg ->
                    val commonDialog = CommonDialog(requireActivity()).apply {
                        setMessage(msg)
                        // With the close icon hidden and cancel disabled, OK is the only way out
                        // of the dialog.
                        ivClose?.invisible()
                        setCancelable(false)
                        setCanceledOnTouchOutside(false)
                        setPositiveButtonRes(R.string.base_btn_ok) { _, _ ->
                            dismiss()
                            activity?.finish()
                        }
                    }
                    commonDialog.show()

                }
            } else {
                it.handleError()
            }

        }


        // flowWithLifecycle pauses collection below STARTED, and collectLatest handles only the
        // newest progress value.
        viewLifecycleOwner.lifecycleScope.launch {
            // 进度条
            menstrualPatternViewModel.progress
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { progressCallback ->
                    progressDialog?.progress = progressCallback

                    // Only an exact value of 100 dismisses the dialog and posts the reopen event;
                    // values below 100 only move the progress bar.
                    if (progressCallback == 100) {
                        // 重启app
                        progressDialog?.dismiss()
                        // Posted with type REFRESH_HOME_VIEW and reopenApp set, for whichever
                        // subscriber handles MainActivityEvent.
                        val event = MainActivityEvent()
                        event.type = "REFRESH_HOME_VIEW"
                        event.reopenApp = true
                        EventBus.getDefault().post(event)
                    }
                }

        }


        // 刷新页面
        menstrualPatternViewModel.updatePeriodViewData.observe(
            viewLifecycleOwner,
            success = {
                val action = when (it) {
                    // The mode maps to a one-based action string (mode 2 logs "3"), and only mode
                    // 2 sends week, taken from checkBean's pregnancyStartTime or "" when it is
                    // null. After logging, the handler opens a fresh progress dialog, resets the
                    // list from stateList and calls mockSwitch, whose progress is collected above.
                    0 -> "1"
                    1 -> "2"
                    2 -> "3"
                    else -> ""
                }

                val week =
                    if (it == 2) UserHelper.userService.checkBean?.pregnancyStartTime
                        ?: "" else ""
                ChannelStatistics.logEventWithParams(
                    "setting_mode",
                    mapOf(
                        "action" to action,
                        "week" to week,
                    )
                )


                progressDialog = ProgressDialog(requireContext())
                progressDialog?.show()

                // 重置状态
                adapter.setList(stateList)

                menstrualPatternViewModel.mockSwitch()
            }, failure = {
                it.handleError()
            })


        // 孕期相关校验
        menstrualPatternViewModel.checkPregnancyLiveData.observe(
            viewLifecycleOwner,
            success = {
                // 选择周期
                showSelectPregnancyWeekDialog()
            }, failure = {

                if (it is ApiException && it.code == 1002) {
                    // 1002 之前有过孕期记录
                    showPreviousPregnancyDialog()
                } else {
                    // Code 1002 goes to showPreviousPregnancyDialog instead; every other failure
                    // goes to the generic handler, and a success opens the week picker.
                    it.handleError()
                }

            })

    }

    /**
     * Keeps the base behaviour and records the flag that trackPersonalInfoView checks.
     */
    override fun setLoadingState(isVisible: Boolean) {
        super.setLoadingState(isVisible)
        visibleToUser = isVisible
    }

    /**
     * Binds the view model into the layout and attaches the adapter with the initial list, then
     * sizes the toolbar before refreshTheme runs.
     */
    override fun onInitView() {
        super.onInitView()

        binding.apply {
            setUserProfileViewModel(this@UserProfileFragmentWithoutPosts.userProfileViewModel)

            rvAppState.adapter = this@UserProfileFragmentWithoutPosts.adapter
            adapter.setList(stateList)

        }
        initToolbar()
        refreshTheme()


    }

    override fun onInitData() {
        super.onInitData()
        binding.apply {
            // The ratio reaches 1 after 70% of the total scroll range. For example, with a range
            // of 400 the divisor is 280, so an offset of -140 gives 0.5, and -280 or beyond is
            // clamped to 1.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // 滚动的比例
                val scrollRatio = abs(verticalOffset) / (appBarLayout.totalScrollRange * 0.7f)
                userProfileViewModel.onScrollChanged(scrollRatio.coerceAtMost(1f))
            })
            // Shows the login dialog on every tap, without checking the current login state here.
            clHeadAnno.root.setThrottledClickListener {

                // 没有登录跳去登录页面
                LoginDialog.show(childFragmentManager, 0)
            }


            // Previews a single image built from the avatar url, or "" when it is missing. Only on
            // the user's own profile is CHANGE_AVATAR_TAG passed as the bottom text, and the
            // MediaPreview event handlers below react only to that key.
            clHead.avatar.setThrottledClickListener {
                trackPersonalInfoClick("6")

                requireActivity().openMediaPreview(
                    list = listOf(
                        ImageBean(
                            userProfileViewModel.uiState.value?.userInfoBean?.headImgFileUrl ?: "",
                            ""
                        )
                    ), initIndex = 0, bottomText = if (userProfileViewModel.uiState.value?.isSelfProfile == true) {
                        CHANGE_AVATAR_TAG
                    } else null
                )
            }


            // 适配沉浸式
            toolbar.setPaddings(null, StatusBarUtils.getStatusBarHeight(requireContext()), null, null)

            // 关注相关点击事件
            clHead.buttonText.setThrottledClickListener {
                // The action is read from uiState at tap time; a null state or btnState falls
                // through to the empty else branch.
                lifecycleScope.launch {

                    when (userProfileViewModel.uiState.value?.btnState?.clickActionValue) {
                        UserProfileViewModel.UserProfileBtnUIState.ClickAction.EditProfile -> {

                            // The ban check applies only when viewing one's own profile; a true
                            // result stops the edit screen from opening.
                            if (userProfileViewModel.selfLiveData.value == true) {
                                val cancel = UserStatusStatusUtil.showBanToast()
                                if (cancel) {
                                    return@launch
                                }
                            }

                            // On return, onResume refreshes, because firstResume is false by then
                            // and the user is the current one.
                            startActivity(Intent(requireContext(), EditProfileActivity::class.java))


                            trackPersonalInfoClick("9")

                        }
                        UserProfileViewModel.UserProfileBtnUIState.ClickAction.Follow -> {
                            // The follow goes ahead only when the status check returns
                            // DismissedResult; any other result leaves the relation unchanged and
                            // logs nothing.
                            UserStatusStatusUtil.checkUserStatus(
                                childFragmentManager,
                                "1",
                                2,
                                userProfileViewModel.uiState.value?.userInfoBean
                            ).let { result ->
                                if (result == DialogResult.DismissedResult) {
                                    // Haptic feedback is played on the tapped button view before
                                    // the follow request.
                                    HapticUtils.getInstance().performHaptic(it)
                                    userProfileViewModel.followUser(true)

                                    trackFollowClick("201", true)
                                }
                            }
                        }

                        // Unfollowing needs a second confirmation: the request, haptic feedback
                        // and tracking run only inside the dialog's onUnFollow callback.
                        UserProfileViewModel.UserProfileBtnUIState.ClickAction.UnFollow -> {
                            UserStatusStatusUtil.checkUserStatus(
                                childFragmentManager,
                                "1",
                                2,
                                userProfileViewModel.uiState.value?.userInfoBean
                            ).let { result ->
                                if (result == DialogResult.DismissedResult) {
                                    val unFollowDialog = UnFollowDialog(requireContext())
                                    unFollowDialog.onUnFollow = {
                                        HapticUtils.getInstance().performHaptic(it)
                                        userProfileViewModel.followUser(false)

                                        trackFollowClick("201", false)

                                    }
                                    unFollowDialog.show()
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            // app Lock
            clAppLock.setThrottledClickListener {
                // The settings sub-screens open in SettingLightActivity, keyed by a navigation
                // destination id.
                SettingLightActivity.start(
                    requireActivity(), R.id.appLockFragment
                )
            }

            // about us
            about.setThrottledClickListener {
                SettingLightActivity.start(
                    requireActivity(), R.id.aboutFragment
                )
            }

            // rate us
            rate.setThrottledClickListener {
                // Feedback opens the FAQ web page, and rating goes through AppLauncher.
                RatingDialog(requireContext()).setListener(object : RatingDialog.RatingListener {
                    override fun onFeedback() {
                        WebLauncher.launch("article/explain/faq/problem-feedback?mode=FULL", "SHORT")
                    }

                    override fun onRate() {
                        AppLauncher.rateApp(requireActivity())
                    }

                }).show()
            }

            // account
            account.setThrottledClickListener {
                SettingLightActivity.start(
                    requireActivity(), R.id.accountFragment
                )

                // Logged after the account screen has been started.
                ChannelStatistics.logEvent("setting_account_click")
            }

            // share
            share.setThrottledClickListener {
                // Sharing is delegated entirely to ShareHelper with the host activity.
                ShareHelper.share(requireActivity())
            }

            // 提醒
            clReminder.setThrottledClickListener {
                "/reminder/activity/reminder".navigate(requireContext())
                // Logged right after routing to the reminder screen.
                ChannelStatistics.logEvent("today_remainder_click")
            }

            // feedback
            feedback.setThrottledClickListener {


                // Opens the help page and passes an event name plus a JSON payload {"source":"1"}
                // built with Gson.
                WebLauncher.launch(
                    "/article/explain/help?mode=FULL", "SHORT", null,
                    "feedback_detail_view",
                    Gson().toJson(
                        mapOf(
                            "source" to "1"
                        )
                    )
                )

                // Tagged with action "2" and ui_type "2" to tell this entry apart.
                ChannelStatistics.logEventWithParams(
                    "setting_feedback_click", mapOf(
                        "action" to "2",
                        "ui_type" to "2",
                    )
                )

            }

            // 点击语言
            clLanguage.setThrottledClickListener {
                SettingLightActivity.start(
                    requireActivity(), R.id.settingLanguageFragment
                )
            }

            // 返回键
            binding.ivBack.setThrottledClickListener {
                // Always finishes the host activity; the showBack argument from newInstance is not
                // checked here.
                requireActivity().finish()
            }

            // Tapping the current mode does nothing; when checkBean is null, the comparison is
            // always unequal, so any tap selects that mode.
            adapter.setOnItemClickListener { _, _, position ->
                when (position) {
                    0 -> {
                        if (UserHelper.userService.checkBean?.showType != 0) {
                            selectMode(0)
                        }
                    }

                    1 -> {
                        if (UserHelper.userService.checkBean?.showType != 1) {
                            selectMode(1)
                        }
                    }

                    2 -> {
                        if (UserHelper.userService.checkBean?.showType != 2) {
                            selectMode(2)
                        }
                    }

                }
            }

            // 切换壁纸
            clChangeWallpaper.setThrottledClickListener {
                // Logged before routing to the theme screen.
                ChannelStatistics.logEvent("setting_theme_click")
                "/setting/activity/theme".navigate()
            }


        }
    }


    /**
     * Adds the status bar height to the toolbar padding and sets its height to the status bar plus
     * 44dp. It then sets the collapsing layout's minimum height, first waiting through one-shot
     * layout listeners until both the toolbar and llContent have valid sizes.
     */
    private fun initToolbar() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext())
        binding.toolbar.apply {
            // Adds to the existing top padding, so each call grows the padding by one more status
            // bar height.
            setPaddings(null, paddingTop + statusBarHeight, null, null)
            layoutParams = layoutParams.apply { height = statusBarHeight + dpToPx(44) }
        }
        val ctl = binding.toolbar
        val pc = binding.llContent
        // A view counts as measured only when it has been laid out and has no pending layout
        // request; otherwise its height may be stale.
        if (ctl.isLaidOut && !ctl.isLayoutRequested) {
            if (pc.isLaidOut && !pc.isLayoutRequested) {
                val extraHeight = dpToPx(0)
                val scrollRange =
                    DisplayUtils.getScreenHeight(requireContext()) + extraHeight - pc.height
                // Example: with a 2000px screen and 1500px of content, scrollRange is 500, so a
                // 180px toolbar yields a minimum height of 500. Content taller than the screen
                // makes scrollRange negative, and the toolbar height is used instead.
                binding.ctl.minimumHeight = ctl.height.coerceAtLeast(scrollRange)
            } else {
                pc.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed first, so the calculation runs once, not on every later layout
                        // pass.
                        v.removeOnLayoutChangeListener(this)
                        val extraHeight = dpToPx(0)
                        val scrollRange =
                            DisplayUtils.getScreenHeight(requireContext()) + extraHeight - pc.height
                        binding.ctl.minimumHeight = ctl.height.coerceAtLeast(scrollRange)
                    }
                })
            }
        } else {
            // Waits for the toolbar first, then checks llContent and waits for it too if needed,
            // so both heights are current before computing.
            ctl.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    if (pc.isLaidOut && !pc.isLayoutRequested) {
                        val extraHeight = dpToPx(0)
                        val scrollRange =
                            DisplayUtils.getScreenHeight(requireContext()) + extraHeight - pc.height
                        binding.ctl.minimumHeight = ctl.height.coerceAtLeast(scrollRange)
                    } else {
                        pc.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                val extraHeight = dpToPx(0)
                                val scrollRange =
                                    DisplayUtils.getScreenHeight(requireContext()) + extraHeight - pc.height
                                binding.ctl.minimumHeight = ctl.height.coerceAtLeast(scrollRange)
                            }
                        })
                    }
                }
            })
        }
    }

    /**
     * A successful login marks the profile for refresh and logs system_status with type 3 and
     * status 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        if ("loginSuccess" == event.type) {
            /** 登录成功，刷新用户 **/
            userProfileViewModel.markRefreshing()

            ChannelStatistics.logEventWithParams(
                "system_status", mapOf(
                    "type" to "3",
                    "status" to "1"
                )
            )
        }
    }

    /**
     * Builds personal_info_click. ui_type is added only for action "10", is_follow only when
     * viewing another user, and act_id only when it is non-null. Actions sent from this class are
     * "6" for the avatar, "9" for edit, "11" for a preview change and "12" for an avatar update.
     */
    private fun trackPersonalInfoClick(action: String) {
        val map = mutableMapOf(
            "userIdBy" to userProfileViewModel.userId,
            "type" to if (UserHelper.isCurrentUser(userProfileViewModel.userId)) "1" else "2",
            "enter_source" to userProfileViewModel.warmthSceneKey,
            "action" to action
        )
        if (action == "10") {
            map["ui_type"] = "1"
        }
        if (!UserHelper.isCurrentUser(userProfileViewModel.userId)) {
            map["is_follow"] = if (userProfileViewModel.uiState.value?.relationBean?.isFollowed == true) "1" else "0"
        }
        userProfileViewModel.actId?.let {
            map["act_id"] = it
        }
        ChannelStatistics.logEventWithParams("personal_info_click", map)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }


    /**
     * Later resumes refresh only when no user id is set or the id belongs to the current user, so
     * other users' profiles are not reloaded on resume.
     */
    override fun onResume() {
        super.onResume()
        /** 第一次进入不加载；之后仅当前用户（或未指定用户）重新加载数据 */
        if (!firstResume && (userProfileViewModel.userId.isBlank() || UserHelper.isCurrentUser(userProfileViewModel.userId))) {
            userProfileViewModel.markRefreshing()
        }

        firstResume = false
    }


    fun refreshTheme() {
    }

    /**
     * Theme change events are routed to refreshTheme on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChangeEvent(event: ThemeChangeEvent) {
        refreshTheme()
    }


    /**
     * Logged only while visibleToUser is true. Here is_follow is sent as a Boolean and act_id
     * defaults to "", whereas the click event uses "1"/"0" and may omit both.
     */
    private fun trackPersonalInfoView() {
        if (visibleToUser) {
            ChannelStatistics.logEventWithParams("personal_info_view", mapOf(
                "userIdBy" to userProfileViewModel.userId,
                "type" to if (UserHelper.isCurrentUser(userProfileViewModel.userId)) "1" else "2",
                "enter_source" to userProfileViewModel.warmthSceneKey,
                "is_follow" to (userProfileViewModel.uiState.value?.relationBean?.isFollowed == true),
                "act_id" to (userProfileViewModel.actId ?: "")
            ))

        }
    }

    /**
     * The action is "1" for follow and "2" for unfollow; a null actId is sent as "".
     */
    private fun trackFollowClick(source: String, isFollow: Boolean) {
        val map = mapOf(
            "userIdBy" to userProfileViewModel.userId,
            "follow_source" to source,
            "action" to if (isFollow) "1" else "2",
            "act_id" to (userProfileViewModel.actId ?: "")
        )
        ChannelStatistics.logEventWithParams("follow", map)
    }


    /**
     * Shown after checkPregnancy fails with 1002. "Use" switches to mode 2 with the existing data
     * and no week, while cancel dismisses and falls back to the week picker.
     */
    private fun showPreviousPregnancyDialog() {
        val commonDialog = CommonDialog(requireContext())
        commonDialog.setMessageGravityCompat(Gravity.START)
        commonDialog.setMessage(R.string.base_text_looks_like_you_have_previous_pregnancy_data_continue_to_user)
        commonDialog.setPositiveButtonRes(
            R.string.base_btn_use,
        ) { dialog, which ->
            menstrualPatternViewModel.updatePeriod(2)
            dialog.dismiss()
        }

        commonDialog.setNegativeButtonRes(com.lannonex.base.R.string.base_btn_cancel) { dialog, which ->
            dialog.dismiss()
            showSelectPregnancyWeekDialog()
        }
        commonDialog.show()

    }

    /**
     * 选择怀孕周数的弹窗
     */
    private fun showSelectPregnancyWeekDialog() {
        // Seeded with the current pregnancyWeek value. The first callback formats the chosen week
        // as the start time and switches to mode 2 with activateStatus "2", ignoring weekDay. The
        // second callback only dismisses the dialog.
        val pregnancyDialog = PregnancyWeekDialog(
            requireContext(),
            menstrualPatternViewModel.pregnancyWeek.value
        )
        pregnancyDialog.firstCallback = { pregnancyWeek, weekDay ->
            menstrualPatternViewModel.updatePeriod(
                showType = 2,
                pregnancyStartTime = DateUtils.formatPregnancyWeek(pregnancyWeek),
                activateStatus = "2"
            )
        }
        pregnancyDialog.secondCallback = { _, _ ->
            pregnancyDialog.dismiss()
        }

        pregnancyDialog.show()
    }

    /**
     * Mode 2 never updates directly: checkPregnancy must pass first, and then either the week
     * picker or the previous-data dialog calls updatePeriod(2). Other modes update immediately.
     * The click event is logged at once, whatever the outcome.
     */
    private fun selectMode(position: Int) {
        if (position == 2) {
            menstrualPatternViewModel.checkPregnancy()
        } else {
            menstrualPatternViewModel.updatePeriod(position)
        }

        val event = when (position) {
            0 -> {
                "setting_mode_click_menstruation"
            }

            1 -> {
                "setting_mode_click_pregnancy_pre"
            }

            2 -> {
                "setting_mode_click_pregnancy_mode"
            }

            else -> ""
        }
        // A position outside 0 to 2 logs an empty event name.
        ChannelStatistics.logEvent(event)
    }

    /**
     * Reacts only to previews opened from this profile's avatar; it logs action "12" and forwards
     * the new and synced avatar to editProfileViewModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MediaPreviewAvatarEvent) {
        if (event.key == CHANGE_AVATAR_TAG) {
            trackPersonalInfoClick("12")
            editProfileViewModel.updateAvatar(event.newAvatar, event.syncAvatar)
        }
    }

    /**
     * Logs action "11" for a change in a preview opened from this profile's avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MediaPreviewChangeAvatarEvent) {
        if (event.key == CHANGE_AVATAR_TAG) {
            trackPersonalInfoClick("11")
        }
    }

    companion object {
        /**
         * Passed as the preview's bottom text and matched in the avatar event handlers, so both
         * sides must use this same value.
         */
        const val CHANGE_AVATAR_TAG = "user_profile_change_avatar"

        /**
         * A null source is stored as "0", while a null userId is stored as null; showBack defaults
         * to true.
         */
        fun newInstance(
            userId: String? = null, showBack: Boolean = true, source: String? = null
        ): UserProfileFragmentWithoutPosts {
            val bundle = Bundle()
            bundle.putString("/setting/key/user_page/source", source ?: "0")
            val fragment = UserProfileFragmentWithoutPosts()
            bundle.putString("key_profile_user_id", userId)
            bundle.putBoolean("key_profile_show_back", showBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The layout whose views the binding above exposes.
     */
    override fun getLayoutResId(): Int {
        return R.layout.setting_fragment_user_profile_without_posts
    }
}
