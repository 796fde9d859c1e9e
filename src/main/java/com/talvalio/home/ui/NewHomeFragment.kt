/*
 * Drives the home screen: a cycle dial, a record panel and a recommendation list, plus the dialogs
 * and first-run guides that react to calendar data. onInitView wires listeners first, then obtains
 * the view models, shows the one-time cycle guidance dialog and requests calendar data after 1.5
 * s. onObserver then routes each LiveData result: calendar data redraws the dial and may open
 * delay or postpone dialogs, pregnancy checks chain into the week picker, and a progress flow
 * drives a progress dialog. The dial callbacks write the selected date into
 * homeViewModel.todayDate, which the status dialog, record binding and content requests all read
 * back. isVisibleForHome is set by onLazyLoad and cleared after each calendar emission, so delay
 * dialogs are gated by it.
 */
package com.talvalio.home.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.ThemeChangeEvent
import com.lannonex.base.help.login.LoginLogEventHelper
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.base.support.UriRouter
import com.lannonex.base.ui.dialog.LoginDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.getResQuantityString
import com.lannonex.base.utils.getResString
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.dialog.commonDialog.CommonVerticalActionDialog
import com.lannonex.base.view.dialog.menstrual.MenstrualPatternViewModel
import com.lannonex.base.view.scroll.ScrollListenerView
import com.lannonex.core.ktx.SpannableTextBuilder
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.setThrottledClickListener
import com.lannonex.core.ktx.showToast
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.bean.CalendarAllDataBean
import com.talvalio.home.data.event.HomeEvent
import com.talvalio.home.databinding.FragmentHomeNewBinding
import com.talvalio.home.ui.analysis.AnalysisViewModel
import com.talvalio.home.ui.dialog.MenstrualDiscGuidanceDialog
import com.talvalio.home.view.homeScale.CycleScalePresenter
import com.talvalio.home.view.homeScale.CycleState
import com.talvalio.home.view.homeScale.TalvalioCircleView
import com.talvalio.home.view.recording.HomeRecordingView
import calendar.dialog.StartEndMenstruationDialog
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import dialog.PregnancyWeekDialog
import app.guide.GuideManager
import kotlinx.coroutines.flow.collectLatest
import app.dialog.ProgressDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.tracking.TrackingEvents
import java.util.Date

/**
 * 新版主页
 */
