/*
 * Lets the user record conditions for one day chosen on a month calendar, in cycle mode or
 * pregnancy mode; an intent extra read at start fixes the mode. Each calendar selection updates
 * the title, month label and selected date in StateRecordViewModel, reloads that day's saved
 * record, and asks the cycle or pregnancy view model to refresh calendar marks and period toggles.
 * Condition taps and period toggles go to the view models. Their results come back through
 * observers that redraw the calendar, show dialogs, or finish the screen once a mode switch
 * reaches full progress. On leaving, a result intent tells the caller whether anything was
 * recorded.
 */
package com.talvalio.home.ui.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.RefreshCalendarEvent
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.R
import com.lannonex.base.support.ConditionConfig
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.MenstrualMapper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.itemChooseView.adapter.ItemChooseViewAdapter
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.utils.Logger
import com.talvalio.home.R as HomeR
import com.talvalio.home.data.bean.ConditionItem
import com.talvalio.home.data.event.HomeEvent
import com.talvalio.home.databinding.StateRecordActivityBinding
import com.talvalio.home.helper.CalculateWeightHelper
import com.talvalio.home.ui.HomePregnancyViewModel
import com.talvalio.home.ui.HomeViewModel
import com.talvalio.home.ui.dialog.CalendarDoubtDialog
import com.talvalio.home.ui.dialog.StateRecordGuideDialog
import com.talvalio.home.ui.dialog.SwitchModeTipsDialog
import app.calendar.tracking.CalendarTracker
import app.cycle.condition.ConditionIcons
import app.dialog.ProgressDialog
import app.tracking.TrackingEvents
import dialog.PregnancyWeekDialog
import adapter.AdapterHost
import app.date.DateUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import java.util.Date
import kotlinx.coroutines.launch

/**
 * <pre>
 *    desc   : 状态记录页面
 * </pre>
 */

@AndroidEntryPoint
@Route(path = "/reminder/activity/stateRecord")
class StateRecordActivity : Hilt_StateRecordActivity<StateRecordActivityBinding>() {
    companion object {
        /**
         * Log tag shared by the activity and its nested listener classes.
         */
        const val TAG = "StateRecords"
    }

    /**
     * Cycle-mode data source: month calendar marks, period start/end state for a day, and the
     * switch to pregnancy.
     */
    private val cycleViewModel by lazy {
        createActivityViewModel(HomeViewModel::class.java)
    }
    /**
     * Pregnancy-mode data source for calendar marks. Only its observer is registered when
     * isPregnancyView is true.
     */
    private val pregnancyViewModel by lazy {
        createActivityViewModel(HomePregnancyViewModel::class.java)
    }
    /**
     * Holds the selected day as a year-month-day string, the condition fill for that day, and the
     * result flags returned to the caller.
     */
    private val recordViewModel by lazy {
        createActivityViewModel(StateRecordViewModel::class.java)
    }
    /**
     * Read once in onInitView. Every branch between cycle and pregnancy behaviour reads this flag,
     * so changing it later would leave the wrong observers registered.
     */
    private var isPregnancyView = false;
    /**
     * Calendar month number of the last refreshed month. Month data is reloaded only when a
     * selection lands in a different month. For example, picking the 3rd and then the 20th of one
     * month refreshes once, and moving to the next month refreshes again.
     */
    private var lastMonth: Int? = 0
    /**
     * Dismissed in onDestroy if set.
     */
    private var dialog: CalendarDoubtDialog? = null

    override fun getLayoutId(): Int {
        return HomeR.layout.home_activity_state_record
    }

