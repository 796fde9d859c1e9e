/*
 * Shows a month calendar with a status card and a record list for the chosen day. It runs in a
 * pregnancy mode when UserHelper.getShowType() is 2 and a cycle mode otherwise. onInitView first
 * sets the visible date range, which fills startTime, endTime and smoothScrollPosition, and only
 * then asks CalendarViewModel to load that range. The observers in observeViewModel push the
 * result into the calendar as scheme data, set dataReady and select today. Taps go through
 * onDateSelected, which stores selectedDate, redraws the card through the update*State and show*
 * methods and refreshes the record list; selectedDate is the state most handlers read.
 */
package com.talvalio.calendar.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import calendar.RecordAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lannonex.base.comstants.TabLayoutTypeConfig
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.data.event.RefreshCalendarEvent
import com.lannonex.base.help.PredictHelper
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.ktx.openAddSymptoms
import com.lannonex.base.support.UriRouter
import com.lannonex.base.support.navigation.getNavFragment
import com.lannonex.base.support.navigation.navigate
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.StatusBarUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.calendar.R
import dagger.hilt.android.AndroidEntryPoint
import calendar.databinding.CalendarFragmentBinding
import app.date.DateUtils
import app.calendar.CalendarGuideDialog
import app.guide.GuideManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose base class is generic over the view binding, so binding is typed as
 * CalendarFragmentBinding throughout.
 */
@AndroidEntryPoint
class CalendarFragment : Hilt_CalendarFragment<CalendarFragmentBinding>() {


    /**
     * Checked first by showCalendarGuide; it is changed only through setGuideShown and
     * updateGuideShown, never by the guide code itself.
     */
    private var guideShown = false


    /**
     * Run by the guide dialog's callback in showCalendarGuide, in both the immediate path and the
     * wait-for-layout path.
     */
    private var guideCallback: (() -> kotlin.Unit)? = null


    /**
     * Given true when a tapped date is today or earlier and false for a future date, on each click
     * handled by onDateSelected.
     */
    private var guideListener: ((kotlin.Boolean) -> kotlin.Unit)? = null


    private var refreshTabListener: RefreshBottomTabListener? = null


    /**
     * Range start as a DateUtils.formatYmd string, written by updateCalendarViewRange; reading it
     * before a range setup has run throws, so the range must be set before loadCalendarData.
     */
    private lateinit var startTime: String


    /**
     * Range end in the same format as startTime, written at the same time.
     */
    private lateinit var endTime: String


    /**
     * Becomes true once either observer has pushed scheme data into the calendar; only
     * onRecyclerViewScroll reads it.
     */
    private var calendarReady = false


    private val logTag = "calendarFragmentLog"


    /**
     * Count of months from the range start to the current month, which is that month's index in
     * the calendar's pages; default mode sets 5.
     */
    private var smoothScrollPosition = 0


    override fun getLayoutResId(): Int = R.layout.calendar_fragment


    override fun isAutoLoad(): kotlin.Boolean = true


    /**
     * The day the card and record list describe, in DateUtils.formatYmd form; it stays empty until
     * onInitView sets it to today.
     */
    private var selectedDate = ""


    /**
     * Set by either callback of any of the two data observers; until then onHomeEvent ignores
     * refresh events and getSelectedDateOrToday falls back to today.
     */
    private var dataReady = false


    /**
     * Cycle-mode data set by the menstrual observer; the delay checks, the intercept listener and
     * the cycle-day count all read it, and its calendarMap is keyed by Calendar.toString().
     */
    private var currentMonthData: CurrentMonthMenstruationBean? = null


    /**
     * Pregnancy scheme map from the pregnancy observer, keyed by Calendar.toString();
     * onDateSelected redraws pregnancy state only after it is set.
     */
    private var schemeMap: Map<String, Calendar>? = null


    private val recordAdapter: RecordAdapter by lazy {
        RecordAdapter()
    }


    private val calendarViewModel: CalendarViewModel by lazy {
        (provideViewModel(CalendarViewModel::class.java) as CalendarViewModel)
    }

    fun isGuideShown(): Boolean = guideShown


    fun setGuideShown(guideShown: Boolean): Unit {
        this.guideShown = guideShown
    }


    fun updateGuideShown(guideShown: Boolean): Unit {
        this.guideShown = guideShown
    }


    fun getGuideCallback(): (() -> kotlin.Unit)? = guideCallback


    fun setGuideCallback(guideCallback: (() -> kotlin.Unit)?): Unit {
        this.guideCallback = guideCallback
    }


    fun getGuideListener(): ((kotlin.Boolean) -> kotlin.Unit)? = guideListener


    fun setGuideListener(guideListener: ((kotlin.Boolean) -> kotlin.Unit)?): Unit {
        this.guideListener = guideListener
    }


    override fun onAfterInitialize(isAssign: kotlin.Boolean): Unit {
        super.onAfterInitialize(isAssign)
        Logger.debug("CalendarFragment", "onAfterInitialize : $isAssign")
    }


