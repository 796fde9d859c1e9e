/*
 * Abstract base for the home fragments, with each subclass supplying its concrete views through
 * the abstract getters. It binds a banner list whose first item is the "recording" entry (type 1)
 * and a bottom article list. On scroll it fades the background colour and the title bar's alpha,
 * and it opens the state-record and add-symptoms screens through one result launcher, handling
 * what they return in onStateRecordResult. A 30-second CountDownTimer survives pauses by keeping
 * its remaining time in countDownMillis. When the timer finishes it asks the activity view model
 * for a promotion, and the observed promotion is shown as a dialog only while the fragment is
 * visible. EventBus subscribers react to calendar, push, settings and ad-ready events on the main
 * thread.
 */
package com.talvalio.home.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_utils.ScreenUtils
import com.facebook.ads.NativeAd
import com.google.gson.Gson
import com.lannonex.base.adapter.ArticleAdapter
import com.lannonex.base.core.BindingFragment
import com.lannonex.base.data.bean.ArticleDataBean
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.ExploreRecommendBitListBean
import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.enums.DialViewType
import com.lannonex.base.data.event.CommunityAdReadyEvent
import com.lannonex.base.data.event.CommunityMessagesNumberEvent
import com.lannonex.base.data.event.HomeOpenStateRecordPageEvent
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.PushIdEvent
import com.lannonex.base.data.event.RefreshCalendarEvent
import com.lannonex.base.data.event.SettingRedEvent
import com.lannonex.base.data.event.SettingRedKey
import com.lannonex.base.data.event.WarmthScrollToTopEvent
import com.lannonex.base.im.msgbean.ServerCustomMsgType
import com.lannonex.base.statistics.PromotionStatistics
import com.lannonex.base.statistics.constants.PromotionClickAction
import com.lannonex.base.support.ConditionConfig
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.WebLauncher
import com.lannonex.base.support.navigation.getNavFragment
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.ui.dialog.CommunityAdDialog
import com.lannonex.base.ui.dialog.LoginDialog
import com.lannonex.base.ui.viewModel.ExploreListViewModel
import com.lannonex.base.ui.viewModel.WarmthPagerActModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.MenstrualMapper
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.LifecycleTimeDetector
import com.lannonex.base.utils.statistical.StatisticalUtils
import com.lannonex.base.view.dialog.commonDialog.CommonListDialog
import com.lannonex.base.view.scroll.ScrollListenerView
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.setMargins
import com.lannonex.core.ktx.setThrottledClickListener
import com.lannonex.core.ktx.showToast
import com.lannonex.core.model.SuperResult
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.bean.UserExtendBean
import com.talvalio.home.databinding.LayoutForYouBinding
import com.talvalio.home.databinding.LayoutPageTitleBinding
import com.talvalio.home.ui.adapter.HomeRecommendAdapter
import com.talvalio.home.ui.explore.ExploreActivity
import com.talvalio.home.ui.record.AddSymptomsActivity
import com.talvalio.home.ui.record.StateRecordV2Activity
import com.talvalio.home.ui.record.StateRecordViewModel
import com.talvalio.home.ui.setting.MenstrualSettingActivity
import com.talvalio.home.view.behavior.FixScrollingFooterBehavior
import com.talvalio.home.view.recording.HomeRecordingView
import java.util.Date
import app.constants.H5Urls
import kotlinx.coroutines.launch
import app.tracking.TrackingEvents
import bindingadapters.EventParam
import bindingadapters.reportEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.calendar.tracking.CalendarTracker
import app.date.DateUtils
import app.session.state.LoginFlagHolder
import event.MessageEventBus

/**
 * T is the data-binding type of the concrete layout. All layout-specific views come back through
 * the abstract getters declared further down.
 */
abstract class BaseHomeFragment<T : ViewDataBinding> : BindingFragment<T>() {

    /**
     * This view model holds selectedDate, which drives the title back button, the future-date
     * checks and the date passed to the record screens. It is created lazily, so first access must
     * come after the fragment is attached.
     */
    val recordViewModel by lazy { getFragmentViewModel(StateRecordViewModel::class.java) }

    val exploreListViewModel by lazy { getFragmentViewModel(ExploreListViewModel::class.java) }

    /**
     * This is activity-scoped, so the promotion state it holds (currentPromotion,
     * requestPromotion, clearCurrentPromotion) is shared with other fragments of the same
     * activity.
     */
    private val actViewModel by lazy { getActivityViewModel(WarmthPagerActModel::class.java) }

    // Tab颜色状态
    var tabColorState: Boolean = false

    /**
     * Set only through firstEntry. When true, tapping the profile hint in onResume reports an
     * addGoal event before the login dialog opens.
     */
    var secondEntry: Boolean = false

    /**
     * Stays non-null across onPause so onViewResume can restart it. It becomes null when the
     * countdown finishes or the fragment is destroyed, and after that only startCountDown creates
     * a new one.
     */
    private var countDownTimer: CountDownTimer? = null // 用于倒计时

    private var isTimerRunning = false // 标记倒计时是否正在运行

    /**
     * Read once in onInitView. When true, the participated red-dot preference is written instead
     * of being read.
     */
    var isFirstEntry = false // 首次进入标记

    var gmsNativeAd: com.google.android.gms.ads.nativead.NativeAd? = null
    var facebookNativeAd: NativeAd? = null

    var fragment: Fragment? = null

    /**
     * Its listener is cleared in onDestroyView so it does not keep a reference to a destroyed
     * view.
     */
    var footerBehavior: FixScrollingFooterBehavior? = null

    /**
     * Written by changeTabColorEvent on every call, whether or not tabColorState changes.
     */
    var tabColorEnabled: Boolean = true

    /**
     * Entries collected here are posted as one POST_CONDITION_FILL event after a successful
     * record-screen result, and only then cleared. Putting a value under a key that already exists
     * replaces the older entry.
     */
    val conditionFillMap = hashMapOf<String, ConditionFillBean>()
    /**
     * Stays null until setBgColor is called with a value. While it is null, the scroll fade is
     * skipped and setBgColor with no argument does nothing.
     */
    private var bgColor: Int? = null
    /**
     * This is the colour the background fades to. The lazy value needs requireContext, so it must
     * not be read before the fragment is attached.
     */
    val bgGradientEndColor: Int by lazy {
        ResourceUtils.getColor(
            requireContext(),
            R.color.base_color_f6f6f6
        )
    }

