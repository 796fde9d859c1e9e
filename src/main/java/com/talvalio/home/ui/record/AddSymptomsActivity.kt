/*
 * Records symptoms, moods, a note, body temperature and weight for one selected day, then returns
 * a result describing what changed. Setup builds the title, reads the pregnancy-mode flag from the
 * intent, loads the condition config and requests calendar data. bindEvents uses that flag to
 * register either the cycle or the pregnancy observers. The first calendar result attaches the
 * record list. Each day's stored record flows through menstrualByDateData into
 * recordViewModel.conditionFill, the shared state that the adapter shows and edits. Item taps
 * update the view model and post calendar refresh events, and the save button submits the note,
 * sets the result and closes.
 */
package com.talvalio.home.ui.record

import adapter.AdapterHost
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.lib_utils.store.MMKVStore
import com.haibin.calendarview.Calendar
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.ConditionType
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.RefreshCalendarEvent
import com.lannonex.base.help.WarmthFillInformationHelper
import com.lannonex.base.model.NormalPostsViewModel
import com.lannonex.base.support.ConditionConfig
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.MenstrualMapper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.base.view.itemChooseView.adapter.ItemChooseViewAdapter
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.lastClickTime
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.bean.ConditionItem
import com.talvalio.home.data.event.HomeEvent
import com.talvalio.home.databinding.AddSymptomsBinding
import com.talvalio.home.helper.CalculateWeightHelper
import com.talvalio.home.ui.HomePregnancyViewModel
import com.talvalio.home.ui.HomeViewModel
import com.talvalio.home.ui.adapter.HomeStateRecordAdapter
import com.talvalio.home.ui.dialog.HomeNoteInputDialog
import com.talvalio.home.ui.dialog.HomeNumberInputDialog
import com.talvalio.home.ui.dialog.StateRecordGuideDialog
import com.talvalio.home.ui.dialog.SwitchModeTipsDialog
import com.talvalio.home.ui.dialog.CalendarDoubtDialog
import com.talvalio.service.community.PostCommitEngine
import app.cycle.condition.ConditionIcons
import app.date.DateUtils
import dialog.PregnancyWeekDialog
import dagger.hilt.android.AndroidEntryPoint
import app.tracking.TrackingEvents
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import app.dialog.ProgressDialog
import app.calendar.tracking.CalendarTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Route(path = "/home/activity/addSymptoms")
@AndroidEntryPoint
class AddSymptomsActivity : Hilt_AddSymptomsActivity<AddSymptomsBinding>() {

    /**
     * Each view model is fetched lazily on first access. recordViewModel holds selectedDate and
     * conditionFill, which nearly every method here reads or replaces.
     */
    private val recordViewModel: StateRecordViewModel by lazy { getActivityViewModel(StateRecordViewModel::class.java) }
    private val cycleViewModel: HomeViewModel by lazy { getActivityViewModel(HomeViewModel::class.java) }
    private val pregnancyViewModel: HomePregnancyViewModel by lazy { getActivityViewModel(HomePregnancyViewModel::class.java) }

    /**
     * Built on first access with the fill bean current at that moment. Later content reaches it
     * through fillFromBean and updateItemContents rather than by building a new adapter.
     */
    private val stateRecordAdapter: HomeStateRecordAdapter by lazy {
        HomeStateRecordAdapter(
            UserHelper.showType,
            false,
            fillBean = recordViewModel.conditionFill
        )
    }
    private var loadingDialog: CalendarDoubtDialog? = null
    /**
     * Evaluated once, on first read, from selectedDate. Moving to another day later does not
     * change it, so every sortByOrder and addStateRecords call keeps this first value.
     */
    private val todayFlag: Boolean by lazy { isToday() }

    /**
     * Created when updatePeriodViewData succeeds, fed by progressFlow, and dismissed once progress
     * reaches 100.
     */
    var progressCallback: ProgressDialog? = null
    private val logTag = "AddSymptomsLog"

    private val postViewModel: NormalPostsViewModel by lazy { getActivityViewModel(NormalPostsViewModel::class.java) }

