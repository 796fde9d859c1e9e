/*
 * Runs the app's main screen: a ViewPager of five fragment pages steered by a custom bottom
 * TabLayout, with a post button above the empty centre page. onCreate applies the theme before
 * super.onCreate. onDataReady then builds the pager through onInitHomeScreen, restores the saved
 * tab, handles any push in the launch intent and starts the view-model loads. Tab clicks, EventBus
 * events and LiveData observers all end in updateTabItem or setTabRedPoint, which restyle
 * MainTabView tab views. Page 1 is swapped between homeFragment and healthPregnancyFragment
 * whenever the check bean changes.
 */
package com.lannonex.talvalio

import app.guide.GuideManager
import app.constants.LoginTrackEvents
import com.talvalio.im.helper.IMUnReadManager
import com.lannonex.base.comstants.AnalyticsEvents
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewpager.widget.ViewPager
import cache.MemoryCache
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.AppUtils
import com.example.lib_utils.store.MMKVStore
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lannonex.base.comstants.AppConstants
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.data.AppTheme
import com.lannonex.base.data.bean.PushLogEventBean
import com.lannonex.base.data.event.CommunityMessagesNumberEvent
import com.lannonex.base.data.event.HideFollowingNewViewEvent
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.MessageUnreadCountEvent
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.data.helper.DataCacheHelper
import com.lannonex.base.data.helper.WarmthHideHelper
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.help.InAppReviewHelper
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.help.video.VideoHelper
import com.lannonex.base.help.video.VideoSdkInitializer
import com.lannonex.base.interfaces.LayoutIdProvider
import com.lannonex.base.model.event.ChangeLanguageEvent
import com.lannonex.base.model.event.ChangeLanguagePreferenceEvent
import com.lannonex.base.notification.NotificationHeadPrompt
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.support.LanguageUpdater
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.ui.dialog.LoginDialog
import com.lannonex.base.ui.viewModel.WarmthPagerActModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.DeviceIdUtils
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.base.utils.resString
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.notification.NotificationCustomizeManager
import com.lannonex.base.view.tabLayoutt.CustomTabLayout
import com.lannonex.base.view.tabLayoutt.MainBottomLinearLayout
import com.lannonex.base.viewModel.EmailFetchViewModel
import com.lannonex.core.utils.Logger
import com.lannonex.talvalio.adapter.MainTabLayoutAdapter
import com.lannonex.talvalio.adapter.TabFragmentAdapter
import com.lannonex.talvalio.ui.enterInformation.FillActivity
import com.lannonex.talvalio.ui.start.StartActivity
import com.lannonex.talvalio.views.MainTabView
import com.mq.sls.log.SLSReporter
import com.mq.sls.log.pushArrivalOrView
import com.talvalio.calendar.ui.CalendarFragment
import com.talvalio.community.CommunityV2Fragment
import com.talvalio.community.ui.insights.InsightsV2Fragment
import com.talvalio.home.ui.HomePregnancyFragment
import com.talvalio.home.ui.NewHomeV2Fragment
import com.talvalio.im.RCSDKHelper
import com.talvalio.im.ui.IMChatListFragment
import com.talvalio.setting.ui.user.UserProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import app.popup.AnnouncementDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.permission.PermissionHelper
import store.PageCache
import timesync.TimeSyncManager
import app.dialog.UpdateDialog
import java.util.Date

/**
 * APP的主页面
 * */
