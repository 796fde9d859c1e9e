/*
 * Drives the home screen: a cycle dial, a cycle-history card, recommendation lists and several
 * delay, login and pregnancy dialogs, all fed by HomeViewModel, AnalysisViewModel and
 * MenstrualPatternViewModel. onInitView obtains the view models, binds the CycleScalePresenter to
 * homeViewModel and the binding, and requests menstrual data. onPrepareData then registers the
 * observers, chiefly the calendarAllData one, which refreshes the presenter, the dial and the
 * analysis data and may open a delay prompt. The dial's listeners push each selected date into
 * homeViewModel, recordViewModel and stateRecordViewModel together, and updateCycleView redraws
 * the dial labels from homeViewModel.selectedPosition and the latest calendar result.
 * isUserVisible is armed in onLazyLoad and cleared after every calendarAllData emission, which
 * limits when in-app delay prompts may appear.
 */
package com.talvalio.home.ui

import android.annotation.SuppressLint
import app.tracking.TrackingEvents
import com.lannonex.base.utils.statistical.ChannelStatistics
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.data.bean.MenstrualDelayJumpPathBean
import com.lannonex.base.data.enums.DialViewType
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.UriRouter
import com.lannonex.base.ui.dialog.LoginDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.FontManager
import com.lannonex.base.utils.PreferenceUtilsHolder
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.StringHelper
import com.lannonex.base.utils.handleError
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.commonDialog.CommonVerticalActionDialog
import com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel
import com.lannonex.base.view.scroll.ScrollListenerView
import com.lannonex.core.ktx.SpannableTextBuilder
import com.lannonex.core.ktx.setThrottledClickListener
import com.lannonex.core.ktx.dp
import com.lannonex.core.ktx.showToast
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.bean.CalendarAllDataBean
import com.talvalio.home.data.event.HomeEvent
import com.talvalio.home.databinding.FragmentHomeNewV2Binding
import com.talvalio.home.databinding.LayoutPageTitleBinding
import com.talvalio.home.ui.analysis.AnalysisActivity
import com.talvalio.home.ui.analysis.AnalysisViewModel
import com.talvalio.home.ui.dialog.MenstrualDiscGuidanceDialog
import com.talvalio.home.view.homeScale.CycleScalePresenter
import com.talvalio.home.view.homeScale.CycleState
import com.talvalio.home.view.homeScale.circle.TalvalioCircleMultiView
import com.talvalio.home.view.recording.HomeRecordingView
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateFormatterHolder
import app.date.DateUtils
import app.calendar.tracking.CalendarTracker
import app.guide.GuideManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.dialog.ProgressDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dialog.PregnancyWeekDialog
import calendar.dialog.StartEndMenstruationDialog
import java.util.Date

/**
 * Hilt entry point for the home screen with FragmentHomeNewV2Binding. It also reads
 * stateRecordViewModel, recordViewModel, exploreListViewModel, pendingConditionIds and
 * conditionFillMap, which are not declared in this class.
 */