    // used for detecting month change
    private var displayedMonth: Int? = 0
    /**
     * Defaults to false when the extra is absent. It decides which view model initCalendarData
     * refreshes and which observers bindEvents registers.
     */
    private var isPregnancyView: Boolean = false
    /**
     * initDateView must run before initCalendarData, because initCalendarData branches on
     * isPregnancyView.
     */
    override fun onInitView() {
        super.onInitView()
        initTitleView()
        initDateView()
        initConditionData()
        initCalendarData()
        initGuidanceDialog()
    }

    private fun initTitleView() {
        binding.titlebar.rightView.apply {
            setTextColor(ResourceUtils.getColor(this@AddSymptomsActivity, R.color.base_color_000000_30))
            isSelected = false
        }
        // Uses English month names whatever the device locale, so March 5 shows as "Mar 05".
        binding.tvDate.text =
            SimpleDateFormat("MMM dd", Locale.ENGLISH).format(DateUtils.parseYmd(recordViewModel.selectedDate)?.time)
    }

    private fun initDateView() {
        isPregnancyView = intent.getBooleanExtra("/key/activity/stateRecord/isPregnancyView", false)
    }

    private fun initConditionData() {
        ConditionConfig.createConfig().loadConditionData(this@AddSymptomsActivity)
    }

    /**
     * The month number is stored so that the calendar callbacks can tell when the user moves to
     * another month and only then reload month data.
     */
    private fun initCalendarData() {
        val date = DateUtils.parseYmd(recordViewModel.selectedDate)
        // Store current date context
        displayedMonth = DateUtils.getMonthNumber(date)

        recordViewModel.messageLiveData.postValue(DateUtils.formatMonthYear(date))
        // Dates in the current year use the short format and dates in other years use the full
        // one, so the year is shown only when it differs from now.
        recordViewModel.titleLiveData.postValue(
            if (DateUtils.getYearOf(date) == DateUtils.getYearOf(Date())) {
                DateUtils.formatShortEnglishDate(date, LocaleHelper.isArabic())
            } else {
                DateUtils.formatEnglishDate(date, LocaleHelper.isArabic())
            }
        )
        // The stored record arrives asynchronously through menstrualByDateData, which is observed
        // in bindEvents.
        recordViewModel.getMenstrualByDate(recordViewModel.selectedDate)

        if (isPregnancyView) {
            applyDisplayDate(DateUtils.parseYmd(recordViewModel.selectedDate))
            pregnancyViewModel.refreshCalendarData(recordViewModel.selectedDate)
        } else {
            // Cycle mode loads the month data, which leads to setupRecordList, and asks whether
            // the day falls in a period; both answers are handled in observeCycleData.
            cycleViewModel.refreshMonthDataAroundDate(recordViewModel.selectedDate)
            recordViewModel.selectedDate?.let { selected ->
                cycleViewModel.isTimeInCycle(selected)
            }
        }
    }

    private fun initGuidanceDialog() {
        if (StateRecordGuideDialog.shouldShowGuide()) {
            StateRecordGuideDialog.show(supportFragmentManager)
        }
    }

    /**
     * On the first call the adapter is attached, its rows are built and the listeners are
     * registered. Because the adapter is then no longer null, later calls only refresh row
     * contents from conditionFill, and the listeners are never registered twice.
     */
    private fun setupRecordList(inYearOf: Boolean) {
        if (binding.recyclerView.adapter == null) {
            // init adapter
            binding.recyclerView.adapter = stateRecordAdapter
            stateRecordAdapter.addStateRecords(inYearOf, todayFlag)
            initAdapterListeners()
        } else {
            stateRecordAdapter.updateItemContents(recordViewModel.conditionFill)
        }
    }