    /**
     * It is added to the view lifecycle in onObserver. The callback reports TODAY_LEAVE with the
     * join and leave times it is given, using source "1".
     */
    private val timeDetector: LifecycleTimeDetector by lazy {
        LifecycleTimeDetector { _, jointime, leavetime ->
            ChannelStatistics.logEventWithParams(
                TrackingEvents.TODAY_LEAVE,
                mapOf(
                    "source" to "1",
                    "jointime" to jointime,
                    "leavetime" to leavetime
                )
            )
        }
    }

    /**
     * Shared with the activity. handleRefreshCalendar calls updateDate on it when a refreshed day
     * matches the home view model's selected day.
     */
    val stateRecordViewModel by activityViewModels<HomeStateRecordViewModel>()
    private var refreshBottomHomeTabListener: NewHomeV2Fragment.TabConfigListener? = null

    /**
     * Holds the time left when the timer is paused. onTick writes it, so the next startCountDown
     * resumes from there. Only onDestroy resets it to COUNT_TIME.
     */
    private var countDownMillis: Long = COUNT_TIME // 剩余时间
    /**
     * Written in onInitView. refreshRedDot works with its own local value of the same name, which
     * is read from a different preference key.
     */
    private var showParticipatedRed = false // 显示我参与的红点提示

    /**
     * The value -1 means solid bgColor, 1 means fully bgGradientEndColor, and anything in between
     * is a blend weight. setBgColor switches on exactly these values.
     */
    private var scrollRatio: Float = -1f
    /**
     * Kept in step with LoginFlagHolder's enabled flag by setSyncFlag.
     */
    private var syncFlag = false // 云同步标记

    /**
     * Every observer here uses viewLifecycleOwner, so it stops when the view is destroyed and is
     * added again when the view is recreated.
     */
    @CallSuper
    override fun onObserver() {
        viewLifecycleOwner.lifecycle.addObserver(timeDetector)
        // A null message time is ignored. A non-null time is saved to the message config before
        // the messages are refreshed.
        MessageEventBus.getMessageTime().observe(viewLifecycleOwner, Observer<Long> { l ->
            if (l != null) {
                UserHelper.getMessageConfig().setLastMessageTime(l)
                refreshMessages()
            }
        })
        // A null bean is skipped. The dialog's dismiss listener clears currentPromotion, and that
        // posts exactly this null.
        actViewModel.currentPromotion.observe(viewLifecycleOwner, Observer<PromotionBean?> { bean ->
            if (bean == null) return@Observer
            showPromotionIfVisible(bean)
        })
        // The whole bottom list is replaced with each emission. The second lambda passed to
        // observe is left empty.
        exploreListViewModel.exploreMoreLiveData.observe(viewLifecycleOwner, {
            exploreMoreAdapter.replaceData(it)
        }, { })
        // The fetched article is matched by id against the adapter's current rows. If several rows
        // share an id, the last matching index wins. If none matches, nothing changes, and
        // otherwise only that one row is redrawn.
        exploreListViewModel.exploreMoreGetLiveData.observe(viewLifecycleOwner, { item ->
            // 找到被修改的文章并局部刷新
            var index = -1
            exploreMoreAdapter.datas.forEachIndexed { i, bean ->
                if (bean.id == item.id) {
                    index = i
                }
            }
            if (index >= 0) {
                exploreMoreAdapter.setData(index, item)
                exploreMoreAdapter.notifyItemChanged(index)
            }
        }, { })
    }

    /**
     * The bottom layout opens the explore list through ARouter. The tag comes from
     * BuildConfig.EXPLORE, the account id is the display name parsed as an integer, and the mode
     * is the show type. A value that does not parse becomes 0.
     */
    override fun onViewListener() {
        super.onViewListener()
        getBottomLayout()?.setThrottledClickListener { // 跳转发现页
            val accountId =
                UserHelper.getDisplayName()
            val mode = UserHelper.getShowType()
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/community/activity/exploreList")
                .withInt("/key/activity/explore/tag", com.talvalio.home.BuildConfig.EXPLORE.toIntOrNull() ?: 0)
                .withInt("/key/activity/explore/accountId", accountId.toIntOrNull() ?: 0)
                .withInt("/key/activity/explore/mode", mode).navigation()
        }
        // 底部文章点击监听
        exploreMoreAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.datas[position].url?.let {
                // Remembering the clicked article lets flushArticleRecord re-fetch it on the next
                // onResume, so changes made while reading show up in the list.
                this.articleId = adapter.datas[position].id ?: ""
                this.articleType = adapter.datas[position].type ?: ""
                // If the check bean is missing, the mode entry becomes the string "null", because
                // toString is called on a null showType.
                val extraData = Gson().toJson(
                    mapOf(
                        "source" to "2", // 内容源
                        "position" to position.toString(),  // 内容所在的位置
                        "articleId" to articleId, // 内容id
                        "tab_id" to "", // 来源那个tab
                        "mode" to UserHelper.getUserService().getCheckBean()?.showType.toString()
                    )
                )
                UriRouter.openUrl(
                    it,
                    "insights_article_leave",
                    extraData
                )
            }
        }
        // This is the scroll offset at which the title bar becomes fully opaque. For example, on a
        // 2000 px tall screen it is 100 px.
        val accountHeight = ScreenUtils.getScreenHeight(requireContext()) / 20.0f