@AndroidEntryPoint
class NewHomeV2Fragment :
    HiltNewHomeV2Fragment<FragmentHomeNewV2Binding>() {

    /**
     * Created fresh in the patternViewModel.updatePeriodViewData observer and dismissed by the
     * progress collector once progress becomes nonzero.
     */
    var progressDialog: ProgressDialog? = null
    /**
     * Holds the homeViewModel.selectedDayIndex seen on the last accepted onPositionChange.
     * Together with selectedPosition it lets a repeated callback for the same position and day
     * return early. It is null until the first change.
     */
    private var selectedDayIndex: Int? = null // 保存选中的索引
    private var initialDayIndex: Int? = 0
    /**
     * Set true in onLazyLoad and reset to false at the end of every calendarAllData emission.
     * tryShowDelayPopup and the in-app delay branch only act while it is true.
     */
    private var isUserVisible = false
    /**
     * Assigned in initViewModels. createHomeViewModel dereferences it with !!, so that method must
     * not run before initViewModels.
     */
    var homeViewModel: HomeViewModel? = null
    private var analysisViewModel: AnalysisViewModel? = null
    private var patternViewModel: MenstrualPatternViewModel? = null
    /**
     * Set only on the first launch, when the disc guidance dialog is shown. While that dialog is
     * showing, the contentByModeLiveData observer skips tryShowLogPeriodGuide. The dialog's
     * dismiss listener calls the guide instead.
     */
    private var cycleDialog:MenstrualDiscGuidanceDialog?= null
    /**
     * Holds the cycle scale state: the marked days, the calendar for each dial position and the
     * day labels. It is bound to homeViewModel and the binding in initViewModels before any
     * observer feeds it.
     */
    private val homeCycleHelper: CycleScalePresenter by lazy { CycleScalePresenter() }
    /**
     * Built lazily with requireContext, so the first access must happen while the fragment is
     * attached. getRecordingView hands out this same instance.
     */
    val homeRecordingView by lazy {
        HomeRecordingView(requireContext())
    }

    /**
     * Theme hook with an empty body. onInitView and onThemeChangeEvent both call it.
     */
    fun onThemeChanged() {
    }

    /**
     * Returns without showing anything when todayDate is null or calendarAllData is not a Success.
     * In the callback, a true isShowStatistics opens the state record page and logs action "2".
     * Otherwise it runs checkExclusiveService and logs action "1". If `from` is true and the
     * prediction state is not 2, it saves today as the end day. In every other case it calls
     * updateCycleDate(true, today). `from` selects source "2" or "1" in both events.
     */
    private fun showMenstrualStatusDialog(context: Context,from:Boolean) {
        val today = homeViewModel?.todayDate ?: return
        val calendarAllData =
            homeViewModel?.calendarAllData?.value as? SuperResult.Success<*>
                ?: return

        // The unchecked cast assumes the Success payload is a CalendarAllDataBean. Any other
        // payload throws ClassCastException here.
        val data = calendarAllData.data as CalendarAllDataBean
        StartEndMenstruationDialog(context, today, data,from) { isShowStatistics,status ->
            if (isShowStatistics == true) {
                openStateRecord(true, 1)
                ChannelStatistics.logEventWithParams(TrackingEvents.TODAY_LEAVE, mapOf("source" to if (from) "2" else "1","action" to "2","status" to status,"status_type" to TrackingEvents.getMenstruationStatusTag(data.currentMonthMenstruationBean?.menstruationPostponeDay)))
            } else {
                checkExclusiveService()
                ChannelStatistics.logEventWithParams(TrackingEvents.TODAY_LEAVE, mapOf("source" to if (from) "2" else "1","action" to "1","status" to status,"status_type" to TrackingEvents.getMenstruationStatusTag(data.currentMonthMenstruationBean?.menstruationPostponeDay)))
                if(from
                    && CurrentMonthMenstruationBean.isShowPredictMenstruation(data.currentMonthMenstruationBean?.menstruationPostponeDay)!=2){
                    // Skips the save when the last period already ends today, so the same end date
                    // is not written twice.
                    if(data.currentMonthMenstruationBean?.lastMenstrualLastData?.endTime!=homeViewModel?.todayDate!!){
                        homeViewModel?.saveEndDay(homeViewModel?.todayDate!!)
                    }
                }else{
                    homeViewModel?.updateCycleDate(true,homeViewModel?.todayDate!!)
                }
            }
        }.show()
    }


    @RequiresApi(26)
    override fun onInitView() {
        initViewModels()
        onThemeChanged()
        super.onInitView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home_new_v2
    }


    override fun createHomeViewModel(): BaseHomeViewModel {
        // Throws NullPointerException if called before initViewModels has assigned homeViewModel.
        return homeViewModel!!
    }

    /**
     * Called from the dial-type switch listener. It only re-requests menstrual data, and the
     * observers in onPrepareData redraw from the result.
     */
    fun onHomeDataReset(){
        refreshCycleData()
    }
    /**
     * Arms isUserVisible, so the next calendarAllData emission is allowed to show an in-app delay
     * prompt.
     */
    override fun onLazyLoad(isFirstLoad: Boolean) {
        super.onLazyLoad(isFirstLoad)
        isUserVisible=true
    }

    private fun logNewHome(text:String){
        Logger.debug("newHomeLog",text)
    }

    override fun onViewListener() {
        super.onViewListener()
        // An 800 ms throttle stops rapid taps from starting AnalysisActivity more than once.
        binding.layoutCycleHistory.clickCycleAllView.setThrottledClickListener(800) {
            startActivity(Intent(requireActivity(), AnalysisActivity::class.java))
        }

        initCycleView()

        initTitleClicks()
    }

    /**
     * Observers are tied to viewLifecycleOwner and detach with the view. The analysisLiveData
     * observer is the exception: it uses the fragment itself as the owner.
     */
    override fun onPrepareData() {
        super.onPrepareData()
        // This observe overload passes the CalendarAllDataBean straight to the lambda, while other
        // places read the raw value as SuperResult.Success and cast its data.
        homeViewModel?.calendarAllData?.observe(viewLifecycleOwner,{

            Logger.debug("848948484894",(it.currentMonthMenstruationBean?.isLastDataRefresh?:"null").toString())
            // 1 刷新周期数据
            if(it.currentMonthMenstruationBean?.isLastDataRefresh==true){
                // Explore list and recommended content are reloaded only on a flagged refresh,
                // using the current month bean and refreshConditions.
                exploreListViewModel.getExploreMoreList(it.currentMonthMenstruationBean)
                refreshConditions()
            }
            // The cycle (and the viewMode both dials count their days from) is recomputed only on a
            // flagged refresh. The new dial then takes the whole bean.
            val lastMenstrualLastData = it.currentMonthMenstruationBean?.lastMenstrualLastData
            if(it.currentMonthMenstruationBean?.isLastDataRefresh==true){
                homeCycleHelper.refreshScaleView(lastMenstrualLastData,CurrentMonthMenstruationBean.isShowPredictMenstruation(it.currentMonthMenstruationBean?.menstruationPostponeDay))
            }
            // The new dial receives the bean and the presenter on every emission when switchNew is
            // true, not only on flagged refreshes.
            if(binding.cycleView.switchNew==true){
                binding.cycleView.setCycleData(it.currentMonthMenstruationBean,homeCycleHelper)
            }

            // Analysis data is reloaded on every emission, and the analysisLiveData observer
            // redraws the history card from it.
            analysisViewModel?.loadOneYearData()

            // Push path. When prediction state is 3, a push URL configured for that number of
            // delay days takes priority. Without one, the vertical delay popup is tried first. If
            // that is refused, showDelayDialog follows with isShowDelayedMenstruationDialog true,
            // so no postpone time is stored. This fallback does not check isUserVisible.
            if (it.isShowDelayedMenstruationDialog == true){
                // 显示弹窗来源 - 推送进入
                logNewHome("---推送进来刷新---")
               it.currentMonthMenstruationBean?.let { bean->
                   val isShowTip=CurrentMonthMenstruationBean.isShowPredictMenstruation(bean.menstruationPostponeDay)
                   if(isShowTip==3){
                       logNewHome("---符合月经延期条件 延迟了：${bean.menstruationPostponeDay}天---")
                       // 符合条件
                       val jumpPingUrl=UserLocalCache.getDelayedMenstruationConfig()?.getPushUrl(bean.menstruationPostponeDay)
                       logNewHome("---是否跳转url:${jumpPingUrl != null} = ${jumpPingUrl} ---")
                       if(!jumpPingUrl.isNullOrEmpty()){
                           UriRouter.handleUrl(jumpPingUrl)
                       }else{
                           // tryShowDelayPopup returns false when isUserVisible is false or
                           // canPostponeMenstruation refuses the delay. Only then is the fallback
                           // dialog shown.
                           if(!tryShowDelayPopup(bean.menstruationPostponeDay,it.isShowDelayedMenstruationDialog?:false,"2")){
                               showDelayDialog(bean.menstruationPostponeDay,"2",true)
                           }
                       }
                   }
               }
            }else{
                 // 显示弹窗来源 - app内
                if(!tryShowDelayPopup(it.currentMonthMenstruationBean?.menstruationPostponeDay,it.isShowDelayedMenstruationDialog?:false,"1")){
                    // In-app path. When the popup is refused, showDelayDialog still needs all of
                    // the following: isUserVisible, canPostponePeriod true, prediction state 3,
                    // and an account at least 7 days old as measured by getDaysBetween2 from
                    // createTime to now.
                    if(isUserVisible){
                        if(homeViewModel?.canPostponePeriod(it.currentMonthMenstruationBean?.menstruationPostponeDay)?:false){
                            it.currentMonthMenstruationBean?.let { bean->
                                val isShowTip=CurrentMonthMenstruationBean.isShowPredictMenstruation(bean.menstruationPostponeDay)
                                if(isShowTip==3){
                                    // A null user info or a null createTime skips the dialog
                                    // silently.
                                    val userInfo= UserHelper.getUserService().getUserInfo()
                                    userInfo?.createTime?.apply {
                                        // The !! on toDate throws if createTime cannot be
                                        // converted. Below 7 days nothing is shown.
                                        if(DateUtils.getDaysBetween2(DateUtils.toDate(toLong())!!,Date())>=7){
                                            showDelayDialog(bean.menstruationPostponeDay,"1",false)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Cleared after every emission, including ones that showed nothing. Later refreshes
            // cannot reopen in-app prompts until onLazyLoad runs again.
            isUserVisible = false

        })



        stateRecordViewModel.getMenstrualLiveData().observe(viewLifecycleOwner,{
            // Rebinds the "for you" block with today's date, passing an empty string when
            // todayDate is not known yet.
            bindCycleData(binding.layoutForYou,it,homeViewModel?.todayDate ?: "")
        })
        homeViewModel?.clearEndDayData?.observe(viewLifecycleOwner,{
            it?.let { data->
                if(data.bleedingNumber.toInt() > 1){
                    showToast(ResourceUtils.getStringRes(this, R.string.home_you_need_to_specify_a_date_to_end_it))
                }else{
                    showClearEndDayDialog()
                }
            }
        })

        homeViewModel?.menstruationPeriodData?.observe(viewLifecycleOwner, {
            // Both branches end up requesting menstrual data again. The false branch goes through
            // refreshView with isSyncFinished = true, which calls refreshCycleData.
            if (it == true) {
                lifecycleScope.launch {
                    refreshCycleData()
                }
            }else{
                refreshView(isSyncFinished = true)
            }

        })

        // On success and on error alike, the recommend list is updated (with null on error), and
        // the log-period guide is tried unless the disc guidance dialog is still showing.
        homeViewModel?.contentByModeLiveData?.observe(viewLifecycleOwner,{
            updateRecommendList(it)
            if(cycleDialog?.isShowing==true){
                return@observe
            }
            tryShowLogPeriodGuide()
        },{
            updateRecommendList(null)
            if(cycleDialog?.isShowing==true){
                return@observe
            }
            tryShowLogPeriodGuide()
        })

        // 观察健康报告的分析数据变化的LiveData
        analysisViewModel?.analysisLiveData?.observe(this, {
            // The "not enough data" hint stays visible for a null or empty list and for one or two
            // cycles. It is hidden from three cycles up. For example, 2 cycles keeps it visible.
            binding.layoutCycleHistory.noEnoughDataText.visibility = if (it.cycleList.isNullOrEmpty()) {
                View.VISIBLE
            } else if (it.cycleList!!.size >= 3) {
                View.GONE
            } else View.VISIBLE

            ChannelStatistics.logEventWithParams(
                "my_cycle_view",
                mapOf(
                    "source" to "2",
                    "is_import" to "0",
                    "data_status" to if (!it.cycleList.isNullOrEmpty()) "1" else "0"
                )
            )
            binding.layoutCycleHistory.analysisView.bind(it, false, 3)
            // Right-to-left layout only. The global layout listener removes itself on its first
            // call, so the width changes and the scroll run once per analysis emission.
            if(LocaleHelper.isArabic()){

            binding.layoutCycleHistory.analysisScroll.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.layoutCycleHistory.analysisScroll.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // cycleRangeDayText switches to MATCH_CONSTRAINT only when the scroll view is
                    // taller than it is wide. periodRangeDayText always switches.
                    if (binding.layoutCycleHistory.analysisScroll.measuredWidth < binding.layoutCycleHistory.analysisScroll.measuredHeight) {
                        binding.layoutCycleHistory.cycleRangeDayText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            width =
                                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        }
                    }

                    binding.layoutCycleHistory.periodRangeDayText.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        width =
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    }
                    // Posting defers the scroll until after the layout-parameter changes are
                    // applied. It moves to a quarter of the measured width, so a width of 800 px
                    // scrolls to 200.
                    binding.layoutCycleHistory.analysisScroll.post {
                        binding.layoutCycleHistory.analysisScroll.smoothScrollTo(
                            (binding.layoutCycleHistory.analysisScroll.measuredWidth * 0.25).toInt(),
                            0
                        )
                    }
                }
            })

        }

            // A minAllCycle of 0 shows only the plural text for maxAllCycle with an empty grey
            // state. Otherwise the text is the minimum, a dash and the plural text for the
            // maximum: minimum 26 and maximum 30 give "26-" followed by the plural string for 30.
            if (it.minAllCycle == 0) {
                binding.layoutCycleHistory.cycleStateText.text = ""
                binding.layoutCycleHistory.cycleStateText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_color_666666
                    )
                )
                binding.layoutCycleHistory.cycleRangeDayText.text =
                    ResourceUtils.getQuantityString(
                        this,
                        com.lannonex.base.R.plurals.base_number_day,
                        it.maxAllCycle,
                        it.maxAllCycle
                    )
            } else {
                binding.layoutCycleHistory.cycleRangeDayText.text =
                    it.minAllCycle.toString() + "-" + ResourceUtils.getQuantityString(
                        this,
                        com.lannonex.base.R.plurals.base_number_day,
                        it.maxAllCycle,
                        it.maxAllCycle
                    )
                // Checks run in order: normal (grey), then risk (FF4B6C), then anything else is
                // unusual (FDA700).
                if (it.cycleIsNormal()) {
                    binding.layoutCycleHistory.cycleStateText.text = getString(R.string.base_normal)
                    binding.layoutCycleHistory.cycleStateText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_color_666666
                        )
                    )
 // 正常
                } else if (it.cycleIsRisk()) {
                    binding.layoutCycleHistory.cycleStateText.text = getString(R.string.base_risk)
                    binding.layoutCycleHistory.cycleStateText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_color_FF4B6C
                        )
                    )
               // 存在风险
                } else {
                    binding.layoutCycleHistory.cycleStateText.text = getString(R.string.base_unusual)
                    binding.layoutCycleHistory.cycleStateText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_color_FDA700
                        )
                    )
// 异常
                }
            }
            // The Barlow font is applied after the text is set on every emission.
            FontManager
                .getInstance(
                    requireContext()
                ).applyBarlowMedium(binding.layoutCycleHistory.cycleRangeDayText)
            // Same rules as the cycle row, using minMenstrual and maxMenstrual with
            // menstrualIsNormal and menstrualIsRisk. The zero case shows only the maximum, with a
            // blank state in the 40% black colour.
            if (it.minMenstrual == 0) {
                binding.layoutCycleHistory.periodRangeDayText.text =
                    ResourceUtils.getQuantityString(
                        this,
                        com.lannonex.base.R.plurals.base_number_day,
                        it.maxMenstrual,
                        it.maxMenstrual
                    )
                binding.layoutCycleHistory.periodStateText.text = ""
                binding.layoutCycleHistory.periodStateText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.base_color_000000_40
                    )
                )
            } else {
                binding.layoutCycleHistory.periodRangeDayText.text =
                    it.minMenstrual.toString() + "-" + ResourceUtils.getQuantityString(
                        this,
                        com.lannonex.base.R.plurals.base_number_day,
                        it.maxMenstrual,
                        it.maxMenstrual
                    )
                if (it.menstrualIsNormal()) {
                    binding.layoutCycleHistory.periodStateText.text = getString(R.string.base_normal)
                    binding.layoutCycleHistory.periodStateText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_color_000000_40
                        )
                    )
                     // 正常
                } else if (it.menstrualIsRisk()) {
                    binding.layoutCycleHistory.periodStateText.text = getString(R.string.base_risk)
                    binding.layoutCycleHistory.periodStateText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_color_FF4B6C
                        )
                    )
 // 存在风险
                } else {
                    binding.layoutCycleHistory.periodStateText.text = getString(R.string.base_unusual)
                    binding.layoutCycleHistory.periodStateText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_color_FDA700
                        )
                    )