@AndroidEntryPoint
class NewHomeFragment : HiltNewHomeFragment<FragmentHomeNewBinding>(),
    TalvalioCircleView.OnSelectionChangeListener {

    private fun logDebug(msg: String) {
        Logger.debug("newHomeLog",msg)
    }

    /**
     * Assigned in initViewsAndModels; until then every safe call on it does nothing, while
     * createHomeViewModel and the !! reads would throw.
     */
    var homeViewModel: HomeViewModel? = null
    private var analysisViewModel: AnalysisViewModel? = null
    private var menstrualPatternViewModel: MenstrualPatternViewModel? = null

    /**
     * One presenter instance is handed to the dial through setData and is also used here to mark
     * menstrual days, map dial values to dates and save the cycle start date, so all of these
     * share its state.
     */
    private val homeCycleHelper by lazy { CycleScalePresenter() }

    /**
     * Built on first access with requireContext, so it must first be read while the fragment is
     * attached; getRecordingView returns this same instance.
     */
    private val homeRecordingView by lazy {
        HomeRecordingView(requireContext())
    }

    /**
     * Replaced with a new dialog each time updatePeriodViewData succeeds; the progress collector
     * in onObserver updates it and dismisses it when progress reaches 100.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Holds the cycleStatus seen at the last accepted dial change; onPositionChange compares
     * against it to skip redundant updates.
     */
    private var lastSelectedValue: Int? = null

    /**
     * Kept so the recommendation observer can hold back the log-period guide while this first-run
     * dialog is still showing.
     */
    private var cycleDialog: MenstrualDiscGuidanceDialog? = null

    /**
     * True after onLazyLoad and reset to false at the end of every calendarAllData emission, so
     * only the first calendar result after the page becomes visible can show the visibility-gated
     * delay dialogs.
     */
    private var isVisibleForHome: Boolean = false

    override fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.fullScreen(true)
    }

    private var cycleType: Int? = 0

    override fun getRecordingView(): HomeRecordingView = homeRecordingView

    /**
     * Uses !!, so this must not be called before initViewsAndModels has assigned homeViewModel.
     */
    override fun createHomeViewModel(): BaseHomeViewModel = homeViewModel!!

    override fun getRecyclerView(): RecyclerView = binding.forYouLayout.rvBanner

    override fun getExploreRecyclerView(): RecyclerView? = null

    override fun getProfileHintView(): TextView? = null

    override fun getBottomLayout(): LinearLayout? = null

    override fun getContentView(): View? = null

    override fun getScrollListenerView(): ScrollListenerView? = null

    /**
     * The same text view opens the start/end dialog on tap and anchors the log-period guide.
     */
    fun getLogPeriodTextView(): TextView = binding.cycleLayout.hsView.logPeriodText

    //标题view
    fun getTitleRootView(): View = binding.titleLayout.rootView

    override fun getTitleView() = binding.titleLayout

    override fun getStatusView(): View = binding.titleLayout.viewBottom


    /**
     * 清除结束日期弹窗
     * */
    private fun showClearEndDayDialog() {
        val dialog = CommonDialog(requireContext())
        dialog.setMessage(getString(R.string.home_clear_end_day_dialog_message))
        // The only button just closes the dialog; no data is changed here.
        dialog.setPositiveButtonRes(R.string.base_got_it) { dialog, _ ->
            dialog?.dismiss()
        }
        dialog.show()
    }

    /**
     * 延迟弹窗
     */
    private fun showDelayDialog(isNoShowAgain: Boolean, source: String) {
        // Tracking for "today_delay_popup_v2" uses action "0" when shown, "1" for go-to-record,
        // "2" for pregnancy mode and "3" on dismiss; because both buttons call dismiss, a button
        // tap logs its action and then "3".
        val dialog = CommonVerticalActionDialog(requireContext())
        // The message ends with the same string that labels the negative button.
        dialog.setMessage(
            dialog.getResString(R.string.home_text_hey_looks_like_it) + dialog.getResString(R.string.home_text_pregnancy_mode)
        )
        dialog.setPositiveButton(dialog.getResString(R.string.home_text_go_to_record)) { _, _ ->
            openStateRecord(true,0)
            ChannelStatistics.logEventWithParams("today_delay_popup_v2",
                mapOf("source" to source,"action" to "1")
            )

            dialog.dismiss()
        }
        dialog.setNegativeButton(dialog.getResString(R.string.home_text_pregnancy_mode)) { _, _ ->
            menstrualPatternViewModel?.checkPregnancy()

            ChannelStatistics.logEventWithParams("today_delay_popup_v2",
                mapOf("source" to source,"action" to "2")
            )

            dialog.dismiss()
        }
        dialog.hideCloseView()
        dialog.setCancelable(false) //true - 点击外部关闭;false - 点击外部不关闭
        // isNoShowAgain is true on the push-refresh path, so only dialogs from the normal path are
        // counted through addPostponeMenstrualNumber.
        if (!isNoShowAgain){
            homeViewModel?.addPostponeMenstrualNumber()
        }
        ChannelStatistics.logEventWithParams("today_delay_popup_v2",
            mapOf("source" to source,"action" to "0")
        )
        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            ChannelStatistics.logEventWithParams("today_delay_popup_v2",
                mapOf("source" to source,"action" to "3")
            )
        })
        dialog.show()
    }

    /**
     * 月经推迟天数弹窗
     */
    private fun showPostponeDayDialog(count: Int, source: String, isNoShowAgain: Boolean) {
        // Tracking for "today_delay_popup" logs "0" after show, "1" for the calendar button and
        // "2" on dismiss, which also follows a button tap.
        val dialog = CommonDialog(requireContext())
        dialog.titleView?.textSize = 20f
        dialog.setTitle("-")

        // titleView is dereferenced with !!; the builder composes the reminder icon followed by
        // the formatted text into it.
        val titleSpannableTextBuilder =
            SpannableTextBuilder(dialog.titleView!!).appendImage(R.drawable.home_ic_remind, null)

        // The plural resource picks the form for count and also receives count as its argument,
        // e.g. count 3 yields the three-day form, which is then placed into the title template.
        titleSpannableTextBuilder.appendText(
            String.format(
                dialog.getResString(R.string.home_text_Your_period_is_days),
                dialog.getResQuantityString(com.lannonex.base.R.plurals.base_number_day, count, count)
            )
        ).build()

        dialog.titleView?.maxLines = 2

        dialog.titleView?.gravity = Gravity.NO_GRAVITY


        dialog.setMessage(getString(R.string.home_text_open_calendar_to_record))
        dialog.setPositiveButtonRes(R.string.home_btn_open_calendar_record) { dialog, _ ->
            openStateRecord(true,4)
            ChannelStatistics.logEventWithParams("today_delay_popup",
                mapOf("source" to source,"action" to "1")
            )
            dialog?.dismiss()
        }

        dialog.setOnDismissListener(DialogInterface.OnDismissListener {
            ChannelStatistics.logEventWithParams("today_delay_popup",
                mapOf("source" to source,"action" to "2")
            )
        })

        dialog.hideCloseIcon()
        dialog.show()
        // Only the normal path records today, formatted with formatYmd, as the postpone time; the
        // push path leaves the stored time untouched.
        if (!isNoShowAgain){
            UserLocalCache.setPostponeMenstrualTime(DateUtils.formatYmd(Date())!!)
        }
        ChannelStatistics.logEventWithParams("today_delay_popup",
            mapOf("source" to source,"action" to "0")
        )
    }

    /**
     * 孕周选择弹窗
     */
    private fun showSelectPregnancyWeekDialog() {
        val context = requireContext()
        // Requires pregnancyWeek to hold a value, otherwise the !! throws before the dialog is
        // built.
        val dialog = PregnancyWeekDialog(context, homeViewModel?.pregnancyWeek?.value!!)
        // The chosen week is turned into its start date and sent with mode 2; the resulting
        // updatePeriodViewData success opens the progress dialog. isNoShowAgain is not used here.
        dialog.firstCallback = { week, isNoShowAgain ->
            menstrualPatternViewModel?.updatePeriod(2, DateUtils.getWeekStartDate(week), "2")
            dialog.dismiss()
        }
        dialog.secondCallback = { _, _ ->
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 已有孕期数据弹窗
     */
    private fun showPreviousDataDialog() {
        val dialog = CommonDialog(requireContext())
        dialog.setGravity(Gravity.START) //Gravity.START - 文字左；Gravity.CENTER - 文字居中
        dialog.setMessage(R.string.base_text_looks_like_you_have_previous_pregnancy_data_continue_to_user)
        // Reuses the existing pregnancy data by calling updatePeriod(2) without a date; cancelling
        // falls back to choosing a week instead.
        dialog.setPositiveButtonRes(R.string.base_btn_use) { dialog, i ->
            menstrualPatternViewModel?.updatePeriod(2)
            dialog.dismiss()
        }
        dialog.setNegativeButtonRes(com.lannonex.base.R.string.base_btn_cancel) { dialog, _ ->
            dialog.dismiss()
            showSelectPregnancyWeekDialog()
        }
        dialog.show()
    }

    /**
     * 经期开始/结束弹窗
     * */
    fun showMenstrualStatusDialog(context: Context, isPrediction:Boolean) {
       // Returns silently when there is no date or LiveData, and the dialog opens only when the
       // current value is a Success; loading or error values do nothing.
       val todayDate=homeViewModel?.todayDate ?: return
       val allDateLiveData=homeViewModel?.calendarAllData ?: return
       when(val result=allDateLiveData.value){
            is SuperResult.Success<CalendarAllDataBean> ->{
                val allData=result.data
                StartEndMenstruationDialog(context,todayDate,allData,isPrediction){ isCancel,status ->
                    //处理点击事件
                    if (isCancel == true) {
                        openStateRecord(true,1)
                        ChannelStatistics.logEventWithParams(TrackingEvents.POPUP_CLICK,
                            mapOf("source" to if (isPrediction) "2" else "1","action" to "2","status" to status, "status_type" to TrackingEvents.getMenstruationStatusTag(allData.currentMonthMenstruationBean?.menstruationPostponeDay))
                        )
                    } else {
                        checkExclusiveService()
                        ChannelStatistics.logEventWithParams(TrackingEvents.POPUP_CLICK,
                            mapOf("source" to if (isPrediction) "2" else "1","action" to "1","status" to status, "status_type" to TrackingEvents.getMenstruationStatusTag(allData.currentMonthMenstruationBean?.menstruationPostponeDay))
                        )
                        // For a prediction whose isShowPredictMenstruation result is not 2,
                        // confirming ends the period on the selected date through saveEndDay; all
                        // other confirmations go to updateCycleDate(true, date).
                        if (isPrediction&&CurrentMonthMenstruationBean.isShowPredictMenstruation(allData.currentMonthMenstruationBean?.menstruationPostponeDay)!=2){
                            // 结束日期已是今天时不再处理
                            if (allData.currentMonthMenstruationBean?.lastMenstrualLastData?.endTime!=homeViewModel?.todayDate!!) {
                                homeViewModel?.saveEndDay(homeViewModel?.todayDate!!)
                            }
                        }else{
                            homeViewModel?.updateCycleDate(true,homeViewModel?.todayDate!!)
                        }
                    }
                }.show()
            }
            else -> {

            }
        }
    }

    override fun onViewReady(view: View) {
        // The in-cycle flag is read from the latest successful calendar value; with no data it is
        // false.
        val allData=(homeViewModel?.calendarAllData?.value as? SuperResult.Success<CalendarAllDataBean>)?.data

        logTakeNotesEnter("1", allData?.currentMonthMenstruationBean?.lastMenstrualLastData?.isInCycle() == true)

        openStateRecord(false, 5)

        // The "0" entry log fires once: immediately if the view is attached, otherwise on first
        // attach, after which the listener removes itself so later attaches do not log again.
        if (ViewCompat.isAttachedToWindow(view)) {
            val allData = (homeViewModel?.calendarAllData?.value as? SuperResult.Success<CalendarAllDataBean>)?.data
            logTakeNotesEnter(
                "0", allData?.currentMonthMenstruationBean?.lastMenstrualLastData?.isInCycle() == true
            )
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {

                    val allData = (homeViewModel?.calendarAllData?.value as? SuperResult.Success<CalendarAllDataBean>)?.data

                    logTakeNotesEnter("0", allData?.currentMonthMenstruationBean?.lastMenstrualLastData?.isInCycle() == true)
                    view.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {

                }

            })
        }
    }

    /**
     * Dispatches the update only once the view lifecycle is at least CREATED, so binding is read
     * while the view exists.
     */
    override fun notifyCircleView(dateYMD: String?, list: List<String>?) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            binding.cycleLayout.hsView.notifyDataChanged(dateYMD, list)
        }
    }

    /**
     * 订阅页面数据
     * */
    override fun onObserver() {
        super.onObserver()

        // This observer receives the unwrapped CalendarAllDataBean and runs on every calendar
        // refresh, redrawing the dial and reloading the one-year analysis before deciding on
        // dialogs.
        homeViewModel?.calendarAllData?.observe(viewLifecycleOwner, {
            Logger.debug("321321111111111111111", "22222222222222222222222")
            Logger.debug("8888889999999999", "收到回调 准备刷新")
            Logger.debug("8888889999999999", "刷新中")
            val cycleView=binding.cycleLayout.hsView

            cycleView.setData(it.currentMonthMenstruationBean,homeCycleHelper)

            analysisViewModel?.loadOneYearData()

            // Push path: when the postponement state is 3, a configured URL for the delay count is
            // opened if one exists; otherwise the delay dialog is tried with source "2" and, if it
            // is not shown, the postpone dialog opens even when the page is not visible.
            if (it.isShowDelayedMenstruationDialog==true){
                logDebug("---推送进来刷新---")
                it.currentMonthMenstruationBean?.let { bean ->
                    val count=bean.menstruationPostponeDay
                    if (CurrentMonthMenstruationBean.isShowPredictMenstruation(count)==3){
                        logDebug("---符合月经延期条件 延迟了：${count}天---")
                        val pathConfig=UserLocalCache.getDelayedMenstruationConfig()
                        val jumpPath=pathConfig?.getPushUrl(count)
                        logDebug("---是否跳转url:${jumpPath!=null} = $jumpPath ---")
                        if (!jumpPath.isNullOrEmpty()){
                            UriRouter.handleUrl(jumpPath)
                        }else{
                            // 尝试显示延迟弹窗
                            if (!tryShowDelayDialog(it.currentMonthMenstruationBean?.menstruationPostponeDay,it.isShowDelayedMenstruationDialog ==true,"2")){
                                showPostponeDayDialog(count,"2",true)
                            }
                        }
                    }
                }
            }else{
                // 尝试显示延迟弹窗
                if (!tryShowDelayDialog(it.currentMonthMenstruationBean?.menstruationPostponeDay,it.isShowDelayedMenstruationDialog ==true,"1") && isVisibleForHome){
                    if (homeViewModel?.canPostponePeriod(it.currentMonthMenstruationBean?.menstruationPostponeDay) == true){
                        it.currentMonthMenstruationBean?.let { bean ->
                            val count=bean.menstruationPostponeDay

                            // 注册满7天才弹
                            if (CurrentMonthMenstruationBean.isShowPredictMenstruation(count)==3){
                                // With no user info or no createTime the chain stops and no dialog
                                // is shown.
                                UserHelper.getUserService().getUserInfo()?.createTime?.toLong()?.let { createTime ->
                                    val createDate = DateUtils.toDate(createTime)!!
                                    if (DateUtils.getDaysBetween2(createDate,Date())>=7){
                                        showPostponeDayDialog(count,"1",false)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Cleared after each emission so later refreshes cannot show the visibility-gated
            // dialogs until onLazyLoad runs again.
            isVisibleForHome=false
        })

        stateRecordViewModel.getLiveData().observe(viewLifecycleOwner, {
            // Binds the panel using the selected dial date, or an empty string when none is set.
            bindCycleData(binding.forYouLayout,it,homeViewModel?.todayDate?:"")
        })

        homeViewModel?.clearEndDayData?.observe(viewLifecycleOwner, {
            if (it != null) {
                val bleedingNumber = it.bleedingNumber
                // More than one bleeding day means an end date must be picked, so a toast is
                // shown; one or fewer shows the informational dialog instead.
                if (bleedingNumber.toInt()>1) {
                    showToast(getResString(R.string.home_you_need_to_specify_a_date_to_end_it))
                }else{
                    showClearEndDayDialog()
                }
            }
        })

        homeViewModel?.menstruationPeriodData?.observe(viewLifecycleOwner, {
            Logger.debug("321321111111111111111", "111111111111111")
            //刷新当前页面
            refreshView(shouldReOpenFirstItem = true)
        })

        // Success and error both refresh the list, with null on error, and then try the log-period
        // guide; while the first-run dialog shows, its dismiss listener runs the guide instead.
        homeViewModel?.contentByModeLiveData?.observe(viewLifecycleOwner,{
            updateRecommendList(it)

            if (cycleDialog?.isShowing == true){
                return@observe
            }
            tryShowLogPeriodGuide()
        },{
            updateRecommendList(null)

            if (cycleDialog?.isShowing == true){
                return@observe
            }
            tryShowLogPeriodGuide()
        })

        analysisViewModel?.analysisLiveData?.observe(this, {
        }, {
        })

        // Triggered by checkStateLogin in onResume; the same entry code is passed to the dialog as
        // a number and to tracking as a string.
        homeViewModel?.checkStateLoginLiveData?.observe(viewLifecycleOwner,{
            if (it) {
                LoginDialog.show(
                    childFragmentManager,
                    16
                )
                LoginStatistics
                    .getLazyInstance()
                    .trackSelectPageView(
                        LoginLogEventHelper.getInstance().resolveLoginType("16"),
                        AnalyticsEvents.hasLastLoginType()
                    )
            }
        },{

        })
        var authorityObserved = false
        homeViewModel?.hasAuthorityLiveData?.observe(viewLifecycleOwner,{
            authorityObserved = true
        },{

        })

        homeViewModel?.menstrualAllData?.observe(viewLifecycleOwner, {
            homeCycleHelper.markMenstrualDays(it)
        }, {
        })

        menstrualPatternViewModel?.checkPregnancyLiveData?.observe(viewLifecycleOwner, {
            showSelectPregnancyWeekDialog()
        }, { e ->
            // 1002 表示已有孕期数据
            if (e is ApiException && e.code == 1002) {
                showPreviousDataDialog()
            }else{
                handleError(e)
            }
        })

        // Progress is reset to 0 before mockSwitch so the newly shown dialog starts empty.
        menstrualPatternViewModel?.updatePeriodViewData?.observe(viewLifecycleOwner, {
            progressDialog=ProgressDialog(requireContext())
            progressDialog?.show()
            menstrualPatternViewModel?.progress?.value=0
            menstrualPatternViewModel?.mockSwitch()
        }, {
        })

        // collectLatest on a view-lifecycle flow updates the dialog for each value; only a value
        // of exactly 100 dismisses it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            menstrualPatternViewModel?.progress?.flowWithLifecycle(viewLifecycleOwner.lifecycle)?.collectLatest {
                progressDialog?.setProgress(it)
                if (it==100){
                    progressDialog?.dismiss()
                }
            }
        }

        homeViewModel?.secretInfoLiveData?.observe(viewLifecycleOwner, {
            Logger.debug("textext", "hasNew = " + it.hasNew)
            // Only an explicit true refreshes recommendations; false or null leaves them.
            if (it.hasNew == true) {
                refreshRecommendData(true)
            }
        }, {

        })
    }

    private fun switchShowType(){
        lifecycleScope.launchWhenCreated {
            // Expands the app bar without animation 300 ms after the post runs.
            binding.coordinatorLayout.postDelayed({
                binding.appBar.setExpanded(true,false)
            },300)
        }
    }

    private fun tryShowLogPeriodGuide() {
        // Once this preference is true the guide never starts; this method only reads it.
        if (PreferenceUtils.getBooleanWithDefault(KEY_LOG_PERIOD_GUIDE_V1, false)) {
            return
        }

        // Scrolls up and shows the mask before the guide is anchored to the log-period text; when
        // the guide finishes the mask is hidden and the dial guide follows.
        scrollToTop()

        binding.monkView.visibility = View.VISIBLE

        val tv = binding.cycleLayout.hsView.logPeriodText
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            GuideManager.showLogPeriodGuideV1(requireActivity(), tv) {
                binding.monkView.visibility = View.GONE
                showDialGuide()
            }
        }
    }

    private fun onCycleDialogDismiss(dialog: DialogInterface?) {
        // Re-enables the guides disabled when the first-run dialog opened, then starts the
        // log-period guide.
        GuideManager.enabled = true
        tryShowLogPeriodGuide()
    }

    fun requestCalendars() {
        homeViewModel?.getMenstrualData()
    }

    @RequiresApi(26)
    override fun onInitView() {
        // Listeners are set before the view models exist; they read homeViewModel through safe
        // calls only when triggered, and super runs last, after the view models are assigned.
        initListeners()
        initViewsAndModels()
        onHomeEmptyHook()
        super.onInitView()
    }

    @SuppressLint("SetTextI18n")
    private fun initViewsAndModels() {
        // 初始化ViewModels
        homeViewModel = getFragmentViewModel(HomeViewModel::class.java)
        // Obtained through getActivityViewModel, unlike the other two, which use
        // getFragmentViewModel.
        analysisViewModel = getActivityViewModel(AnalysisViewModel::class.java)
        menstrualPatternViewModel = getFragmentViewModel(MenstrualPatternViewModel::class.java)

        adjustTitleHeight(binding.titleLayout.rootView, binding.refreshContainer)

        // The flag is saved right after show, so the dialog appears at most once even if the app
        // closes while it is open; guides stay disabled until it is dismissed.
        if (!PreferenceUtils.getBooleanWithDefault("key_home_cycle_dialog", false)) {
            GuideManager.enabled = false
            val dialog = MenstrualDiscGuidanceDialog(requireActivity())
            dialog.setOnDismissListener { dialog -> onCycleDialogDismiss(dialog) }
            dialog.show()
            cycleDialog = dialog
            PreferenceUtils.putBoolean("key_home_cycle_dialog", true)
        }

        // Draws the dial empty first; the calendar request is deferred 1.5 s after setup.
        binding.cycleLayout.hsView.setData(null, homeCycleHelper, true)

        binding.cycleLayout.hsView.postDelayed({
            requestCalendars()
        }, 1500)

        //刷新用户信息并同步数据
        val event = MainActivityEvent()
        event.type = "REFRESH_USER_INFO"
        EventBus.getDefault().post(event)
        event.type = "INIT_SYNC_DATA"
        EventBus.getDefault().post(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        layoutCycleViewListener()
        initClickListeners()
    }

    @SuppressLint("SetTextI18n")
    private fun layoutCycleViewListener() {
        val startEndMenstrualCycleLay = binding.cycleLayout
        val cycleView = binding.cycleLayout.hsView   // 轮盘

        val contentText = cycleView.contentText
        // Taps within 800 ms of the last accepted tap are ignored.
        contentText.setThrottledClickListener(800L) {
            openStateRecord(true,4)
        }

        //中间轮盘条
        cycleView.setRefreshTitleListener { t, isDelay ->
            val time = DateUtils.getEnglishMonthName(t?.date)
            if (DateUtils.isDateToday(DateUtils.parseYmd(t?.date))) {
                binding.titleLayout.ivBack.visibility = View.GONE
                binding.titleLayout.tvTitle.text =
                    "$time/${startEndMenstrualCycleLay.getResString(R.string.base_today)}"
            } else {
                binding.titleLayout.ivBack.visibility = View.VISIBLE
                binding.titleLayout.tvTitle.text = time
            }

            homeViewModel?.todayDate = t?.date

        }

        cycleView.setRefreshHomeBgListener { res, i ->
            binding.backgroundImage.setImageResource(res)
        }

    }

    private fun initClickListeners() {
        //=========================首页标题栏========================/
        val titleRootView = binding.titleLayout.rootView
        // Registering a listener makes the title bar and the mask clickable, so their taps are
        // consumed without any action.
        titleRootView.setThrottledClickListener(800L) {
        }

        val monkRootView = binding.monkView.rootView
        monkRootView.setThrottledClickListener(800L) {
        }

        //返回今天
        val ivBack = binding.titleLayout.ivBack
        ivBack.setThrottledClickListener(800L) {
            binding.cycleLayout.hsView.scrollToToday()
        }

        // The help, calendar and settings icons are wired through baseViewViewListener.
        baseViewViewListener(binding.titleLayout.ivHelp, binding.titleLayout.ivCalendar, binding.titleLayout.ivSetting)

        //标记大姨妈
        val logPeriodText = binding.cycleLayout.hsView.logPeriodText
        logPeriodText.setThrottledClickListener(800L) {
            showMenstrualStatusDialog(requireContext(), false)
        }
    }

    fun refreshCycleView() {
        Logger.debug("8888889999999999", "aaaaaaaaaaa")
        // Recomputes the current month from the record data, then saves the presenter's cycle
        // start date with the postpone days, but only when both are available.
        homeViewModel?.refreshCurrentMonthData(stateRecordViewModel.getRecordData())

        val cycleStartDate=homeCycleHelper.getCycleStartDate()
        if (cycleStartDate != null) {
            homeViewModel?.menstruationPostponeDay?.toLong()?.let {
                homeCycleHelper.saveStartDate(cycleStartDate,it)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_home_new

    override fun isEventBusEnabled(): Boolean = true

    fun onHomeDataReset() {

    }

    override fun onTabTypeChanged(tabLayoutTypeConfig: TabLayoutTypeConfig) {

    }

    fun refreshView(
        shouldRefreshCurrentMonth: Boolean? = null,
        shouldReOpenFirstItem: Boolean? = null,
        isRefreshAfterRecord: Boolean? = null,
        forceRefreshAllTab: Boolean? = null,
    ) {
        // RefreshViewCoroutine is passed as the block of launchWhenCreated after a cast to the
        // suspend receiver type that launchWhenCreated takes; the flags are forwarded unchanged,
        // null where the caller gave none.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launchWhenCreated(
            RefreshViewCoroutine(
                shouldRefreshCurrentMonth,
                this@NewHomeFragment,
                shouldReOpenFirstItem,
                isRefreshAfterRecord,
                forceRefreshAllTab,
                null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    fun onHomeEmptyHook() {
    }

    fun showDialGuide() {
        // The dial item sits after the centre items, e.g. selectPosition 10 with 3 centre items
        // looks up position 13; with no layout manager, or when that item is not laid out, no
        // guide is shown.
        val layoutManager = binding.cycleLayout.hsView.recyclerView.layoutManager ?: return
        val view = layoutManager.findViewByPosition(
            binding.cycleLayout.hsView.selectPosition + binding.cycleLayout.hsView.centerViewItems.size
        ) ?: return


        Logger.debug("32132131321", "00  +  "+(binding.cycleLayout.hsView.selectPosition + binding.cycleLayout.hsView.centerViewItems.size))

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            GuideManager.showDialGuide(requireActivity(), view) {
                binding.monkView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns true only when the dialog was shown, which needs the page visible and
     * canPostponeMenstruation to accept the postpone days.
     */
    private fun tryShowDelayDialog(postponeDay: Int?, isNoShowAgain: Boolean, source: String): Boolean {
        if (isVisibleForHome && homeViewModel?.canPostponeMenstruation(postponeDay) == true) {
            showDelayDialog(isNoShowAgain, source)
            return true
        }
        return false
    }

    override fun onDestroyView() {
        // Clears the cached theme before the base class tears the view down; onThemeChangeEvent
        // sets it again.
        homeViewModel?.themeCache = null
        super.onDestroyView()
    }

    override fun onLazyLoad(isInit: Boolean) {
        super.onLazyLoad(isInit)
        isVisibleForHome = true
    }

    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    fun getDismissCallback(): (() -> Unit)? {
        return dismissCallback
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: HomeEvent) {
        // Events without a date are dropped; a later event for the same date replaces the stored
        // one.
        val data = event.data
        val date=data.date
        if (date != null) {
            conditionFillMap[date]=data
        }
    }

    override fun onResume() {
        // Builds the "today_view" parameters; act_id is added only when shouldReportLogin accepts
        // the resolved source, and the event is logged before super.onResume.
        val logParams = HashMap<String, String>()
        logParams["mode"] = UserHelper.getShowType().toString()
        val source = LoginLogEventHelper.getInstance().resolveLoginType(LoginLogEventHelper.getInstance().channel)
        logParams["source"] = source
        logParams["email"] = UserHelper.getUserEmail() ?: ""
        logParams["channel"] = UserHelper.getSocialProviderType()

        if (LoginLogEventHelper.getInstance().shouldReportLogin(source)) {
            logParams["act_id"] = LoginLogEventHelper.getInstance().referrer ?: ""
        }

        ChannelStatistics.logEventWithParams("today_view",logParams)
        super.onResume()
        // May emit true on checkStateLoginLiveData, which opens the login dialog.
        homeViewModel?.checkStateLogin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeChangeEvent(event: ThemeChangeEvent) {
        homeViewModel?.themeCache = event.resId
        onHomeEmptyHook()
    }

    fun submitConditionIds() {
        // A null or empty list sends an empty string, otherwise the list as a JSON array; the
        // response arrives through contentByModeLiveData.
        val ids = if (pendingConditionIds.isNullOrEmpty()) "" else Gson().toJson(pendingConditionIds)
        homeViewModel?.getContentByMode(
            ids,
            exploreListViewModel.periodStatus ?: "",
            homeViewModel?.todayDate?:""
        )
    }

    override fun onPositionChange(
        selectedValue: Int,
        menstrualDialBean: CycleState,
        isClick: Boolean?
    ) {
        //当前轮盘值与当前周期值一样 不去重绘
        if (homeViewModel?.menstruationDelay==selectedValue&&lastSelectedValue==homeViewModel?.cycleStatus){
            return
        }

        lastSelectedValue = homeViewModel?.cycleStatus

        homeViewModel?.menstruationDelay=selectedValue
        // The dial value is mapped to a calendar day by the presenter; that day becomes the
        // selected date and its records are loaded. No date leaves the selection unchanged.
        homeCycleHelper.getCalendarForDay(selectedValue)?.time?.let {
            val currentDate=DateUtils.formatYmd(it)
            homeViewModel?.todayDate = currentDate

            stateRecordViewModel.setSelectDate(currentDate)
            stateRecordViewModel.loadDateRecord(currentDate)
        }

        // Only an explicit true reports the click; null or false does not.
        if (isClick == true) {
            TrackingEvents.reportHomepageClick(
                "5"
            )
        }
    }

    companion object {
        fun newInstance(isLoginStart: Boolean? = null): NewHomeFragment {
            val fragment = NewHomeFragment()
            val args = Bundle();
            // A null argument is stored as false.
            args.putBoolean("isLoginStart", isLoginStart ?: false)
            fragment.arguments = args
            return fragment
        }

        const val KEY_LOG_PERIOD_GUIDE_V1 = "key_show_log_period_guide_v1"
    }

    /**
     * Applies the same changes when measuring and drawing so layout size matches the drawn glyphs;
     * both set a fixed 15 dp text size.
     */
    class TypefaceSpan2(val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            applyTypeface(paint)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint)
        }

        @SuppressLint("WrongConstant")
        fun applyTypeface(paint: Paint) {
            paint.textSize = 15.dpToPx().toFloat()
            val oldStyle = paint.typeface?.style ?: 0
            // Keeps only the style bits the given typeface lacks, e.g. old BOLD_ITALIC (3) with a
            // BOLD typeface (1) gives 3 and not 1 = 2, so italic is added.
            val fakeStyle = oldStyle and typeface.style.inv()
            paint.typeface = Typeface.create(typeface, fakeStyle)
        }
    }


    interface TabLayoutTypeListener {
        fun onRefreshIcon(tabLayoutTypeConfig: TabLayoutTypeConfig, isRemind: Boolean? = null)
    }
}
