/*
 * Builds the day marks for a month calendar view across a date range, as a map from each mark's
 * string form to a scheme Calendar from the CalendarView library. The range is split into whole
 * months, and each month gets its own pass. In each pass, period days and ovulation marks are
 * built from the repository's records. This happens only when a pregnancy start date is stored and
 * passes the isBeforeDate check. Every pass then adds the stored daily records and marks each day
 * of the pregnancy that falls in that month. Entries are keyed by the calendar's string form, so a
 * later write for the same key replaces an earlier one; the map is returned once the last month is
 * done.
 */
package com.lannonex.base.data.dao.menstrualRecordDao

import com.haibin.calendarview.Calendar
import com.lannonex.base.user.UserHelper
import com.lannonex.core.utils.Logger
import app.date.DateUtils
import java.util.Date
import java.util.HashMap

/**
 * startTime and endTime are year-month-day strings read with parseYmd; they bound both the
 * database queries and the months that are walked.
 */
internal class MenstrualRecordRepositoryCurrentMonthPregnancyData(
    private val startTime: String,
    private val endTime: String,
    private val repository: MenstrualRecordRepository,
) {
    /**
     * Returns null only when either bound cannot be turned into a calendar. An end that falls in
     * an earlier month than the start gives an empty map.
     */
    suspend operator fun invoke(): MutableMap<String, Calendar>? {
        Logger.debug("getCurrentMonthPregnancyData", "====> startTime:$startTime   endTime:$endTime")
        // A var because setOvulationMap hands back the map that later steps keep writing into.
        var schemeMap: MutableMap<String, Calendar> = HashMap()
        // Read once before the month loop; the same list is reused by every pass to build marks
        // and to add the daily record marks.
        val startAndEndTimeData = repository.menstrualDao.getStartAndEndTimeData(startTime, endTime)
        // Used only as the fallback when the range has no records.
        val lastData = repository.dao.getLastData()

        // Parsing and converting twice gives a calendar only when the string parses; otherwise
        // toDate stays null and the method returns null below.
        val startCalendar = DateUtils.toCalendar(DateUtils.parseYmd(startTime))
        val toDate = DateUtils.millisToCalendar(startCalendar?.timeInMillis)

        val endCalendar = DateUtils.toCalendar(DateUtils.parseYmd(endTime))
        val endDate = DateUtils.millisToCalendar(endCalendar?.timeInMillis)
        if (toDate == null || endDate == null) return null
        // Whole months between the two bounds, ignoring days. For a start in November and an end
        // in February of the next year: (1 × 12) + (1 − 10) = 3, since Calendar.MONTH counts from
        // zero. The loop then makes four passes.
        val diffMonth = (endDate.get(java.util.Calendar.YEAR) - toDate.get(java.util.Calendar.YEAR)) * 12 + (endDate.get(java.util.Calendar.MONTH) - toDate.get(java.util.Calendar.MONTH))

        Logger.debug("getCurrentMonthPregnancyData", "====> startTime:$startTime  endTime:$endTime ")
        Logger.debug("getCurrentMonthPregnancyData", "====> diffMonth:$diffMonth ")
        Logger.debug("getCurrentMonthPregnancyData", "====> diffMonth:${endDate.get(java.util.Calendar.MONTH)}  ${toDate.get(java.util.Calendar.MONTH)} ")

        // An end month before the start month returns the empty map instead of null.
        if (diffMonth < 0) return schemeMap
        for (i in 0..diffMonth) {
            // The first pass uses the start day itself; every later pass uses the date
            // getEndOfMonthOffset gives for offset i from the start.
            val currentlyTime = if (i == 0) {
                app.date.DateUtils.parseYmd(startTime)!!
            } else {
                app.date.DateUtils.getEndOfMonthOffset(startTime, i)
            }
            Logger.debug("getCurrentMonthPregnancyData", "====> currentlyTime:$currentlyTime ")
            // With no pregnancy start stored, this block is skipped, so that month gets no period
            // or ovulation marks at all.
            UserHelper.getUserService().getCheckInfo()?.pregnancyStartTime?.let { stringData ->
                val isFuture = app.date.DateUtils.isBeforeDate(
                    app.date.DateUtils.parseYmd(stringData),
                    currentlyTime
                )
                // Period and ovulation marks are built only when isBeforeDate returns false for
                // the pregnancy start against this month's date.
                if (!isFuture) {
                    Logger.debug("getCurrentMonthPregnancyData", "====> isFuture:$isFuture ")
                    // The records and ovulation lists are fetched for the whole range, not just
                    // this month, so each pass rebuilds the same days.
                    repository.getStartAndEndTimeDataWithPreviousSyn(startTime, endTime).let { listData ->
                        val startAndEndTimeDatas =
                            if (app.date.DateUtils.isThisMonth(Date(currentlyTime.time))) {
                                arrayListOf()
                            } else {
                                repository.getStartAndEndTimeOvulations(startTime, endTime)
                            }
                        // Skips any record whose span holds the pregnancy start or the due date.
                        // isBetween returning null counts as outside, so a record with unparsable
                        // dates is still drawn.
                        listData?.forEach { tableData: MenstrualRecordTable ->
                            if (app.date.DateUtils.isBetween(
                                    app.date.DateUtils.parseDate(
                                        UserHelper.getUserService().getCheckInfo()?.pregnancyStartTime
                                    ),
                                    app.date.DateUtils.parseDate(tableData.startTime),
                                    app.date.DateUtils.parseDate(tableData.endTime),
                                ) != true && app.date.DateUtils.isBetween(
                                    app.date.DateUtils.parseDate(
                                        UserHelper.getUserService().getCheckInfo()?.pregnancyDueTime
                                    ),
                                    app.date.DateUtils.parseDate(tableData.startTime),
                                    app.date.DateUtils.parseDate(tableData.endTime),
                                ) != true
                            ) {
                                // A record with a null or empty start date adds nothing.
                                tableData.startTime?.takeIf { it.isNotEmpty() }?.let { startTime: String ->
                                    // Without a parsable start date the stored cycle is used as is
                                    val cycle = DateUtils.parseYmd(startTime)?.let { start ->
                                        if (tableData.isAlwaysStart) {
                                            // An always-started record runs from its start up to
                                            // today. For a start five days ago this gives 5 + 1 =
                                            // 6 days, whatever the stored cycle is.
                                            DateUtils.getDaysBetween2(start, Date()).toInt() + 1
                                        } else {
                                            // A period still under way is cut at today. With a
                                            // cycle of 28 and a start five days ago this gives 6
                                            // days; with a start 40 days ago it gives the full 28.
                                            if (DateUtils.getDaysBetween2(start, Date()) < tableData.cycle) {
                                                DateUtils.getDaysBetween2(start, Date()).toInt() + 1
                                            } else {
                                                tableData.cycle
                                            }
                                        }
                                    } ?: tableData.cycle
                                    cycle.let {
                                        // A cycle of zero or less adds no days.
                                        for (day in 0 until cycle) {
                                            val calendar = DateUtils.addDaysToCalendar(startTime = startTime, offset = day)
                                            calendar?.let {
                                                // The scheme calendar is built twice, once for its
                                                // key and once for the stored value. The fourth
                                                // argument is the 1-based day count from the
                                                // record's start to this calendar day.
                                                schemeMap[repository.getMenstruationIngSchemeCalendar(
                                                    tableData,
                                                    it,
                                                    day + 1,
                                                    DateUtils.getDaysBetween(it.timeInMillis, DateUtils.parseYmd(startTime)?.time)?.plus(1),
                                                    startAndEndTimeData
                                                ).toString()] = repository.getMenstruationIngSchemeCalendar(
                                                    tableData,
                                                    it,
                                                    day + 1,
                                                    DateUtils.getDaysBetween(it.timeInMillis, DateUtils.parseYmd(startTime)?.time)?.plus(1),
                                                    startAndEndTimeData
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The same records are walked a second time with the same filter,
                        // rewriting the same keys. The elvis branch runs only when listData is
                        // null or empty, because forEach itself never returns null.
                        listData?.takeIf { it.isNotEmpty() }?.forEach { tableData: MenstrualRecordTable ->
                            if (app.date.DateUtils.isBetween(
                                    app.date.DateUtils.parseDate(
                                        UserHelper.getUserService().getCheckInfo()?.pregnancyStartTime
                                    ),
                                    app.date.DateUtils.parseDate(tableData.startTime),
                                    app.date.DateUtils.parseDate(tableData.endTime),
                                ) != true && app.date.DateUtils.isBetween(
                                    app.date.DateUtils.parseDate(
                                        UserHelper.getUserService().getCheckInfo()?.pregnancyDueTime
                                    ),
                                    app.date.DateUtils.parseDate(tableData.startTime),
                                    app.date.DateUtils.parseDate(tableData.endTime)
                                ) != true) {
                                tableData.startTime?.takeIf { it.isNotEmpty() }?.let { startTime: String ->
                                    val cycle = DateUtils.parseYmd(startTime)?.let { start ->
                                        if (tableData.isAlwaysStart) {
                                            DateUtils.getDaysBetween2(start, Date()).toInt() + 1
                                        } else {
                                            if (DateUtils.getDaysBetween2(start, Date()) < tableData.cycle) {
                                                DateUtils.getDaysBetween2(start, Date()).toInt() + 1
                                            } else {
                                                tableData.cycle
                                            }
                                        }
                                    } ?: tableData.cycle
                                    cycle.let {
                                        for (day in 0 until cycle) {
                                            val calendar = DateUtils.addDaysToCalendar(startTime = startTime, offset = day)
                                            calendar?.let {
                                                schemeMap[repository.getMenstruationIngSchemeCalendar(
                                                    tableData,
                                                    it,
                                                    day + 1,
                                                    DateUtils.getDaysBetween(it.timeInMillis, DateUtils.parseYmd(startTime)?.time)?.plus(1),
                                                    startAndEndTimeData
                                                ).toString()] = repository.getMenstruationIngSchemeCalendar(
                                                    tableData,
                                                    it,
                                                    day + 1,
                                                    DateUtils.getDaysBetween(it.timeInMillis, DateUtils.parseYmd(startTime)?.time)?.plus(1),
                                                    startAndEndTimeData
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Records that hold the pregnancy start or due date are logged
                                // here and given no marks.
                                Logger.debug("KSKSJ", "TURE,${tableData.startTime} ${tableData.endTime}")
                            }
                        } ?: run {
                            // No records in range: fall back to the latest record
                            lastData?.let {
                                it.startTime?.let { start ->
                                    val dayS = DateUtils.parseDate(start)
                                    dayS?.let {
                                        // Only an always-started latest record is drawn; otherwise
                                        // the fallback adds nothing.
                                        if (lastData.isAlwaysStart) {
                                            // Days from the record's start through today,
                                            // inclusive; a Long, which is why the counter below is
                                            // a Long.
                                            val cycle = DateUtils.getDaysBetween2(
                                                it,
                                                Date()
                                            ) + 1
                                            var day = 0L
                                            while (day < cycle) {
                                                val calendar = DateUtils.addDaysToCalendar(
                                                    startTime = lastData.startTime,
                                                    offset = day.toInt()
                                                )
                                                calendar?.let {
                                                    schemeMap[repository.getMenstruationIngSchemeCalendar(
                                                        lastData,
                                                        calendar,
                                                        day.toInt().plus(1),
                                                        DateUtils.getDaysBetween(
                                                            calendar.timeInMillis,
                                                            DateUtils.parseYmd(start)?.time,
                                                        )?.plus(1),
                                                        startAndEndTimeData
                                                    ).toString()] = repository.getMenstruationIngSchemeCalendar(
                                                        lastData,
                                                        calendar,
                                                        day.toInt().plus(1),
                                                        DateUtils.getDaysBetween(
                                                            calendar.timeInMillis,
                                                            DateUtils.parseYmd(start)?.time,
                                                        )?.plus(1),
                                                        startAndEndTimeData
                                                    )
                                                }
                                                // Days are marked one by one from the start, so a
                                                // start far in the past marks every day up to today.
                                                day++
                                            }
                                        }
                                    }

                                }
                            }

                        }
                        // Mode 1 is passed through as is; whatever map comes back replaces
                        // schemeMap for the rest of this pass and for later passes.
                        schemeMap = repository.setOvulationMap(
                            startAndEndTimeDatas,
                            startAndEndTimeData,
                            listData, schemeMap, 1
                        )
                    }
                }
            }
            // Runs on every pass, whether or not the pregnancy check above passed. Each item with
            // data marks its own date, overwriting any period mark under the same key.
            startAndEndTimeData?.forEach { item ->
                if (!item.isDataNull()) {
                    DateUtils.toCalendar(DateUtils.parseYmd(item.date))?.let {
                        schemeMap[repository.getMenstruationRecordDataSchemeCalendar(it)
                            .toString()] = repository.getMenstruationRecordDataSchemeCalendar(it)
                    }
                }
            }

            //获取孕期信息
            val pregnancyStartTime =
                UserHelper.getUserService().getCheckInfo()?.pregnancyStartTime?.let { DateUtils.parseYmd(it) }
            // Pregnancy marks need both the start and the due date to parse; if either is missing,
            // this month gets none.
            if (pregnancyStartTime != null) {
                val pregnancyDueTime =
                    UserHelper.getUserService().getCheckInfo()?.pregnancyDueTime?.let { DateUtils.parseYmd(it) }
                if (pregnancyDueTime != null) {
                    // Counts the days marked in this month and is handed to
                    // getPregnancyTypeCalendar on each pass of the loop. It starts again from zero
                    // for every month.
                    var day = 0
                    while (true) {
                        Logger.debug(
                            "getCurrentMonthPregnancyData",
                            "====>  pregnancyStartTime:${pregnancyStartTime}   currentlyTime:${currentlyTime} pregnancyDueTime:${pregnancyDueTime} ==${
                                DateUtils.isSameMonth(pregnancyStartTime, currentlyTime)
                            }"
                        )
                        // Case one: the pregnancy starts in this month. Marking runs from the
                        // start date, with day passed alongside the start calendar.
                        if (DateUtils.isSameMonth(pregnancyStartTime, currentlyTime)) {
                            // A fresh Calendar each pass, so the value stored in the map is never
                            // changed by a later pass.
                            var calendars = Calendar()
                            DateUtils.toCalendar(pregnancyStartTime)?.let {
                                calendars = repository.getPregnancyTypeCalendar(
                                    calendars,
                                    it,
                                    day,
                                    startAndEndTimeData
                                )

                                // Stored under its own string form, so it replaces any period or
                                // record mark already held for that day.
                                schemeMap[calendars.toString()] = calendars

                                Logger.debug(
                                    MenstrualRecordRepository.tag,
                                    "如果开始是当月 DATE:${it.get(java.util.Calendar.DATE)} ${it.get(java.util.Calendar.DATE) + day}"
                                )
                                // day only moves on when the start date converts to a calendar.
                                day++
                            }

                            Logger.debug(
                                MenstrualRecordRepository.tag,
                                "${DateUtils.getLastDayOfMonth(app.date.DateUtils.formatYmd(currentlyTime)!!)}   ${
                                    DateUtils.formatYmd(DateUtils.toDate(calendars.timeInMillis))
                                }"
                            )
                            // Stops once the returned calendar's date formats to the same text as
                            // the last day of the month of currentlyTime.
                            if (DateUtils.getLastDayOfMonth(app.date.DateUtils.formatYmd(currentlyTime)!!) == DateUtils.formatYmd(
                                    DateUtils.toDate(calendars.timeInMillis)
                                )
                            ) {
                                Logger.debug(
                                    MenstrualRecordRepository.tag,
                                    "如果开始是当月 run"
                                )
                                break
                            }
                        } else {//开始不在当月
                            // Case two: the pregnancy began in an earlier month, and this month is
                            // not the due month. Marking runs from the first day of this month.
                            var calendars = Calendar()
                            if (!DateUtils.isSameMonth(pregnancyDueTime, currentlyTime)) {
                                // The month's first-day millis become the calendar that
                                // getPregnancyTypeCalendar works from, together with day.
                                val number = DateUtils.getFirstDayOfMonthMillis(currentlyTime)
                                val monthStart = number?.let { num -> DateUtils.millisToCalendar(num.toLong()) }
                                if (monthStart != null) {
                                    calendars = repository.getPregnancyTypeCalendar(
                                        calendars,
                                        monthStart,
                                        day,
                                        startAndEndTimeData
                                    )
                                    // Checks currentlyTime, not the day being marked, so the
                                    // answer is the same on every pass for this month.
                                    val inPregnancy = DateUtils.isBetween(
                                        currentlyTime,
                                        DateUtils.parseDate(UserHelper.getUserService().getCheckInfo()?.pregnancyStartTime),
                                        DateUtils.parseDate(UserHelper.getUserService().getCheckInfo()?.pregnancyDueTime),
                                    )
                                    // A null answer from isBetween stores nothing and leaves day
                                    // unchanged for this pass.
                                    if (inPregnancy != null) {
                                        // Outside the pregnancy period: stop for this month
                                        if (!inPregnancy) break
                                        schemeMap[calendars.toString()] = calendars
                                        Logger.debug(
                                            MenstrualRecordRepository.tag,
                                            "中间 DATE:${monthStart.get(java.util.Calendar.DATE)} ${monthStart.get(java.util.Calendar.DATE) + day}"
                                        )
                                        day++
                                    }
                                }

                                // As in the first case, the loop ends when the returned calendar
                                // reaches the last day of this month.
                                if (DateUtils.getLastDayOfMonth(app.date.DateUtils.formatYmd(currentlyTime)!!) == DateUtils.formatYmd(
                                        DateUtils.toDate(calendars.timeInMillis)
                                    )
                                ) {
                                    Logger.debug(
                                        MenstrualRecordRepository.tag,
                                        "如果开始是当月 run"
                                    )
                                    break
                                }
                            } else {//预产期结束月
                                // Case three: the due date falls in this month, so marking starts
                                // from the first day of the month.
                                val number =
                                    DateUtils.getFirstDayOfMonthMillis(currentlyTime)
                                number?.let {
                                    DateUtils.millisToCalendar(it.toLong())?.let { time ->

                                        calendars = repository.getPregnancyTypeCalendar(
                                            calendars,
                                            time, day, startAndEndTimeData,
                                        )
                                        // Each due-month day goes straight into the map, with no
                                        // pregnancy-span check as in case two.
                                        schemeMap[calendars.toString()] = calendars
                                        Logger.debug(
                                            MenstrualRecordRepository.tag,
                                            "预产期 结束月 DATE:${time.get(java.util.Calendar.DATE)} ${time.get(java.util.Calendar.DATE) + day}"
                                        )
                                        // day only moves on when the first-day millis convert to a
                                        // calendar.
                                        day++
                                    }
                                }


                                // Stops on the due date itself rather than at month end, so days
                                // after the due date get no pregnancy mark.
                                if (app.date.DateUtils.formatYmd(pregnancyDueTime) == DateUtils.formatYmd(
                                        DateUtils.toDate(calendars.timeInMillis)
                                    )
                                ) {
                                    Logger.debug(
                                        MenstrualRecordRepository.tag,
                                        "预产期 结束月 run"
                                    )
                                    break
                                }
                            }

                        }

                    }
                }
            }
        }

        // Holds everything from all passes; later writes win for any repeated key.
        return schemeMap
    }
}