    override fun onInitView() {
        super.onInitView()
        // Defaults to false, so an intent without the extra opens cycle mode.
        isPregnancyView = intent.getBooleanExtra("/key/activity/stateRecord/isPregnancyView", false)
        ConditionConfig.createConfig().loadConditionData(this)
        binding.stateRecordViewModel = recordViewModel
        // The start date comes from the view model's selectedDate. Title and month label are
        // derived from it before any calendar callback fires.
        val date = DateUtils.parseYmd(recordViewModel.selectedDate)
        lastMonth = DateUtils.getMonthNumber(date)
        recordViewModel.messageLiveData.postValue(DateUtils.formatMonthYear(date))
        // The title uses the short date format when the day is in the current year and the full
        // format otherwise, so a day from last year shows its year.
        recordViewModel.titleLiveData.postValue(if (DateUtils.getYearOf(date) == DateUtils.getYearOf(
                Date()
            )
        ) DateUtils.formatShortEnglishDate(
            date,
            isArabic = LocaleHelper.isArabic()
        ) else DateUtils.formatEnglishDate(
            date,
            isArabic = LocaleHelper.isArabic()
        )
        )
        // Loads the saved conditions for the start date. The result arrives in
        // menstrualByDateData, which onObserver handles.
        recordViewModel.getMenstrualByDate(recordViewModel.selectedDate)
        if (isPregnancyView) {
            showPregnancyData()
        } else {
            loadCycleData()
        }
        // Moves the calendar to the start date. If the string does not parse, the calendar keeps
        // its default position.
        DateUtils.parseDate(recordViewModel.selectedDate)?.let {
            binding.calendarView.scrollToCalendar(
                DateUtils.getYearOf(it)!!,
                DateUtils.getMonthNumber(it)!!,
                DateUtils.getDayOfMonth(it)!!
            )
        }
        // The guide dialog decides for itself whether it has already been seen.
        if (StateRecordGuideDialog.shouldShowGuide()) {
            StateRecordGuideDialog.show(supportFragmentManager)
        }
    }

