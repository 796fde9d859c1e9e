/*
 * Drives the pregnancy-mode home page: a week/day title, a daily tip, a baby image, up to two
 * weekly intro blocks with height and weight, and a recommended-content list, all supplied to the
 * shared home base class through view getters. onDateChanged is the entry for date-dependent data.
 * It reads weeks and days from PregnancyHelper, stores the week in
 * exploreListViewModel.pregnancyWeeks and asks the view model for that week's config, which comes
 * back through the LiveData observers registered in onPrepareData. onResume logs a view event and
 * then starts a login check whose result may open a login dialog. EventBus fills conditionFillMap
 * from HomeEvent and keeps the latest theme resource in viewModel.themeCache until the view is
 * destroyed.
 */
package com.talvalio.home.ui

import android.annotation.SuppressLint
import com.lannonex.base.utils.statistical.ChannelStatistics
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.tracking.TrackingEvents
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.ui.dialog.LoginDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getColorCompat
import com.lannonex.base.utils.getStringRes
import com.lannonex.base.utils.statistical.StatisticalUtils
import com.lannonex.base.view.scroll.ScrollListenerView
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.event.HomeEvent
import com.talvalio.home.databinding.FragmentPregnancyBinding
import com.talvalio.home.databinding.LayoutPageTitleBinding
import com.talvalio.home.ui.article.ArticleWebFragment
import com.talvalio.home.view.recording.HomeRecordingView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomePregnancyFragment : HiltHomeFragment<FragmentPregnancyBinding>() {
    companion object {
        fun newInstance(): HomePregnancyFragment {
            return HomePregnancyFragment()
        }
    }

    /**
     * Created on first access. createHomeViewModel returns this same instance, so the base class
     * and this fragment share one view model.
     */
    private val viewModel by lazy {
        fragmentViewModel(HomePregnancyViewModel::class.java)
    }
    @get:JvmName("recordingView")
    private val recordingView by lazy {
        HomeRecordingView(requireContext())
    }
    private var selectedWeek: Int? = 0

    override fun onPrepareData() {
        super.onPrepareData()
        // The second callback passes null to updateRecommendList, so the list is updated with no
        // content.
        viewModel.contentByModeLiveData.observe(viewLifecycleOwner, {
            updateRecommendList(it)
        }, {
            updateRecommendList(null)
        })
        // Rebinds the cycle card each time menstrual data is emitted; an unknown today date is
        // passed as an empty string.
        stateRecordViewModel.getMenstrualLiveData().observe(
            viewLifecycleOwner,
            { db -> bindCycleData(binding.layoutForYou, db, viewModel.todayDate ?: "") })
        viewModel.pictureBrightnessLiveData.observe(
            viewLifecycleOwner,
            { state ->
                viewModel.enabled = state.isWhiteBackground
                // viewModel.enabled is set first, so it already holds the new flag when the tab
                // colors change.
                changeTabColorEvent(state.isWhiteBackground)
            })
        viewModel.checkStateLoginLiveData.observe(
            viewLifecycleOwner,
            {
                // Only a true value opens the login dialog; the same source code 16 is passed as
                // "16" when resolving the login type for tracking.
                if (it) {
                    LoginDialog.show(childFragmentManager, 16)
                    LoginStatistics.getLazyInstance().trackSelectPageView(
                        LoginLogEventHelper.getInstance()
                            .resolveLoginType("16"),
                        AnalyticsEvents.hasLastLoginType()
                    )
                }
            },
            {
            }
        )
        viewModel.secretInfoLiveData.observe(
            viewLifecycleOwner,
            {
                // hasNew is nullable, so both null and false skip the refresh.
                if (it.hasNew == true) {
                    refreshRecommendData(true)
                }
            },
            {
            }
        )
        viewModel.weekConfigLiveData.observe(
            viewLifecycleOwner,
            { reqData ->
                Logger.debug("111111111132132132111", "getWeekConfigDB ${reqData.introList?.size}")
                // One intro shows only the first block at up to 6 lines; two show both blocks,
                // with the first cut to 2 lines; zero or three or more hide both. A null list
                // leaves visibility as it was, while height and weight below are set in every
                // case.
                reqData.introList?.let { list ->
                    Logger.debug("111111111132132132111", "getWeekConfigDB ${list.size}")
                    if (list.size == 1) {
                        binding.gpContentType1.visibility = View.VISIBLE
                        binding.gpContentType2.visibility = View.GONE

                        binding.tvTitle1.text = list[0].title
                        binding.tvContent1.text = list[0].content
                        binding.tvContent1.setMaxLine(6)
                    } else if (list.size == 2) {
                        binding.gpContentType1.visibility = View.VISIBLE
                        binding.gpContentType2.visibility = View.VISIBLE

                        binding.tvTitle1.text = list[0].title
                        binding.tvContent1.text = list[0].content

                        binding.tvTitle2.text = list[1].title
                        binding.tvContent2.text = list[1].content

                        binding.tvContent1.setMaxLine(2)

                    } else {
                        binding.gpContentType1.visibility = View.GONE
                        binding.gpContentType2.visibility = View.GONE
                    }
                }
                binding.tvHeightContent.text = reqData.height
                binding.tvWeightContent.text = reqData.weight

            },
            {

            }
        )
    }

    override fun onDestroyView() {
        // Drops the theme resource cached by onThemeChangeEvent before the view is torn down.
        viewModel.themeCache = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onDateChanged() {
        val weekInfo=binding.layoutTitle.tvTitle.getText()
        // getWeekAndDay yields weeks at index 0 and days at index 1. For [12, 1] the title is the
        // plural week string formatted with 12, then "/", then "1 " plus the singular day string;
        // weeks of 0 or 1 use the singular week string.
        PregnancyHelper.getInstance().getWeekAndDay()?.let {
            binding.layoutTitle.tvTitle.text =
                String.format(
                    if (it[0] == 1||it[0] == 0) getStringRes(R.string.base_week_on_3) else getStringRes(
                        R.string.base_weeks_on_3
                    ), it[0]
                )+"/"+  if (it[1] == 1) {
                (it[1].toString() + " " + getStringRes(R.string.base_day_min))
            } else {
                (it[1].toString() + " " + getStringRes(R.string.base_days))
            }
            // Zero or negative weeks are stored as "0"; this string feeds the week-config load
            // below and updateCycleView.
            exploreListViewModel.pregnancyWeeks = if (it[0] > 0) it[0].toString() else "0"
        }
        // Reloads today's menstrual data, which reaches the observer that binds the cycle card.
        stateRecordViewModel.loadMenstrual(stateRecordViewModel.getTodayDate())
        binding.tvHint.text = PregnancyHelper.getInstance().getDailyTip()
        binding.ivBaby.setImageResource(PregnancyHelper.getInstance().getPregnancyIconRes())
        // Paging restarts before the week-based data is reloaded.
        exploreListViewModel.resetPage()
        // Uses the stored week string, which keeps its last value when getWeekAndDay returns null;
        // the result arrives in the weekConfigLiveData observer.
        exploreListViewModel.pregnancyWeeks?.let {
            viewModel.loadWeekConfigFromDb(it)
        }
    }

    override fun onLazyLoad(isFirstTime: Boolean) {
        super.onLazyLoad(isFirstTime)
        // The sync request is posted only on the first lazy load, not on later visits.
        if (isFirstTime) {
            val event = MainActivityEvent().also {
                it.type = "INIT_SYNC_DATA"
            }
            EventBus.getDefault().post(event)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitView() {
        super.onInitView()
        adjustTitleHeight(binding.layoutTitle.rootView, null)
        setBgColor(getColorCompat(requireContext(), R.color.base_color_FFF1EC))
        getTitleView().ivBack.visibility = View.GONE
        // Runs the date-dependent setup once at view creation so the title, tip and week data are
        // filled before any date change.
        onDateChanged()
        refreshTheme()
    }

    fun refreshTheme() {
    }

    /**
     * Converts line breaks to <br> and parses the text as HTML.
     */
    private fun fromHtml(text: String?): Spanned {
        // Raw newlines are collapsed by HTML parsing, so they become <br> first. On API 24 and up,
        // flag 0 selects the legacy parsing mode.
        val html = text?.replace("\n", "<br>")
        return if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(html, 0) else Html.fromHtml(html)
    }

    /**
     * Once laid out, cuts the text after [maxLines] lines and appends a colored [moreText] link.
     */
    fun appendMoreText(
        view: TextView,
        moreText: String = getStringRes(R.string.home_text_more),
        maxLines: Int = 2,
        trimCount: Int = moreText.length + 2
    ) {
        // Line count and layout are only valid after a layout pass, so the truncation waits for
        // one.
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Passes before the view has a size are ignored. The listener removes itself on
                // the first sized pass, so the text is cut only once.
                if (view.width > 0 && view.height > 0) {
                    view.visibility = View.VISIBLE
                    if (viewTreeObserver.isAlive) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                    if (view.lineCount > maxLines) {
                        val text = view.text.toString()
                            .subSequence(0, (view.layout.getLineEnd(maxLines - 1) - trimCount).coerceAtLeast(0))
                            .toString()
                        view.text = fromHtml("$text...<font color='#144A89'>$moreText</font>")
                    }
                }
            }
        })
    }

    override fun onViewReady(view: View) {
        openStateRecord(true, 5)
        logTakeNotesEnter("1", null)
    }

    override fun getContentView(): View {
        return binding.layoutTitle.rootView
    }

    override fun getLayoutResId() = com.talvalio.home.R.layout.home_fragment_pregnancy_1

    override fun getBackgroundView(): View? {
        return binding.clRoot
    }

    override fun getScrollListenerView(): ScrollListenerView = binding.clCycle

    override fun getStatusView(): View = binding.layoutTitle.viewBottom

    override fun getTitleView(): LayoutPageTitleBinding = binding.layoutTitle

    override fun getProfileHintView(): TextView? = binding.tvSignIn

    override fun getHeaderView(): View? {
        return null
    }

    override fun getBottomLayout(): LinearLayout? = binding.layoutExploreMore.exploreMoreLayout

    override fun getRecyclerView(): RecyclerView = binding.layoutForYou.rvBanner

    override fun getExploreRecyclerView(): RecyclerView? = binding.layoutExploreMore.exploreMoreList

    override fun notifyCircleView(operation: String?, pendingConditionIds: List<String>?) {
    }

    override fun getRecordingView() = recordingView

    /**
     * Hands the base class the same lazily created view model.
     */
    override fun createHomeViewModel(): BaseHomeViewModel {
        return viewModel
    }

    override fun onInitData() {
        super.onInitData()
        // Each of the three title icons ignores clicks within 800 ms of its previous one.
        bindMenstrualQuestionClick(binding.layoutTitle.ivHelp, 800L)
        bindCalendarClick(binding.layoutTitle.ivCalendar, 800L)
        bindMenstrualSettingClick(binding.layoutTitle.ivSetting, 800L)

        // Clicks within 800 ms of the last one are ignored
        val tvContent1: View = binding.tvContent1
        tvContent1.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click passes if more than 800 ms have elapsed since the last accepted one, or if
            // the view implements Checkable. The time is stored only when the click passes.
            if (currentTimeMillis - tvContent1.getLastClickTime() > 800L || tvContent1 is Checkable) {
                tvContent1.setLastClickTime(currentTimeMillis)
                ArticleWebFragment().also { re ->
                    re.arguments = Bundle().apply {
                        // The article page gets the current pregnancy week, or 0 when the helper
                        // returns no week/day data.
                        putInt(
                            "week_no",
                            PregnancyHelper.getInstance().getWeekAndDay()?.get(0) ?: 0
                        )
                    }
                }.show(childFragmentManager, "ArticleWebFragment")
                ChannelStatistics.logEvent(TrackingEvents.TODAY_LEARN_MORE_CLICK)
                TrackingEvents.reportHomepageClick("6")
            }
        }

        val tvContent2: View = binding.tvContent2
        tvContent2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same 800 ms check as the first block, keyed on this view's own last click time.
            if (currentTimeMillis - tvContent2.getLastClickTime() > 800L || tvContent2 is Checkable) {
                tvContent2.setLastClickTime(currentTimeMillis)
                ArticleWebFragment().also { re ->
                    re.arguments = Bundle().apply {
                        putInt(
                            "week_no",
                            PregnancyHelper.getInstance().getWeekAndDay()?.get(0) ?: 0
                        )
                    }
                }.show(childFragmentManager, "ArticleWebFragment")
                ChannelStatistics.logEvent(TrackingEvents.TODAY_LEARN_MORE_CLICK)
                TrackingEvents.reportHomepageClick("6")
            }
        }
    }

    override fun isEventBusEnabled() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: HomeEvent) {
        // Conditions are keyed by date, so a later event for the same date replaces the earlier
        // one; events with a null date are dropped.
        val condition = event.data
        condition.date?.let { date -> conditionFillMap[date] = condition }
    }

    override fun onResume() {
        // The today_view parameters are gathered and logged before super.onResume runs.
        val eventMap = mutableMapOf<String, String>()
        eventMap["mode"] = "${UserHelper.getShowType()}"
        val source = LoginLogEventHelper.getInstance()
            .resolveLoginType(LoginLogEventHelper.getInstance().channel)
        eventMap["source"] = source
        eventMap["email"] = UserHelper.getUserEmail() ?: ""
        eventMap["channel"] = UserHelper.getSocialProviderType()
        // act_id is added only when the resolved source should be reported, with an empty string
        // for a null referrer.
        if (LoginLogEventHelper.getInstance()
                .shouldReportLogin(source)
        ) {
            eventMap["act_id"] = LoginLogEventHelper.getInstance().referrer ?: ""
        }
        ChannelStatistics.logEventWithParams("today_view", eventMap)
        super.onResume()
        // Runs after super.onResume; a true result reaches the checkStateLoginLiveData observer,
        // which shows the login dialog.
        viewModel.checkLoginState()
    }

    /**
     * Sticky, so the most recent ThemeChangeEvent is also delivered when the fragment registers,
     * not only events posted afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onThemeChangeEvent(event: ThemeChangeEvent) {
        viewModel.themeCache = event.resId
        refreshTheme()
    }

    override fun updateCycleView() {
        // Pending condition IDs are joined with commas, for example ["a", "b"] becomes "a,b". A
        // null list or an unknown week is sent as an empty string, and the result comes back
        // through contentByModeLiveData.
        viewModel.getContentByMode(
            pendingConditionIds?.joinToString(",") ?: "",
            exploreListViewModel.pregnancyWeeks ?: ""
        )
    }

    fun switchShowType() {
        lifecycleScope.launchWhenCreated {
        }
    }
}