    override fun onInitData() {
        super.onInitData()
        binding.apply {
            back.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // Debounce: a click within 800 ms of the previous accepted click on the same view
                // is ignored unless the view is Checkable. Clicks at 1000 and 1500 ms leave the
                // second ignored (500 ≤ 800); a click at 1900 ms is accepted.
                if (currentTime - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime = currentTime
                    // The result is set before finish so that the caller receives the extras.
                    setActivityResult()
                    finish()
                    overridePendingTransition(0, R.anim.slide_out_to_bottom)
                }
            }

            titlebar.rightView.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - it.lastClickTime > 800L || it is Checkable) {
                    it.lastClickTime = currentTime
                    // The right title view acts as a save button and does nothing until an edit
                    // listener marks it selected.
                    if ((it as AppCompatTextView).isSelected) {
                        if (stateRecordAdapter.editable) {
                            // A coroutine is launched because showNoteDialogCheck suspends while
                            // the information check runs.
                            lifecycleScope.launchWhenCreated {
                                showNoteDialogCheck()
                            }
                        } else {
                            setActivityResult()
                            finish()
                            overridePendingTransition(0, R.anim.slide_out_to_bottom)
                        }
                    }
                }
            }
        }
    }


    /**
     * Continues to save only when showIfNotFilled returns true; otherwise the screen stays open
     * and nothing is submitted.
     */
    private suspend fun showNoteDialogCheck() {
        if (WarmthFillInformationHelper.getInstance().showIfNotFilled(supportFragmentManager)) {
            onInformationFilled()
        }
    }

    /**
     * The note is submitted, then the result is set before finishing, so the caller receives the
     * extras.
     */
    private fun onInformationFilled() {
        submitNote()

        setActivityResult()
        finish()
        overridePendingTransition(0, R.anim.slide_out_to_bottom)
    }

    private fun initAdapterListeners() {
        // adapter's listeners
        stateRecordAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tvNote -> {
                    // Closing the note dialog activates the save button, since the note counts as
                    // an edit.
                    HomeNoteInputDialog.show(supportFragmentManager) {
                        binding.titlebar.rightView.apply {
                            setTextColor(ResourceUtils.getColor(this@AddSymptomsActivity, R.color.base_color_8657FF))
                            isSelected = true
                        }
                    }
                    return@setOnItemChildClickListener
                }

                R.id.tvUnit, R.id.tvCelsius -> {
                    // The input dialog opens prefilled with the value already stored in
                    // conditionFill.
                    HomeNumberInputDialog.show(supportFragmentManager, HomeNumberInputDialog.BizInputType.BBT_INPUT, recordViewModel.conditionFill.bbt)
                    return@setOnItemChildClickListener
                }

                R.id.tvKgUnit, R.id.tvWeight -> {
                    CalendarTracker.logWeightAction(1)
                    HomeNumberInputDialog.show(supportFragmentManager, HomeNumberInputDialog.BizInputType.WEIGHT_INPUT, recordViewModel.conditionFill.weight)
                    return@setOnItemChildClickListener
                }

                R.id.ivWeightManager -> {
                    val bodyDataEmpty = UserHelper.isBodyDataEmpty()
                    // Logs 0 when the user's body data is empty and 1 otherwise; the same flag is
                    // passed on to the weight screen.
                    CalendarTracker.logWeightStatus(if (bodyDataEmpty) 0 else 1)
                    WeightManagementActivity.launch(this, bodyDataEmpty)
                    return@setOnItemChildClickListener
                }
            }
        }

        // Runs on each option tap. It activates saving, may show the mood toast, then delegates
        // the selection logic to onConditionItemChecked.
        stateRecordAdapter.childChooseListener = { adapter, conditionItem, i, flag ->
            // Change toolbar style when user edits the record
            binding.titlebar.rightView.apply {
                setTextColor(ResourceUtils.getColor(this@AddSymptomsActivity, R.color.base_color_8657FF))
                isSelected = true   // Save button now active
            }

            // show toast once one day for new moods
            val chooseData = conditionItem.data?.get(i)?.isChoose
            if (chooseData == false && conditionItem.type == ConditionType.MOODS) {
                val lastInputDate = MMKVStore.get("MMKV_LAST_ADD_SYMPTOMS_DATE", "")
                // The toast shows at most once per calendar day: the stored date is compared with
                // today and rewritten after showing.
                if (!DateUtils.isDateToday(DateUtils.parseYmd(lastInputDate))) {
                    val layout = LayoutInflater.from(this).inflate(R.layout.home_layout_toast, null)
                    val textView = layout.findViewById<TextView>(R.id.text)
                    textView.text = ResourceUtils.getString(this, R.string.home_text_your_feeling_matters)
                    Toast(this).apply {
                        duration = Toast.LENGTH_LONG
                        view = layout
                        // The custom layout is placed at the top of the screen, 50 dp down.
                        setGravity(Gravity.TOP, 0, 50.dpToPx())
                        show()
                    }

                    MMKVStore.put("MMKV_LAST_ADD_SYMPTOMS_DATE", DateUtils.formatYmd(Date()))
                }
            }

            // handle state item click
            onConditionItemChecked(adapter, conditionItem, flag, i)
        }

        // A selection change also counts as an edit, so the save button becomes active.
        stateRecordAdapter.selectionListener = {
            // Enter editing mode when user selects a state item
            binding.titlebar.rightView.apply {
                setTextColor(ResourceUtils.getColor(this@AddSymptomsActivity, R.color.base_color_8657FF))
                isSelected = true   // Save button now active
            }
        }
    }

    /**
     * Registered only in cycle mode. It wires the month data, the selected day's cycle state, the
     * mode-switch progress, the pregnancy check and period changes.
     */
    private fun observeCycleData() {
        // calendar data of the current month
        cycleViewModel.calendarAllData.observe(this, success = {
            // whether the last recorded period is still in its cycle
            val phase = it.currentMonthMenstruationBean?.lastMenstrualLastData?.let {
                it.isInCycle()
            } ?: false
            setupRecordList(phase)
        })

        // cycle state of the selected day
        cycleViewModel.timeInCycleData.observe(this, success = { data ->
            data.menstrualRecordTable?.let {
                // The combined start-and-end case must stay first; otherwise the start-only branch
                // would catch a one-day period.
                when {
                    // the day is both start and end of the period
                    data.dayYmd == it.startTime && data.dayYmd == it.endTime -> {
                        applyCycleDayState(true, true)
                        stateRecordAdapter.sortByOrder(true, todayFlag)
                    }

                    // the day is the start of the period
                    data.dayYmd == it.startTime -> {
                        applyCycleDayState(true, false)
                        stateRecordAdapter.sortByOrder(true, todayFlag)
                    }

                    // the day is the end of the period
                    data.dayYmd == it.endTime -> {
                        applyCycleDayState(null, true)
                        stateRecordAdapter.sortByOrder(true, todayFlag)
                    }

                    // for future day
                    DateUtils.isInFuture(data.dayYmd) -> {
                        applyCycleDayState()
                        stateRecordAdapter.sortByOrder(false, todayFlag)
                    }

                    else -> {
                        applyCycleDayState(null, false)
                        stateRecordAdapter.sortByOrder(true, todayFlag)
                    }
                }
            } ?: run {
                // no period record for this day
                if (DateUtils.isBeforeDate(Date(), data.dayYmd)) {
                    applyCycleDayState()
                } else {
                    applyCycleDayState(false)
                }
                stateRecordAdapter.sortByOrder(false, todayFlag)
            }
        })

        // Collected while the lifecycle is at least started. collectLatest handles only the newest
        // progress value.
        lifecycleScope.launchWhenStarted {
            cycleViewModel.progressFlow
                .flowWithLifecycle(lifecycle) // auto cancel when lifecycle stop
                .collectLatest { progress ->
                    progressCallback?.setProgress(progress)
                    // At 100 the dialog closes, the home screen is told to refresh as if the app
                    // were reopened, and this screen finishes.
                    if (progress == 100) {
                        progressCallback?.dismiss()

                        val event = MainActivityEvent()
                        event.type = "REFRESH_HOME_VIEW"
                        event.reopenApp = true
                        EventBus.getDefault().post(event)

                        finish()
                    }
                }
        }

        // period view update
        cycleViewModel.updatePeriodViewData.observe(this, success = {
            progressCallback = ProgressDialog(this).apply {
                show()
            }
            cycleViewModel.mockSwitch()
        }, failure = { e ->
            handleError(e)
        })

        // pregnancy check result
        cycleViewModel.checkPregnancyLiveData.observe(this, success = {
            showPregnancyWeekDialog()
        }, failure = { e ->
            when (e) {
                is ApiException -> {
                    // Error code 1002 is answered with the previous-pregnancy prompt. Other API
                    // errors and non-API errors go to handleError.
                    if (e.code == 1002) {
                        showPreviousPregnancyDialog()
                    } else {
                        handleError(e)
                    }
                }

                else -> handleError(e)
            }
        })

        // for period changed
        cycleViewModel.cyclePeriodChangeResult.observe(this, success = {
            Logger.verbose(logTag, "cyclePeriodInsertResult success")
            recordViewModel.selectedDate?.let { date ->
                cycleViewModel.isTimeInCycle(date)
            }
        })
    }

    /**
     * Toggles option i of a condition row. When z is true the row is single-select; when false,
     * options toggle independently. Adapters other than ItemChooseViewAdapter are ignored
     * entirely, so nothing is updated or posted for them.
     */
    private fun onConditionItemChecked(adapter: AdapterHost<*>, item: ConditionItem, z: Boolean, i: Int) {
        if (adapter is ItemChooseViewAdapter) {
            if (z) {
                // Handle mutual exclusivity for single-select items
                adapter.apply {
                    // Single-select example: with options [A chosen, B, C], tapping C clears A
                    // (item 0 is notified) and chooses C (item 2 is notified). Tapping C again
                    // only clears it, which leaves nothing chosen.
                    if ((datas[i] as ConditionBean.ChildBean).isChoose == true) {
                        (datas[i] as ConditionBean.ChildBean).isChoose = false
                        adapter.notifyItemChanged(i)
                    } else {
                        datas.forEachIndexed { index, childBean ->
                            if ((childBean as ConditionBean.ChildBean).isChoose == true) {
                                childBean.isChoose = false
                                notifyItemChanged(index)
                            }
                        }
                        (datas[i] as ConditionBean.ChildBean).isChoose = true
                        notifyItemChanged(i)
                    }
                }
            } else {
                // Toggle multi-select items independently
                adapter.apply {
                    (datas[i] as ConditionBean.ChildBean).apply {
                        // A null state counts as not false, so null becomes false; false becomes
                        // true and true becomes false.
                        isChoose = isChoose == false
                    }
                    notifyItemChanged(i)
                }
            }

            // Collect the ids of the chosen items
            val healthChanged = mutableListOf<String>()
            // Ids come from item.data, not from adapter.datas, so they reflect the toggles above
            // only when both lists hold the same ChildBean objects. Options with a null id are
            // skipped.
            item.data?.forEach {
                if (it.isChoose == true) {
                    it.id?.let { id -> healthChanged.add(id) }
                }
            }

            // An empty list is still passed when nothing is chosen for this condition type.
            recordViewModel.updateCondition(item.type, options = healthChanged)
            (adapter.datas[i] as ConditionBean.ChildBean).let {
                if (it.isChoose == true) {
                    // Only a newly chosen positive pregnancy test opens the mode switch; clearing
                    // that option does not.
                    if (ConditionIcons.isPositivePregnancyTest(item.type, it.id)) {
                        launchSwitchPregnancy()
                    }
                }
            }

            val childBean = adapter.datas[i] as ConditionBean.ChildBean
            CalendarTracker.logCondition(item.type, childBean.isChoose, childBean, i)

            // A null selectedDate is sent as an empty string.
            EventBus.getDefault().post(
                RefreshCalendarEvent(
                    recordViewModel.selectedDate ?: "",
                    healthChanged
                )
            )
        }
    }

    /**
     * A future date only goes to applyCycleDayState and is not stored as the selection. Past and
     * current dates update selectedDate, then load its record and cycle state.
     */
    private fun onCalendarSelected(calendar: Calendar?) {
        DateUtils.formatYmd(DateUtils.toDate(calendar?.timeInMillis))?.let { selectYmd ->
            when {
                DateUtils.isBeforeDate(Date(), selectYmd) -> {
                    // don't support the future date
                    applyCycleDayState()
                }

                else -> {
                    recordViewModel.selectedDate = selectYmd
                    recordViewModel.getMenstrualByDate(selectYmd)
                    cycleViewModel.isTimeInCycle(selectYmd)
                }
            }

            // user switching to a different month
            if (calendar?.month != displayedMonth) {
                cycleViewModel.refreshMonthDataAroundDate(selectYmd)
                displayedMonth = calendar?.month
            }
        }
    }

    /**
     * In pregnancy mode the month reload comes first and runs even for future dates. Only
     * non-future dates become the selection, while applyDisplayDate runs for every tap.
     */
    private fun onPregnancyDateSelected(calendar: Calendar?) {
        DateUtils.formatYmd(DateUtils.toDate(calendar?.timeInMillis))?.let { date ->
            if (calendar?.month != displayedMonth) {
                pregnancyViewModel.refreshCalendarData(date)
                displayedMonth = calendar?.month
            }

            if (!DateUtils.isInFuture(date)) {
                recordViewModel.selectedDate = date
                recordViewModel.getMenstrualByDate(date)
            }
        }

        val currentDate = DateUtils.toDate(calendar?.timeInMillis)
        applyDisplayDate(currentDate)
    }

    /**
     * Reads isPregnancyView, so the flag must already be set from the intent. Only one of the two
     * mode observer sets is registered.
     */
    override fun bindEvents() {
        super.bindEvents()
        if (isPregnancyView) {
            observePregnancyData()
        } else {
            observeCycleData()
        }

        // for querying the condition data for some day
        recordViewModel.menstrualByDateData.observe(this, success = { db: MenstrualDB? ->
            if (db == null) {
                // With no stored record the fill bean is replaced by an empty one, so values from
                // the previously viewed day do not carry over.
                recordViewModel.conditionFill = ConditionFillBean()
                stateRecordAdapter.fillFromBean(recordViewModel.conditionFill)
            } else {
                // Otherwise the stored record is mapped into the current fill bean and the result
                // becomes the new shared state.
                recordViewModel.conditionFill = MenstrualMapper.fillConditionBean(db, recordViewModel.conditionFill)
                stateRecordAdapter.fillFromBean(recordViewModel.conditionFill)
            }
        })

        // inserting symptom record successfully
        recordViewModel.insertMenstrualData.observe(this, success = {
            // used for home-page refreshing
            EventBus.getDefault().post(HomeEvent(recordViewModel.conditionFill))
            val versionId = recordViewModel.conditionFill.versionId
            versionId?.let {
                // Only a versionId of exactly 1 triggers the daily-log dialog; null and other
                // values skip it.
                if (it == 1L) {
                    // popup dialog of daily log
                    showDailyLogDialog()
                }
            }

            if (isPregnancyView) {
                // refresh the pregnancy data
                pregnancyViewModel.refreshCalendarData(recordViewModel.selectedDate)
            } else {
                // refresh the current-month data
                cycleViewModel.refreshMonthDataAroundDate(recordViewModel.selectedDate)
            }
        })

        lifecycleScope.launchWhenStarted {
            // onResume writes into userLoggedInFlow, and each new value refreshes the weight row.
            recordViewModel.userLoggedInFlow.collectLatest {
                stateRecordAdapter.notifyWeightChanged()
            }
        }

        lifecycleScope.launchWhenCreated {
            // Changes published by CalculateWeightHelper also refresh the weight row, from
            // creation onwards.
            CalculateWeightHelper.flow.collectLatest {
                stateRecordAdapter.notifyWeightChanged()
            }
        }
    }

    private fun observePregnancyData() {
        // Registered only in pregnancy mode. A null result is ignored, and the list is always
        // built with inYearOf false.
        pregnancyViewModel.refreshCalendarDataLiveData.observe(this, success = { data ->
            if (data != null) {
                // calendar loaded successfully
                setupRecordList(false)
            }
        }, failure = { e ->
            handleError(e)
        })
    }

    private fun showDailyLogDialog() {
        // The feature flag is set right after the first showing, so the dialog appears at most
        // once for the user. Action 1 is logged on showing and action 2 on confirming.
        if (!UserHelper.getFeatureFlags().isFirstInputData()) {
            val commonDialog = CommonDialog(this).apply {
                setTitle(getString(R.string.home_goog_job))
                setMessage(getString(R.string.home_keeping_a_daily_log))
                setPositiveButtonRes(
                    R.string.base_btn_sweet,
                    listener = DialogInterface.OnClickListener { d, i -> onDailyLogConfirmClick(d, i) })
            }
            commonDialog.show()

            ChannelStatistics.logEventWithParams(TrackingEvents.POPUP_LOG_FINISH, mapOf("action" to 1))
            UserHelper.getFeatureFlags().setFirstInputData(true)
        }
    }

    private fun onDailyLogConfirmClick(d: DialogInterface?, i: Int) {
        ChannelStatistics.logEventWithParams(TrackingEvents.POPUP_LOG_FINISH, mapOf("action" to 2))
        d?.dismiss()
    }

    private fun showTipDialog() {
        // Logs pregnancy result 8 before showing the mode tips.
        CalendarTracker.logPregnancyResult(8)
        SwitchModeTipsDialog.show(supportFragmentManager)
    }

    private fun applyDisplayDate(time: Date?) {
    }

    private fun applyCycleDayState(inCycle: Boolean? = null, isEnd: Boolean? = null) {
    }

    private fun setActivityResult() {
        // Extras: whether the insert succeeded, lastPage fixed at 0, and the view model's action.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("/key/activity/addSymptoms/isChangeTargetState", recordViewModel.isInsertSuccessed)
            putExtra("/key/activity/stateRecord/lastPage", 0)
            putExtra("/key/activity/stateRecord/action", recordViewModel.action)
        })
    }

    private fun isToday(): Boolean {
        // Depends on selectedDate, so reading todayFlag early fixes it to the start date.
        return DateUtils.isDateToday(DateUtils.parseYmd(recordViewModel.selectedDate))
    }

    override fun getLayoutId(): Int = R.layout.home_activity_add_symptoms

    override fun onBackPressed() {
        // The result is set before super so that the default back handling finishes with these
        // extras.
        setActivityResult()
        super.onBackPressed()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume so that weight rows follow body data changed on other screens,
        // such as the weight management screen.
        recordViewModel.userLoggedInFlow.value = UserHelper.isBodyDataEmpty()
    }

    private fun submitNote() {
        // 提交自己编辑内容
        postViewModel.content.value = Editable.Factory.getInstance().newEditable(recordViewModel.conditionFill.note)
        // A missing source falls back to "0" and a missing plate id to an empty string.
        postViewModel.submit(
            null,
            PostCommitEngine.PublishResultStatData(postViewModel.source ?: "0", postViewModel.plateInfo?.id ?: ""),
            ""
        )
    }

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as the
     * Activity Result API requires. A result other than OK is ignored.
     */
    private val switchPregnancyLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val action = result.data?.getIntExtra("/key/activity/switchPregnancy/action", -1) ?: -1
            // Action 0 runs the pregnancy check, action 1 shows the mode tips, and any other
            // value, including the -1 used when the extra is missing, does nothing.
            when (action) {
                0 -> cycleViewModel.checkPregnancy()
                1 -> showTipDialog()
            }
        }

    private fun launchSwitchPregnancy() {
        val intent = Intent(this, SwitchPregnancyActivity::class.java)
        switchPregnancyLauncher.launch(intent)
    }

    /**
     * Opens prefilled with the view model's current pregnancy week. The first callback turns the
     * chosen week into a date and updates the period with it; the second shows the mode tips.
     * Tracking codes 4, 5 and 6 mark show, second and first respectively.
     */
    private fun showPregnancyWeekDialog() {
        CalendarTracker.logPregnancyResult(4)
        val week = cycleViewModel.pregnancyWeek.value
        val weekDialog = PregnancyWeekDialog(this, week, PregnancyWeekDialog.WeekScene.DoneScene)
            .apply {
                firstCallback = { selectedWeek, flag ->
                    CalendarTracker.logPregnancyResult(6, selectedWeek, flag)
                    val fw = DateUtils.getDateByWeek(selectedWeek)
                    cycleViewModel.updatePeriod(2, fw, "2")
                }
                secondCallback = { selectedWeek, flag ->
                    CalendarTracker.logPregnancyResult(5, selectedWeek, flag)
                    showTipDialog()
                }
            }
        weekDialog.show()
    }

    // adding previous data
    private fun showPreviousPregnancyDialog() {
        // Reached only from the pregnancy-check error with code 1002.
        CommonDialog(this).apply {
            setMessageGravityCompat(Gravity.START)
            setMessage(R.string.base_text_looks_like_you_have_previous_pregnancy_data_continue_to_user)
            setPositiveButtonRes(
                R.string.base_btn_use,
                listener = DialogInterface.OnClickListener { d, i -> onUsePreviousDataClick(d, i) })
            setNegativeButtonRes(
                BaseR.string.base_btn_cancel,
                listener = DialogInterface.OnClickListener { d, i -> onCancelPreviousDataClick(d, i) })
        }.show()
    }

    /**
     * Choosing to use the earlier data calls updatePeriod(2) without a week or date.
     */
    private fun onUsePreviousDataClick(dialog: DialogInterface, i: Int) {
        cycleViewModel.updatePeriod(2)
        dialog.dismiss()
    }

    /**
     * Cancelling falls back to the week picker, so the user still chooses a pregnancy week.
     */
    private fun onCancelPreviousDataClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        showPregnancyWeekDialog()
    }
}