    override fun onInitView() {
        super.onInitView()

        // Pushes the title below the status bar by setting its top margin to the status bar
        // height.
        val titleLayoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        titleLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(context)
        binding.title.layoutParams = titleLayoutParams


        // Starts on today, so card and record handlers have a date before any data arrives.
        selectedDate = DateUtils.formatYmd(Date()).orEmpty()
        binding.rvRecord.adapter = recordAdapter



        // Range setup must come before loadCalendarData, because it is what fills startTime and
        // endTime.
        if (UserHelper.getShowType() == 2) {
            setupPregnancyRange()
        } else {
            setupDefaultRange()
        }

        calendarViewModel.loadCalendarData(startTime, endTime)

        // Tries the guide only after the range is set and data is requested; it may wait for the
        // title's layout.
        showCalendarGuide()
        Logger.debug(logTag, "onInitView")

        Logger.debug("CalendarFragment", "onInitView")
    }

    /**
     * Default range: from the first day of the month five months back to the date
     * DateUtils.getEndOfMonth(6) gives.
     */
    private fun setupDefaultRange() {

        val today = Date()
        val calendar = java.util.Calendar.getInstance().apply { time = today }
        // Subtracting months clamps the day of month, which the next step resets to 1: with today
        // in month 8 the range starts on day 1 of month 3.
        calendar.add(java.util.Calendar.MONTH, -5)
        // Five months back puts the current month at page index 5, matching the offset just
        // subtracted.
        smoothScrollPosition = 5


        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)


        val endDate = DateUtils.getEndOfMonth(6)