        getScrollListenerView()?.setOnScrollChanged(object :
            ScrollListenerView.OnScrollChangedListener {
            override fun onScrolled(l: Int, t: Int, oldl: Int, oldt: Int) {
                if (bgColor != null) {
                    // The fade runs between 400 dp and 600 dp of scroll, converted to pixels. No
                    // fade happens until setBgColor has supplied a base colour.
                    val startScroll = dpToPx(400) // 开始渐变的滚动距离
                    val endScroll = dpToPx(600) // 渐变完成的滚动距离

                    when {
                        t in startScroll..endScroll -> {
                            // 计算滚动百分比
                            scrollRatio = (t - startScroll).toFloat() / (endScroll - startScroll)
                            setBgColor()
                        }

                        t < startScroll -> {
                            // 未到达渐变起点时，保持纯色
                            scrollRatio = -1f
                            setBgColor()
                        }

                        else -> {
                            // 超过渐变终点时，完全渐变到结束色
                            scrollRatio = 1f
                            setBgColor()
                        }
                    }
                }

                // Past the threshold the title bar turns solid white and the scroll-hidden group
                // is hidden. Below it, the group is shown again and the background alpha follows
                // the scroll.
                if (t > accountHeight) {
                    getTitleView().groupScrollGone.visibility = View.GONE
                    getTitleView().rootView.setBackgroundColor(
                        ResourceUtils.colorOf(
                            this@BaseHomeFragment,
                            R.color.base_color_ffffff
                        )
                    )

                } else {
                    getTitleView().groupScrollGone.visibility = View.VISIBLE
                    // The pregnancy page never shows the back arrow. Other pages show it only when
                    // the selected date is not today.
                    if (this@BaseHomeFragment is HomePregnancyFragment) {
                        getTitleView().ivBack.visibility = View.GONE
                    } else {
                        val isToday = DateUtils.isDateToday(
                            DateUtils.parseYmd(
                                recordViewModel.selectedDate
                            )
                        )
                        getTitleView().ivBack.visibility = if (isToday) View.GONE else View.VISIBLE
                    }
                    // 计算透明度（0 - 255）
                    val alpha = (t / accountHeight * 255).toInt()
                    getTitleView().rootView.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                }
                // For the round dial style, the title and back arrow stay hidden whenever the
                // group is shown. This overrides the back-arrow choice made just above.
                if (getTitleView().groupScrollGone.isShown) {
                    if (UserHelper.getUserService().getCheckBean()?.dialViewType == DialViewType.ROUND.name) {
                        getTitleView().tvTitle.visibility = View.GONE
                        getTitleView().ivBack.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Every home view model use in this class goes through this call, including todayDate,
     * selectedDate, the recommend list and userExtendConfigLiveData. The default implementation
     * builds a new BaseHomeViewModel on each call.
     */
    open fun createHomeViewModel(): BaseHomeViewModel {
        return BaseHomeViewModel()
    }

    /**
     * Called with a colour, it stores a new base colour and repaints. Called with no argument, as
     * the scroll listener does, it repaints using the stored colour and the current scrollRatio.
     */
    fun setBgColor(value: Int? = null) {
        if (value == null && bgColor == null) return
        if (value != null) this.bgColor = value
        // 根据状态设置不同的背景颜色
        when (scrollRatio) {
            -1f -> { // 未滚动时为纯色
                getBackgroundView()?.setBackgroundColor(bgColor!!)
            }

            1f -> { // 已到达阈值，应用渐变结束色
                getBackgroundView()?.setBackgroundColor(bgGradientEndColor)
            }

            else -> { // 过渡状态的渐变
                val color: Int = blendColorOf(scrollRatio) ?: return
                getBackgroundView()?.setBackgroundColor(color)
            }
        }
    }

    /**
     * Each ARGB channel is interpolated linearly between bgColor and bgGradientEndColor. For
     * example, a channel going from 0 to 200 at ratio 0.25 gives 50. bgColor must be non-null
     * before this is called.
     */
    fun blendColorOf(ratio: Float): Int? {
        val inverseRatio: Float = 1 - ratio

        // 计算每个通道的加权混合值
        val a: Int = (Color.alpha(bgColor!!) * inverseRatio + Color.alpha(bgGradientEndColor) * ratio).toInt() // Alpha通道混合
        val r: Int = (Color.red(bgColor!!) * inverseRatio + Color.red(bgGradientEndColor) * ratio).toInt() // Red通道混合
        val g: Int = (Color.green(bgColor!!) * inverseRatio + Color.green(bgGradientEndColor) * ratio).toInt() // Green通道混合

        // 组合成最终颜色并返回
        return Color.argb(a, r, g, (Color.blue(bgColor!!) * inverseRatio + Color.blue(bgGradientEndColor) * ratio).toInt())
    }

    /**
     * Runs initHomeView, then initBanner, then the explore adapter setup, and after that the
     * red-dot state. On first entry it stores true under the open key, so later entries compute
     * showParticipatedRed as false.
     */
    override fun onInitView() {
        super.onInitView()
        initHomeView()
        initBanner()
        setupExploreAdapter()
        if (this.isFirstEntry) {
            showParticipatedRed = false
            PreferenceUtils.put(SP_HOME_OPEN_MY_PARTICIPATED_RED, true)
        } else {
            showParticipatedRed =
                !PreferenceUtils.getBoolean(SP_HOME_OPEN_MY_PARTICIPATED_RED, false)
            // refreshRedDot reads key_show_my_participated_red, not the open key read just above.
            refreshRedDot()
        }
    }

    /**
     * The timer is restarted only if a paused timer object still exists. A finished or destroyed
     * countdown has set countDownTimer to null, so it is not restarted here.
     */
    override fun onViewResume() {
        super.onViewResume()
        if (!isTimerRunning && countDownTimer != null) {
            // 只有当 CountDownTimer 还未被销毁时才能启动
            startCountDown()
        }
    }

    /**
     * Returns 0 when there is no content view or when it has not been measured yet.
     */
    fun getHeaderHeight(): Int {
        return getContentView()?.measuredHeight ?: 0
    }

    /**
     * 刷新处理数据
     */
    fun refreshRecommendList(isRefresh: Boolean, index: Int) {
        val isEmpty = homeBannerAdapter.datas.isEmpty()
        if (!isEmpty) {
            val recommendBeanList: MutableList<ExploreRecommendBitListBean> =
                homeBannerAdapter.datas.toMutableList()
            val itemCount: Int = recommendBeanList.size
            homeBannerAdapter.selectedIndex = itemCount
            homeBannerAdapter.replaceData(recommendBeanList)
        }
    }

    /**
     * Stays empty until the first onResume, and then holds the last day seen, so that a change of
     * day can be detected.
     */
    var lastDate = ""

    override fun onResume() {
        super.onResume()
        val profiles = UserHelper.getUserInfo()
        // The hint's click listener is set again on each resume, but only while the profile is
        // incomplete.
        if (profiles?.isFullProfiles == true) {
            getProfileHintView()?.visibility = View.GONE
        } else {
            getProfileHintView()?.visibility = View.VISIBLE
            getProfileHintView()?.setThrottledClickListener {
                if (secondEntry) {
                    EventParam(
                            "addGoal_page_" + "type_2",
                            mapOf("Notloggedin" to "0")
                        ).reportEvent()
                }
                LoginDialog.show(childFragmentManager, 0)
            }
        }
        refreshRedDot()
        flushArticleRecord()
        // 每次恢复时判断是否过日
        val today = DateUtils.formatYmd(Date()) ?: ""
        // The first resume only records today. A later resume on a different day stores the new
        // day and calls onDateChanged once.
        if (lastDate.isEmpty()) {
            lastDate = today
        } else {
            if (lastDate != today) {
                lastDate = today
                onDateChanged()
            }
        }
        statisticsView()
    }

    /**
     * Both id and type must be set. The fetch result arrives through exploreMoreGetLiveData, which
     * replaces the matching row. Clearing the two fields means each article click triggers at most
     * one re-fetch.
     */
    fun flushArticleRecord() {
        if (articleId.isNotEmpty() && articleType.isNotEmpty()) {
            exploreListViewModel.getExploreMoreGet(articleId, articleType)
            articleId = ""
            articleType = ""
        }
    }

    // 处理日期变化的逻辑（例如刷新日历关键日期）
    open fun onDateChanged() {}

    /**
     * Resetting countDownMillis means the next countdown on this instance runs the full COUNT_TIME
     * again.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null

        isTimerRunning = false
        countDownMillis = COUNT_TIME // 重置倒计时时间

    }

    /**
     * The stats upload runs before super.onPause. The timer is cancelled, but the timer object and
     * countDownMillis are kept so that onViewResume can continue the countdown.
     */
    override fun onPause() {
        // 打点上传
        uploadHomeStat()
        super.onPause()
        countDownTimer?.cancel()
        isTimerRunning = false
    }

    // 最后点击的文章，返回时用于刷新
    private var articleId = ""
    private var articleType = ""

    // 底部探索适配器初始化
    fun setupExploreAdapter() {
        // The same lazily created adapter instance is attached every time this runs.
        getExploreRecyclerView()?.adapter = exploreMoreAdapter
    }

    /**
     * Each cached push entry is logged twice, as push_arrival and then push_view, with identical
     * parameters. The cache is cleared afterwards, including when it held nothing.
     */
    private fun reportPushLogEvents() {
        val pushLogEvent = UserLocalCache.getPushLogEvent()
        pushLogEvent?.pushLogEventList?.forEach { item ->
            val tracker = ChannelStatistics
            tracker.logEventWithParams(
                "push_arrival",
                mapOf(
                    "push_id" to item.pushId.orEmpty(),
                    "type" to (item.subType ?: ""),
                    "online" to item.online,
                    "mode" to UserHelper.getShowType()
                )
            )
            tracker.logEventWithParams(
                "push_view",
                mapOf(
                    "push_id" to item.pushId.orEmpty(),
                    "type" to (item.subType ?: ""),
                    "online" to item.online,
                    "mode" to UserHelper.getShowType()
                )
            )
            Logger.debug("logEventPushId", "pushId::${item.pushId}")
        }
        UserLocalCache.clearPushLog()
    }

    // 状态记录界面回调
    private var stateRecordLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The Activity Result API requires registration before the fragment is created, so the
     * launcher is registered before super.onCreate. Both record screens return through
     * onStateRecordResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        stateRecordLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onStateRecordResult(result)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The early return skips writing LoginFlagHolder when the value is unchanged.
     */
    fun setSyncFlag(flag: Boolean) {
        if (syncFlag == flag) return
        syncFlag = flag
        LoginFlagHolder.getInstance().enabled = flag
    }

    fun refreshRedDot() {
        // The default is true when the key was never stored, so the dot shows until false is
        // written under this key.
        val showParticipatedRed = PreferenceUtils.getBoolean(key_show_my_participated_red, true)
        setShowParticipatedRed(showParticipatedRed)
    }

    /**
     * This is a hook for subclasses to draw the red dot. The base implementation does nothing.
     */
    protected open fun setShowParticipatedRed(showParticipatedRed: Boolean) {
    }

    fun refreshMessages() {}

    fun clearRecordingState() {}

    fun refreshCircleState() {}

    fun setupRecyclerView(recyclerView: RecyclerView) {}

    private fun onStateRecordResult(result: ActivityResult) {
        Logger.verbose("StateRecords", "111111111111111")
        // Results other than RESULT_OK are ignored, so no refresh, tracking or condition-fill
        // event happens for them.
        if (result.resultCode == Activity.RESULT_OK) {
            val isChangeRecord =
                result.data?.getBooleanExtra("/key/activity/stateRecord/isChangeTargetState", false) ?: false
            val isChangeSymptoms =
                result.data?.getBooleanExtra("/key/activity/addSymptoms/isChangeTargetState", false) ?: false
            Logger.verbose(
                "StateRecords",
                "isChangeRecord: $isChangeRecord  isChangeSymptoms: $isChangeSymptoms"
            )
            if (isChangeRecord || isChangeSymptoms) {
                // selectedDate moves to the home view model's todayDate when that view model is a
                // HomeViewModel, and to the system date otherwise.
                recordViewModel.selectedDate = if (createHomeViewModel() is HomeViewModel) {
                    createHomeViewModel().todayDate
                } else {
                    DateUtils.formatYmd(Date())
                }
                // A lastPage of 0 reloads the menstrual data for the date. A value of 1 refreshes
                // cycle data, but only on NewHomeV2Fragment. A missing extra gives null or -1, and
                // neither triggers a reload.
                val lastPage = result.data?.getIntExtra("/key/activity/stateRecord/lastPage", -1)
                if (lastPage == 0) {
                    recordViewModel.getMenstrualByDate(recordViewModel.selectedDate)
                } else if (lastPage == 1 && this is NewHomeV2Fragment) {
                    this.refreshCycleData()
                }
                // The prediction is refreshed only for state-record changes, not for symptom-only
                // changes.
                if (isChangeRecord) {
                    (createHomeViewModel() as? HomeViewModel)?.notifyPrediction()
                }
            }
            val action = result.data?.getIntExtra("/key/activity/stateRecord/action", 0) ?: 0
            // Resets isFirstEntry to false on NewHomeV2Fragment and leaves secondEntry unchanged.
            if (this is NewHomeV2Fragment) firstEntry(false)
            CalendarTracker.logCalendarClose(action)
            checkExclusiveService()

            // 处理用户属性栏
            val event = MainActivityEvent()
            event.type = "POST_CONDITION_FILL"
            val fillList = ArrayList<ConditionFillBean>()
            // The event is posted only when at least one entry was collected, and the map is
            // cleared only in that case.
            for ((_, value) in conditionFillMap) {
                fillList.add(value)
            }
            event.postConditionFillData = fillList
            if (fillList.isNotEmpty()) {
                conditionFillMap.clear()
                EventBus.getDefault().post(event)
            }
        }
    }

    /**
     * 显示推广弹窗
     * @param bean PromotionBean
     */
    fun showAdDialog(bean: PromotionBean) {
        // The listeners set below are: the button, which jumps only when materialJump is set;
        // cancel, which tracks a skip and closes the community ad; timeout; show, which counts the
        // display and tracks it; and dismiss, which clears the current promotion.
        val dialog = CommunityAdDialog(requireContext(), bean)
        // When materialJump is false the button click does nothing and the dialog stays open.
        dialog.buttonListener = {
            if (it.materialJump) {
                dialog.dismiss()
                PromotionStatistics.instance.trackPopupClick(it.materialUrl ?: "", it.id ?: "", PromotionClickAction.CLICK_AD)
                UriRouter.handleUrl(it.materialUrl)
            }
        }
        dialog.cancelListener = {
            PromotionStatistics.instance.trackPopupClick(
                it.materialUrl.orEmpty(),
                it.id.orEmpty(),
                PromotionClickAction.CLICK_SKIP
            )
            actViewModel.onCloseCommunityAd()
        }
        dialog.timeoutListener = {
            PromotionStatistics.instance.trackPopupClick(it.materialUrl ?: "", it.id ?: "", PromotionClickAction.PLAY_OVER_SECOND)
        }
        // The display counter is updated only once the dialog has actually been shown, not when it
        // is created.
        dialog.setOnShowListener {
            // 显示成功
            actViewModel.updateUserPromotionTimes()

            PromotionStatistics.instance.trackPopupShow(
                bean.materialUrl.orEmpty(),
                bean.id.orEmpty()
            )
            PromotionStatistics.instance.trackPopupClick(
                bean.materialUrl.orEmpty(),
                bean.id.orEmpty(),
                PromotionClickAction.PLAY
            )
        }
        // Dismissal for any reason clears the activity's current promotion, which then reaches the
        // observer as null and is skipped.
        dialog.setOnDismissListener(android.content.DialogInterface.OnDismissListener {
            actViewModel.clearCurrentPromotion()
        })

        dialog.attach(activity)
    }

    /**
     * 显示更多弹窗
     */
    private fun showMoreDialog() {
        val dialog = CommonListDialog(requireContext())
        // The goal text inserted into the title depends on showType, and an unknown type leaves it
        // empty.
        val showText = when (UserHelper.getShowType()) {
            0 -> {
                ResourceUtils.getString(dialog, R.string.base_text_track_my_cycle_min)
            }

            1 -> {
                ResourceUtils.getString(dialog, R.string.base_text_get_pregnant_min)
            }

            2 -> {
                ResourceUtils.getString(dialog, R.string.base_text_track_my_pregnancy_min)
            }

            else -> {
                ""
            }
        }
        dialog.setTitle(String.format(ResourceUtils.getString(dialog, R.string.base_text_my_goal_is), showText))
        // The items come from moreDialogList. That list is built once per fragment, based on the
        // show type at its first access.
        dialog.setItems(moreDialogList)
        dialog.setListener(object : CommonListDialog.OnItemSelectedListener {
            override fun onItemSelected(str: String) {
                // A selection is identified by comparing the chosen text with each resource
                // string, so the item labels and these comparisons must use the same strings.
                if (str == ResourceUtils.getString(this, R.string.base_text_change_my_goal)) {
                    "/dialog/setting/menstrual/pattern".getNavFragment()?.show(
                        childFragmentManager,
                        "/dialog/setting/menstrual/pattern"
                    )
                } else if (str == ResourceUtils.getString(this, R.string.base_my_cycles)) {
                    "/analysis/activity/analysis".navigateWithArgs(
                        *arrayOf("/key/activity/analysis/isShowImport" to false),
                        context = requireContext()
                    )
                    ChannelStatistics.logEvent("cycle_my_cycle_click")
                } else if (str == ResourceUtils.getString(
                        this,
                        if (UserHelper.getShowType() != 0 && UserHelper.getShowType() != 1) {
                            // The settings label is the pregnancy one for any show type other than
                            // 0 or 1.
                            R.string.base_text_pregnancy_settings
                        } else {
                            R.string.base_text_cycle_settings
                        }
                    )
                ) {
                    // 跳转到对应的设置页
                    val checkBean = UserHelper.getUserService().getCheckBean()
                    // The destination is chosen from the check bean's showType: 2 opens pregnancy
                    // settings and anything else opens period settings.
                    if (checkBean?.showType == 2) {
                        "/setting/activity/pregnancy".navigate(requireContext())
                    } else {
                        "/setting/activity/period".navigate(requireContext())
                    }
                } else if (str == ResourceUtils.getString(this, R.string.base_text_change_wallpaper)) {
                    ChannelStatistics.logEvent("setting_theme_click")
                    "/setting/activity/theme".navigate()
                }
            }
        })
        dialog.show()
    }

    fun checkExclusiveService() {
        // The exclusive service page opens only when this is not the first old-user page, the home
        // view model's last config result is a Success, and its data marks an old user. The data
        // is cast to UserExtendBean.
        if (!UserLocalCache.isFirstOldUserPage()) {
            val value = createHomeViewModel().userExtendConfigLiveData.value as SuperResult<*>?
            if (value != null && value is SuperResult.Success<*> && (value.data as UserExtendBean).isOldUser()) {
                "/setting/activity/exclusiveService".navigate(requireContext())
            }
        }
    }

    /**
     * The native ads are destroyed together with the view, and the footer behavior's listener is
     * cleared at the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gmsNativeAd?.destroy()
        facebookNativeAd?.destroy()
        footerBehavior?.clearListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: HomeOpenStateRecordPageEvent) {
        Logger.debug("111111132132132131321321321", "33333333333333")
        // Opens the record screen for today's date with action 0.
        openStateRecord(true, 0)
    }

    // 设置页更新回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: SettingRedEvent) {
        Logger.debug("1111111111111321321", "7777777777777")
        // The handling runs in the view lifecycle scope, so it is tied to the current view.
        viewLifecycleOwner.lifecycleScope.launch { handlePrivacySettingRed(event) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: CommunityMessagesNumberEvent) {
        refreshMessages()
    }

    // 日历刷新通知接收器
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: RefreshCalendarEvent) {
        Logger.debug("111111132132132131321321321", "1111111111 ${event.list},${event.dateYMD}")
        viewLifecycleOwner.lifecycleScope.launch {
            handleRefreshCalendar(event)
        }
    }

    // 获取后台消息推送id
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: PushIdEvent) {
        Logger.debug("111111132132132131321321321", "22222222222222")
        // Only the FAQ red-count type turns on the FAQ red flag. Every PushIdEvent flushes the
        // cached push logs.
        if (event.type == ServerCustomMsgType.FQARedCount.typeKey) {
            UserLocalCache.setPushFaqRed(true)
            refreshRedDot()
        }
        reportPushLogEvents()
    }

    /**
     * Because the subscription is sticky, a ready event posted before this fragment subscribed is
     * still delivered. The countdown then starts from countDownMillis.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCommunityAdReadyEvent(event: CommunityAdReadyEvent) {
        Logger.debug("111111132132132131321321321", "555555555555")
        if (event.isReady) {
            startCountDown()
        }
    }

    fun logTakeNotesEnter(action: String, isRecorded: Boolean?) {
        // In pregnancy mode the status is "2" whatever isRecorded is. Otherwise it is "1" only
        // when isRecorded is true, so false and null both give "0".
        val mode = UserHelper.getShowType()
        val params = mapOf(
            "action" to action,
            "mode" to mode.toString(),
            "status" to if (mode == 2) "2" else if (isRecorded == true) "1" else "0"
        )
        EventParam(BQ_REPORT_EVENT, params).reportEvent()
    }

    /**
     * 进入状态记录界面
     * @param isToday Boolean
     * @param stateFlag Int
     */
    fun openStateRecord(isToday: Boolean, stateFlag: Int) {
        // When isToday is true the system date is used, and otherwise the home view model's
        // todayDate.
        recordViewModel.selectedDate = if (isToday) {
            DateUtils.formatYmd(Date())
        } else {
            createHomeViewModel().todayDate
        }
        // A future date shows a toast and returns without opening anything. The selected date must
        // be non-null at this point.
        if (DateUtils.isInFuture(recordViewModel.selectedDate!!)) {
            showToast(
                ResourceUtils.getString(this, R.string.home_this_day_isn_it_available_cannot_be_fille)
            )
            return
        }
        val intent: Intent = Intent(context, StateRecordV2Activity::class.java)
            .putExtra("/key/activity/stateRecord/curDate", recordViewModel.selectedDate)
            .putExtra("/key/activity/stateRecord/action", stateFlag)
            .putExtra("/key/activity/stateRecord/isPregnancyView", this is HomePregnancyFragment)
        // Nothing is launched if the launcher is not registered. The result is handled in
        // onStateRecordResult.
        stateRecordLauncher?.launch(intent)
        CalendarTracker.logCalendarOpen(stateFlag)
    }

    /**
     * Measuring with UNSPECIFIED specs gives the title's natural height, and the status bar height
     * is added to it. The title's layout params must be FrameLayout params. For example, a 56 px
     * title plus a 24 px status bar gives 80 px; statusView gets a top margin of 12 dp plus 80 px,
     * and the method returns the same sum.
     */
    fun adjustTitleHeight(titleView: View, statusView: View?): Int {
        // 获取标题的默认高度
        titleView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val defaultHeight = titleView.measuredHeight
        // 获取状态栏的高度
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        // 设置标题的新高度为默认高度加上状态栏的高度
        val layoutParams = titleView.layoutParams as FrameLayout.LayoutParams
        val totalHeight = defaultHeight + statusBarHeight
        layoutParams.height = totalHeight
        titleView.layoutParams = layoutParams
        // 调整statusView的顶部间距
        statusView?.setMargins(0, dpToPx(12) + totalHeight, 0, 0)
        return totalHeight + dpToPx(12)
    }

    // ============================================================================
    // 初始化
    // ============================================================================

    protected open fun initHomeView() {
        // Subclasses overriding initHomeView without calling super skip both initEvent and the
        // article request.
        initEvent()
        getExploreArticleData()
    }

    protected open fun initEvent() {
    }

    protected open fun resetView() {
    }

    // ============================================================================
    // 业务逻辑
    // ============================================================================

    fun getExploreArticleData(type: Int = 0) {
    }

    /**
     * This only logs the date and the fragment tag.
     */
    protected fun refreshDataUsingDate(date: String) {
        Logger.debug("updateSelectDate", "updateUI() called with: date = $date, from = ${getTag()}")
    }

    protected open fun getExploreRecommend() {

    }

    protected fun getResponseArticleList(list: List<ContentRecommend?>, type: Int) {

    }

    protected fun exposure() {

    }

    // ============================================================================
    // 事件处理
    // ============================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: UpdateMyParticipateEvent) {
        setShowParticipatedRed(true)
    }

    /**
     * Only PrivacyAndSafetyRed is handled. The refreshRedDot call right after sets the dot again
     * from key_show_my_participated_red, so that value is the last one applied.
     */
    private fun handlePrivacySettingRed(event: SettingRedEvent) {
        when (event.type) {
            SettingRedKey.PrivacyAndSafetyRed.name -> {
                val isShowPrivacySettingRed = !PreferenceUtils.getBoolean("key_show_open_my_participated_red", false)
                setShowParticipatedRed(isShowPrivacySettingRed)
                refreshRedDot()
            }
        }
    }

    private fun handleRefreshCalendar(event: RefreshCalendarEvent) {
        // The circle view is notified when either the list or the date is non-empty. When both are
        // null or empty, it is skipped.
        if (!event.list.isNullOrEmpty()) {
            notifyCircleView(event.dateYMD, event.list)
        } else if (!event.dateYMD.isNullOrEmpty()) {
            notifyCircleView(event.dateYMD, event.list)
        }
        Logger.debug("111111132132132131321321321", "44444444444444 ${event.dateYMD},${createHomeViewModel().selectedDate}")
        // The shared state view model is updated only when the refreshed day equals the home view
        // model's selected date.
        if (event.dateYMD == createHomeViewModel().selectedDate) {
            stateRecordViewModel.updateDate(event.dateYMD)
        }
    }

    // ============================================================================
    // 数据打点上报
    // ============================================================================

    protected fun statisticsView() {
    }

    protected fun changeRecordStore(view: View?, entity: HomePregnancyViewStatData?, insertBuild:Boolean?=true) {
        // Only views that implement StatCode and come with an entity are tracked.
        if (view !is StatCode || entity == null) {
            return
        }

        // A checked Checkable removes the tracking entry. An unchecked view adds it when
        // insertBuild is true, which is the default, and removes it when insertBuild is false or
        // null.
        if (view is Checkable && view.isChecked) {
            // 选中状态时移除打点数据
            entity.removeEventTrackData(recordIds)
        } else if (insertBuild == true){
            // 未选中且允许插入时，添加打点数据
            entity.putEventTrackData(recordIds)
        }else{
            entity.removeEventTrackData(recordIds)
        }
    }

    protected fun uploadHomeStat() {
    }

    // ============================================================================
    // 页面跳转的
    // ============================================================================

    // 以下点击均做防抖：间隔内的重复点击被忽略，Checkable 控件除外

    protected fun bindMenstrualQuestionClick(view: View, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, with a 500 ms interval, clicks at 1000 and 1300 register only the
            // first. The ignored click does not update the stored time, so any click after 1500 is
            // accepted.
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                WebLauncher.open(H5Urls.getBaseUrl() + "health/question", displayMode = "FULL")
            }
        }
    }

    protected fun bindCalendarClick(view: View, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                "/calendar/activity/calendar".navigate(requireContext())
            }
        }
    }