    override fun onViewListener() {
        super.onViewListener()
        binding.apply {
            // Every click listener made with a delay of 800 ms ignores a second tap on the same
            // view within 800 ms, unless that view is Checkable.
            itvBack.setOnClickListener(BackClickListener(itvBack, 800,this@StateRecordActivity))
            titlebar.rightView.setOnClickListener(SettingClickListener(titlebar.rightView, 800,this@StateRecordActivity))
            ivArrowLeft.setOnClickListener {
                calendarView.scrollToPre(true)
            }
            ivArrowRight.setOnClickListener {
                calendarView.scrollToNext(true)
            }
            tvToday.setOnClickListener(TodayClickListener(tvToday, 800,binding))
            // The divider line appears only while the pinned layout reports a negative scroll
            // offset.
            pinLinearLayout.onScrollOffsetListener = {
                viewDividerLine.visibility = if (it < 0) View.VISIBLE else View.GONE
            }
            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                @SuppressLint("SetTextI18n")
                override fun onCalendarSelect(
                    calendar: Calendar?, isClick: Boolean,
                ) {//点击日历
                    Logger.verbose(
                        StateRecordActivity.TAG,
                        "onCalendarSelect: " + calendar?.month + "-" + calendar?.day
                    )
                    // A null calendar gives a null timeInMillis. This block passes it to DateUtils
                    // without checking, so null handling is left to DateUtils.
                    val selectedDate = DateUtils.toDate(calendar?.timeInMillis)
                    val selectedDateStr = DateUtils.formatYmd(selectedDate)
                    val selectedYear = DateUtils.getYearOf(selectedDate)

                    // 选中日期是否为今天
                    recordViewModel.saveStatus.postValue(DateUtils.formatYmd(Date()) == selectedDateStr)

                    // 日期更新
                    recordViewModel.messageLiveData.postValue(DateUtils.formatMonthYear(selectedDate))

                    // 标题区日期文字
                    if (selectedDateStr != null && !DateUtils.isInFuture(selectedDateStr)) {
                        recordViewModel.titleLiveData.postValue(
                            if (selectedYear == DateUtils.getYearOf(Date())) {
                                DateUtils.formatShortEnglishDate(
                                    selectedDate,
                                    isArabic = LocaleHelper.isArabic()
                                )
                            } else {
                                DateUtils.formatEnglishDate(
                                    selectedDate,
                                    isArabic = LocaleHelper.isArabic()
                                )
                            }
                        )
                    }

                    // 区分模式
                    if (isPregnancyView) {
                        onPregnancyCalendarSelected(calendar)
                    } else {
                        onCalendarSelected(calendar)
                    }
                }

                override fun onCalendarOutOfRange(calendar: Calendar?) {//超出范围的日期
                    Logger.verbose(
                        TAG,
                        "onCalendarOutOfRange: " + calendar?.month + "-" + calendar?.day
                    )
                }

            })
            calendarView.setOnCalendarInterceptListener(CalendarInterceptListener())
            // The library delivers the month change as year, month and day. Only the first
            // parameter, a Calendar despite being named year, is used for the label, the scroll
            // target and the refresh.
            calendarView.setOnMonthChangeListener { year, month, day ->
                val yearMonthEn = DateUtils.formatMonthYear(DateUtils.toDate(year?.timeInMillis))
                recordViewModel.messageLiveData.postValue(yearMonthEn)
                Logger.verbose(
                    TAG,
                    "setOnMonthChangeListener: ${year?.year}-${year?.month}-${year?.day}"
                )
                if (year != null) {
                    // Days in the future are skipped, so paging forward to a month later than the
                    // current one keeps the current selection.
                    if (!DateUtils.isInFutureMillis(year.timeInMillis)) {
                        // 如果选中日期为本月，选中今天
                        if (year.month == DateUtils.getMonthNumber(Date()) && year.year == DateUtils.getYearOf(
                                Date()
                            )
                        ) {
                            val today = Date()
                            binding.calendarView.scrollToCalendar(
                                DateUtils.getYearOf(today)!!,
                                DateUtils.getMonthNumber(today)!!,
                                DateUtils.getDayOfMonth(today)!!
                            )
                        } else {
                            binding.calendarView.scrollToCalendar(
                                year.year,
                                year.month,
                                year.day
                            )
                        }
                    }
                    // In pregnancy mode, calendar marks are reloaded for the newly shown month.
                    // Cycle mode reloads in onCalendarSelected instead, when lastMonth differs.
                    if (isPregnancyView) {
                        pregnancyViewModel.refreshCalendarData(
                            DateUtils.formatYmd(
                                DateUtils.toDate(
                                    year.timeInMillis
                                )
                            )
                        )
                    }
                }
            }
            ivStartSwitch.setOnClickListener(PeriodStartClickListener(ivStartSwitch, 800,this@StateRecordActivity))
            ivEndSwitch.setOnClickListener(PeriodEndClickListener(ivEndSwitch, 800,this@StateRecordActivity))
        }
    }

    /**
     * 所属天条件回填信息
     */
    override fun onObserver() {
        super.onObserver()
        // Registers only one mode's observers. It depends on isPregnancyView having already been
        // read in onInitView.
        if (isPregnancyView) setPregnancyObserver() else setCycleObserver()
        // A null record for the day resets the fill to an empty bean. Otherwise the mapper merges
        // the record into the existing fill.
        recordViewModel.menstrualByDateData.observe(this, success = {
            if (it == null) {
                recordViewModel.conditionFill =
                    ConditionFillBean()
            } else {
                recordViewModel.conditionFill =
                    MenstrualMapper.fillConditionBean(it, recordViewModel.conditionFill)
            }
        })
        // After a successful save, the fill is broadcast over EventBus, and the current mode's
        // calendar data is refreshed around the selected date so the marks reflect the save.
        recordViewModel.insertMenstrualData.observe(this, success = {
            EventBus.getDefault().post(HomeEvent(recordViewModel.conditionFill))
            if (recordViewModel.conditionFill.versionId?.toLong() == 1L) {
                showFirstTimeDialog()
            }
            if (isPregnancyView) {
                pregnancyViewModel.refreshCalendarData(recordViewModel.selectedDate)
            } else {
                cycleViewModel.refreshMonthDataAroundDate(recordViewModel.selectedDate)
            }
        })
        lifecycleScope.launch {
            recordViewModel.userLoggedInFlow.collectLatest {
            }
        }
        lifecycleScope.launch {
            CalculateWeightHelper.flow.collectLatest { }
        }
    }

    private fun setCycleObserver() {
        // New month data triggers a RefreshCalendarEvent broadcast and redraws the scheme marks
        // from the current month's calendarMap.
        cycleViewModel.calendarAllData.observe(this, success = {
            Logger.verbose(TAG, "stateRecordFrg: cycleViewModel.calendarAllData")
            EventBus.getDefault().post(RefreshCalendarEvent())
            binding.calendarView.setSchemeDate(it.currentMonthMenstruationBean?.calendarMap)
        })
        // Chooses which period toggles to show for a day. With a record: start and end both equal
        // the day, so both toggles show, selected. Start only: start shows, selected. End only:
        // end shows, selected. Future day: none show. Otherwise only the end toggle shows,
        // unselected. Without a record: nothing shows when isBeforeDate(now, dayYmd) holds;
        // otherwise only the start toggle shows, unselected.
        cycleViewModel.timeInCycleData.observe(this, success = {
            it.menstrualRecordTable?.let { record ->
                when {
                    it.dayYmd == record.startTime && it.dayYmd == record.endTime -> {
                        updateTipVisibility(true, true)
                    }

                    it.dayYmd == record.startTime -> {
                        updateTipVisibility(true, false)
                    }

                    it.dayYmd == record.endTime -> {
                        updateTipVisibility(null, true)
                    }

                    DateUtils.isInFuture(it.dayYmd) -> {
                        updateTipVisibility()
                    }

                    else -> {
                        updateTipVisibility(null, false)
                    }
                }
            } ?: run {
                if (DateUtils.isBeforeDate(Date(), it.dayYmd)) {
                    updateTipVisibility()
                } else {
                    updateTipVisibility(false)
                }
            }
        })
        // Progress values come from a mode switch started by updatePeriodViewData. At 100 the
        // progress dialog closes, the main screen is asked to refresh as a reopened app, and this
        // screen finishes.
        lifecycleScope.launch {
            cycleViewModel.progressFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    // progressListener is created when updatePeriodViewData succeeds. Progress
                    // arriving before that is not displayed.
                    progressListener?.setProgress(it)
                    if (it == 100) {
                        progressListener?.dismiss()
                        EventBus.getDefault().post(MainActivityEvent().apply {
                            type = "REFRESH_HOME_VIEW"
                            isReopenApp = true
                        })
                        finish()
                    }
                }
        }
        // A successful period update opens a progress dialog, then starts mockSwitch, whose
        // progress is collected above.
        cycleViewModel.updatePeriodViewData.observe(this, {
            progressListener = ProgressDialog(this)
            progressListener?.show()
            cycleViewModel.mockSwitch()
        }) {
            it.handleError()
        }
        // A successful pregnancy check goes straight to week selection. An ApiException with code
        // 1002 opens the previous-data dialog instead. Any other error goes to handleError.
        cycleViewModel.checkPregnancyLiveData.observe(this, {
            showSelectPregnancyWeekDialog()
        }) {
            if (it is ApiException) {
                if (it.code == 1002) {
                    showPreviousDataDialog()
                    return@observe
                }
            }
            it.handleError()
        }
        // After a period start or end changes, the selected day is evaluated again, so the toggles
        // follow the saved state through timeInCycleData.
        cycleViewModel.cyclePeriodChangeResult.observe(this, success = {
            Logger.verbose(TAG, "cyclePeriodInsertResult success")
            recordViewModel.selectedDate?.let {
                cycleViewModel.isTimeInCycle(it)
            }
        })
    }

    private fun setPregnancyObserver() {
        // Null calendar data is ignored, and the current marks stay.
        pregnancyViewModel.refreshCalendarDataLiveData.observe(this, {
            if (it != null) {
                binding.calendarView.setSchemeDate(it)
            }
        }) {
            it.handleError()
        }
    }

    /**
     * 条件项点击：单选时同组互斥，多选时切换选中状态
     */
    fun onConditionItemClick(adapter: AdapterHost<*>, item: ConditionItem, isSingleChoice: Boolean, position: Int) {
        // Only ItemChooseViewAdapter hosts are handled. Any other adapter type makes this call do
        // nothing.
        if (adapter is ItemChooseViewAdapter) {
            // In single choice, tapping the chosen option clears it and leaves nothing chosen.
            // Tapping another option clears every chosen one, then chooses the tapped one. Each
            // changed row is notified.
            if (isSingleChoice) {
                if (adapter.datas[position].isChoose == true) {
                    adapter.datas[position].isChoose = false
                    adapter.notifyItemChanged(position)
                } else {
                    adapter.datas.forEachIndexed { index, bean ->
                        if (bean.isChoose == true) {
                            bean.isChoose = false
                            adapter.notifyItemChanged(index)
                        }
                    }
                    adapter.datas[position].isChoose = true
                    adapter.notifyItemChanged(position)
                }
            } else {
                // Multiple choice flips the option. An option whose state is null becomes false,
                // because null == false is false.
                adapter.datas[position].isChoose = adapter.datas[position].isChoose == false
                adapter.notifyItemChanged(position)
            }
            // Chosen ids are read from item.data, not adapter.datas. Options without an id are
            // skipped, and the list may be empty when nothing is chosen.
            val chosenIds = ArrayList<String>()
            item.data?.forEach { bean ->
                if (bean.isChoose == true && bean.id != null) {
                    chosenIds.add(bean.id ?: "")
                }
            }
            recordViewModel.updateCondition(item.type, options = chosenIds)
            // Newly choosing an option that ConditionIcons treats as a positive pregnancy test
            // opens the switch-to-pregnancy screen. Clearing it does not.
            if (adapter.datas[position].isChoose == true &&
                ConditionIcons.isPositivePregnancyTest(item.type, adapter.datas[position].id)
            ) {
                openSwitchPregnancy()
            }
            // Logged after the update, so the tracker sees the option's new chosen state.
            CalendarTracker.logCondition(
                item.type,
                adapter.datas[position].isChoose,
                adapter.datas[position],
                position
            )
        }
    }

    private fun onCalendarSelected(calendar: com.haibin.calendarview.Calendar?) {
        val selectedDate = DateUtils.toDate(calendar?.timeInMillis)
        DateUtils.formatYmd(selectedDate)?.let { selectedDateStr ->
            if (DateUtils.isBeforeDate(Date(), selectedDateStr)) {
                updateTipVisibility()
            } else {
                recordViewModel.selectedDate = selectedDateStr
                recordViewModel.getMenstrualByDate(selectedDateStr)
                cycleViewModel.isTimeInCycle(selectedDateStr)
            }

            // The month refresh runs whether or not the day was accepted above. Paging into a new
            // month therefore still reloads its marks.
            if (calendar?.month != lastMonth) {
                cycleViewModel.refreshMonthDataAroundDate(selectedDateStr)
                lastMonth = calendar?.month
            }
        }
    }

    private fun onPregnancyCalendarSelected(calendar: com.haibin.calendarview.Calendar?) {
        val selectedDate = DateUtils.toDate(calendar?.timeInMillis)
        DateUtils.formatYmd(selectedDate)?.let { selectedDateStr ->
            if (calendar?.month != lastMonth) {
                pregnancyViewModel.refreshCalendarData(selectedDateStr)
                lastMonth = calendar?.month
            }
            // Future days are not stored as the selected date. The hint below is still updated for
            // them.
            if (!DateUtils.isInFuture(selectedDateStr)) {
                recordViewModel.selectedDate = selectedDateStr
                recordViewModel.getMenstrualByDate(selectedDateStr)
            }
        }
        showPregnancyHint(DateUtils.toDate(calendar?.timeInMillis))
    }

    fun showPregnancyHint(calendarTime: Date?) {
        // A null date leaves the hint's visibility unchanged.
        calendarTime ?: return
        // A null result from isInRange, or a day outside the pregnancy start-to-due range, hides
        // the hint.
        if (DateUtils.isInRange(
                calendarTime,
                DateUtils.parseDate(UserHelper.userService.getCheckBean()?.pregnancyStartTime),
                DateUtils.parseDate(UserHelper.userService.getCheckBean()?.pregnancyDueTime)
            ) == true
        ) {
            //格式：星期 · 天数 距离分娩
            val str =
                PregnancyHelper.instance.formatWeekDayLong(calendarTime)
            // The separator is added only when the week/day text is non-empty. The text is then
            // weekday text, separator, day count and the "until childbirth" label.
            val splitStr = if (str.isNotEmpty()) " · " else ""
            // The hint text is set only when getDaysUntilDue returns a value. Otherwise the old
            // text stays, but the hint is still made visible.
            PregnancyHelper.instance.getDaysUntilDue(calendarTime)?.run {
                // Counts of 1 or less use the singular string and larger counts the plural. For
                // example, 1 picks base_day_on_2 and 5 picks base_days_on_2, each formatted with
                // the count.
                val dayStr = if (this <= 1) {
                    String.format(
                        ResourceUtils.getResString(
                            this@StateRecordActivity,
                            HomeR.string.base_day_on_2
                        ), this
                    );
                } else {
                    String.format(
                        ResourceUtils.getResString(
                            this@StateRecordActivity,
                            HomeR.string.base_days_on_2
                        ), this
                    );
                }
                binding.tvHint.text = PregnancyHelper.instance.formatWeekDayLong(calendarTime) +
                        splitStr +
                        "$dayStr ${ResourceUtils.getResString(this@StateRecordActivity, HomeR.string.home_text_days_until_childbirth)}"
            }

            binding.tvHint.visibility = View.VISIBLE
        } else {
            binding.tvHint.visibility = View.GONE
        }

    }

    private fun showFirstTimeDialog() {
        // The feature flag is set right after the dialog is shown, so later saves skip it even if
        // the button was never pressed.
        if (!UserHelper.featureFlags.isFirstInputData()) {
            val commonDialog = CommonDialog(this)
            commonDialog.setTitle(getString(HomeR.string.home_goog_job))
            commonDialog.setMessage(getString(HomeR.string.home_keeping_a_daily_log))
            commonDialog.setPositiveButton(
                HomeR.string.base_btn_sweet,
                DialogInterface.OnClickListener { dialog, _ ->
                    ChannelStatistics.logEventWithParams(
                        TrackingEvents.POPUP_LOG_FINISH, mapOf("action" to 2)
                    )
                    dialog?.dismiss()
                })
            commonDialog.show()
            // Logs action 1 when the dialog is shown; the button logs action 2.
            ChannelStatistics.logEventWithParams(
                TrackingEvents.POPUP_LOG_FINISH, mapOf("action" to 1)
            )
            UserHelper.featureFlags.setFirstInputData(true)
        }
    }

    override fun onBackPressed() {
        // 关闭前回传结果
        saveResult()
        super.onBackPressed()

    }

    private fun saveResult() {
        // The caller receives whether a period toggle was used and the view model's action value.
        // RESULT_OK is set even when nothing changed.
        val intentResult = Intent()
        intentResult.putExtra(
            "/key/activity/stateRecord/isChangeTargetState",
            recordViewModel.isInsertSuccessed
        )
        intentResult.putExtra(
            "/key/activity/stateRecord/action",
            recordViewModel.action
        )
        setResult(Activity.RESULT_OK, intentResult)
    }

    private fun showGuideDialog() {
        // The value 8 is passed to the tracker as it stands.
        CalendarTracker.logPregnancyResult(8)
        SwitchModeTipsDialog.show(supportFragmentManager)
    }

    /**
     * Both groups are hidden first. A null argument keeps that toggle hidden, and a non-null one
     * shows it with that selected state. For example, (null, true) shows only the end toggle,
     * selected. With no arguments, both stay hidden.
     */
    private fun updateTipVisibility(isStartSwitchShow: Boolean? = null, isEndSwitchShow: Boolean? = null) {
        binding.groupStartSwitch.visibility = View.GONE
        binding.groupEndSwitch.visibility = View.GONE
        // Elvis binds tighter than ==, so this returns early only when both arguments are null.
        if (isStartSwitchShow ?: isEndSwitchShow == null) return
        isStartSwitchShow?.run {
            binding.groupStartSwitch.visibility = View.VISIBLE
            binding.ivStartSwitch.isSelected = this
        }
        isEndSwitchShow?.run {
            binding.groupEndSwitch.visibility = View.VISIBLE
            binding.ivEndSwitch.isSelected = this
        }
    }

    private fun showPreviousDataDialog() {
        CommonDialog(this).apply {
            setMessageGravityCompat(Gravity.START)
            setMessage(HomeR.string.base_text_looks_like_you_have_previous_pregnancy_data_continue_to_user)
            setPositiveButton(HomeR.string.base_btn_use, DialogInterface.OnClickListener { dialog, i ->
                cycleViewModel.updatePeriod(2)
                dialog.dismiss()
            })
            setNegativeButton(R.string.base_btn_cancel, DialogInterface.OnClickListener { dialog, i ->
                dialog.dismiss()
                // Cancel falls back to picking a week manually.
                showSelectPregnancyWeekDialog()
            })
            show()
        }
    }

    private fun showSelectPregnancyWeekDialog() {
        CalendarTracker.logPregnancyResult(4)
        // Opens with the view model's current pregnancyWeek. The first callback saves pregnancy
        // mode with a date derived from the chosen week. The second skips saving and shows the
        // mode-switch guide.
        PregnancyWeekDialog(
            this,
            cycleViewModel.pregnancyWeek.value,
            PregnancyWeekDialog.WeekScene.DoneScene
        ).apply {
            firstCallback = { week, isUserOp ->
                CalendarTracker.logPregnancyResult(6, week, isUserOp)
                cycleViewModel.updatePeriod(
                    2,
                    DateUtils.getDateByWeek(week),
                    "2"
                )
            }
            secondCallback = { week, isUserOp ->
                CalendarTracker.logPregnancyResult(5, week, isUserOp)
                showGuideDialog()
            }
        }.show()
    }

    /**
     * Registered as a field initializer, so it is in place before the activity starts, as the
     * Activity Result API requires.
     */
    private val switchPregnancyLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSwitchResult(it)
    }

    private fun onSwitchResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra or missing data maps to -1, which matches no branch, so nothing
            // happens.
            val action = result.data?.getIntExtra(
                "/key/activity/switchPregnancy/action", -1
            ) ?: -1

            when (action) {
                // Action 0 starts the pregnancy check, whose outcome is handled by
                // checkPregnancyLiveData. Action 1 only shows the guide.
                0 -> {
                    cycleViewModel.checkPregnancy()
                }

                1 -> {
                    showGuideDialog()
                }
            }
        }
    }

    private fun openSwitchPregnancy() {
        val intent = Intent(this, SwitchPregnancyActivity::class.java)
        switchPregnancyLauncher.launch(intent)
    }

    private fun loadCycleData() {
        // Reloads the cycle marks around the start date. It also checks the start date's cycle
        // position when that date is set, so the toggles reflect it.
        cycleViewModel.refreshMonthDataAroundDate(recordViewModel.selectedDate)
        recordViewModel.selectedDate?.let { dateKey ->
            cycleViewModel.isTimeInCycle(dateKey)
        }
    }

    private fun showPregnancyData() {
        // Pregnancy mode never shows the period toggles.
        binding.groupStartSwitch.visibility = View.GONE;
        binding.groupEndSwitch.visibility = View.GONE;
        showPregnancyHint(DateUtils.parseYmd(recordViewModel.selectedDate))
        pregnancyViewModel.refreshCalendarData(recordViewModel.selectedDate)
    }

    class PeriodStartClickListener(private val target: View, private val delay: Long, private val activity: StateRecordActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            // Debounce: a tap counts when more than delay ms have passed since the view's last
            // counted tap, or always when the view is Checkable.
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // The toggle flips locally first. The new state and the selected date are then
                // sent to updateCycleDate, and the change is confirmed later through
                // cyclePeriodChangeResult.
                activity.binding.ivStartSwitch.isSelected =
                    !activity.binding.ivStartSwitch.isSelected
                // 调接口
                activity.cycleViewModel.updateCycleDate(
                    activity.binding.ivStartSwitch.isSelected,
                    activity.recordViewModel.selectedDate
                )
                // Marks the result for the caller as soon as the toggle is tapped, before the
                // request completes.
                activity.recordViewModel.isInsertSuccessed = true
                ChannelStatistics.logEventWithParams(
                    "today_period_started_click", mapOf(
                        "action" to if (activity.binding.ivStartSwitch.isSelected) "1" else "2",
                        "sdate" to if (DateUtils.formatYmd(Date()) != activity.recordViewModel.selectedDate) "2" else "1"
                    )
                )
            }
        }
    }

    /**
     * Created when a period update succeeds and driven by progressFlow. It is null until then.
     */
    var progressListener: ProgressDialog? = null

    class PeriodEndClickListener(private val target: View, private val delay: Long, private val activity: StateRecordActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                activity.binding.ivEndSwitch.isSelected = !activity.binding.ivEndSwitch.isSelected
                // Unlike the start toggle, the new selected state is not passed here; only the
                // selected date goes to saveEndDay.
                activity.cycleViewModel.saveEndDay(activity.recordViewModel.selectedDate)
                activity.recordViewModel.isInsertSuccessed = true
                ChannelStatistics.logEventWithParams(
                    "today_period_ender_click", mapOf(
                        "action" to if (activity.binding.ivEndSwitch.isSelected) "1" else "2",
                        "sdate" to if (DateUtils.formatYmd(Date()) != activity.recordViewModel.selectedDate) "2" else "1"
                    )
                )
            }
        }
    }

    class TodayClickListener(private val target: View, private val delay: Long, private val binding: StateRecordActivityBinding) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // Jumps the calendar to the current day. The calendar's select and month listeners
                // then update the screen.
                binding.calendarView.scrollToCurrent()
            }
        }
    }

    class SettingClickListener(private val target: View, private val delay: Long, private val activity: StateRecordActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                val checkBean = UserHelper.userService.getCheckBean()
                // A showType of 2 opens the pregnancy settings route. Any other value, or a
                // missing check bean, opens analysis with the import option hidden.
                if (checkBean?.showType == 2) {
                    "/setting/activity/pregnancy".navigate(activity)
                } else {
                    "/analysis/activity/analysis".navigateWithArgs("/key/activity/analysis/isShowImport" to false, context = activity)
                }
            }
        }
    }

    class BackClickListener(private val target: View, private val delay: Long, private val activity: StateRecordActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - target.getLastClickTime() > delay || target is Checkable) {
                target.setLastClickTime(currentTime)
                // Sets the result before finishing, matching onBackPressed.
                activity.saveResult()
                activity.finish()
            }
        }
    }

    class CalendarInterceptListener : CalendarView.OnCalendarInterceptListener {
        override fun onCalendarIntercept(calendar: Calendar?): Boolean {
            Logger.verbose(
                TAG,
                "onCalendarIntercept: " + calendar?.year + "-" + calendar?.month + "-" + calendar?.day
            )
            // Days in the future are reported as intercepted. A null calendar becomes 0 ms, which
            // is never in the future, so it is not intercepted.
            return DateUtils.isInFutureMillis(calendar?.timeInMillis ?: 0)
        }

        override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
            Logger.verbose(
                TAG,
                "onCalendarInterceptClick: " + calendar?.year + "-" + calendar?.month + "-" + calendar?.day
            )
        }
    }

    override fun onDestroy() {
        // Closes the dialog if one is held, before the activity is torn down.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sets userLoggedInFlow from isBodyDataEmpty on every resume, so returning from another
        // screen picks up any change.
        recordViewModel.userLoggedInFlow.value = UserHelper.isBodyDataEmpty()
    }
}