        updateCalendarViewRange(calendar.time, endDate)
    }

    /**
     * Pregnancy range: from the first day of the pregnancy start month to the month twelve months
     * after that start, counted from today in whole months.
     */
    private fun setupPregnancyRange() {
        val today = Date()

        // The pregnancy start time must parse, since the `!!` below throws when the start calendar
        // is null.
        val calendarForNow = DateUtils.toCalendar(DateUtils.parseYmd(UserHelper.getUserService().getCheckBean()?.pregnancyStartTime))
        val calendarForNowCopy = DateUtils.millisToCalendar(calendarForNow?.timeInMillis)
        val calendarForToday = DateUtils.toCalendar(Date())


        val calendarForEnd = DateUtils.toCalendar(DateUtils.parseYmd(UserHelper.getUserService().getCheckBean()?.pregnancyStartTime))
        val calendarForEndCopy = DateUtils.millisToCalendar(calendarForEnd?.timeInMillis)
        // Only the copy is moved forward, so calendarForEnd keeps the start date.
        calendarForEndCopy?.add(java.util.Calendar.MONTH, 12)

        val todayYear = calendarForToday!!.get(java.util.Calendar.YEAR)
        val todayMonth = calendarForToday.get(java.util.Calendar.MONTH)
        val pregnancyYear = calendarForNowCopy!!.get(java.util.Calendar.YEAR)
        val pregnancyMonth = calendarForNowCopy.get(java.util.Calendar.MONTH)
        // Month distance from the pregnancy start to today: a start in month 2 with today in month
        // 5 of the same year gives 3.
        val monthsBefore = (todayYear - pregnancyYear) * 12 + (todayMonth - pregnancyMonth)


        val todayYearForEnd = calendarForToday.get(java.util.Calendar.YEAR)
        val todayMonthForEnd = calendarForToday.get(java.util.Calendar.MONTH)
        val pregnancyEndYear = calendarForEndCopy!!.get(java.util.Calendar.YEAR)
        val pregnancyEndMonth = calendarForEndCopy.get(java.util.Calendar.MONTH)
        // Month distance from today to twelve months after the start: with the same example the
        // end falls in month 2 of the next year, giving 12 + (2 - 5) = 9.
        val monthsAfter = (pregnancyEndYear - todayYearForEnd) * 12 + (pregnancyEndMonth - todayMonthForEnd)


        val calendar = java.util.Calendar.getInstance().apply { time = today }
        // Going back monthsBefore months lands in the pregnancy start month, so the range opens on
        // day 1 of that month.
        calendar.add(java.util.Calendar.MONTH, -monthsBefore)
        // Makes the current month's page index equal to monthsBefore, for scrollToSmoothPosition.
        smoothScrollPosition = monthsBefore


        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)


        val endDate = DateUtils.getEndOfMonth(monthsAfter)

        updateCalendarViewRange(calendar.time, endDate)
    }

    /**
     * Applies the range to the calendar view and stores it as strings for loading; every date
     * component must be present, as each `!!` throws on null.
     */
    private fun updateCalendarViewRange(startDate: Date, endDate: Date) {
        with(binding.calendarView) {

            val startYear = DateUtils.getYearOf(startDate)!!
            val startMonth = DateUtils.getMonthNumber(startDate)!!
            val startDay = DateUtils.getDayOfMonth(startDate)!!
            val endYear = DateUtils.getYearOf(endDate)!!
            val endMonth = DateUtils.getMonthNumber(endDate)!!
            val endDay = DateUtils.getDayOfMonth(endDate)!!

            setRange(startYear, startMonth, startDay, endYear, endMonth, endDay)
            update()
            // After the range change the view is moved back to its current date, so the calendar
            // shows the current month and not the range start.
            scrollToCalendar(curYear, curMonth, curDay)
        }
        // startTime and endTime are always written together from the same two dates used for
        // setRange, so the loaded data covers exactly the visible range.
        startTime = DateUtils.formatYmd(DateUtils.toDate(startDate.time)).orEmpty()
        endTime = DateUtils.formatYmd(DateUtils.toDate(endDate.time)).orEmpty()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Menstrual data arrived: resets the selection to today, redraws today's card and pushes
        // the map into the calendar as scheme data.
        calendarViewModel.menstrualLiveData.observe(this, {
            // Set by both callbacks, so refresh events work after either answer.
            dataReady = true
            currentMonthData = it

            val today = Date()
            selectedDate = DateUtils.formatYmd(today)!!
            // Jumps to today and resets selectedDate because a reload may happen while another day
            // is selected.
            binding.calendarView.scrollToCalendar(DateUtils.getYearOf(today)!!, DateUtils.getMonthNumber(today)!!, DateUtils.getDayOfMonth(today)!!, false, false)

            if (it != null) {
                // Built from today's parts only, so updateMenstrualState gets the date without the
                // scheme from the loaded map.
                val todayCalendar = Calendar().apply {
                    year = DateUtils.getYearOf(today)!!
                    month = DateUtils.getMonthNumber(today)!!
                    day = DateUtils.getDayOfMonth(today)!!
                }
                updateMenstrualState(todayCalendar)
            }
            binding.calendarView.setSchemeDate(it?.calendarMap)
            calendarReady = true
            // Today's entry in calendarMap, looked up by its Calendar.toString() key, goes through
            // the click path with isClick true so the record list and card refresh. A missing
            // entry makes onDateSelected return at once.
            onDateSelected(currentMonthData?.calendarMap?.get(Calendar().apply {
                year = DateUtils.getYearOf(today) ?: 0
                month = DateUtils.getMonthNumber(today) ?: 0
                day = DateUtils.getDayOfMonth(today) ?: 0
            }.toString()), true)
        }, {
            dataReady = true
        })

        // Pregnancy data arrived: stores the map, jumps to today and redraws the card from today's
        // map entry.
        calendarViewModel.pregnancyLiveData.observe(this, {
            dataReady = true
            schemeMap = it

            val today = Date()
            selectedDate = DateUtils.formatYmd(today)!!
            binding.calendarView.scrollToCalendar(DateUtils.getYearOf(today)!!, DateUtils.getMonthNumber(today)!!, DateUtils.getDayOfMonth(today)!!, false, false)

            if (it != null) {
                DateUtils.parseYmd(selectedDate)
                val todayCalendar = Calendar().apply {
                    year = binding.calendarView.curYear
                    month = binding.calendarView.curMonth
                    day = binding.calendarView.curDay
                }
                // A missing entry passes null, which leaves the title as it was, sets the default
                // icon and shows the no-record card.
                updatePregnancyState(it[todayCalendar.toString()])
            }
            binding.calendarView.setSchemeDate(it)
            calendarReady = true

            onDateSelected(currentMonthData?.calendarMap?.get(Calendar().apply {
                year = DateUtils.getYearOf(today) ?: 0
                month = DateUtils.getMonthNumber(today) ?: 0
                day = DateUtils.getDayOfMonth(today) ?: 0
            }.toString()), true)

        }, {
            dataReady = true
        })
        // Delay text arrived: redraws the card for selectedDate, since showPeriodDelay reads
        // calendarViewModel.periodDelayInfo at draw time. It acts only when cycle data exists.
        calendarViewModel.periodDelayInfoLiveData.observe(this, {
            currentMonthData?.let { currentMonthBean ->
                if (currentMonthBean.menstruationPostponeDay > 0) {
                    // The selected day's map entry, found through its Calendar.toString() key; a
                    // selectedDate that does not parse yields null and skips the redraw.
                    val selectedCalendar = DateUtils.parseYmd(selectedDate)?.let {
                        currentMonthBean.calendarMap[Calendar().apply {
                            year = DateUtils.getYearOf(it) ?: 0
                            month = DateUtils.getMonthNumber(it) ?: 0
                            day = DateUtils.getDayOfMonth(it) ?: 0
                        }.toString()]

                    }

                    selectedCalendar?.let { calendar ->
                        updateMenstrualState(calendar)
                    }

                }
                // With no period records at all, the no-record card replaces whatever the postpone
                // branch drew, so both branches can run and this one wins.
                if (currentMonthBean.menstrualData.isNullOrEmpty()) {
                    val date = DateUtils.parseYmd(selectedDate)
                    updateMenstrualDay(currentMonthBean.calendarMap[Calendar().apply {
                        year = DateUtils.getYearOf(date) ?: 0
                        month = DateUtils.getMonthNumber(date) ?: 0
                        day = DateUtils.getDayOfMonth(date) ?: 0
                    }.toString()])
                    showNoRecordState()
                }

            }
        }, {})
        // Any record change reloads the list for selectedDate.
        calendarViewModel.recordLiveData.observe(this, {
            refreshRecordList()
        }, {})
    }

    /**
     * Shows the guide dialog at most while guideShown is false and the "key_show_calendar_guide"
     * preference reads false, defaulting to false when unset.
     */
    fun showCalendarGuide(): Unit {
        if (guideShown) return
        if (!PreferenceUtils.getBooleanWithDefault("key_show_calendar_guide", false)) {
            val titleView = binding.flTitle


            // The dialog is only built once the title container has been laid out; otherwise the
            // same steps wait for its next layout pass.
            if (ViewCompat.isLaidOut(titleView) && !titleView.isLayoutRequested) {
                GuideManager.markCalendarGuideShown {
                    CalendarGuideDialog(requireContext()) {
                        if (guideCallback != null) {
                            guideCallback!!.invoke()
                        }
                    }.show()
                }
            } else {

                titleView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // Removed first so the guide is attempted once per listener, even though
                        // layout changes repeat.
                        view.removeOnLayoutChangeListener(this)

                        GuideManager.markCalendarGuideShown {
                            CalendarGuideDialog(requireContext()) {
                                if (guideCallback != null) {
                                    guideCallback!!.invoke()
                                }
                            }.show()
                        }
                    }
                })
            }
        }
    }

    // Ignores clicks repeated within 800 ms.
    private inline fun <T : View> T.clicks(crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views skip the time window so every toggle reaches block. The time is read
            // and written through the getLastClickTime/setLastClickTime extensions on the clicked
            // view.
            if (currentTimeMillis - this.getLastClickTime() > 800L || this is Checkable) {
                this.setLastClickTime(currentTimeMillis)
                block(this)
            }
        }
    }

    /**
     * Wires the back button, calendar listeners, card taps and the record area; most use the
     * throttled clicks helper, and viewClickRecord uses a plain listener.
     */
    override fun bindClickListeners() {
        super.bindClickListeners()
        binding.itvBack.clicks {
            requireActivity().finish()
        }


        binding.calendarView.apply {

            setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
                override fun onCalendarInterceptClick(calendar: Calendar?, isClick: kotlin.Boolean) {

                }

                // While the period is overdue (postpone count above 0), every future date is
                // intercepted. Such taps go to the empty onCalendarInterceptClick instead of
                // onCalendarSelect, so they change nothing.
                override fun onCalendarIntercept(calendar: Calendar?): kotlin.Boolean {
                    return if ((currentMonthData?.menstruationPostponeDay ?: 0) > 0 && DateUtils.isInFuture(calendar?.timeInMillis ?: 0L)) {
                        true
                    } else {
                        false
                    }
                }
            }



            )
            setOnCalendarSelectListener(
                object : CalendarView.OnCalendarSelectListener {
                    override fun onCalendarOutOfRange(calendar: Calendar?) {
                    }

                    // Every selection event is forwarded, but onDateSelected acts only when
                    // isClick is true.
                    override fun onCalendarSelect(calendar: Calendar?, isClick: kotlin.Boolean) {
                        onDateSelected(calendar, isClick)
                    }
                })


            setOnRecyclerViewScrollListener { scrollX, scrollY ->
                onRecyclerViewScroll(scrollX, scrollY)
            }

        }


        // In pregnancy mode, a tap on the state card opens the article sheet for the current
        // pregnancy week, but only when selectedDate falls within the pregnancy.
        binding.llState2.clicks {
            if (UserHelper.getShowType() == 2) {
                DateUtils.parseYmd(selectedDate)?.let {
                    if (PregnancyHelper.getInstance().isWithinPregnancy(it) == true) {
                        val navigation = "/reminder/activity/articleWeb".getNavFragment()
                        val bundle = Bundle()
                        val bestWeekNumber = PregnancyHelper.getInstance().getWeekAndDay()
                        // The first element of getWeekAndDay() is passed as "week_no", with 0 when
                        // the result is null.
                        bundle.putInt("week_no", bestWeekNumber?.get(0) ?: 0)
                        navigation?.arguments = bundle
                        navigation?.show(childFragmentManager, "ArticleWebFragment")

                        // Two analytics events are logged per opened sheet.
                        val statistics = ChannelStatistics
                        statistics.logEvent("today_learn_more_click")
                        statistics.logEventWithParams("homepage_click", mapOf("action" to "6", "mode" to UserHelper.getShowType().toString()))
                    }
                }
            }
        }

        binding.llState1.clicks {
            // In pregnancy mode only, this card opens the pregnancy settings route.
            if (UserHelper.getShowType() == 2) "/setting/activity/pregnancy".navigate(requireContext())
        }


        // Opens the URL the view model gives for selectedDate; an empty string means no link, so
        // the tap does nothing.
        binding.tvNoRecordDescription.clicks {
            val url = calendarViewModel.getPeriodDelayUrl(selectedDate)
            if (url.isNotEmpty()) {
                UriRouter.openUrl(url)
            }
        }



        // Not throttled, unlike the other taps.
        binding.viewClickRecord.setOnClickListener {
            onCopyDateClick(it)
        }
        binding.llToday.clicks {

            binding.calendarView.scrollToCurrent(false)
        }
    }

    /**
     * Opens symptom entry for selectedDate only when the record list has items and the date is not
     * in the future. refreshRecordList empties the list when there are no conditions, which blocks
     * this.
     */
    private fun onCopyDateClick(view: View) {

        if (!recordAdapter.getDatas().isEmpty() && !DateUtils.isDateInFuture(selectedDate)) {
            requireContext().openAddSymptoms(selectedDate)
        }
    }

    /**
     * The selection path shared by taps and the data observers. With isClick false it does
     * nothing, and a null calendar returns before any change.
     */
    fun onDateSelected(calendar: Calendar?, isClick: kotlin.Boolean): Unit {
        Logger.debug("1233333333311123121", "$isClick ${DateUtils.toDate(calendar?.timeInMillis)}")
        if (calendar == null) return
        if (isClick) {

            // selectedDate is stored before any redraw, because showPregnancyProgress and
            // refreshRecordList read it.
            selectedDate = DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis)).orEmpty()
            guideListener?.invoke(!DateUtils.isInFuture(calendar.timeInMillis))
            // Pregnancy mode redraws only after scheme data exists; cycle mode picks the full
            // state when a first period record exists. Otherwise it sets just the title and icon,
            // plus the no-record card when there are no records.
            if (UserHelper.getShowType() == 2) {
                schemeMap?.let {
                    Logger.debug("1233333333311123121", "11111")
                    updatePregnancyState(calendar)
                }
            } else {
                if (currentMonthData?.firstMenstrualLastData != null) {
                    Logger.debug("1233333333311123121", "222222")
                    updateMenstrualState(calendar)

                } else {
                    updateMenstrualDay(calendar)
                    if (currentMonthData?.menstrualData.isNullOrEmpty()) {
                        showNoRecordState()
                    }
                }
            }

            refreshRecordList()
        }
    }


    /**
     * Draws the card for a cycle-mode date: the delay card when a delay count applies, else the
     * cycle status for dates on or after the first period record, else the no-record card. Title
     * and icon are set first in every case.
     */
    fun updateMenstrualState(calendar: Calendar?) {
        updateMenstrualDay(calendar)
        var delayDays = -1
        // The calendar must be non-null whenever the postpone count is 0 or more, because of the
        // `!!`.
        if ((currentMonthData?.menstruationPostponeDay ?: -1) >= 0 && !DateUtils.isInFuture(calendar!!.timeInMillis)) {
            // Days of delay on the given date: the stored postpone count plus the day count from
            // that date to now, with null counted as 0. A postpone of 3 and a count of 2 gives 5.
            // When the postpone count is missing or negative, or the date is after today (still
            // selectable with a postpone count of 0), this stays at -1 and the ovulation branch
            // runs instead.
            delayDays = (currentMonthData?.menstruationPostponeDay ?: 0) + (DateUtils.getDaysBetween(
                calendar!!.timeInMillis,
                Date().time
            ) ?: 0L).toInt()
        }


        // A postpone count of 0 still lands here for today, so the delay card shows "may start
        // today" (as the home dial does) instead of the cycle status.
        if (delayDays >= 0) {
            showPeriodDelay(delayDays)
        } else {
            if (currentMonthData?.firstMenstrualLastData != null) {
                var firstMenstruationDate = currentMonthData?.firstMenstrualLastData?.startTime
                // isAfter returning false means the date is not before the first record's start. A
                // null result falls to the no-record card, like an earlier date does.
                if (DateUtils.isAfter(firstMenstruationDate, DateUtils.formatYmd(DateUtils.toDate(calendar?.timeInMillis))!!) == false) {
                    // The scheme picks the level: period days give 1 and unknown schemes 0, which
                    // both render as Low; fertile days give 2 (High) and peak days 3 (Highest).
                    when (calendar?.scheme) {
                        "MENSTRUATION_ING_TYPE",
                        "MENSTRUATION_FUTURE_TYPE" -> {
                            showOvulationStatus(1)
                        }
                        "OVULATION_TEXT_TYPE" -> {
                            showOvulationStatus(2)
                        }
                        "OVULATION_HIGH_TYPE" -> {
                            showOvulationStatus(3)
                        }
                        else -> {
                            showOvulationStatus(0)
                        }
                    }
                    showCycleDay(calendar?.timeInMillis)
                } else {
                    showNoRecordState()
                }
            }
        }
    }


    /**
     * Draws the card for a pregnancy-mode date: the week/day tip and progress inside the
     * pregnancy, the no-record card otherwise or when the calendar is null.
     */
    fun updatePregnancyState(calendar: Calendar?) {
        updatePregnancyDay(calendar)
        val withinPregnancy = calendar?.let {
            PregnancyHelper.getInstance().isWithinPregnancy(DateUtils.toDate(it.timeInMillis)!!)
        }

        if (withinPregnancy == true) {
            // Short week and day text joined by " / ", shown as the card's main line.
            val weekText = PregnancyHelper.getInstance().formatWeekDayShort(DateUtils.toDate(calendar?.timeInMillis), " / ")
            showPregnancyTip(weekText)
            showPregnancyProgress(DateUtils.toDate(calendar!!.timeInMillis)!!)
        } else {
            showNoRecordState()
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun updateMenstrualDay(calendar: Calendar?) {
        val date = DateUtils.toDate(calendar?.timeInMillis)
        binding.title.text = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(it) }
        when (calendar?.scheme) {
            "MENSTRUATION_ING_TYPE",
            "MENSTRUATION_FUTURE_TYPE" -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_menstrual_period)
            }
            "OVULATION_TEXT_TYPE" -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_ovulation)
            }
            "OVULATION_HIGH_TYPE" -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_high_pregnancy_rate)
            }
            else -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_default)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun updatePregnancyDay(calendar: Calendar?) {
        calendar?.let {
            val date = DateUtils.toDate(it.timeInMillis)
            binding.title.text = date?.let { day -> SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day) }
        }
        when (calendar?.scheme) {
            "PREGNANCY_TYPE_1" -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_trimester_first)
            }
            "PREGNANCY_TYPE_2" -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_trimester_second)
            }
            "PREGNANCY_TYPE_3" -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_trimester_third)
            }
            else -> {
                binding.ivState.setImageResource(R.drawable.calendar_c_shape_default)
            }
        }
    }

    /**
     * Fills the no-record area with delay text. It shares these views with showNoRecordState, so
     * whichever runs last decides what shows.
     */
    fun showPeriodDelay(delayDays: Int): Unit {
        binding.groupNoRecord.visibility = View.VISIBLE
        binding.groupRecord.visibility = View.GONE
        binding.tvNoRecordDescription.setTextColor(ResourceUtils.getColor(this, R.color.base_color_01BAEF))

        // 0 shows "may start today", 1 to 90 shows the count with plural days (5 gives the text
        // for 5 days) and anything above 90 shows the fixed over-90 text. A negative value matches
        // no branch and keeps the old title.
        when (delayDays) {
            0 -> {
                binding.tvNoRecordTitle.text =
                    ResourceUtils.getString(this, R.string.base_text_period_may_start_today)
            }
            in 1..90 -> {
                binding.tvNoRecordTitle.text = String.format(
                    ResourceUtils.getString(
                        this,
                        R.string.base_text_your_period_is_delayed_byr
                    ), ResourceUtils.getQuantityString(
                        this, com.lannonex.base.R.plurals.base_number_day, delayDays, delayDays

                    )
                )
            }
            in 91..Int.MAX_VALUE -> {
                binding.tvNoRecordTitle.text = ResourceUtils.getString(
                    this, R.string.base_text_your_period_is_delayed_more_than_90_days
                )
            }
        }
        val periodDelayInfo = calendarViewModel.periodDelayInfo
        var isShowInfo: kotlin.Boolean = false
        if (periodDelayInfo != null) {
            // The view model's text for this delay count; a null or empty result hides the arrow
            // and clears the description below.
            val withinDelayInfo = periodDelayInfo.getText(delayDays)
            if (withinDelayInfo?.isNotEmpty() == true) {
                binding.icTvNoRecordDescriptionArrow.visibility = View.VISIBLE
                binding.tvNoRecordDescription.text = withinDelayInfo
                isShowInfo = true
            }
        }
        if (!isShowInfo) {
            binding.icTvNoRecordDescriptionArrow.visibility = View.GONE
            binding.tvNoRecordDescription.text = ""
        }
    }

    /**
     * Resets the shared no-record views, including the muted text color, because showPeriodDelay
     * recolors the same description.
     */
    fun showNoRecordState(): Unit {
        binding.groupNoRecord.visibility = View.VISIBLE
        binding.groupRecord.visibility = View.GONE
        binding.tvNoRecordTitle.text = ResourceUtils.getString(this, R.string.base_text_no_record)
        binding.tvNoRecordDescription.text = ResourceUtils.getString(
            this, R.string.base_text_track_period_regularly_to_know_yourself_better
        )
        binding.tvNoRecordDescription.setTextColor(
            ResourceUtils.getColor(
                this, R.color.base_color_000000_30
            )
        )
        binding.icTvNoRecordDescriptionArrow.visibility = View.GONE
    }

    /**
     * Level 2 shows High, level 3 Highest, any other value Low. The hidden group is made
     * INVISIBLE, not GONE, so it keeps its layout space.
     */
    fun showOvulationStatus(level: Int): Unit {
        binding.groupNoRecord.visibility = View.INVISIBLE
        binding.groupRecord.visibility = View.VISIBLE
        when (level) {
            2 -> binding.tvState.text = ResourceUtils.getString(this, R.string.base_text_High)
            3 -> binding.tvState.text = ResourceUtils.getString(this, R.string.base_text_Highest)
            else -> binding.tvState.text = ResourceUtils.getString(this, R.string.base_text_Low)
        }

        binding.tvStateDetailed.text = ResourceUtils.getString(
            this, R.string.base_text_chance_of_grtting_pregnant
        )
    }

    /**
     * Switches the card to the pregnancy tip, showing the edit icon and detail arrow that the
     * cycle-mode views do not set.
     */
    fun showPregnancyTip(description: String) {
        binding.groupNoRecord.visibility = View.INVISIBLE
        binding.groupRecord.visibility = View.VISIBLE
        binding.ivEditPregnancy.visibility = View.VISIBLE
        binding.tvState.text = description
        binding.ictateDetailedArrow.visibility = View.VISIBLE
        binding.tvStateDetailed.setTextColor(
            ResourceUtils.getColor(
                this, R.color.base_color_01BAEF
            )
        )
        binding.tvStateDetailed.text = ResourceUtils.getString(
            this, R.string.base_text_things_need_to_know
        )
    }

    /**
     * Both lines are cleared first, so a date with no week number leaves them blank.
     */
    fun showPregnancyProgress(date: Date) {
        binding.groupNoRecord.visibility = View.INVISIBLE
        binding.groupRecord.visibility = View.VISIBLE
        binding.tvDay.text = ""
        binding.tvDayDetailed.text = ""
        val weekIndex = PregnancyHelper.getInstance().getWeekNumber(date)
        if (weekIndex != null) {
            // getWeekNumber is zero-based, so week adds 1 before choosing the trimester.
            val week = weekIndex + 1
            binding.tvDay.text = when (PregnancyHelper.getInstance().getTrimester(week)) {
                1, 2 -> {
                    // Days are counted to selectedDate, not to date; every caller sets
                    // selectedDate to the same day before calling.
                    val days = DateUtils.getDayCount(UserHelper.getUserService().getCheckBean()?.pregnancyStartTime, selectedDate)
                    // Percent of the total pregnancy days, rounded half-up to one decimal: 70 of
                    // 280 days gives 25.0.
                    val progress = days.toFloat() / PregnancyHelper.getInstance().getTotalDays() * 100.0
                    String.format(
                        ResourceUtils.getString(this, R.string.base_text_process_numb),
                        BigDecimal(progress).setScale(1, RoundingMode.HALF_UP).toDouble()
                    )
                }
                // In the third trimester the line shows the day count with plural days instead of
                // a percentage.
                3 -> {
                    val days = DateUtils.getDayCount(UserHelper.getUserService().getCheckBean()?.pregnancyStartTime, selectedDate)
                    String.format(
                        ResourceUtils.getString(this, R.string.base_text_born_in_numb),
                        ResourceUtils.getQuantityString(
                            this, com.lannonex.base.R.plurals.base_number_day, days.toInt(), days
                        )
                    )
                }
                else -> ""
            }
            Logger.debug("2222222223", weekIndex.toString())
            // The second line names the stage for trimesters 1 to 3 and stays empty for any other
            // value.
            binding.tvDayDetailed.text = when (PregnancyHelper.getInstance().getTrimester(week)) {
                1 -> {
                    Logger.debug("2222222223", "1")
                    ResourceUtils.getString(this, R.string.base_text_early_stage)
                }
                2 -> {
                    Logger.debug("2222222223", "2")
                    ResourceUtils.getString(this, R.string.base_text_rowth_stage)
                }
                3 -> {
                    Logger.debug("2222222223", "3")
                    ResourceUtils.getString(this, R.string.base_text_final_stage)
                }
                else -> {
                    Logger.debug("2222222223", "?")
                    ""
                }
            }
        }
    }

    /**
     * Shows the cycle day for the given time; an empty result from calculateCycleDay still goes
     * through the format string.
     */
    fun showCycleDay(time: Long?) {
        binding.groupNoRecord.visibility = View.INVISIBLE
        binding.groupRecord.visibility = View.VISIBLE
        binding.tvDayDetailed.text =
            ResourceUtils.getString(this, R.string.base_text_of_cycle)
        binding.tvDay.text = java.lang.String.format(
            ResourceUtils.getString(this, com.lannonex.base.R.string.base_day_number), calculateCycleDay(time)
        )
    }

    /**
     * Returns the 1-based day of the cycle containing time as text, or "" when time is null or no
     * record matches.
     */
    fun calculateCycleDay(time: Long?): String {
        if (time == null) return ""
        var day: String = ""


        val predictHelper = PredictHelper.instance
        // The predicted next period start, built from the last recorded period, splits the count
        // into recorded cycles and the predicted one.
        val lastRecord = predictHelper.buildNextRecord(currentMonthData?.lastMenstrualLastData)
        val startTime = lastRecord?.startTime

        // Dates before the predicted start are counted from a recorded period: the first record
        // whose start-to-next-start range holds the date, or the last record if the loop gets
        // there. The start day counts as day 1.
        if (DateUtils.isEarlierThan(DateUtils.formatYmd(DateUtils.toDate(time)), startTime)) {
            currentMonthData?.menstrualData?.let { list ->
                for ((index, item) in list.withIndex()) {
                    val endIndex = index + 1
                    if ((currentMonthData?.menstrualData?.size ?: 0) - 1 == index) {
                        day = (DateUtils.getDaysBetween(
                            time, DateUtils.parseYmd(item.startTime)?.time
                        )!! + 1).toString()
                        break
                    } else if ((currentMonthData?.menstrualData?.size ?: 0) - 1 > index) {
                        val min = DateUtils.toDate(time)
                        val max = DateUtils.parseYmd(item.startTime)
                        val max2 = DateUtils.parseYmd(currentMonthData?.menstrualData?.get(endIndex)?.startTime)

                        if (DateUtils.isBetween(min, max, max2) == true) {
                            day = (DateUtils.getDaysBetween(
                                time, DateUtils.parseYmd(item.startTime)?.time
                            )!! + 1).toString()
                            break
                        }
                    }
                }
            }
        } else {
            // Dates from the predicted start on are counted from it. Past the cycle length the
            // count wraps: with a length of 28 and 30 days between, 31 exceeds 28 and gives 30 %
            // 28 + 1 = 3.
            val numberDate = DateUtils.getDaysBetween(time, DateUtils.parseYmd(startTime)?.time)
            if (numberDate != null) {
                day = (numberDate + 1).toString()
                if (numberDate + 1 > UserHelper.getCycleLength()) {

                    day = ((numberDate % UserHelper.getCycleLength()) + 1).toString()
                }
            }
        }
        return day
    }

    private fun onRecyclerViewScroll(scrollX: Int, scrollY: Int) {
        if (calendarReady) {

        }
    }

    override fun onDestroyView(): Unit {

        binding.calendarView.j0()
        binding.calendarView.clearSingleSelect()
        binding.calendarView.k0(false)
        super.onDestroyView()
    }

    override fun onResume(): Unit {
        super.onResume()

        binding.calendarView.k0(true)
    }

    fun reserved(): Unit {}

    /**
     * Fills the list with conditions for selectedDate; a null list empties it and hides the arrow,
     * which also blocks onCopyDateClick.
     */
    fun refreshRecordList() {
        val conditionList = calendarViewModel.getConditionList(selectedDate, requireContext())
        if (conditionList != null) {
            binding.itvRecordArrow.visibility = View.VISIBLE
            recordAdapter.replaceData(conditionList)
        } else {
            binding.itvRecordArrow.visibility = View.GONE
            recordAdapter.replaceData(listOf())
        }
    }

    fun setRefreshBottomCalendarTabListener(listener: RefreshBottomTabListener): Unit {
        refreshTabListener = listener
    }

    /**
     * Passes the current month's page index from the last range setup, such as 5 for the default
     * range.
     */
    fun scrollToSmoothPosition() {
        binding.calendarView.setSmoothScrollToPos(smoothScrollPosition)

    }

    /**
     * Delivered on the main thread. It reloads only after a first data answer, and the work is
     * tied to the view lifecycle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeEvent(event: RefreshCalendarEvent) {
        Logger.debug(logTag, "收到刷新")
        if (dataReady) {
            viewLifecycleOwner.lifecycleScope.launch {
                Logger.debug(logTag, "开始刷新")
                if (UserHelper.getShowType() == 2) {
                    // In pregnancy mode the range is rebuilt first, so a changed pregnancy start
                    // time moves startTime and endTime before the reload.
                    setupPregnancyRange()
                }
                calendarViewModel.loadCalendarData(startTime, endTime)
            }
        }
    }

    /**
     * selectedDate is returned only after data arrived while the fragment is added and the value
     * is non-empty; otherwise today's date in the same format.
     */
    fun getSelectedDateOrToday(): String {
        return if (dataReady && isAdded && selectedDate.isNotEmpty()) selectedDate
        else DateUtils.formatYmd(Date()).orEmpty()
    }


    /**
     * Callback for refreshing a bottom tab icon; setRefreshBottomCalendarTabListener stores it.
     */
    interface RefreshBottomTabListener {
        fun onRefreshIcon(type: TabLayoutTypeConfig, hasRead: kotlin.Boolean? = null): kotlin.Unit
    }
}