    protected fun bindMenstrualSettingClick(view: View, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                startActivity(Intent(context, MenstrualSettingActivity::class.java))
                ChannelStatistics.logEvent("today_remainder_click")
            }
        }
    }

    protected fun bindLoginClick(view: TextView, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                LoginDialog.show(childFragmentManager, 0)
            }
        }
    }

    protected fun bindExploreClick(view: LinearLayout, interval: Long) {
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > interval || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                // 孕期模式按孕周跳转，其余模式按阶段跳转
                if (UserHelper.showType == 2) {
                    // If the pregnancy week is not known yet, the click does nothing, and the same
                    // applies to a null period status below.
                    if (exploreListViewModel.pregnancyWeeks != null) {
                        val intent = Intent(context, ExploreActivity::class.java)
                        intent.putExtra("weeks", exploreListViewModel.pregnancyWeeks)
                        startActivity(intent)
                    }
                } else if (exploreListViewModel.periodStatus != null) {
                    val intent = Intent(context, ExploreActivity::class.java)
                    intent.putExtra("stage", exploreListViewModel.periodStatus)
                    startActivity(intent)
                }
            }
        }
    }

    // ============================================================================
    // 展示推广页
    // ============================================================================

    protected fun showPromotionIfVisible(bean: PromotionBean) {
        // Visibility is checked when the coroutine runs. A promotion that arrives while the
        // fragment is hidden is not shown, and it is not cleared either.
        lifecycleScope.launch {
            if (isVisible) {
                showAdDialog(bean)
            }
        }
    }

    companion object {
        const val BQ_REPORT_EVENT = "today_take_notes_enter_operate"

        /**
         * The countdown length is 30 seconds, in milliseconds.
         */
        const val COUNT_TIME = 30 * 1000L

        /**
         * The same literal string is read directly in handlePrivacySettingRed.
         */
        private const val SP_HOME_OPEN_MY_PARTICIPATED_RED = "key_show_open_my_participated_red"

        // read by refreshRedDot (the participated red dot shows until this is stored as false)
        private const val key_show_my_participated_red = "key_show_my_participated_red"
    }

    /**
     * This always builds three entries. In pregnancy mode the middle entry is pregnancy settings;
     * otherwise it is my cycles.
     */
    val moreDialogList: List<String> by lazy {
        if (UserHelper.getShowType() == 2) {
            listOf(
                ResourceUtils.getString(this, R.string.base_text_change_my_goal),
                ResourceUtils.getString(this, R.string.base_text_pregnancy_settings),
                ResourceUtils.getString(this, R.string.base_text_change_wallpaper),
            )
        } else {
            listOf(
                ResourceUtils.getString(this, R.string.base_text_change_my_goal),
                ResourceUtils.getString(this, R.string.base_my_cycles),
                ResourceUtils.getString(this, R.string.base_text_change_wallpaper),
            )
        }
    }

    val exploreMoreAdapter: ArticleAdapter by lazy { ArticleAdapter() }

    fun updateRecommendList(homeRecommendData: List<ExploreRecommendBitListBean>?) {
        // A null or empty list leaves the banner as it is.
        if (homeRecommendData.isNullOrEmpty()) {
            return
        }
        // 先保留 type == 1 的元素
        val filteredList = ArrayList<ExploreRecommendBitListBean>()
        for (element in homeBannerAdapter.datas) {
            if (element.type == 1) {
                filteredList.add(element)
            }
        }
        // The kept type-1 items must include at least one, because inserting at index 1 into an
        // empty list throws. For example, [record, a, b] with new data [x, y] becomes [record, x,
        // y], with selectedIndex 3.
        filteredList.addAll(1, homeRecommendData)
        homeBannerAdapter.selectedIndex = filteredList.size
        homeBannerAdapter.replaceData(filteredList)
    }

    fun scrollToTop() {
        // This only posts the event; the scrolling is done by whichever subscriber handles it.
        EventBus.getDefault().post(WarmthScrollToTopEvent())
    }

    val homeBannerAdapter: HomeRecommendAdapter by lazy { HomeRecommendAdapter() }

    /**
     * Keyed by the stat data's value equality, with each key mapping to the id prefixes recorded
     * for it. changeRecordStore edits it through putEventTrackData and removeEventTrackData.
     */
    val recordIds: MutableMap<HomePregnancyViewStatData, MutableSet<String>> by lazy { hashMapOf() }

    abstract fun getRecordingView(): HomeRecordingView?

    open fun getBackgroundView(): View? = null

    // 网络状态更新
    fun refreshRecommendData(isRefresh: Boolean) {
        // The isRefresh argument is not read. This does the same as refreshRecommendList: it
        // submits the current banner items again and sets selectedIndex to their count.
        val isEmpty = homeBannerAdapter.datas.isEmpty()
        if (!isEmpty) {
            val recommendBeanList: MutableList<ExploreRecommendBitListBean> =
                homeBannerAdapter.datas.toMutableList()
            val itemCount: Int = recommendBeanList.size
            homeBannerAdapter.selectedIndex = itemCount
            homeBannerAdapter.replaceData(recommendBeanList)
        }
    }

    abstract fun getScrollListenerView(): ScrollListenerView?

    abstract fun getProfileHintView(): TextView?

    abstract fun getContentView(): View?

    abstract fun getTitleView(): LayoutPageTitleBinding

    abstract fun getStatusView(): View?

    abstract fun onViewReady(view: View)

    abstract fun getRecyclerView(): RecyclerView?

    abstract fun getBottomLayout(): LinearLayout?

    abstract fun getExploreRecyclerView(): RecyclerView?

    private fun initBanner() {
        // The initial items come from the home view model, and selectedIndex is set to their
        // count.
        getRecyclerView()?.adapter = homeBannerAdapter
        val recommendBeanList = createHomeViewModel().getRecommendBeanList()
        homeBannerAdapter.selectedIndex = recommendBeanList.size
        homeBannerAdapter.replaceData(recommendBeanList)
        homeBannerAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.datas[position]
            // The type-1 recording entry opens add-symptoms for the selected date. It does nothing
            // if there is no selected date, and it shows a toast if the date is in the future.
            // Every other item reports a homepage click and opens its URL.
            if (item.type == 1) {
                val selectedDate = recordViewModel.selectedDate
                if (selectedDate != null) {
                    if (DateUtils.isInFuture(selectedDate)) {
                        showToast(
                            ResourceUtils.getString(
                                this@BaseHomeFragment,
                                R.string.base_text_future_symptoms_are_not_available_to_add
                            )
                        )
                        return@setOnItemClickListener
                    }
                    val intent: Intent = Intent(context, AddSymptomsActivity::class.java)
                        .putExtra(
                            "/key/activity/stateRecord/curDate",
                            recordViewModel.selectedDate
                        )
                        .putExtra("/key/activity/stateRecord/action", 0)
                        .putExtra(
                            "/key/activity/stateRecord/isPregnancyView",
                            UserHelper.getShowType() == 2
                        )
                    stateRecordLauncher?.launch(intent)
                }
            } else {
                TrackingEvents.reportHomepageClick("8", item.url)
                UriRouter.openUrl(item.url)
            }
        }
    }

    // 获取头部视图
    open fun getHeaderView(): View? = null

    // 判断点击哪种状态进入
    fun firstEntry(isFirstEntry: Boolean, isSecondEntry: Boolean? = null) {
        // secondEntry changes only when a value is passed, while isFirstEntry is always
        // overwritten.
        if (isSecondEntry != null) this.secondEntry = isSecondEntry
        this.isFirstEntry = isFirstEntry
    }

    fun changeTabColorEvent(enabled: Boolean, state: Boolean? = null) {
        this.tabColorEnabled = enabled
        // A state equal to the current one returns early. A null state leaves tabColorState as it
        // is.
        if (state != null && tabColorState == state) return
        if (state != null) tabColorState = state
    }

    fun setRefreshBottomHomeTabListener(onRefreshBottomHomeTabListener: NewHomeV2Fragment.TabConfigListener) {
        refreshBottomHomeTabListener = onRefreshBottomHomeTabListener
    }

    fun startCountDown() {
        // Cancelling first prevents two timers from running together. For example, after a pause
        // at 12 s, countDownMillis is about 18000, so the next start runs for 18 s.
        countDownTimer?.cancel()
        val timer = object : CountDownTimer(countDownMillis, 1000L) {
            override fun onFinish() {
                actViewModel.requestPromotion()
                // Clearing the reference stops onViewResume from restarting a finished countdown.
                countDownTimer = null
            }

            override fun onTick(millisUntilFinished: Long) {
                countDownMillis = millisUntilFinished
            }
        }
        countDownTimer = timer
        timer.start()
        isTimerRunning = true
    }

    fun baseViewViewListener(
        healthQuestionView: View? = null,
        calendarMonthView: View? = null,
        menstrualAdjustView: View? = null
    ) {
        // Each view is optional. A null view gets no listener.
        healthQuestionView?.setThrottledClickListener {
            // 处理healthQuestionView的点击事件
            ChannelStatistics.logEvent("cycle_health_question_click")
            "/user/activity/healthQuestion".navigateWithArgs(UIConfig.KEY_SYMPTOMS_TYPE to SymptomsType.TODAY)
        }
        calendarMonthView?.setThrottledClickListener {
            // 处理calendarMonthView的点击事件
            ChannelStatistics.logEvent("cycle_calendar_month_click")
            "/calendar/activity/calendar".navigate()
        }
        menstrualAdjustView?.setThrottledClickListener {
            // 处理menstrualAdjustView的点击事件
            showMoreDialog()
        }
    }

    // 今日已记录的体况id
    var pendingConditionIds: List<String>? = null

    // 绑定月经记录
    fun bindCycleData(layoutForYou: LayoutForYouBinding, db: MenstrualDB?, currentlyCycleDate: String) {
        // With no record, the condition fill is reset and banner slot 0 gets an empty recording
        // entry. The cycle view is refreshed only when the date is today.
        if (db == null) { // 没有月经记录时显示空状态
            recordViewModel.conditionFill = ConditionFillBean()
            homeBannerAdapter.setData(
                0, getRecordingData()
            )
            if (DateUtils.isDateToday(DateUtils.parseYmd(currentlyCycleDate))) {
                updateCycleView()
            }
            return
        }
        val conditionFill = MenstrualMapper.fillConditionBean(db, recordViewModel.conditionFill)
        recordViewModel.conditionFill = conditionFill
        val list = ConditionConfig.createConfig().buildChildBeans(
            requireContext(),
            conditionFill
        )
        // Slot 0 is assumed to hold the recording entry that initBanner and getRecordingData place
        // there.
        homeBannerAdapter.setData(
            0, getRecordingData(list)
        )
        if (DateUtils.isDateToday(DateUtils.parseYmd(currentlyCycleDate))) {
            // Pending condition ids are set only for today's cycle date, and a null id becomes an
            // empty string.
            pendingConditionIds = list.map { it.id ?: "" }
            updateCycleView()
        }
    }

    abstract fun notifyCircleView(operation: String? = null, pendingConditionIds: List<String>? = null)
    open fun updateCycleView() {}

    /**
     * As a data class, equality covers event, source and idPrefix, which is what makes instances
     * usable as recordIds keys.
     */
    data class HomePregnancyViewStatData(
        val event: String,
        val source: String,
        val idPrefix: String
    ) {
        /** Records this entry's id prefix under this entry in [records]. */
        fun putEventTrackData(records: MutableMap<HomePregnancyViewStatData, MutableSet<String>>) {
            // Since the stored value is a set, putting the same prefix again has no effect.
            records.getOrPut(this) { mutableSetOf() }.add(idPrefix)
        }

        /** Drops this entry's id prefix from [records]; an emptied entry is removed. */
        fun removeEventTrackData(records: MutableMap<HomePregnancyViewStatData, MutableSet<String>>) {
            // A missing key returns without change. The key is removed once its set is empty.
            val ids = records[this] ?: return
            ids.remove(idPrefix)
            if (ids.isEmpty()) records.remove(this)
        }
    }

    // 记录条目内容创建
    private fun getRecordingData(list: List<ConditionBean.ChildBean>? = null): ExploreRecommendBitListBean {
        val bean = ExploreRecommendBitListBean()
        // Type 1 marks the recording entry, which the banner click and updateRecommendList handle
        // specially. A null list leaves recordingStateList null.
        bean.type = 1
        bean.recordingStateList = list?.toMutableList()
        return bean
    }
}
