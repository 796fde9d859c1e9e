/*
 * Turns stored period records and daily log entries into markers for a calendar view, and edits
 * the period records when a day is tapped. Range queries go through the two DAOs. Each shown day
 * becomes a calendar-library Calendar with a scheme string, a colour and sub-schemes, collected in
 * maps keyed by the Calendar's toString, so a later write for the same day replaces an earlier
 * one. Ovulation days come from the gap between consecutive period starts, pregnancy days from
 * each date's trimester, and period length from an average of recent records. Most public methods
 * run inside flowSafety from the base class and return a Flow.
 */
package com.lannonex.base.data.dao.menstrualRecordDao

import android.annotation.SuppressLint
import com.example.lib_utils.AppUtils
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.lannonex.base.R
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.data.bean.FutureMenstruationBean
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.dao.menstrualDao.MenstrualDao
import com.lannonex.base.help.OvulationHelper
import com.lannonex.base.help.PredictHelper
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.utils.Logger
import app.date.DateUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import kotlin.math.ceil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * dao reads and writes period records (MenstrualRecordTable, one row per period with start and end
 * strings); menstrualDao reads daily entries (MenstrualDB) whose presence on a day adds a
 * RECORD_TYPE marker to that day's Calendar.
 */
class MenstrualRecordRepository  @Inject constructor(
    internal val dao: MenstrualRecordDao,
    internal val menstrualDao: MenstrualDao
) : BaseMenstrualRecordRepository(dao) {

    companion object {
        /**
         * Log tag used by clickMenstruation for its trace of each branch taken.
         */
        val tag: String = "MenstrualRecordRepository"
    }

    internal var oldLastData: MenstrualRecordTable? = null

    //上一条经期结束时间到下一条经期开始时间的天数差
    private fun getBeforeAndLastDataNub(startTime: String, endTime: String): Long {
        // Day count between two date strings, as computed by DateUtils.getDifferenceDays.
        // clickMenstruation passes the previous period's end and the next period's start, then
        // subtracts 1 so the result is the number of free days between them.
        return DateUtils.getDifferenceDays(startTime, endTime)
    }



    /**
     * Shared first step of every marker builder except the pregnancy one: builds a Calendar for
     * the day of time and tags it if a daily log entry exists for that day.
     */
    private fun getCalendar(
        time: java.util.Calendar,
        list: List<MenstrualDB>?
    ): Calendar {
        val calendar = Calendar().apply {
            year = time[java.util.Calendar.YEAR]
            // java.util.Calendar months run 0–11 while the view's Calendar expects 1–12, so March
            // (2) is stored as 3.
            month = time[java.util.Calendar.MONTH] + 1
            day = time[java.util.Calendar.DAY_OF_MONTH]
        }
        // Compares each non-empty log entry's date with this day formatted as yyyy-MM-dd. Each
        // match adds RECORD_TYPE, so two entries for the same day add it twice. A null list adds
        // nothing.
        list?.let {
            list.forEach {
                if (!it.isDataNull()) {
                    if (it.date == DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis))) {
                        calendar.addScheme(0, "RECORD_TYPE")
                    }
                }
            }
        }
        return calendar
    }

    /**
     * Returns an empty list when either argument is null, and also when PredictHelper returns
     * null. Otherwise each cycle that PredictHelper predicts from the record, the start string and
     * the user's saved cycle length becomes one bean.
     */
    fun getFutureMenstruation(
        model: MenstrualRecordTable?,
        startTimes: String?
    ): ArrayList<FutureMenstruationBean> {
        val list = ArrayList<FutureMenstruationBean>()
        if (model == null||startTimes==null){
           return list
        }
        PredictHelper.instance.predictCycles(model, startTimes,UserHelper.getCycleLength())?.let {
            it.forEach {
                val bean = FutureMenstruationBean().apply {
                    this.startDate = it.startTime
                    this.endDate = it.endTime
                    ovulationDay = it.ovulationTime
                    // PMS dates are asked for from each predicted cycle's own start time, not from
                    // startTimes.
                    this.pmsList =
                        PredictHelper.instance.getPredictedPmsDates(it.startTime)

                }
                list.add(bean)
            }
        }
        return list
    }


    //月经未来时间展示
    fun getMenstruationFutureDataSchemeCalendar(
        time: java.util.Calendar,
        number: Int?,
        numbers: Long?,
        isRecords: List<MenstrualDB>?,
        isStart: Boolean? = null,
        isEnd: Boolean? = null
    ): Calendar {
        // Predicted-period day in light pink. The start flag wins over the end flag: when both are
        // true only MENSTRUATION_FUTURE_START_TYPE is added.
        val calendar = getCalendar(time, isRecords)
        calendar.scheme = "MENSTRUATION_FUTURE_TYPE"
        //浅粉颜色
        calendar.schemeColor = ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_F9688B)
        setNumberDay(calendar, number, numbers)
        if (isStart == true) {
            calendar.addScheme(0, "MENSTRUATION_FUTURE_START_TYPE")
        } else if (isEnd == true) {
            calendar.addScheme(0, "MENSTRUATION_FUTURE_END_TYPE")
        }
        return calendar
    }

    //月经进行中时间展示
    fun getMenstruationIngSchemeCalendar(
        model: MenstrualRecordTable,
        time: java.util.Calendar,
        number: Int?,
        numbers: Long?,
        isRecords: List<MenstrualDB>?,
    ): Calendar {
        // Recorded-period day. The start and end checks are independent, so a one-day period whose
        // start equals its end gets both MENSTRUATION_START and MENSTRUATION_END.
        val calendar = getCalendar(time, isRecords)
        calendar.schemeColor = ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_F9688B)
        calendar.scheme = "MENSTRUATION_ING_TYPE"
        //检查是否是开始日期
        if (model.startTime != null && model.startTime == DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis))) {
            Logger.debug("999999999", "${model.startTime} : MonthViewConfig.MENSTRUATION_START")
            calendar.addScheme(0, "MENSTRUATION_START")
        }

        // 检查是否是结束日期
        if (model.endTime != null && model.endTime == DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis))) {
            Logger.debug("999999999", "${model.endTime} : MonthViewConfig.MENSTRUATION_END")
            calendar.addScheme(0, "MENSTRUATION_END")
        }
        // The day numbers are added after the start and end markers, so they sit behind them in
        // the scheme list.
        setNumberDay(calendar, number, numbers)
        return calendar
    }


    /**
     * Marker for a delayed-period day, drawn in grey with the same day numbering as the other
     * builders.
     */
    fun getMenstruationPutOffSchemeCalendar(
        time: java.util.Calendar,
        number: Int?,
        numbers: Long?,
        isRecords: List<MenstrualDB>?
    ): Calendar {
        val calendar = getCalendar(time, isRecords)
        calendar.scheme = "MENSTRUATION_PUT_OFF_TYPE"
        calendar.schemeColor = ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_888888)
        setNumberDay(calendar, number, numbers)
        return calendar
    }

    /**
     * Builds its Calendar directly instead of through getCalendar. It replaces the scheme list
     * with a new one, so RECORD_TYPE is its only sub-scheme, and no colour is set.
     */
    fun getMenstruationRecordDataSchemeCalendar(
        date: java.util.Calendar
    ): Calendar {
        val c = Calendar().apply {
            this.year = date[java.util.Calendar.YEAR]
            this.month = date[java.util.Calendar.MONTH] + 1
            this.day = date[java.util.Calendar.DAY_OF_MONTH]
            // 设置默认标记
            scheme = "DEFAULT_TYPE"
            schemes = arrayListOf()
            addScheme(0, "RECORD_TYPE")
        }
        return c
    }

    /**
     * Returns 0 for a null or empty cycle start. Otherwise it returns DateUtils.getDaysBetween of
     * the given day and the parsed start. setOvulationMap adds 1 to this before showing it as the
     * cycle-day number.
     */
    private fun getOvulationCycleNumb(cycleStartTime: String?, calendar: java.util.Calendar): Long? {
        if (cycleStartTime.isNullOrEmpty()) {
            return 0
        }
        return DateUtils.getDaysBetween(
            calendar.timeInMillis,
            DateUtils.parseYmd(cycleStartTime)?.time
        )
    }

    //排卵 日历事件展示
    fun getOvulationSchemeCalendar(
        time: java.util.Calendar,
        number: Int?,
        numbers: Long?,
        isRecords: List<MenstrualDB>?
    ): Calendar {
        // Marker for the ovulation day itself. Unlike the period builders, no scheme colour is set
        // here.
        val calendar = getCalendar(time, isRecords)
        calendar.scheme = "OVULATION_HIGH_TYPE"
        setNumberDay(calendar, number, numbers)
        return calendar
    }

    //排卵文本 日历事件展示
    fun getOvulationTextSchemeCalendar(
        isStart: Boolean?,
        isEnd: Boolean?,
        time: java.util.Calendar,
        number: Int?,
        numbers: Long?,
        isRecords: List<MenstrualDB>?
    ): Calendar {
        // Exactly one of three sub-schemes is added, checked in order: start, then end, then
        // OVULATION_INT_TYPE for days that are neither.
        val calendar = getCalendar(time, isRecords)
        calendar.scheme = "OVULATION_TEXT_TYPE"
        setNumberDay(calendar, number, numbers)
        if (isStart == true) {
            calendar.addScheme(0, "OVULATION_START_TYPE")
            return calendar
        }
        if (isEnd == true) {
            calendar.addScheme(0, "OVULATION_END_TYPE")
            return calendar
        }
        calendar.addScheme(0, "OVULATION_INT_TYPE")
        return calendar
    }

    /**
     * Marker for a premenstrual-symptom day. It uses the default colour and the same numbering
     * rules as the other builders.
     */
    fun getPMSSchemeCalendar(
        time: java.util.Calendar,
        number: Int?,
        numbers: Long?,
        isRecords: List<MenstrualDB>?
    ): Calendar {
        val calendar = getCalendar(time, isRecords)
        calendar.scheme = "PMS_TYPE"
        setNumberDay(calendar, number, numbers)
        return calendar
    }

    //怀孕期 每一天 日历事件展示
    fun getPregnancyTypeCalendar(
        calendar: Calendar,
        time: java.util.Calendar,
        number: Int?,
        isRecords: List<MenstrualDB>?
    ): Calendar {
        // Fills the Calendar the caller passes in rather than a new one. When number is given it
        // is added straight to the day of month with no month carry; both callers in this class
        // pass null.
        calendar.year = time[java.util.Calendar.YEAR]
        calendar.month = time[java.util.Calendar.MONTH] + 1
        calendar.day =
            if (number == null) time[java.util.Calendar.DAY_OF_MONTH] else (time[java.util.Calendar.DAY_OF_MONTH] + number)
        //浅粉颜色
        calendar.schemeColor = ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_F9688B)
        // The week number of this date goes to getTrimester as week plus one. Trimesters 1–3 pick
        // the matching scheme; any other value, or a null week, gives PREGNANCY_TYPE_0.
        val weekNumber = PregnancyHelper.getInstance()
            .getWeekNumber(DateUtils.toDate(calendar.timeInMillis))
        val scheme =
            weekNumber?.let {
                when (PregnancyHelper.getInstance().getTrimester(it.plus(1))) {
                    1 -> "PREGNANCY_TYPE_1"
                    2 -> "PREGNANCY_TYPE_2"
                    3 -> "PREGNANCY_TYPE_3"
                    else -> "PREGNANCY_TYPE_0"
                }
            } ?: "PREGNANCY_TYPE_0"
        calendar.scheme = scheme


        // The same log-entry check as in getCalendar, repeated here because this builder does not
        // go through getCalendar.
        isRecords?.let { list ->
            list.forEach {
                if (!it.isDataNull()) {
                    if (it.date == DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis))) {
                        calendar.addScheme(0, "RECORD_TYPE")
                    }
                }
            }
        }
        return calendar
    }

    //    以上一个月经的时间和当前点击的时间段取所有经期
    fun getStartAndEndTimeDataWithPreviousSyn(
        startTime: String,
        endTime: String
    ): List<MenstrualRecordTable>? {
        // If a period starts before startTime, the query start is moved back to that period's
        // start. A period that began before the visible range but runs into it is then still
        // returned. Without an earlier period, the range is queried as given.
        dao.getBeforeTimeDataDesc(startTime)?.apply {
            if (!this.startTime.isNullOrEmpty()) {
                //找到上一个经期数据
                val data = dao.getStartAndEndTimeData(this.startTime ?: startTime, endTime)
                return data
            }
        }

        //没有找到上一个经期数据
        val data = dao.getStartAndEndTimeData(startTime, endTime)
        return data
    }


    /**
     * Builds one ovulation day per period. It first widens the list of periods to include the
     * period just before the range, the periods inside it, the period just after it, and one more
     * after that. Then it steps through consecutive pairs and places ovulation at start plus an
     * offset that OvulationHelper derives from the record's cycle and the gap to the next start.
     */
    fun getStartAndEndTimeOvulations(
        startTimes: String,
        endTimes: String
    ): ArrayList<StartAndEndTimeOvulationsBean>? {
        val list = arrayListOf<StartAndEndTimeOvulationsBean>()
        var records = dao.getStartAndEndTimeDataSyn(startTimes, endTimes)?.toMutableList()


        dao.getBeforeTimeDataDesc(startTimes)?.let {
            if (records.isNullOrEmpty()) {
                records = arrayListOf()
            }
            // Inserting at index 0 keeps the list in start order, with the earlier period first.
            records!!.add(0, it)
        }
        dao.getNextTimeDataAsc(endTimes)?.let {
            if (records.isNullOrEmpty()) {
                records = arrayListOf()
            }
            records!!.add(it)
        }
        // Null means no period was found around the range at all. An empty list means periods
        // exist but none produced an ovulation day.
        if (records.isNullOrEmpty()) {
            return null
        }
        //取最后一条之后最近的一条记录
        val lastIndex = records!!.size - 1
        // Looks up the period after the current last one, so that the last period also has a real
        // gap to measure; lastIndex still points at the period before this appended one.
        val lastData = records[lastIndex].startTime?.let { dao.getTimeRecentNextRecord(it) }
        lastData?.let {
            records.add(it)
        }
        records.forEachIndexed { index, model ->
            if (index < records.size - 1) {
                val date1 =
                    DateUtils.parseDate(model.startTime ?: "")
                val date2 = DateUtils.parseDate(records[index + 1].startTime ?: "")
                if (date1 == null||date2 == null
                ) {
                    return@forEachIndexed
                }
                // Day count between this start and the next start, or 0 if DateUtils returns null.
                // For example, starts 28 days apart give timeDiff 28, and calcOvulationDay(cycle,
                // 28) returns the offset added to this start.
                val timeDiff = DateUtils.getDaysBetween(date2.time, date1.time)?.toInt()?:0
                val before = OvulationHelper.getInstance()
                    .calcOvulationDay(model.cycle, timeDiff)
                // An offset of 0 is treated as no ovulation day for this period.
                if (before == 0) {
                    return@forEachIndexed
                }
                val calendar = java.util.Calendar.getInstance()
                calendar.time = date1
                calendar.add(java.util.Calendar.DAY_OF_MONTH, before)
                // Ongoing periods (isAlwaysStart) produce no ovulation entry, but they still serve
                // as the next start that ends the previous period's gap.
                if (!model.isAlwaysStart) {
                    list.add(StartAndEndTimeOvulationsBean(model.startTime, calendar))
                }
            }
        }
        //没有后续记录时按周期长度推算最后一条的排卵日
        if (lastData == null) {
            val lastItem=records[lastIndex]
            val timeDiff = UserHelper.getCycleLength()
            val before = OvulationHelper.getInstance()
                .calcOvulationDay(lastItem.cycle, timeDiff)
            if (before > 0) {
                val date1 =
                    DateUtils.parseDate(lastItem.startTime ?: "")
                val calendar = java.util.Calendar.getInstance()
                calendar.time = date1
                calendar.add(java.util.Calendar.DAY_OF_MONTH, before)
                list.add(StartAndEndTimeOvulationsBean(lastItem.startTime, calendar))
            }
        }
        return list
    }

    /**
     * False when there is no next period. Otherwise the result of DateUtils.isWithinPreviousDays
     * with a window of 4, which decides whether the tapped day joins the next period.
     */
    private fun isRelevancyLastData(nowText: String, nextData: String?): Boolean {
        if (nextData.isNullOrEmpty()) {
            return false
        }
        return DateUtils.isWithinPreviousDays(nowText, nextData, 4)
    }

    /**
     * An empty string means no earlier period was found, so there is nothing to join. Otherwise
     * the tapped day joins the earlier period unless DateUtils.isDateAfterDays with a window of 3
     * reports it as too far past that period's end.
     */
    private fun isRelevancyBeforeData(nowText: String, beforeData: String): Boolean {
        if (beforeData.isEmpty()) {
            return false
        }
        return !DateUtils.isDateAfterDays(beforeData, nowText, 3)
    }

    //    当前的时间是不是在以前的开始和结束区间内
    fun isCurDayInPMenstrualPeriod(
        stringDate: String,
        list: List<MenstrualRecordTable>?
    ): Boolean {
        // Returns true at the first period whose start-to-end span contains the date, as decided
        // by DateUtils.isBetween. Periods with an unparsable start or end are skipped; a null
        // list, or a date that does not parse, gives false.
        list?.forEach {
            val date = DateUtils.parseYmd(stringDate) ?: return@forEach
            val startDate =
                DateUtils.parseYmd(it.startTime) ?: return@forEach
            val endDate =
                DateUtils.parseYmd(it.endTime) ?: return@forEach
            if (DateUtils.isBetween(date, startDate, endDate) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Adds START_NUMBER_TYPE with number as text and CYCLE_NUMBER_TYPE with numbers as text, each
     * only when it is non-null. These are the two numbers drawn on a day cell.
     */
    private fun setNumberDay(calendar: Calendar, number: Int?, numbers: Long?) {
        if (number != null) {
            calendar.addScheme(
                "START_NUMBER_TYPE",
                number.toString()
            )
        }
        if (numbers != null) {
            calendar.addScheme(
                "CYCLE_NUMBER_TYPE",
                numbers.toString()
            )
        }
    }

    /**
     * Writes each ovulation day into the map with day number 6. When height is 1 it also writes
     * the ten-day window around it, from five days before to four days after, numbered 1 to 10. It
     * moves each bean's Calendar as it goes and returns it to the ovulation day, so the beans keep
     * their dates after the call.
     */
    fun setOvulationMap(
        ovulationList: ArrayList<StartAndEndTimeOvulationsBean>?,
        isRecords: List<MenstrualDB>?,
        records: List<MenstrualRecordTable>?,
        map: MutableMap<String, Calendar>,
        height: Int
    ): MutableMap<String, Calendar> {
        ovulationList?.let {
            if (it.isNotEmpty()) {
                //设置排卵日
                it.forEachIndexed { index, ms ->
                    //排卵期
                    map[getOvulationSchemeCalendar(
                        ms.calendar,
                        6,
                        0L,
                        isRecords
                    ).toString()] =
                        getOvulationSchemeCalendar(
                            ms.calendar,
                            6,
                            0L,
                            isRecords
                        )

                    // Only height 1 draws the ten-day text band; any other height shows only the
                    // ovulation day.
                    if (height == 1) {
                        //排卵文本
                        for (i in 1..5) {
                            // Steps back one day per pass: pass 1 is the day before ovulation,
                            // numbered 5 - 1 + 1 = 5, and pass 5 is five days before, numbered 1.
                            ms.calendar.add(java.util.Calendar.DAY_OF_MONTH, -1)
                            // A day is drawn as the start of the band if the day before it falls
                            // inside a recorded period. Otherwise only the earliest day (pass 5)
                            // is the start.
                            var isLineData = DateUtils.getYesterdayDate(ms.calendar.timeInMillis)?.let {
                                isCurDayInPMenstrualPeriod(
                                    it,
                                    records
                                )
                            }
                            if (isLineData != true) {
                                isLineData = i == 5
                            }
                            // The cycle-day number is the day count from the cycle start plus 1;
                            // with no cycle start it is 0 + 1 = 1.
                            map[getOvulationTextSchemeCalendar(
                                isLineData,
                                null,
                                ms.calendar,
                                5 - i + 1,
                                getOvulationCycleNumb(ms.cycleStartTime, ms.calendar)?.plus(1),
                                isRecords
                            ).toString()] =
                                getOvulationTextSchemeCalendar(
                                    if (isLineData == true) {
                                        true
                                    } else {
                                        i == 5
                                    },
                                    null,
                                    ms.calendar,
                                    5 - i + 1,
                                    getOvulationCycleNumb(ms.cycleStartTime, ms.calendar)?.plus(1),
                                    isRecords
                                )
                        }

                        // Moves back to the ovulation day after the five backward steps, before
                        // the forward walk.
                        ms.calendar.add(java.util.Calendar.DAY_OF_MONTH, 5)
                        // Steps forward one day per pass, numbered i + 6, so the four days after
                        // ovulation are numbered 7 to 10.
                        for (i in 1..4) {
                            ms.calendar.add(java.util.Calendar.DAY_OF_MONTH, 1)
                            // A day is drawn as the end of the band if the day after it falls
                            // inside a recorded period. Otherwise only the last day (pass 4) is
                            // the end.
                            var isLineData = DateUtils.getTomorrowDateStr(ms.calendar.timeInMillis)?.let {
                                isCurDayInPMenstrualPeriod(
                                    it,
                                    records
                                )
                            }
                            if (isLineData != true) {
                                isLineData = i == 4
                            }

                            map[getOvulationTextSchemeCalendar(
                                null,
                                isLineData,
                                ms.calendar,
                                i + 6,
                                getOvulationCycleNumb(ms.cycleStartTime, ms.calendar)?.plus(1),
                                isRecords
                            ).toString()] =
                                getOvulationTextSchemeCalendar(
                                    null,
                                    if (isLineData == true) {
                                        true
                                    } else {
                                        i == 4
                                    },
                                    ms.calendar,
                                    i + 6,
                                    getOvulationCycleNumb(ms.cycleStartTime, ms.calendar)?.plus(1),
                                    isRecords
                                )
                        }
                        // Undoes the four forward steps so ms.calendar is back on the ovulation
                        // day. Without this, another call with the same beans would start from a
                        // shifted date.
                        ms.calendar.add(java.util.Calendar.DAY_OF_MONTH, -4)
                    }
                }
            }
        }
        return map
    }

    @SuppressLint("SuspiciousIndentation")
    fun getCurrentMonthMenstruationData(
        startTime: String?,
        endTime: String?,
        height: Int
    ): Flow<CurrentMonthMenstruationBean?> {
        // A null or empty range makes the flow emit null before any query runs.
        return flowSafety {
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                return@flowSafety null
            }
            val map = mutableMapOf<String, Calendar>()
            // Daily log entries supply the RECORD_TYPE markers; the period list is widened to the
            // period just before the range, so a period that began earlier is drawn too.
            val dbRecordList = menstrualDao.getStartAndEndTimeData(startTime, endTime)
            val recordList = getStartAndEndTimeDataWithPreviousSyn(startTime, endTime)

            //排卵期
            setOvulationMap(getStartAndEndTimeOvulations(startTime, endTime), dbRecordList, recordList, map, height)

            //经期每一天
            recordList?.forEach { record ->
                val startDate = DateUtils.parseYmd(record.startTime) ?: return@forEach
                // A period without an end date is treated as a one-day period.
                val endDate = DateUtils.parseYmd(record.endTime ?: record.startTime) ?: return@forEach
                val day = java.util.Calendar.getInstance()
                day.time = startDate
                var number = 1
                // The loop includes the end day and numbers days from 1. For example, a period
                // from day 10 to day 14 writes five entries numbered 1 to 5.
                while (!day.time.after(endDate)) {
                    val scheme = getMenstruationIngSchemeCalendar(record, day, number, null, dbRecordList)
                    map[scheme.toString()] = scheme
                    day.add(java.util.Calendar.DATE, 1)
                    number++
                }
            }
            // The bean's other fields (refresh flag, first/last records, delay days) come from the full builder.
            buildCurrentMonthMenstruationData(startTime, endTime, height)
        }
    }

    fun getCurrentMonthPregnancyData(startTime: String, endTime: String): Flow<Map<String, Calendar>?> {
        return flowSafety {
            // If either date fails to parse, the flow emits null.
            val startCalendar = DateUtils.dateToCalendar(DateUtils.parseYmd(startTime))
            // 结束时间
            val endCalendar = DateUtils.dateToCalendar(DateUtils.parseYmd(endTime))
            if (startCalendar == null || endCalendar == null) {
                return@flowSafety null
            }
            val list = menstrualDao.getStartAndEndTimeData(startTime, endTime)
            val map = mutableMapOf<String, Calendar>()
            // The loop advances a copy so that startCalendar is left unchanged.
            val cloneCalendar = startCalendar.clone() as java.util.Calendar
            // 循环生成每天的日历对象
            while (cloneCalendar.before(endCalendar) || cloneCalendar == endCalendar) {
                // Each day gets a new Calendar and its own copy of the date, because
                // getPregnancyTypeCalendar fills the Calendar it is given.
                val scheme = getPregnancyTypeCalendar(
                    Calendar(),
                    cloneCalendar.clone() as java.util.Calendar,
                    null,
                    list
                )
                map[scheme.toString()] = scheme
                // The loop stops once the copy passes endCalendar, so both the start and end days
                // are included.
                cloneCalendar.add(java.util.Calendar.DATE, 1) // 增加一天
            }
            map
        }
    }

    //按用户的怀孕开始时间和预产期生成每天的孕期日历事件
    fun getFullPregnancyData(): Flow<Map<String, Calendar>?> {
        return flowSafety {
            // Both the pregnancy start and the due date must be non-empty; otherwise, or if either
            // fails to parse, the flow emits null.
            val pregnancyStartTime = UserHelper.getUserService().getCheckBean()?.pregnancyStartTime
            if (!pregnancyStartTime.isNullOrEmpty()) {
                val pregnancyDueTime = UserHelper.getUserService().getCheckBean()?.pregnancyDueTime
                if (!pregnancyDueTime.isNullOrEmpty()) {
                    val map = HashMap<String, Calendar>()
                    val startTime = UserHelper.getUserService().getCheckBean()?.pregnancyStartTime ?: ""
                    val dueTime = UserHelper.getUserService().getCheckBean()?.pregnancyDueTime ?: ""
                    // Daily log entries for the whole pregnancy span are loaded once and reused
                    // for every day's marker.
                    val records = menstrualDao.getStartAndEndTimeData(startTime, dueTime)
                    val startCalendar = DateUtils.millisToCalendar(
                        DateUtils.dateToCalendar(DateUtils.parseYmd(startTime))?.timeInMillis
                    )
                    val endCalendar = DateUtils.millisToCalendar(
                        DateUtils.dateToCalendar(DateUtils.parseYmd(dueTime))?.timeInMillis
                    )
                    if (startCalendar != null && endCalendar != null) {
                        val current = startCalendar.clone() as java.util.Calendar
                        // Walks from the start to the due date, one day per pass, including both
                        // ends; each day's marker is keyed by its Calendar string.
                        while (current.before(endCalendar) || current == endCalendar) {
                            val day = current.clone() as java.util.Calendar
                            val calendar = getPregnancyTypeCalendar(Calendar(), day, null, records)
                            map[calendar.toString()] = calendar
                            current.add(java.util.Calendar.DATE, 1)
                        }
                        return@flowSafety map
                    }
                }
            }
            null
        }
    }

    /**
     * Recomputes the pregnancy week each time the latest-record flow emits, using the one-argument
     * overload with that record, which may be null.
     */
    fun predictPregnancyWeekByLastRecord(): Flow<Int> {
        return lastDataFlow().map {
            predictPregnancyWeekByLastRecord(it)
        }

    }



    fun clearEndDay(
        id: Int,
        bleedingNumber: Long,
        endDateStr: String
    ): Flow<MenstrualRecordTable?> {
        return flowSafety {
            // The branch depends on whether a period starts after endDateStr.
            val nextTimeData = dao.getTimeRecentNextRecord(endDateStr)
            if (nextTimeData != null) {
                try {


                    val calendar = java.util.Calendar.getInstance()  // 获取当前日期的Calendar实例
                    calendar.time = DateUtils.parseDate(nextTimeData.startTime ?: "")  // 解析日期字符串得到Date对象
                    calendar.add(java.util.Calendar.DATE, -1)  // 减去一天
                    val nextTime = DateUtils.formatYmd(calendar.time)
                    // With a later period present, the end is set to an empty string and the
                    // bleeding count is kept. The flow then emits the updated row read back by id.
                    dao.updateEndDay(
                        id,
                        "",
                        bleedingNumber
                    )
                    dao.getCycle(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@flowSafety null
                }

            } else {
                // With no later period, the end is set to null and the bleeding count goes up by 1
                // before the row is read back.
                dao.updateEndDay(
                    id,
                    null,
                    bleedingNumber + 1
                )
                dao.getCycle(id)
            }

        }
    }


    /**
     * 点击某一天：不在经期内时插入新经期或与前后经期合并，在经期内时删除该经期或更新它的结束日期
     */
    fun clickMenstruation(
        date: String
    ): Flow<Long?> {
        return flowSafety {
            // With no records at all, the tapped day becomes the start of a new period of the
            // saved default length.
            if (dao.getLastData() == null) {
                DateUtils.parseYmd(date)?.apply {
                    insertPeriod(this)
                    Logger.info(
                        tag, "没有数据插入一条数据 null :" + Gson()
                            .toJson(dao.getCycleAllData())
                    )
                }
                return@flowSafety null
            }
            //找到当前点击时间是不是在经期内 null 不在经期内
            val recordsForDate = dao.getRecordWithinRange(date)
            Logger.info(
                tag, "这个日期${date}是否有数据 ${recordsForDate != null}}"
            )
            if (recordsForDate == null) {//说明当前点击的时候没有经期内
                Logger.debug(tag, "recordsForDate null :${recordsForDate == null} ")
                val beforeTimeData = dao.getBeforeTimeDataDesc(date)
                var beforeEndTime = ""
                //获取后续经期数据
                var nextEndTime = ""
                val nextTimeData = dao.getNextTimeDataAsc(date)
                val lastStartTime = nextTimeData?.startTime
                //上一条经期结束时间到下一条经期开始时间的天数差
                val beforeAndLastDataNub = if (nextTimeData != null && lastStartTime != null) {
                    Logger.debug(
                        tag,
                        "000000 :  " + beforeEndTime + " " + lastStartTime
                    )
                    getBeforeAndLastDataNub(
                        beforeTimeData?.endTime ?: "",
                        lastStartTime
                    ) - 1
                } else {
                    null
                }
                Logger.debug(
                    tag, "beforeAndLastDataNub :  $beforeAndLastDataNub"
                )

                if (beforeTimeData != null) {
                    Logger.debug(tag, "beforeTimeData :${Gson().toJson(beforeTimeData)} ")
                    // A previous period without an end is given tapped day + 5 as its end for the
                    // joining test below.
                    beforeEndTime =
                        beforeTimeData.endTime ?: run {
                            Logger.debug(tag, "beforeEndTime = null:${DateUtils.addDaysToString(date, 5)} ")
                            DateUtils.addDaysToString(date, 5) ?: ""
                        }
                    Logger.debug(tag, "beforeEndTime :${beforeEndTime} ")
                }
                Logger.debug(tag, "recordsForDate 44444444444444444")
                if (nextTimeData != null) {
                    Logger.debug(tag, "nextEndTime :${Gson().toJson(nextTimeData)} ")
                    // A next period without an end gets tapped day + 5 in the same way.
                    // nextEndTime is only logged afterwards.
                    nextEndTime =
                        nextTimeData.endTime ?: run {
                            Logger.debug(tag, "nextEndTime = null:${DateUtils.addDaysToString(date, 5)} ")
                            DateUtils.addDaysToString(date, 5) ?: ""
                        }
                    Logger.debug(tag, "nextEndTime :${nextEndTime} ")
                }
                Logger.debug(tag, "recordsForDate 333333333333")
                //判断是否与上一条经期关联
                val isRelevancyBeforeData = isRelevancyBeforeData(date, beforeEndTime)
                //判断是否与下一条经期关联
                val isRelevancyLastData = isRelevancyLastData(date, nextTimeData?.startTime)


                Logger.info(
                    tag,
                    "isRelevancyBeforeData :$isRelevancyBeforeData $date $beforeEndTime   isRelevancyLastData:$isRelevancyLastData $date  ${nextTimeData?.startTime}"
                )
                //插入进去直接是一个经期数据
                if (!isRelevancyBeforeData && !isRelevancyLastData) {
                    val userModel = UserHelper

                    // Saved default period length, used to check whether a new period would run
                    // into the next one.
                    val period=userModel.getPeriodLength()

                    var isLast = false
                    if (nextTimeData != null && lastStartTime != null) {
                        // True when tap + period days falls before the day before the next start.
                        // For example, with a period of 5, a tap on day 1 and the next start on
                        // day 10, day 6 is before day 9, so a full-length period is inserted.
                        if (isBeforeDayBeforeFutureDay(date, period, lastStartTime)) {
                            DateUtils.parseYmd(date)?.apply {
                                Logger.debug(
                                    tag,
                                    "insertPeriod :${this} 加入的 不超 下一条的开始时间"
                                )
                                insertPeriod(this)
                                isLast = true
                            }
                        } else {
                            DateUtils.parseYmd(date)?.apply {
                                Logger.debug(
                                    tag,
                                    "insertPeriod :${this} 加入的 超 下一条的开始时间"
                                )
                                // When a full-length period would reach the next one, the new
                                // period ends at DateUtils.shift of the next start by 2 instead.
                                insertPeriod(this, DateUtils.parseYmd(DateUtils.shift(lastStartTime, 2)))
                                isLast = true
                            }
                        }
                    }
                    //没有下一条经期数据时直接插入
                    if (!isLast) {
                        DateUtils.parseYmd(date)?.apply {
                            Logger.debug(
                                tag,
                                "insertPeriod :${this} 没有下一条直接插入"
                            )
                            insertPeriod(this)
                        }
                    }
                }

                //前后两条经期都关联
                if (isRelevancyBeforeData && isRelevancyLastData) {
                    Logger.debug(
                        tag,
                        "beforeAndLastDataNub :$beforeAndLastDataNub" + " ,beforeEndTime:$beforeEndTime" +
                                ",nextEndTime:$nextTimeData"
                    )
                    // Both neighbours join the tap. The size of the gap picks among three cases, 3
                    // days or fewer, exactly 4 and exactly 5, and any larger gap changes nothing.
                    // Without a next period a plain period is inserted instead.
                    if (beforeAndLastDataNub != null&&nextTimeData!=null) {
                        // Small gap: the next period is deleted and the previous one is extended
                        // to the next period's end, keeping the next period's bleeding count. This
                        // only runs when both ids and the next end are present.
                        if (beforeAndLastDataNub <= 3) { //间隔不超过3天：删除下一条，上一条的结束时间改为下一条的结束时间
                            nextTimeData.indexIncre?.toInt()?.let { nextId ->
                                //前一条数据
                                beforeTimeData?.indexIncre?.toInt()?.let { beforeId ->
                                    nextTimeData.endTime?.let { endTime ->
                                        dao.delete(nextId)
                                        Logger.debug(
                                            tag,
                                            "删除了一条，$endTime ,beforeId$beforeId"
                                        )
                                        //更新结束时间
                                        dao.updateEndDay(beforeId, endTime, nextTimeData.bleedingNumber)
                                    }
                                }
                            }
                        } else if (beforeAndLastDataNub == 4L) {
                            Logger.debug(
                                tag,
                                "${beforeEndTime} ${date} ${DateUtils.isWithinDays(beforeEndTime, date, 2)}  ${nextTimeData.startTime}  ${DateUtils.isWithinDays(nextTimeData.startTime!!, date, 2)}"
                            )
                            // Gap of 4: the previous period is extended to the tap if the tap is
                            // within 2 days of its end, and the next period is moved to start at
                            // the tap if it starts within 2 days. Both can apply.
                            if (DateUtils.isWithinDays(beforeEndTime, date, 2)) {
                                beforeTimeData?.indexIncre?.toInt()?.apply {
                                    dao.updateEndDay(
                                        this,
                                        date,
                                        beforeTimeData.bleedingNumber
                                    )
                                }
                            }
                            if (DateUtils.isWithinDays(date, nextTimeData.startTime!!, 2)) {
                                nextTimeData.indexIncre?.toInt()?.apply {
                                    dao.updateStartDay(this, date, nextTimeData.endTime)
                                }
                            }
                        } else if (beforeAndLastDataNub == 5L) {
                            // Gap of 5: the same as for a gap of 4, except the next period is
                            // moved when it starts within 3 days of the tap.
                            if (DateUtils.isWithinDays(beforeEndTime, date, 2)) {
                                beforeTimeData?.indexIncre?.toInt()?.apply {
                                    dao.updateEndDay(
                                        this,
                                        date,
                                        beforeTimeData.bleedingNumber
                                    )
                                }
                            }
                            if (DateUtils.isWithinDays(date, nextTimeData.startTime!!, 3)) {
                                nextTimeData.indexIncre?.toInt()?.apply {
                                    dao.updateStartDay(this, date, nextTimeData.endTime)
                                }
                            }
                        }
                    } else {
                        DateUtils.parseYmd(date)?.apply {
                            Logger.debug(
                                tag,
                                "beforeAndLastDataNub :${this} 没有下一条直接插入"
                            )
                            insertPeriod(this)
                        }
                    }
                }
                //只与上一条经期关联
                if (isRelevancyBeforeData && !isRelevancyLastData) {
                    Logger.debug(
                        tag,
                        "updateEndDay :${date} 如果只有上一条关联"
                    )
                    // Only the previous period joins: its end becomes the tapped day.
                    dao.updateEndDay(beforeTimeData!!.indexIncre!!, date, beforeTimeData.bleedingNumber)
                }
                //只与下一条经期关联
                if (!isRelevancyBeforeData && isRelevancyLastData) {
                    Logger.debug(
                        tag,
                        "updateEndDay :${date} 如果只有下一条关联"
                    )
                    if (nextTimeData != null) {
                        // Only the next period joins: its start becomes the tapped day and its end
                        // is kept.
                        dao.updateStartDay(nextTimeData.indexIncre!!, date, nextTimeData.endTime)
                    }
                }
            } else {//当前日期处于经期之间
                //确定点击日期是开始还是中间
                Logger.debug(tag, "当前点击的在经期内")
                // Tapping the first day of a period deletes the whole period.
                if (recordsForDate.startTime == date) {
                    //开始日期点击 删除
                    recordsForDate.indexIncre?.let {
                        Logger.debug(tag, "delete")
                        dao.delete(it)
                    }
                } else {
                    //如果是中间日期点击 更新结束日期
                    recordsForDate.indexIncre?.let { id ->
                        DateUtils.parseYmd(date)?.let {
                            Logger.debug(tag, "updateEndDay")
                            // Tapping a later day shortens the period to end the day before. For
                            // example, a period from day 1 to day 5 tapped on day 3 ends on day 2.
                            dao.updateEndDay(
                                id,
                                DateUtils.getYesterdayDate(it.time),
                                recordsForDate.bleedingNumber
                            )
                        }

                    }


                }

            }
            Logger.debug(tag, "recordsForDate gggggg")
            // All records are read here only for the log line; the flow emits null on every path
            // through this method.
            val all = dao.getCycleAllData()
            Logger.debug(tag, "all  : ${Gson().toJson(all)}")
            null
        }
    }

    private fun isBeforeDayBeforeFutureDay(
        dateStr: String,
        daysDiff: Int,
        futureDateStr: String
    ): Boolean {
        // The parser uses the default locale. parse throws ParseException when either string is
        // not in yyyy-MM-dd form.
        val sdf = SimpleDateFormat("yyyy-MM-dd")

        val date = sdf.parse(dateStr)
        val futureDate = sdf.parse(futureDateStr)
        val cal = java.util.Calendar.getInstance()
        cal.time = date
        cal.add(java.util.Calendar.DATE, daysDiff) // 开始时间加上经期长度天
        val lastDayDate = cal.time // 经期最后一天
        cal.time = futureDate
        cal.add(java.util.Calendar.DATE, -1) // 未来经期的前一天
        val dayBeforeFutureStart = cal.time // 未来经期的前一天
        // before is strict, so a period that would end exactly on the day before the next start
        // returns false.
        return lastDayDate.before(dayBeforeFutureStart) // 判断经期的最后一天是否在未来月经开始的前一天之前
    }

    //插入一条经期，没有结束日期时按经期长度推算
    fun insertPeriod(startDate: Date, endDate: Date? = null) {
        // With no end date, the end is the start plus the saved period length minus 1, so the
        // period covers exactly that many days. For example, a length of 5 from day 1 ends on day
        // 5.
        val startTime: String?
        val endTime: String?
        if (endDate == null) {
            val period = UserHelper.getPeriodLength()
            val calendar = java.util.Calendar.getInstance()
            calendar.time = startDate
            calendar.add(java.util.Calendar.DATE, period - 1)
            val time = calendar.time
            startTime = DateUtils.formatYmd(startDate)
            endTime = DateUtils.formatYmd(time)
        } else {
            startTime = DateUtils.formatYmd(startDate)
            endTime = DateUtils.formatYmd(endDate)
        }
        // The new row gets only start and end; other columns keep the table's defaults.
        dao.insert(MenstrualRecordTable(startTime = startTime, endTime = endTime))
    }

    /**
     * Sets a period's end and bleeding count by id and passes back the DAO's result.
     */
    fun updateEndDay(id: Int, time: String, bleedingNumber: Long): Flow<Any> {
        return flowSafety {
            dao.updateEndDay(id, time, bleedingNumber)
        }
    }


    /**
     * Deletes one period by id.
     */
    fun delete(id: Int): Flow<Any> {
        return flowSafety {
            dao.delete(id)
        }
    }

    /**
     * Inserts the given periods in one DAO call.
     */
    fun insertList(MenstrualRecordTableList: List<MenstrualRecordTable>): Flow<Any> {
        return flowSafety {
            dao.insertList(MenstrualRecordTableList)

        }
    }

    /**
     * Returns the DAO's result for the last three periods.
     */
    fun last3DataFlow(): Flow<List<MenstrualRecordTable>?> {
        return flowSafety {
            dao.last3DataFlow()
        }
    }

    /**
     * Replaces the whole table. deleteAll runs before insertList, so afterwards only the given
     * periods are stored.
     */
    fun fullUpDate(MenstrualRecordTableList: List<MenstrualRecordTable>): Flow<Any> {
        return flowSafety {
            dao.deleteAll()
            dao.insertList(MenstrualRecordTableList)
        }
    }

    /**
     * With no last period, or when getDifferenceDays from the new start to the last start is 0 or
     * less, inserts a period with only a start and emits the DAO result. Otherwise it emits null
     * and inserts nothing.
     */
    fun insert(startDate: Date): Flow<Long?> {
        return flowSafety {
            //最后一条数据
            val lastData = dao.getLastData()
            if (lastData == null) {
                dao.insert(
                    MenstrualRecordTable(
                        startTime = DateUtils.formatYmd(startDate),
                    )
                )
            } else {
                if (DateUtils.getDifferenceDays(
                        DateUtils.formatYmd(startDate) ?: "",
                        lastData.startTime ?: ""
                    ) <= 0
                ) {
                    dao.insert(
                        MenstrualRecordTable(
                            startTime = DateUtils.formatYmd(startDate),
                        )
                    )
                } else {
                    null
                }
            }

        }
    }

    /**
     * 获取最后一条数据
     */
    fun getLastData(): Flow<MenstrualRecordTable?> {
        return flowSafety {
            dao.getLastData()
        }
    }

    /**
     * 获取时间段内的排卵日
     */
    fun getStartAndEndTimeOvulation(
        startTime: String,
        endTime: String
    ): Flow<List<StartAndEndTimeOvulationsBean>?> {
        return flowSafety {
            // Runs the ovulation calculation inside flowSafety, so a null result, meaning no
            // periods around the range, is passed on as is.
            getStartAndEndTimeOvulations(startTime, endTime)
        }
    }

    /**
     * 清除所有数据
     */
    fun deleteAll(): Flow<Any> {
        return flowSafety {
            dao.deleteAll()
        }
    }

    fun getStartAndEndTimeDataDesc(
        startTime: String,
        endTime: String
    ): Flow<List<MenstrualRecordTable>> {
        // Returns the DAO's own Flow, not one wrapped in flowSafety, so it is not guarded the way
        // the other methods are.
        return dao.getStartAndEndTimeDataDesc(startTime, endTime)
    }

    fun getStartAndEndTimeDataWithPrevious(startTime: String, endTime: String): Flow<List<MenstrualRecordTable>?> {
        return flowSafety {
            // Flow version of the range query that also reaches back to the period that started
            // before the range.
            getStartAndEndTimeDataWithPreviousSyn(startTime, endTime)
        }
    }

    fun getStartAndEndTimeData(startTime: String, endTime: String): Flow<List<MenstrualRecordTable>?> {
        return flowSafety {
            dao.getStartAndEndTimeData(startTime, endTime)
        }
    }

    fun getTimeInCycle(time: String): Flow<MenstrualRecordTable?> {
        return flowSafety {
            // A period that starts exactly on time is preferred; otherwise a period that spans
            // time is returned, or null.
            dao.getTimeIsStart(time) ?: dao.getTimeInCycle(time)
        }
    }

    fun lastDataFlow(): Flow<MenstrualRecordTable?> {
        // Passes each value from the DAO's last-record flow on unchanged; mapLatest drops work for
        // a value once a newer one arrives.
        return dao.lastDataFlow().mapLatest {
            it
        }
    }
    fun getCycleAllData(): Flow<List<MenstrualRecordTable>?> {
        return flowSafety {
            // Returns every stored period, as used for the debug dumps in clickMenstruation.
            dao.getCycleAllData()
        }
    }
    fun getCycle(index: Int): Flow<MenstrualRecordTable?> {
        return flowSafety {
            // Returns one period by id, as used after the end-day updates in clearEndDay.
            dao.getCycle(index)
        }
    }

    fun getMenstruationPeriodDate(): Flow<Int> {
        return flowSafety {
            // Only when the intelligent-period flag is on, the saved period length is recomputed
            // from the last year of periods. Each dead end (no start or end string, null query
            // result, nothing left after filtering) saves 5.
            if (UserHelper.getFeatureFlags().isPeriodIntelligentEnabled()) {
                val startTimes = DateUtils.formatYmd(DateUtils.getDateYearsAgo(1))
                if (startTimes != null) {
                    val endTimes = DateUtils.formatYmd(Date())
                    if (endTimes != null) {
                        val menstrualRecordList = dao.getStartAndEndTimeData(startTimes, endTimes)
                        if (menstrualRecordList != null) {
                            val list = ArrayList<MenstrualRecordTable>()
                            menstrualRecordList.forEach {
                                // Ongoing periods are left out because they have no finished
                                // length.
                                if (!it.isAlwaysStart) {
                                    list.add(it)
                                }
                            }
                            //最后一条的结束时间在未来则不参与计算
                            if (list.size > 0) {
                                val endTime = list[list.size - 1].endTime
                                // If the last period in query order ends in the future, it is
                                // still running and is dropped from the average.
                                if (!endTime.isNullOrEmpty() && DateUtils.isInFuture(endTime)) {
                                    list.remove(list[list.size - 1])
                                }
                            }
                            if (list.size == 0) {
                                UserHelper.savePeriodLength(5)
                            } else {
                                // After reversing, the first three entries are the last three in
                                // the order the DAO returned them, and only those are averaged.
                                list.reverse()
                                // The cycle field is averaged and rounded up. For example, 4, 5
                                // and 6 give 15 / 3 = 5, and 4 and 5 give ceil(4.5) = 5; a single
                                // period uses its own value.
                                val times = when (list.size) {
                                    0 ->
                                        (5)

                                    1 -> list[0].cycle
                                    2 -> ceil((list[0].cycle + list[1].cycle) / 2.0)
                                    else -> {
                                        ceil((list[0].cycle + list[1].cycle + list[2].cycle) / 3.0)
                                    }
                                }.toInt()

                                var one = "月经长度有:"
                                list.forEach {
                                    one += "${it.cycle},"
                                }
                                Logger.debug("预测算法", "$one 算法得出$times")
                                // The saved value becomes the default length used by insertPeriod
                                // and clickMenstruation.
                                UserHelper.savePeriodLength(times)
                            }
                        } else {
                            UserHelper.savePeriodLength(5)
                        }
                    } else {
                        UserHelper.savePeriodLength(5)
                    }
                } else {
                    UserHelper.savePeriodLength(5)
                }
            }

            // The flow emits 0 when a date string is missing or the query returns null. Otherwise
            // it emits the base class's cycle period computed over the same one-year range.
            var menstruationCyclePeriod = 0
            val startTimes = DateUtils.formatYmd(DateUtils.getDateYearsAgo(1))
            if (startTimes != null) {
                val endTimes = DateUtils.formatYmd(Date())
                if (endTimes != null) {
                    Logger.debug("预测算法", "获取时间为:$startTimes , $endTimes")
                    val menstrualRecordList = dao.getStartAndEndTimeData(startTimes, endTimes)
                    if (menstrualRecordList != null) {
                        if (menstrualRecordList.isNotEmpty())
                            Logger.debug(
                                "预测算法",
                                "开始时间:${menstrualRecordList[0].startTime} , ${menstrualRecordList[0].endTime}"
                            )
                        // The result comes from getMenstruationCyclePeriod on the records queried
                        // here, and the recomputed period length above does not feed into it.
                        menstruationCyclePeriod = getMenstruationCyclePeriod(menstrualRecordList)
                    }
                }
            }
            menstruationCyclePeriod
        }
    }


}