// 异常
                }
            }
            FontManager
                .getInstance(
                    requireContext()
                ).applyBarlowMedium(binding.layoutCycleHistory.periodRangeDayText)
        }, {
        })

        homeViewModel?.checkStateLoginLiveData?.observe(viewLifecycleOwner,{
            // The same value, 16, is passed to LoginDialog.show and, as the string "16", to
            // resolveLoginType, so the dialog and the page-view event carry one login type.
            if(it){
                LoginDialog.show(
                        childFragmentManager,
                        16
                )
                LoginStatistics.getInstance().trackSelectPageView(
                        LoginLogEventHelper.getInstance().resolveLoginType("16"),
                        AnalyticsEvents.hasLastLoginType()
                )
            }
        },{

        })

        var isAuthorityLoaded = false
        homeViewModel?.hasAuthorityLiveData?.observe(viewLifecycleOwner, {
             isAuthorityLoaded = true
        }, {
        })

        homeViewModel?.menstrualAllData?.observe(viewLifecycleOwner, {
            // Every menstrual-data emission is marked on the presenter, which updateCycleView and
            // getCalendarForDay later read.
            homeCycleHelper.markMenstrualDays(it)
        }, {
        })

        // A successful pregnancy check opens the week picker. An ApiException with code 1002 opens
        // the previous-pregnancy-data dialog. Any other error goes to handleError.
        patternViewModel?.checkPregnancyLiveData?.observe(viewLifecycleOwner, {
            showSelectPregnancyWeekDialog()
        }, {
            if (it is ApiException && it.code == 1002) {
                showPregnancyDataDialog()
            } else {
                it.handleError()
            }
        })

        patternViewModel?.updatePeriodViewData?.observe(viewLifecycleOwner, {
            // A new ProgressDialog replaces the field on each emission. progress is reset to 0
            // before mockSwitch, so the collector below dismisses only on a value produced after
            // the switch.
            progressDialog = ProgressDialog( requireContext())
            progressDialog?.show()
            patternViewModel?.progress?.value = 0 // 恢复状态
            patternViewModel?.mockSwitch()
        }, {
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle only collects while the view lifecycle is at least STARTED. Any
            // nonzero progress value dismisses the current progress dialog.
            patternViewModel?.progress?.flowWithLifecycle(viewLifecycleOwner.lifecycle)?.collectLatest {
                if (it != 0) {
                    progressDialog?.dismiss()
                }
            }
        }

        homeViewModel?.secretInfoLiveData?.observe(viewLifecycleOwner, { infoBean ->
            Logger.debug( "textext","hasNew = ${infoBean.hasNew}")
            // Recommendation data is refreshed only when hasNew is exactly true. Null or false
            // does nothing.
            if(infoBean.hasNew==true){
                refreshRecommendData(true)
            }
        },{
        })

        homeViewModel?.updatePeriodViewData?.observe(viewLifecycleOwner, {
            // Redraws the dial whenever the home view model emits updatePeriodViewData.
            binding.cycleView.refreshCircle()
        },{

        })

    }

    private fun showClearEndDayDialog(){
        // One-button notice shown when the end day is cleared with at most one bleeding record.
        val commonDialog=CommonDialog(requireContext())
        commonDialog.setMessage(getString(R.string.home_clear_end_day_dialog_message))
        commonDialog.setPositiveButton(R.string.base_got_it) { dialog, _ ->
            dialog?.dismiss()
        }

        commonDialog.show()
    }

    fun showDelayPopup(isShowDelayedMenstruationDialog:Boolean,from:String){
        // Non-cancelable delay popup. "Go to record" opens the state record page with 0. The
        // pregnancy button starts patternViewModel.checkPregnancy, whose result comes back through
        // checkPregnancyLiveData. The shown event logs action "0" and the dismiss listener logs
        // "3". Because both buttons call dismiss, each tap logs "1" or "2" followed by "3".
        val dialog = CommonVerticalActionDialog(requireContext())
        dialog.setMessage(StringHelper.joinLines(ResourceUtils.getStringRes(dialog, R.string.home_text_hey_looks_like_it), ResourceUtils.getStringRes(dialog, R.string.home_text_pregnancy_mode)))


        dialog.setPositiveButton(ResourceUtils.getStringRes(dialog, R.string.home_text_go_to_record)) { _, _ ->
            openStateRecord(true, 0)
            ChannelStatistics.logEventWithParams(
                "today_delay_popup_v2",
                mapOf("source" to from, "action" to "1")
            )
            dialog.dismiss()
        }
        dialog.setNegativeButton(ResourceUtils.getStringRes(dialog, R.string.home_text_pregnancy_mode)) { _, _ ->
            patternViewModel?.checkPregnancy()
            // 孕期或哺乳期
            ChannelStatistics.logEventWithParams(
                "today_delay_popup_v2",
                mapOf("source" to from, "action" to "2")
            )
            dialog.dismiss()
        }
        dialog.updateButtonLayoutVisibility()

        dialog.setCancelable(false)
        // Only in-app showings count toward the postpone counter. Pushed showings leave it
        // unchanged.
        if(!isShowDelayedMenstruationDialog){
            // app内才记录 - 推送的取消不记录
            homeViewModel?.addPostponeMenstrualNumber()
        }
        ChannelStatistics.logEventWithParams(
            "today_delay_popup_v2",
            mapOf("source" to from, "action" to "0")
        )

        dialog.setOnDismissListener(android.content.DialogInterface.OnDismissListener {
            ChannelStatistics.logEventWithParams(
                "today_delay_popup_v2",
                mapOf("source" to from, "action" to "3")
            )
        })
        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    private fun initViewModels() {
        homeViewModel = obtainViewModel(HomeViewModel::class.java)
        analysisViewModel = getFragmentViewModel(AnalysisViewModel::class.java)
        patternViewModel = obtainViewModel(MenstrualPatternViewModel::class.java)
        adjustTitleHeight(binding.layoutTitle.rootView, binding.cycleView)
        homeCycleHelper.bind(homeViewModel!!, binding)
        // The preference is written as soon as the dialog is shown, so the dialog appears at most
        // once even if the app closes before it is dismissed. GuideManager stays disabled until
        // the dismiss.
        if (!PreferenceUtilsHolder.getBoolean("key_home_cycle_dialog", false)) {
            GuideManager.enabled = false
            val dialog = MenstrualDiscGuidanceDialog(requireActivity())
            dialog.setOnDismissListener(android.content.DialogInterface.OnDismissListener {
                GuideManager.enabled = true
                tryShowLogPeriodGuide()
            })
            dialog.show()
            cycleDialog = dialog
            PreferenceUtilsHolder.put("key_home_cycle_dialog", true)
        }
        refreshCycleData()
        // The two MainActivityEvent types are posted in order, REFRESH_USER_INFO first and
        // INIT_SYNC_DATA second.
        val event = MainActivityEvent()
        event.type = "REFRESH_USER_INFO"
        EventBus.getDefault().post(event)
        event.type = "INIT_SYNC_DATA"
        EventBus.getDefault().post(event)
    }

    fun refreshCycleData() {
        // Uses the default flags. refreshHome passes explicit showDelayedDialog and isRefresh
        // values instead.
        homeViewModel?.getMenstrualData()
    }

    @SuppressLint("SetTextI18n")
    private fun initCycleView(){
        // A tap on the dial reports homepage click "6" and opens the state record page with 1.
        binding.cycleView.setOnItemClickListener (object : TalvalioCircleMultiView.ItemClickListener {
            override fun onItemClick() {
                TrackingEvents.reportHomepageClick("6")
                openStateRecord(true, 1)
            }
        })

        // Switching the dial type redraws the circle, persists the chosen type and then
        // re-requests the data.
        binding.cycleView.setOnSwitchDialViewListener {
            binding.cycleView.refreshCircle()
            homeViewModel?.saveDialView(it)
            onHomeDataReset()
        }

        // Acts only in prediction state 3. If the delay jump-path data is a Success, its URL for
        // the delay days is opened, or the state record page when that URL is empty. The
        // learn-more events are logged even when the jump-path data has not loaded.
        binding.cycleView.setOnContentTextListener {
            Logger.debug("1111111132321321312","1111111111111111")
            (homeViewModel?.calendarAllData?.value as? SuperResult.Success<*>)?.let { result->
                (result.data as CalendarAllDataBean).let { data ->
                    if(CurrentMonthMenstruationBean.isShowPredictMenstruation(data.currentMonthMenstruationBean?.menstruationPostponeDay)==3){
                        // 延期内容点击
                        (homeViewModel?.menstrualDelayJumpPathLiveData?.value as? SuperResult.Success<*>)?.let { delayed ->
                            val url=(delayed.data as MenstrualDelayJumpPathBean).getUrl(data.currentMonthMenstruationBean?.menstruationPostponeDay?:0)
                            if (url.isNullOrEmpty()){
                                openStateRecord(true, 0)
                            }else{
                                UriRouter.handleUrl(url)
                            }
                        }
                        CalendarTracker.logLearnMore(data.currentMonthMenstruationBean?.menstruationPostponeDay?:0)
                        ChannelStatistics.logEvent(TrackingEvents.TODAY_LEARN_MORE_CLICK)
                    }
                }
            }
        }

        // Shared by the title listener across calls. A date record is loaded only when isChanged
        // is true and the date differs from the last one loaded, so the same date reported twice
        // loads once.
        var lastDate=""
        binding.cycleView.setRefreshTitleListener{ it, isChanged ->
            val state = DateUtils.getEnglishMonthName(it?.date)
            // On today's date the title reads "Month/Today" and the back button is hidden. On any
            // other date the back button (which scrolls to the top) is visible.
            if (DateUtils.isDateToday(DateUtils.parseDate(it?.date))) {
                binding.layoutTitle.ivBack.visibility = View.GONE
                binding.layoutTitle.tvTitle.text = "$state/${ResourceUtils.getStringRes(this, R.string.base_today)}"
            } else {
                binding.layoutTitle.ivBack.visibility = View.VISIBLE
                binding.layoutTitle.tvTitle.text = state
            }
            // The title is hidden when the stored dialViewType equals DialViewType.ROUND's name. A
            // null check bean keeps it visible.
            binding.layoutTitle.tvTitle.visibility =if(UserHelper.getUserService().getCheckBean()?.dialViewType.equals(DialViewType.ROUND.name)) View.GONE else View.VISIBLE
            if(isChanged && lastDate!=it?.date){
                stateRecordViewModel.loadDateRecord(it?.date)
                lastDate=it?.date?:""
            }
            // The selected date is written to all three view models on every callback, even when
            // no record is reloaded.
            homeViewModel?.selectedDate = it?.date
            recordViewModel.selectedDate = it?.date
            stateRecordViewModel.setSelectedDate(it?.date)

        }
        // The dial chooses both the background image and the background colour type.
        binding.cycleView.setRefreshHomeBgListener { res,type->
            binding.bgImage.setImageResource(res)
            setBgColor(type)
        }

        binding.cycleView.setPredictionSwitchListener { isOpen->
            homeViewModel?.upDatePredictionType(isOpen)
        }

        // 选择改变
        binding.cycleView.setOnSelectionChangeListener(object : TalvalioCircleMultiView.SelectionChangeListener {
                override fun onTabTypeChanged(config: TabLayoutTypeConfig) {
                }

                // Returns early when both the position and homeViewModel.selectedDayIndex match
                // the last accepted values. When the presenter has no calendar for the position,
                // the dates are left as they are, but updateCycleView still runs.
                override fun onPositionChange(position: Int, bean: CycleState, isTab: Boolean?) {
                    if(homeViewModel?.selectedPosition?.equals(position)==true
                        && homeViewModel?.selectedDayIndex==selectedDayIndex){
                        return
                    }
                    selectedDayIndex = homeViewModel?.selectedDayIndex
                    homeViewModel?.selectedPosition = position
                    homeCycleHelper.getCalendarForDay(position)?.time?.let { dayTime ->
                        val date = DateUtils.formatDate(dayTime)
                        homeViewModel?.selectedDate = date
                        recordViewModel.selectedDate = date
                        stateRecordViewModel.setSelectedDate(date)
                        stateRecordViewModel.loadDateRecord(date)
                    }
                    updateCycleView()

                    // Only an explicit true reports homepage click "5". Null and false report
                    // nothing.
                    isTab?.apply {
                        if(this){
                            // 日历 切换TAB
                            TrackingEvents.reportHomepageClick("5")
                        }
                    }


                }
            })

    }

    private fun initTitleClicks() {
        // The empty throttled listeners make these views clickable, so taps on them are consumed
        // rather than passed to views underneath.
        binding.layoutTitle.rootView.setThrottledClickListener(800) {
        }
        binding.monkView.rootView.setThrottledClickListener(800) {
        }
        binding.layoutTitle.ivBack.setThrottledClickListener(800) {
            switchShowType()
        }
        baseViewViewListener(binding.layoutTitle.ivTitleStart, binding.layoutTitle.ivTitleMiddle, binding.layoutTitle.ivTitleEnd)
    }

     /**
      * Does nothing unless selectedPosition is set and calendarAllData holds a Success. It sets
      * the day label, the month label and its colour, and the period button. The content line is
      * then chosen by the prediction state.
      */
     override fun updateCycleView(){
         val circleView=binding.cycleView
         homeViewModel?.selectedPosition?.let {
             (homeViewModel?.calendarAllData?.value as? SuperResult.Success<*>)?.let { result->
                 val calendarAllData=result.data as CalendarAllDataBean
                 circleView.dateView?.text=homeCycleHelper.getDayLabel(it,calendarAllData.currentMonthMenstruationBean?.lastMenstrualLastData)

                 circleView.contentText?.setTextColor(ResourceUtils.getColorRes(this@NewHomeV2Fragment, R.color.base_color_040404))
                 val dateText=circleView.dateView?.text.toString().trim()
                 // The month label is filled only when the day label equals the localized "today"
                 // string after trimming. For other days it is cleared and the label is drawn in
                 // the 60% colour.
                 if(dateText==ResourceUtils.getStringRes(circleView, com.lannonex.base.R.string.base_today)){
                     // Without a last period record the month shows the current date as "MMM dd".
                     // Otherwise the presenter formats the position's date.
                     circleView.monthView?.text= if((calendarAllData.currentMonthMenstruationBean?.lastMenstrualLastData==null)){
                         DateFormatterHolder.format("MMM dd", Date())
                     }else{
                         homeCycleHelper.formatDate(it)
                     }
                     circleView.dateView?.setTextColor(ResourceUtils.getColorRes(this@NewHomeV2Fragment, R.color.base_color_000000_90))
                 }else{
                     circleView.monthView?.text=""
                     circleView.dateView?.setTextColor(ResourceUtils.getColorRes(this@NewHomeV2Fragment, R.color.base_color_000000_60))
                 }
                 // A null button text leaves the previous text and visibility of logPeriodText
                 // unchanged.
                 homeCycleHelper.getPeriodButtonText(
                     CurrentMonthMenstruationBean.isDelayedMenstruation(calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay)
                 )?.apply {
                     circleView.logPeriodText?.text=this
                     circleView.logPeriodText?.visibility= View.VISIBLE
                 }

                 // 经期延迟单独提示（2：经期可能今天开始，3：延期）
                 when(CurrentMonthMenstruationBean.isShowPredictMenstruation(calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay)){
                     2->{
                         circleView.contentText?.text="${ResourceUtils.getStringRes(circleView,R.string.base_text_period_may_start_today)}"
                     }
                     // Delay text by days: null gives an empty text, 8 to 60 gives the
                     // update-tracker text, 7 or fewer gives the "late for N days" text, and above
                     // 60 gives the possible-causes text. So 5 selects "late" with the plural for
                     // 5, and 61 selects "possible causes".
                     3->{
                         // 延迟
                         val spContent=if(calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay==null){
                             ""
                         }else if(calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay in 8..60){
                             // 具有数据的前提下，并且延迟8-60天 延期
                             ResourceUtils.getStringRes(requireContext(),R.string.home_text_update_your_tracker_for_better_predictions)
                         }else if(calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay!!<=7){
                             String.format(ResourceUtils.getStringRes(circleView,R.string.home_text_late_for_days),ResourceUtils.getQuantityString(circleView,com.lannonex.base.R.plurals.base_number_day,calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay?:0,calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay?:0))
                         }else{
                             String.format(ResourceUtils.getStringRes(circleView,R.string.home_text_is_that_day_late_possible_causes),ResourceUtils.getQuantityString(circleView,com.lannonex.base.R.plurals.base_number_day,calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay?:0,calendarAllData.currentMonthMenstruationBean?.menstruationPostponeDay?:0))
                         }

                         val spannableString  = SpannableStringBuilder(spContent)
                         // 加载字体
                         val talvalioIconFont = Typeface.createFromAsset(
                             requireContext().assets,// 从assets目录加载字体
                             "font/talvalio_icon_font.ttf"// 字体文件路径
                         )
                         val fontSpan = IconTypefaceSpan(talvalioIconFont)
                         // startIndex is taken before the arrow glyph is appended, so the
                         // icon-font span covers only the glyph, never the delay text.
                         val startIndex = spannableString .length
                         spannableString .append(getString(R.string.base_icon_arrow_right))
                         spannableString .setSpan(fontSpan, startIndex, spannableString .length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                         circleView.contentText?.text= spannableString
                         circleView.contentText?.setTextColor(ResourceUtils.getColorRes(this@NewHomeV2Fragment, R.color.base_color_FF4B85))
                     }
                     else->{
                         // 正常可能排卵提示
                         val status=homeCycleHelper.buildIllustrate(it)
                         circleView.contentText?.apply {
                             text=status.physiologicalState
                             status.physiologicalStateColor?.let {
                                 setTextColor(ResourceUtils.getColorRes(this@NewHomeV2Fragment, it))
                             }
                         }
                     }
                 }
             }
         }
     }

    /**
     * Layout hooks for the superclass: title root, explore-more container, banner and explore
     * lists, scroll view.
     */
    override fun getContentView(): View? {
        return binding.layoutTitle.rootView
    }


    override fun getBottomLayout(): LinearLayout? {
        return binding.layoutExploreMore.exploreMoreLayout
    }

     override fun getRecyclerView(): RecyclerView {
         return binding.layoutForYou.rvBanner
     }

     override fun getExploreRecyclerView(): RecyclerView {
         return binding.layoutExploreMore.exploreMoreList
     }

     override fun getScrollListenerView():ScrollListenerView? {
        return binding.scrollView
    }

    // 创建一个自定义的字体 Span 来应用特定的字体
    class IconTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        /**
         * Forces a 15 dp size. The style bits already present in the icon typeface are cleared
         * from the paint's style before Typeface.create. For example, a bold paint (1) with a
         * regular icon font (0) stays bold, while a bold icon font yields style 0.
         */
        private fun applyFont(paint: Paint) {
            paint.textSize = 15.dp.toFloat()
            val oldStyle = paint.typeface?.style ?: 0
            val newStyle = oldStyle and typeface.style.inv()
            paint.typeface = Typeface.create(typeface, newStyle)
        }

        /**
         * Drawing and measuring apply the same font, so the measured width of the glyph matches
         * what is drawn.
         */
        override fun updateDrawState(tp: TextPaint) {
            applyFont(tp)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyFont(paint)
        }
    }

    /**
     * Callback contract for refreshing tab icons from a TabLayoutTypeConfig. isNeedIcon defaults
     * to null.
     */
    interface TabConfigListener {
        /**
         * 刷新图标
         */
        fun onRefreshIcon(config: TabLayoutTypeConfig,isNeedIcon:Boolean? = null)

    }


    /**
     * The sign-in hint text view handed to the superclass.
     */
    override fun getProfileHintView() : TextView? {
        return binding.signInText
    }


    fun getTitleRootView(): View {
        return binding.layoutTitle.rootView
    }

     override fun getStatusView(): View {
         return binding.layoutTitle.viewBottom
     }

     override fun getTitleView(): LayoutPageTitleBinding {
         return binding.layoutTitle
     }

    /**
     * Exposes the dial's period button text, which may be null.
     */
    fun getLogPeriodTextView(): TextView? {
        return binding.cycleView.logPeriodText
    }

    public override fun notifyCircleView(dateYMD: String?, list: List<String>?) {
        // Runs on the view lifecycle scope. viewLifecycleOwner throws IllegalStateException if
        // this is called while the fragment has no view.
        viewLifecycleOwner.lifecycleScope.launch {
            binding.cycleView.notifyTips(dateYMD,list)
        }
    }

    fun refreshConditions() {
        // Condition IDs are comma-joined, so [3, 7] becomes "3,7". A null list, period status or
        // today date is sent as an empty string.
        homeViewModel?.getContentByMode(
            pendingConditionIds?.joinToString(",") ?: "",
            exploreListViewModel.periodStatus ?: "",
            "${homeViewModel?.todayDate ?: ""}"
        )
    }

    override fun getRecordingView(): HomeRecordingView{
        return homeRecordingView
    }

    fun showDialGuide() {
        // Does nothing unless the first banner item is currently laid out. The guide coroutine is
        // tied to the view lifecycle.
        binding.layoutForYou.rvBanner.layoutManager?.findViewByPosition(0)?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                ShowDialGuideCoroutine(it, this@NewHomeV2Fragment).execute()
            }
        }
    }

    fun showAiGuide() {
        // Second step of the guide chain: the switch-to-cycle guide leads to this one, which leads
        // to showDialGuide. The chain stops if aiPredictionView is null.
        binding.cycleView.aiPredictionView?.let {
            GuideManager
                .showLogPeriodGuide(requireActivity(),it) {
                    showDialGuide()
                }
        }
    }

    override fun onViewReady(view: View) {
        // Logs the entry with "1" using the in-cycle flag as it is now. Later, doOnAttach logs "0"
        // with the flag read again. doOnAttach runs at once if the view is already attached. A
        // missing result counts as not in cycle.
        val calendarAllData=(homeViewModel?.calendarAllData?.value as? SuperResult.Success<*>)?.data as CalendarAllDataBean?
        val last_menstrual_last_data=calendarAllData?.currentMonthMenstruationBean?.lastMenstrualLastData?.isInCycle()?:false
        logTakeNotesEnter("1", last_menstrual_last_data)
        openStateRecord(false, 5)
        view.doOnAttach {
            logTakeNotesEnter("0", ((homeViewModel?.calendarAllData?.value as? SuperResult.Success<*>)?.data as CalendarAllDataBean?)?.currentMonthMenstruationBean?.lastMenstrualLastData?.isInCycle()?:false)
        }
    }

    fun switchShowType(){
        // Scrolls the home page back to the top. The back button and refreshHome both call it.
        lifecycleScope.launch {
            binding.scrollView.smoothScrollTo(0,0)
        }
    }

    fun refreshHomeData() {
        // Sends the current record data to the view model. The presenter's cycle start is saved
        // with the postpone days only when both values are non-null.
        homeViewModel?.refreshCurrentMonthData(stateRecordViewModel.getRecordData())
        homeCycleHelper.getCycleStartDate()?.let { startDate ->
            homeViewModel?.menstruationPostponeDay?.let {
                homeCycleHelper.saveStartDate(startDate, it.toLong())
            }
        }
    }

    /**
     * resetState resets the dial, showDelayedDialog and isRefresh go with the calendar request
     * (isShowDelayedMenstruationDialog, isLastDataRefresh).
     */
    fun refreshHome(
        showDelayedDialog: Boolean? = null,
        isRefresh: Boolean? = null,
        resetState: Boolean? = null
    ) {
        // Everything runs inside one coroutine in this order: an optional dial reset, a redraw, a
        // scroll to the top, then the selected date, todayDate and cycleStatus (0 when no check
        // bean), and finally the data request. This order means observers see today's date already
        // set.
        lifecycleScope.launch {
            Logger.debug("321321111111111111111", resetState.toString())
            if (resetState == true) {
                binding.cycleView.setFirstInit(true)
            }
            val str = DateUtils.formatYmd(Date())
            // Shows the dial the stored dialViewType selects (a round dial hides the other one).
            binding.cycleView.refreshCircle()
            switchShowType()

            stateRecordViewModel.setSelectedDate(str)
            homeViewModel?.todayDate = str
            homeViewModel?.cycleStatus = UserHelper.userService.getCheckBean()?.showType ?: 0
            homeViewModel?.getMenstrualData(showDelayedDialog, isRefresh)
        }
    }

    fun refreshView(
        isRefreshCycle: Boolean? = null,
        isSyncFinished: Boolean? = null,
        isRefreshAnalysis: Boolean? = null,
        isForceRefresh: Boolean? = null
    ) {
        // Requests data again only when isForceRefresh, isRefreshCycle or isSyncFinished is true.
        // Otherwise the launched block does nothing.
        lifecycleScope.launch {
            if (isForceRefresh == true || isRefreshCycle == true || isSyncFinished == true) {
                refreshCycleData()
            }
        }
    }

    override fun onDestroyView() {
        // The cached theme resource is cleared before the superclass tears the view down.
        homeViewModel?.themeCache = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: HomeEvent) {
        Logger.debug("122222222222222222223424", "132132")
        val data = event.data
        data.date?.let {
            conditionFillMap.put(it, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with checkProUpdating in onResume.
        homeViewModel?.stopUpdating()
    }

    override fun onResume() {
        // The "today_view" event is logged before super.onResume. act_id is added only when
        // shouldReportLogin accepts the resolved source, and a missing email or referrer is sent
        // as an empty string.
        val map = HashMap<String, String>()
        map["mode"] = UserHelper.getShowType().toString()
        val source = LoginLogEventHelper.getInstance().resolveLoginType(LoginLogEventHelper.getInstance().channel)
        map["source"] = source
        map["email"] = UserHelper.getUserEmail() ?: ""
        map["channel"] = UserHelper.getSocialProviderType()
        if (LoginLogEventHelper.getInstance().shouldReportLogin(source)) {
            map["act_id"] = LoginLogEventHelper.getInstance().referrer ?: ""
        }
        ChannelStatistics.logEventWithParams("today_view", map)
        super.onResume()
        homeViewModel?.checkProUpdating()
        homeViewModel?.checkStateLogin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChangeEvent(event: ThemeChangeEvent) {
        homeViewModel?.themeCache = event.resId
        onThemeChanged()
    }

    /**
     * Returns true only when the popup was actually shown: isUserVisible must be true and
     * canPostponeMenstruation must return true. Callers fall back to showDelayDialog on false.
     */
    private fun tryShowDelayPopup(postponeDay: Int?, isShowDelayedMenstruationDialog: Boolean, from: String): Boolean {
        if (isUserVisible) {
            if (homeViewModel?.canPostponeMenstruation(postponeDay) == true) {
                showDelayPopup(isShowDelayedMenstruationDialog, from)
                return true
            }
        }
        return false
    }


    companion object {

        /**
         * A null isLoginStart is stored as false in the arguments.
         */
        fun newInstance(isLoginStart: Boolean? = null) =
                NewHomeV2Fragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isLoginStart",isLoginStart?:false)
                    }
                }
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Full-screen immersion so the background image extends behind the system bars.
     */
    override fun initImmersionBar(immersionBar: ImmersionBar){
        immersionBar.fullScreen(true)
    }

    private fun showDelayDialog(days:Int,from:String,isShowDelayedMenstruationDialog:Boolean){
        // The title is built on the dialog's title TextView: "-" is set first, then
        // SpannableTextBuilder adds the reminder image and the delay text with the plural day
        // count. It is shown on at most two lines.
        val dialog= CommonDialog(requireContext())
        dialog.getTitleText()?.textSize=20f
        dialog.setTitle("-")
        val builder = SpannableTextBuilder(dialog.getTitleText()!!).appendImage(R.drawable.home_ic_remind, null)
        builder.appendText(String.format(ResourceUtils.getStringRes(dialog,R.string.home_text_Your_period_is_days),ResourceUtils.getQuantityString(dialog,com.lannonex.base.R.plurals.base_number_day,days,days)))
            .build()
        dialog.getTitleText()?.maxLines=2
        dialog.getTitleText()?.gravity= Gravity.NO_GRAVITY
        dialog.setMessage(getString(R.string.home_text_open_calendar_to_record))

        // The positive button opens the state record page with 4 and logs action "1". The dismiss
        // listener logs "2", so that tap logs "1" and then "2".
        dialog.setPositiveButton(R.string.home_btn_open_calendar_record) { dialog, _ ->
            openStateRecord(true, 4)
            ChannelStatistics.logEventWithParams("today_delay_popup",mapOf("source" to from,"action" to "1"))
            dialog?.dismiss()
        }
        dialog.setOnDismissListener(android.content.DialogInterface.OnDismissListener {
            ChannelStatistics.logEventWithParams("today_delay_popup",mapOf("source" to from,"action" to "2"))
        })
        dialog.updateButtonLayoutVisibility()
        dialog.show()

        // Only in-app showings store today as the postpone time. The "0" shown event is logged
        // after show.
        if(!isShowDelayedMenstruationDialog){
            UserLocalCache.setPostponeMenstrualTime(DateUtils.formatDate(Date())!!)
        }
        ChannelStatistics.logEventWithParams("today_delay_popup",mapOf("source" to from,"action" to "0"))
    }

    private fun showPregnancyDataDialog(){
        val pregnancyDataDialog=CommonDialog(requireContext())
        pregnancyDataDialog.setMessageGravity(Gravity.START)
        pregnancyDataDialog.setMessage( R.string.base_text_looks_like_you_have_previous_pregnancy_data_continue_to_user)
        // "Use" switches the period mode to 2 with the existing data. "Cancel" opens the week
        // picker so a new week can be chosen.
        pregnancyDataDialog.setPositiveButton(R.string.base_btn_use) { dialog, which ->
            patternViewModel?.updatePeriod(2)
            dialog.dismiss()
        }
        pregnancyDataDialog.setNegativeButton(com.lannonex.base.R.string.base_btn_cancel){ dialog, which ->
            dialog.dismiss()
            showSelectPregnancyWeekDialog()
        }
        pregnancyDataDialog.show()
    }

    private fun showSelectPregnancyWeekDialog() {
        // Requires homeViewModel.pregnancyWeek to hold a value, because the !! throws otherwise.
        // The chosen position becomes a date through dateOfPregnancyWeek, which is passed to
        // updatePeriod.
        val pregnancyWeekDialog  = PregnancyWeekDialog(requireContext(),homeViewModel?.pregnancyWeek?.value!!)
        pregnancyWeekDialog.firstCallback = { position, pregnancyWeek ->
            patternViewModel?.updatePeriod(2,DateUtils.dateOfPregnancyWeek(position),"2")
            pregnancyWeekDialog.dismiss()
        }
        pregnancyWeekDialog.secondCallback = { _, _ ->
            pregnancyWeekDialog.dismiss()
        }

        pregnancyWeekDialog.show()
    }

    private fun tryShowLogPeriodGuide(){
        // Runs until the preference is set. It is not written here. It scrolls to the top, shows
        // the monkView overlay and starts the switch-to-cycle guide, which then chains to the AI
        // guide.
        if (!PreferenceUtilsHolder.getBoolean("key_show_log_period_guide_v1", false)) {
                scrollToTop()
                binding.monkView.visibility = View.VISIBLE
                binding.cycleView.switchToCycleView?.let {
                    viewLifecycleOwner.lifecycleScope.launch {
                        GuideManager.showSwitchToCycleGuide(requireActivity(), it) {
                            showAiGuide()
                        }
                    }
                }
        }
    }



}