@Route(path = "/base/activity/main")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), LayoutIdProvider {

    /**
     * These indices must match the page order from buildFragmentList and the label order in
     * tabTextList. Page 0 holds communityFragment and page 1 holds homeFragment or
     * healthPregnancyFragment.
     */
    companion object {
        //首页所在Tab
        const val TAB_HOME_INDEX = 0

        //健康
        const val TAB_HEALTH_INDEX = 1

        //中间添加按钮
        const val TAB_ADD_INDEX = 2

        //信息
        const val TAB_MESSAGE_INDEX = 3

        //个人主页所在Tab
        const val TAB_PROFILE_INDEX = 4

        // 权限请求码
        const val PERMISSION_REQUEST_CODE = 9
    }

    // 权限请求标志
    private var permissionRequested = false

    private var lastStopTime: Long = 0

    /**
     * onStop 时记录应用是否已进入后台，onResume 时若为 true 则刷新红点并重置。
     */
    private var wasInBackground = false

    /**
     * 是否第一次进入main
     */
    @JvmField
    @Autowired(name = "/key/main/firstEntry")
    var firstEntry: Boolean? = false

    /**
     * 从start跳转的flag key
     * */
    @JvmField
    @Autowired(name = "/key/main/login/start")
    var loginStart: Boolean? = false

    // 日历是否已添加，默认 true
    private var calendarAdded = true

    /**
     * Makes sure handleIntent sends the first-view events at most once per activity instance, even
     * when onNewIntent calls it again.
     */
    private var firstEntryTracked = false

    /**
     * There is one label per page, in page order. Index 2 is blank because the post button covers
     * that slot. The index 3 label follows isCloseChat, just as buildFragmentList picks
     * insightsFragment or imChatListFragment for that page.
     */
    private val tabTextList by lazy {
        mutableListOf(
            resString(R.string.base_main_tab_home),
            resString(R.string.base_main_tab_health),
            "",
            if (isCloseChat){
                resString(R.string.base_main_tab_insight)
            }else{
                resString(R.string.base_main_tab_messages)
            },
            resString(R.string.base_main_tab_you)
        )
    }

    /**
     * 是否是关闭聊天
     */
    private val isCloseChat by lazy {
        // Read once and then cached for the life of the activity. The labels and
        // MainTabLayoutAdapter keep this first answer, while buildFragmentList, onTabSelected and
        // similar code call ThemeHelper.isChatClosed() again each time.
        return@lazy ThemeHelper.isChatClosed()
    }

    /**
     * Each lazy fragment is created once per activity. The listeners set in bindListeners and the
     * calls in handleIntent therefore reach the same instance that the pager shows.
     */
    private val communityFragment by lazy {
        CommunityV2Fragment()
    }
    private val healthPregnancyFragment by lazy {
        HomePregnancyFragment()
    }
    private val homeFragment by lazy {
        NewHomeV2Fragment()
    }
    private val imChatListFragment by lazy {
        IMChatListFragment()
    }
    private val insightsFragment by lazy {
        InsightsV2Fragment()
    }
    private val calendarFragment by lazy {
        CalendarFragment()
    }
    private val userFragment by lazy {
        // firstEntry is read only when userFragment is first accessed. Later changes to firstEntry
        // do not reach it.
        UserProfileFragment.newInstance(showBack = false, source = "1", firstEntry = firstEntry ?: false)
    }

    private val mainViewModel: MainActivityViewModule by lazy {
        createActivityViewModel(MainActivityViewModule::class.java)
    }

    private val emailFetchViewModel: EmailFetchViewModel by lazy {
        createActivityViewModel(EmailFetchViewModel::class.java)
    }

    private val warmthPagerModel: WarmthPagerActModel by lazy {
        createActivityViewModel(WarmthPagerActModel::class.java)
    }

    /**
     * Looked up on first access, so use it only after the layout from getLayoutResId has been
     * inflated. Other classes in the module read it because it is internal.
     */
    internal val viewPager by lazy {
        findViewById<ViewPager>(R.id.viewPager)
    }

    // 自定义的 TabLayout
    private val tabLayout by lazy {
        findViewById<CustomTabLayout>(R.id.tabLayout)
    }

    private val bottomLinearLayout by lazy {
        findViewById<MainBottomLinearLayout>(R.id.bottomLLayout)
    }

    private val flPost by lazy { findViewById<FrameLayout>(R.id.flPost) }

    private val ivPost by lazy { findViewById<ImageView>(R.id.ivPost) }

    private val viewHealthInit by lazy { findViewById<View>(R.id.viewHealthInit) }

    /** The pager's pages, in page order (PostTabClickListener reads them). */
    internal val fragmentList: List<Fragment>
        get() = pagerAdapter.fragments

    // 初始化 ViewPager 适配器
    private val pagerAdapter by lazy {
        // Calls buildFragmentList on first access. That call may show the pregnancy-end dialog and
        // call updatePeriod(0), so those side effects happen wherever the adapter is first
        // touched, normally in onInitHomeScreen.
        TabFragmentAdapter(
            supportFragmentManager,
            ArrayList(buildFragmentList()),
            tabTextList
        )
    }

    // 当前主题
    private var themeResId = -1


    /**
     * onInitHomeScreen builds the pager and tabs before userIdFlow collection starts.
     */
    override fun onDataReady() {
        Logger.debug("132212222222222222331111111", DeviceIdUtils.getDeviceId().toString())
        onInitHomeScreen()
        // The collector is called on every emission. The coroutine belongs to lifecycleScope, so
        // it is cancelled when the activity is destroyed.
        val userIdCollector = UserIdFlowCollector(this)
        lifecycleScope.launch { UserHelper.getUserService().userIdFlow().collect { userIdCollector(it) } }
    }

    // 孕期结束对话框
    private fun showCalendarEndDialog() {
        // The period is reset through the view model before the dialog appears. buildFragmentList
        // calls this method when the due-date check returns true.
        mainViewModel.updatePeriod(0)
        CommonDialog(this).apply {
            setTitle(resString(R.string.app_text_pregnancy_is_over))
            setMessageGravity(Gravity.START)
            setMessage(resString(R.string.app_text_now_you_have_automatically_switched_to_menstruation_mode))
            setPositiveButton(R.string.base_got_it) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }


    /**
     * 绑定监听事件
     * */
    override fun bindListeners() {
        // All listeners here target the lazy single instances, so they stay attached to the
        // fragments the pager shows.
        super.bindListeners()
        // Routed through switchTab, so the home tab is redrawn only when the reported config name
        // differs from the stored one.
        homeFragment.setRefreshBottomHomeTabListener(object : NewHomeV2Fragment.TabConfigListener{
            override fun onRefreshIcon(type: TabLayoutTypeConfig, hasMessage: Boolean?) {
                switchTab(type, TAB_HOME_INDEX, hasMessage)

            }

        })
        // 为 false 时忽略下一次重复点击
        var ignoreNextSelect = true
        // ignoreNextSelect is set to false on every unselect. The first reselect after a tab
        // change only sets it back to true and returns, so scroll-to-top runs from the second
        // reselect onward. Example: going from tab 3 to tab 0 and then tapping 0 once does
        // nothing; tapping 0 again scrolls.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any tab selection makes the warmth view visible. The observer in
                // observeViewModels shows this in bottomLinearLayout.
                warmthPagerModel.setVisible(true)

                // Switches without a smooth-scroll animation. A null tab falls back to page 0.
                viewPager?.setCurrentItem(tab?.position?:0, false)
                // Leaving the home tab resets its icon and the stored config to DEFAULT. A later
                // REFRESH from the home fragment then differs from the stored name and is not
                // skipped by switchTab.
                if(tab == null || tab.position != TAB_HOME_INDEX) {
                    updateTabItem(TabLayoutTypeConfig.DEFAULT, TAB_HOME_INDEX)
                    mainViewModel.setHomeTabConfig(TabLayoutTypeConfig.DEFAULT.name)
                }
                // Only positions 0 and 1 are saved under MMKV_LAST_SHOW_PAGE. onInitHomeScreen
                // restores that value.
                if (tab?.position == TAB_HOME_INDEX || tab?.position ==TAB_HEALTH_INDEX){
                    MMKVStore.put(
                        "MMKV_LAST_SHOW_PAGE",
                        tab?.position ?: 0,
                        "mmkv_key_user_data"
                    )

                }
                // Opening the health tab clears its red point by passing null.
                if (tab?.position ==TAB_HEALTH_INDEX){
                    setTabRedPoint(tab?.position?:0,null)
                }
                // Builds the tab name for the app_tab_click event. The mode falls back to 3 when
                // there is no check bean.
                val enter =when(tab?.position){
                    TAB_HOME_INDEX      -> "home"
                    TAB_HEALTH_INDEX    -> "health"
                    TAB_ADD_INDEX       -> "add"
                    TAB_MESSAGE_INDEX   -> if(ThemeHelper.isChatClosed())"insight" else  "messages"
                    TAB_PROFILE_INDEX   -> "you"
                    else  -> ""
                }
                ChannelStatistics.logEventWithParams(
                    "app_tab_click",
                    mapOf("mode" to (UserHelper.getUserService().getCheckBean()?.showType ?: 3).toString(), "tab_name" to enter))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                ignoreNextSelect = false
            }

            // Scroll-to-top happens only on tab 0 while the home config is REFRESH. showType 2
            // sends it to healthPregnancyFragment; any other value sends it to homeFragment.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if(!ignoreNextSelect) {
                    ignoreNextSelect = true
                    return
                }
                if (tab?.position == 0 &&mainViewModel.getHomeTabConfig() == TabLayoutTypeConfig.REFRESH.name) {
                    if (UserHelper.getUserService().getCheckBean()?.showType == 2) {
                        healthPregnancyFragment.scrollToTop()
                    } else {
                        homeFragment.scrollToTop()
                    }
                }

            }
        })
        // The clicked view is passed to PostRouterManager.
        flPost?.letProtectClick {
            PostRouterManager.jumpToPostFragment(this@MainActivity, it)
        }

        moreViewListener()
        warmthListener()

        // Home View
        viewHealthInit?.letProtectClick {
            // viewHealthInit is visible only while the check bean's init is not true. Tapping it
            // opens FillActivity.
            FillActivity.jump(this)
        }
    }

    /**
     * The calendar icon is redrawn only when the reported state differs from calendarAdded, which
     * starts as true.
     */
    private fun moreViewListener(){
        calendarFragment.setGuideListener { isAdded ->
            if (isAdded != calendarAdded) {
                calendarAdded = isAdded
                refreshCalendarIcon()
            }
        }
    }

    private fun warmthListener(){


        // A null argument leaves the stored flag unchanged. updateHomeTabRed then recomputes the
        // home badge, which reaches the tab through showHomeTabRedLiveData.
        communityFragment.stateChangeCallback = { myFollowingHasNew, hasNew ->

            myFollowingHasNew?.let { mainViewModel.hasUnreadFollowing = it }
            hasNew?.let { mainViewModel.hasNewSecret = it }
            mainViewModel.updateHomeTabRed()
        }

    }

    /**
     * After 800 ms, and only when showType is not 2, the post guide is shown over ivPost once
     * communityFragment's view lifecycle reaches CREATED.
     */
    private fun postGuideDelayed() {
        ivPost?.run {
            UiThreadUtils.postDelayedOnMain({
                if (UserHelper.getShowType() != 2) {
                    communityFragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        GuideManager.showTabPostGuide(this@MainActivity, this@run)
                    }
                }
            },800)
        }
    }
    /**
     * Page 1 is set to homeFragment unless showType is 2, and then whichever fragment is shown is
     * refreshed. This runs on every check-bean emission, on onNewIntent, and on the
     * REFRESH_HOME_VIEW and POST_INIT_DATA_SUCCESS events.
     */
    private fun refreshHomeTabs() {
        pagerAdapter.swapHomeAndPregnancy(
            homeFragment,
            healthPregnancyFragment,
            UserHelper.getUserService().getCheckBean()?.showType != 2
        )
        if (UserHelper.getUserService().getCheckBean()?.showType == 2) {
            healthPregnancyFragment.onDateChanged()

        } else {
            homeFragment.refreshHome(isRefresh = true, resetState = true)
            homeFragment.refreshCycleData()
        }
    }

    // 应用主题相关代码
    private fun applyTheme(theme: Any?) {
        // Any value other than Christmas or Winter, null included, gets the default style.
        when (theme) {
            AppTheme.Christmas -> setTheme(R.style.main_activity_christmas_theme)
            AppTheme.Winter -> setTheme(R.style.main_activity_winter_theme)
            else -> setTheme(R.style.main_activity_default_theme)
        }
    }

    /**
     * Records the resource id so onThemeChangeEvent can compare the theme before and after
     * applyTheme.
     */
    override fun setTheme(resid: Int) {
        themeResId = resid
        super.setTheme(resid)
    }

    /**
     * Stores the config name after redrawing, so switchTab's equality check skips the same health
     * config next time.
     */
    private fun applyCalendarTab(tabConfig: TabLayoutTypeConfig, index: Int, hasMessage: Boolean? = null) {
        if (mainViewModel.getHealthTabConfig().isEmpty()) {

            updateTabItem(tabConfig, index, hasMessage)
        } else {
            updateTabItem(tabConfig, index, hasMessage)
        }
        mainViewModel.setHealthTabConfig(tabConfig.name)
    }

    /**
     * Same flow as applyCalendarTab, but for the home tab. A DEFAULT config also restarts the tab
     * view's animation.
     */
    private fun applyHomeTab(tabConfig: TabLayoutTypeConfig, index: Int, hasMessage: Boolean? = null) {

        if (mainViewModel.getHomeTabConfig().isEmpty()) {

            updateTabItem(tabConfig, index, hasMessage)
        } else {
            updateTabItem(tabConfig, index, hasMessage)
        }
        if (TabLayoutTypeConfig.DEFAULT == tabConfig) {
            (tabLayout?.getTabAt(index)?.customView as? MainTabView)?.setStartAnimation(true)
        }
        mainViewModel.setHomeTabConfig(tabConfig.name)
    }

    /**
     * Home and health are compared with their stored config names and skipped when equal. The add
     * tab always gets hasMessage false. In the last branch index is never 2, so hasMessage is
     * passed as true.
     */
    private fun switchTab(tabConfig: TabLayoutTypeConfig, index: Int, hasMessage: Boolean? = null) {
        when (index) {
            TAB_HOME_INDEX -> {
                if (tabConfig.name == mainViewModel.getHomeTabConfig()) return
                applyHomeTab(tabConfig, index, hasMessage)
            }

            TAB_HEALTH_INDEX -> {
                if (tabConfig.name == mainViewModel.getHealthTabConfig()) return
                applyCalendarTab(tabConfig, index, hasMessage)
            }

            TAB_ADD_INDEX -> {
                updateTabItem(tabConfig, index, false)
            }

            else -> {
                updateTabItem(tabConfig, index, hasMessage = index != 2)
            }
        }
    }

    // 创建 ViewPager 的所有 Fragment 列表
    private fun buildFragmentList(): MutableList<Fragment> {
        // The fixed order is community, home or pregnancy, a bare placeholder Fragment for the
        // post button, insights or chat list, and user profile.
        return mutableListOf<Fragment>().apply {

            add(communityFragment)

            add(if (UserHelper.getUserService().getCheckBean()?.showType == 2) {
                DateUtils.run {
                    // Compares today with the due date, both formatted through formatYmd. When
                    // isWithinDayRange returns true, the end dialog is shown and homeFragment is
                    // used instead of healthPregnancyFragment.
                    isWithinDayRange(formatYmd(Date()), formatYmd(toDate(PregnancyHelper.getInstance().getDueTimeMillis()))).let {
                        if (true == it) {
                            showCalendarEndDialog()

                            homeFragment
                        } else healthPregnancyFragment
                    }

                }

            } else {
                homeFragment
            }
            )

            // 中间按钮占位
            add(Fragment())
            if (ThemeHelper.isChatClosed()){
                add(insightsFragment)

            }else{
                add(imChatListFragment)

            }
            add(userFragment)
        }
    }



    /**
     * Returns null when the tab is missing or its custom view is not a MainTabView, and then
     * callers do nothing.
     */
    private fun getTabViewAt(index: Int): MainTabView? {
        return tabLayout?.getTabAt(index)?.customView as? MainTabView
    }

    override fun getCurrentPageIndex() = viewPager?.currentItem

    override fun loginWithToken(token: String, pushType: String) {
        // The token is sent along with the current notification-permission state.
        mainViewModel.postSyncToken(token, pushType, PermissionHelper.hasNotificationPermission(this))
    }

    @SuppressLint("RestrictedApi")
    private fun handleIntent(intent: Intent?) {
        // These events are sent once per activity instance while firstEntry is true.
        if(firstEntry == true && !firstEntryTracked){
            // The flag is set before logging, so a second call with firstEntry still true sends
            // nothing.
            firstEntryTracked = true
            ChannelStatistics.logEventWithParams(LoginTrackEvents.mainFirstView, mapOf("userId" to UserHelper.getDisplayName()))
            ChannelStatistics.logAdjustEvent("k60l9l")
            ChannelStatistics.logHuaWeiEvent(LoginTrackEvents.mainFirstView, mapOf("userId" to UserHelper.getDisplayName()))

        }

        // Forwarded on every call, including from onNewIntent.
        homeFragment.firstEntry(firstEntry ?: false)
        healthPregnancyFragment.firstEntry(firstEntry ?: false)
        // A push bean is read from the TYPE_PUSH_BEAN extra and handled 1000 ms later on the main
        // thread. Without that extra nothing else happens.
        val pushBean = intent?.getParcelableExtra<PushLogEventBean.PushLogEventChildBean>("TYPE_PUSH_BEAN")

        pushBean?.let{
            UiThreadUtils.postDelayedOnMain({
                handlePushLog(it)
            }, 1000)

        }

    }

    // 根据推送类型切换页面或打开推送链接
    private fun handlePushLog(bean: PushLogEventBean.PushLogEventChildBean) {
        logDebug("push   ---    type:${bean.type}")
        // Every known type selects a tab or opens a route. Unknown types are routed only when they
        // carry a non-empty url.
        when (bean.type) {
            "START_HOME_FRAGMENT_CALENDAR_VIEW" -> {
                // The pager is moved and the tab is selected, so both agree even if the tab
                // listener has not fired yet.
                if (viewPager?.currentItem != TAB_HEALTH_INDEX) {
                    viewPager?.currentItem = TAB_HEALTH_INDEX
                }
                tabLayout?.getTabAt(TAB_HEALTH_INDEX)?.select()
            }

            "H5_START_APP" -> UriRouter.handleUrl(bean.url)

            "DELAYED_MENSTRUATION_DIALOG" -> {
                tabLayout?.getTabAt(TAB_HEALTH_INDEX)?.select()
                homeFragment.refreshHome(showDelayedDialog = true, isRefresh = true)
            }

            "PUSH_TYPE_REMINDER_HOME", "1400" -> tabLayout?.getTabAt(TAB_HOME_INDEX)?.select()

            "1300" -> tabLayout?.getTabAt(TAB_HOME_INDEX)?.select()

            "START_EVENT_REMINDER_FRAGMENT" -> {
                if (viewPager?.currentItem != TAB_HEALTH_INDEX) {
                    viewPager?.currentItem = TAB_HEALTH_INDEX
                }
                tabLayout?.getTabAt(TAB_HEALTH_INDEX)?.select()
                "/reminder/activity/reminder".navigate(this)
            }

            else -> {
                // The id and source query parameters, empty when absent, are sent as a JSON
                // webSource. Example: a url ending in ?id=7&source=push gives
                // {"source":"push","id":"7"}.
                if (!bean.url.isNullOrEmpty()) {
                    val uri = Uri.parse(bean.url)
                    val id = uri.getQueryParameter("id") ?: ""
                    val source = uri.getQueryParameter("source") ?: ""
                    UriRouter.handleUrl(
                        bean.url ?: "",
                        webSource = Gson().toJson(mapOf("source" to source, "id" to id)),
                        callback = null
                    )
                }
            }
        }
    }

    private fun logDebug(message: String) {
        Logger.debug("Main", message)
    }

    /**
     * For each stored push entry, reports arrival or view to SLS (the flag is true only when
     * isInAPP is exactly false) and logs push_arrival and push_view with the same fields. The
     * stored log is always cleared afterwards, even when it was empty, so entries are reported
     * once.
     */
    private fun reportPushArrivals() {
        UserLocalCache.getPushLogEvent()?.pushLogEventList?.forEach {
            SLSReporter.getInstance().pushArrivalOrView(it.pushId ?: "", it.isInAPP == false)
            val eventRulesId =it.pushId ?: ""
            val eventRulesType =it.subType ?: ""
            val eventIsOnline =it.online

            ChannelStatistics.logEventWithParams(
                "push_arrival",
                mapOf(
                    "push_id" to eventRulesId,
                    "type" to eventRulesType,
                    "online" to eventIsOnline,
                    "mode" to UserHelper.getShowType()
                    )
            )
            ChannelStatistics.logEventWithParams(
                "push_view",
                mapOf(
                    "push_id" to eventRulesId,
                    "type" to (it.subType ?: ""),
                    "online" to eventIsOnline,
                    "mode" to UserHelper.getShowType()
                )
            )
            Logger.debug("logEventPushId", "pushId::${it.pushId}")
        }
        UserLocalCache.clearPushLog()
    }

    /**
     * firstEntry reaches both home fragments before the adapter is attached. The offscreen limit
     * equals the page count, five, so the pager keeps every page.
     */
    private fun onInitHomeScreen() {
        viewHealthInit?.run {
            visibility = if (UserHelper.getUserService().getCheckBean()?.init == true) View.GONE else View.VISIBLE
        }

        homeFragment.firstEntry(firstEntry ?: false)
        healthPregnancyFragment.firstEntry(firstEntry ?: false)
        viewPager?.adapter = pagerAdapter
        viewPager?.offscreenPageLimit = pagerAdapter.count
        // 恢复上次显示的页面
        val lastPagePosition: Int = MMKVStore.get("MMKV_LAST_SHOW_PAGE", 0, "mmkv_key_user_data")
        // The saved page is restored only when the check bean's init is true; otherwise page 0 is
        // shown. The tab layout is bound to the pager only after the current item is set.
        if (UserHelper.getUserService().getCheckBean()?.init==true){
            tabLayout?.apply { getTabAt(lastPagePosition)?.select()}
            viewPager?.setCurrentItem(lastPagePosition, false)
        }else{
            tabLayout?.apply { getTabAt(0)?.select() }
            viewPager?.setCurrentItem(0, false)
        }

        tabLayout?.setupWithAdapter(viewPager!!, MainTabLayoutAdapter(this, tabTextList, isCloseChat))
        tabLayout?.requestLayout()
        // Handles the launch intent after tabs exist, so push handling can select them.
        handleIntent(intent)
        mainViewModel.checkUpdate()
        val userInfo = UserHelper.getUserInfo()
        // Fetches the email when there is no user info or isFullProfiles is not true.
        if (userInfo==null || userInfo.isFullProfiles != true){
            emailFetchViewModel.fetchEmail()
        }
        refreshTabBadges()
        reportPushArrivals()
        mainViewModel.refreshUserInfo(true)
        NotificationHeadPrompt.initialize()
        // Home data is loaded here only when starting on page 0 and showType is not 2.
        if(viewPager?.currentItem ==0  && UserHelper.getShowType() != 2){
            mainViewModel.loadHomeData()
        }
        mainViewModel.getNoticeConfig()

        mainViewModel.loadExtraData()

    }

    /**
     * A null or 0 stored time is replaced with now. After 24 h or more the time is reset, and the
     * events are logged only if less than 48 h passed. Example: 30 h resets and logs, 50 h only
     * resets, 10 h does nothing.
     */
    private fun trackDailyActive() {
        // 1. 获取本地记录的激活时间，为空或为 0 时直接记录当前时间
        val firstActiveTime = UserLocalCache.getLastActiveTime()
        if (firstActiveTime != null && firstActiveTime != 0L) {

            // 2. 计算时间差（毫秒）
            val currentTime = System.currentTimeMillis()
            val diffDay = currentTime - firstActiveTime

            // 3. 检查是否满足 24 小时（≥86400000 毫秒=24小时）
            if (diffDay >= 86400000) {
                UserLocalCache.setLastActiveTime()

                if (diffDay < 86400000 * 2) {
                    ChannelStatistics.logEvent("day_on_1_today_active_24hday")
                    ChannelStatistics.logAdjustEvent("wnxj58")

                }
            }
        } else {
            UserLocalCache.setLastActiveTime()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置主题
        val themeHelper = ThemeHelper
        themeHelper.initTheme()
        // The theme must be applied before super.onCreate so the layout inflates with it.
        applyTheme(themeHelper.getCurrentTheme())
        super.onCreate(savedInstanceState)
        ChannelStatistics.logEvent("join_main")
        RCSDKHelper.bindActivity(this@MainActivity)
        // Every check-bean emission rebuilds page 1 and refreshes it.
        lifecycleScope.launchWhenCreated {
            UserHelper.getUserService().observeCheckBean().collect {
                refreshHomeTabs()
            }
        }
        VideoSdkInitializer().initSdk()
        // The tab layout opens the login dialog through this callback.
        tabLayout?.showLoginDialog = {
            LoginDialog.show(
                supportFragmentManager,
                0
            )
        }
    }

    /**
     * Shared caches and singletons are cleared before super.onDestroy.
     * VideoHelper.mobileWarningShown is reset so the next activity starts fresh.
     */
    override fun onDestroy() {
        NotificationCustomizeManager.getInstance()?.clearAll()
        Logger.release()
        MemoryCache.getInstance().clear()
        DataCacheHelper.getInstance().clear()
        PageCache.getInstance().clear()
        WarmthHideHelper.getInstance().clear()
        VideoHelper.mobileWarningShown = false

        super.onDestroy()
    }

    override fun getLayoutResId() = R.layout.app_activity_main

    override fun isRegisterEventBus() = true

    override fun observeViewModels() {
        // The update dialog appears only when update is true. A null force counts as false and
        // null content as empty.
        mainViewModel.updateLiveData.observe(this, {
            if (it.update == true) {
                UpdateDialog(this, it.force ?: false).setContent(it.content ?: "").show()
            }
        })
        mainViewModel.noticeConfigLiveData.observe(this, {
            AnnouncementDialog(this, it).showIfNeeded()
        })
        // Each sync time is stored before the badges are refreshed.
        TimeSyncManager.getTimeLiveData().observe(this) {
            UserLocalCache.setSyncTime(it)
            refreshTabBadges()
        }
        warmthPagerModel.getVisibleLiveData().observe(this) {
            bottomLinearLayout?.setWarmthVisible(it == true)
        }
        // The home badge gets "0" when there is something new and null otherwise.
        mainViewModel.showHomeTabRedLiveData.observe(this, { hasNew ->
            Logger.debug("textext", "hasNew = $hasNew")
            if (hasNew) {
                setTabRedPoint(TAB_HOME_INDEX, "0")
            } else {
                setTabRedPoint(TAB_HOME_INDEX)
            }
        }, { })
        // The delayed-menstruation dot is shown only while the user is not already on the health
        // tab.
        mainViewModel.isMenstruationDelayed.observe(this, {
            if (it == true && viewPager?.currentItem != TAB_HEALTH_INDEX) {
                setTabRedPoint(TAB_HEALTH_INDEX, "0")
            } else {
                setTabRedPoint(TAB_HEALTH_INDEX)
            }
        })
    }

    // region EventBus

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFollowingNewView(event: HideFollowingNewViewEvent) {
        // Clears the secret flag, then recomputes the home badge from the remaining flags.
        mainViewModel.hasNewSecret = false
        mainViewModel.updateHomeTabRed()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguage(event: ChangeLanguageEvent) {
        changeLanguage(event.language)
    }

    /**
     * After 500 ms every activity is finished and StartActivity is started fresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguagePreference(event: ChangeLanguagePreferenceEvent) {
        UiThreadUtils.postDelayedOnMain({
            ActivityLifecycleManager.getInstance().finishAll()
            startActivity(Intent(this, StartActivity::class.java))
        }, 500)
    }

    /**
     * The locale is applied to the app context, the user cache is released, and the language code
     * is saved under extra_key_language. The app then restarts from StartActivity 500 ms later.
     */
    private fun changeLanguage(language: String) {
        val locale = LocaleHelper.toLocale(language)

        LanguageUpdater.update(AppUtils.getApp(), locale.language)

        LocaleHelper.updateContextLocale(AppUtils.getApp(), locale)
        UserLocalCache.release()

        PreferenceUtils.putString("extra_key_language", locale.language)

        UiThreadUtils.postDelayedOnMain({
            ActivityLifecycleManager.getInstance().finishAll()
            startActivity(Intent(this, StartActivity::class.java))
        }, 500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChangeEvent(event: ThemeChangeEvent) {
        // The tab layout is rebound only when applyTheme changed themeResId.
        val tempResId = themeResId
        applyTheme(event.resId)
        // 主题发生变化，更新切换
        if (themeResId != tempResId) {
            // 更新 TabLayout
            tabLayout?.setupWithAdapter(viewPager!!, MainTabLayoutAdapter(this, tabTextList, isCloseChat))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MainActivityEvent) {
        Logger.debug("onMainEventonMainEventonMainEvent", event.type ?: "///")
        // switch_main_tab needs Int data; any other type is ignored. OUT_IM_ENGINE does nothing,
        // and unknown types fall through.
        when (event.type) {
            "switch_main_tab" -> {
                (event.data as? Int)?.let { index ->
                    tabLayout?.let { it.selectTab(it.getTabAt(index)) }
                }
            }

            "INIT_SYNC_DATA" -> mainViewModel.initDate()

            "REFRESH_USER_INFO" -> mainViewModel.refreshUserInfo(true)

            "first_post_start" -> {
                // Asks for an in-app review and sets KEY_SHOW_GOOGLE_REVIEWS to true.
                InAppReviewHelper.requestReview(this)
                PreferenceUtils.putBoolean("KEY_SHOW_GOOGLE_REVIEWS", true)
            }

            "refresh_red" -> mainViewModel.refreshRedPoint()

            "POST_CONDITION_FILL" -> {
                event.postConditionFillData?.let { mainViewModel.postConditionFill(it) }
            }

            "REFRESH_HOME_VIEW" -> {
                lifecycleScope.launchWhenCreated {
                    refreshHomeTabs()
                }
            }

            "POST_CYCLE_DATA_ALL" -> mainViewModel.postCycleDataAll()

            "LOGIN_OUT" -> {
                // Local data is deleted first, then the logout is reported to LoginStatistics and
                // as a system_status event.
                mainViewModel.deleteAllData(event.isStartLoginAccountFragment)
                LoginStatistics.getInstance()
                    .reportEvent(LoginLogEventHelper.getInstance().buildEvent("11"), AppConstants.getPlatform())
                ChannelStatistics.logEventWithParams(
                    "system_status",
                    mapOf("type" to "3", "status" to "0")
                )
            }

            "REFRESH_HOME_PREGNANCY_VIEW" -> healthPregnancyFragment.updateCycleView()

            "OUT_IM_ENGINE" -> {}

            "POST_INIT_DATA_SUCCESS" -> {
                // Updates the init prompt, rebuilds page 1, then selects the health tab.
                lifecycleScope.launchWhenCreated {
                    viewHealthInit?.visibility =
                        if (UserHelper.getUserService().getCheckBean()?.init == true) View.GONE else View.VISIBLE
                    refreshHomeTabs()
                    tabLayout?.let { it.selectTab(it.getTabAt(TAB_HEALTH_INDEX)) }
                }
            }
        }
    }

    /**
     * Passes hasNew straight to the tab view. Callers use "0" for something new and null to clear.
     */
    private fun setTabRedPoint(index: Int, hasNew: String? = null) {
        val tabView = getTabViewAt(index)
        tabView?.setRedPoints(hasNew)
    }

    private fun updateTabItem(tabConfig: TabLayoutTypeConfig, index: Int, hasMessage: Boolean? = null, startAnimation: Boolean? = null) {
        val tabView = tabLayout?.getTabAt(index)?.customView as? MainTabView
        // MainTabLayoutAdapter builds the tab data for the config. If the adapter is of another
        // type, null is passed.
        tabView?.setTabData((tabLayout?.adapter as? MainTabLayoutAdapter)?.updateTabForType(index, tabConfig), hasMessage)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: CommunityMessagesNumberEvent) {
        refreshTabBadges()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MessageUnreadCountEvent) {
        setRedPointAt(event.total)
    }

    // 刷新日历图标
    private fun refreshCalendarIcon() {
        ivPost?.setImageResource(if (calendarAdded) R.drawable.app_ic_tab_add_calendar else R.drawable.app_ic_tab_un_add_calendar)
    }

    /**
     * Converts an unread count into badge text: 0 or less gives null, 5 gives "5", and 120 gives
     * "99+".
     */
    private fun setRedPointAt(size: Int) {
        val tabView = getTabViewAt(TAB_MESSAGE_INDEX)
        val content = when {
            size <= 0 -> null
            size > 99 -> "99+"
            else -> size.toString()
        }

        tabView?.setRedPoints(content)
    }


    private fun refreshTabBadges() {


    }

    // endregion
    // 生命周期相关代码
    override fun onNewIntent(intent: Intent?) {
        // Tabs are rebuilt before the new intent is handled, so push handling sees the current
        // page 1.
        super.onNewIntent(intent)
        refreshHomeTabs()
        handleIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // After the permission prompt, the push token is sent again with the new permission state,
        // but only when pushToken and pushType are both set.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (pushToken != null && pushType != null) {
                mainViewModel.postSyncToken(pushToken!!, pushType!!, PermissionHelper.hasNotificationPermission(this))
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // wasInBackground is set in onStop. Red points are refreshed once on return, then the flag
        // is reset.
        if (wasInBackground) { // 从后台切换到前台时会调用
            mainViewModel.refreshRedPoint()
            wasInBackground = false // 重置状态
        }
        IMUnReadManager.refreshUnreadCount()
        // 请求权限
        if (!permissionRequested && PermissionHelper.isAndroid13OrLater() && !PermissionHelper.hasNotificationPermission(this)) {
            // The flag limits the notification prompt to once per activity instance, and only on
            // Android 13 or later.
            PermissionHelper.requestNotificationPermission(this, PERMISSION_REQUEST_CODE)
            permissionRequested = true
        }

    }

    override fun onStop() {
        super.onStop()
        // The result from ActivityLifecycleManager decides whether the next onResume counts as a
        // return from background.
        wasInBackground = ActivityLifecycleManager.getInstance().isBackground()
        val time = System.currentTimeMillis()
        // The exit time is saved only when the activity is finishing, not on an ordinary stop.
        if(isFinishing) {
            UserLocalCache.saveExitTime(time.toString())
        }
    }
}
