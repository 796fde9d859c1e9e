/*
 * Builds the calendar display data for one date range: menstrual records, recorded periods, PMS
 * days, ovulation days and predicted or delayed periods are each turned into marked calendar
 * entries and gathered into one map. Data comes from the repository's DAOs and helpers, and the
 * passes run in a fixed order, each writing into the same map keyed by the entry's string form. A
 * later pass therefore overwrites an earlier mark on the same day, so ongoing-period marks,
 * written last, win over predictions. The function also compares the last record with the
 * repository's cached oldLastData and then replaces that cache, so calls are order-dependent.
 */
package com.lannonex.base.data.dao.menstrualRecordDao

import app.date.DateUtils
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.help.PredictHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.core.utils.Logger
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Returns null when either bound is missing; otherwise returns a bean holding the scheme map, a
 * change flag, the period list, the first and last records, daysSinceRecord and the raw records
 * for the range.
 */
internal suspend fun MenstrualRecordRepository.buildCurrentMonthMenstruationData(startTime:String?,
                                                                                endTime:String?,
                                                                                cycleShowType:Int): CurrentMonthMenstruationBean? {
    // Both bounds are passed straight to the DAO queries below, so nothing is queried unless both
    // are present.
    if(startTime == null || endTime ==null){
        return null
    }
    //获取当前月份月经记录数据
    val menstrualRecordDataByZodiacGirl =  menstrualDao.getStartAndEndTimeData(startTime,endTime)
        //获取当前月份经期数据
        val menstrualData = getStartAndEndTimeDataWithPreviousSyn(startTime,endTime)
        //获取当前月份排卵期数据
        val ovulationDays = getStartAndEndTimeOvulations(startTime,endTime)

    //获取最后一次月经数据
    val lastData = dao.getLastData()
    //获取第一次月经数据
    val firstData = dao.getFirstData()

    // oldDate becomes the predicted next start (last start plus the user's cycle length) and
    // endDate the last day of that predicted period; both stay 0 when there is no last record, it
    // has isAlwaysStart set, or a date step fails.
    var oldDate: Long = 0
    var endDate: Long = 0
    if(lastData!=null&&!lastData.isAlwaysStart) {
        val lastStartTime = lastData.startTime
        if (lastStartTime != null) {
            // Example: last start on the 1st with a 28-day cycle gives oldDate on the 29th, and a
            // 5-day period length then puts endDate four days later, on the 33rd day counted from
            // the 1st.
            val calendar = DateUtils.addDaysToCalendar(
                lastStartTime,
                UserHelper.getCycleLength()
            )
            if (calendar != null) {
                oldDate = calendar.timeInMillis
                val newDate = DateUtils.toDate(oldDate)
                val endCalendar =
                    DateUtils.addDaysToCalendar(
                        DateUtils.formatYmd(newDate),
                        UserHelper.getPeriodLength() - 1
                    )
                if (endCalendar != null) {
                    endDate = endCalendar.timeInMillis
                }
            }
        }
    }
    //差多少天
    val daysSinceRecord = PredictHelper.instance.getDaysSinceRecord(oldDate, endDate)
    //将月经记录的数据转化成日历上要展示的数据
    var schemeMap: MutableMap<String, com.haibin.calendarview.Calendar> = HashMap()
    // Records are written first, so any later mark for the same day replaces the record mark in
    // the map; only entries whose isDataNull() is false are drawn.
    if(menstrualRecordDataByZodiacGirl!=null){
        menstrualRecordDataByZodiacGirl.forEach {
            if(!it.isDataNull()) {
                val date = DateUtils.parseYmd(it.date)
                val calendar = DateUtils.toCalendar(date)
                if(calendar!=null){
                    // The scheme calendar is built twice, once for the key and once for the value;
                    // both calls receive the same date.
                    schemeMap[getMenstruationRecordDataSchemeCalendar(calendar).toString()] = getMenstruationRecordDataSchemeCalendar(calendar)
                }
            }
        }
    }
        if (menstrualData != null) {
            // PMS days are derived only between a period and the next one in the list, so the
            // final period gets no PMS marks from this pass.
            menstrualData.forEachIndexed { index, menstrualTable ->
                if (index + 1 <= menstrualData.size - 1) {
                    //计算经期和经期还有多少天
                    val daysBetween = DateUtils.getDifferenceDays(
                        menstrualTable.startTime,
                        menstrualData [index+1].startTime
                    )
                    // daysBetween is the gap between two consecutive starts, e.g. starts on the
                    // 1st and the 29th give 28; a zero or negative gap (same day or out of order)
                    // skips PMS for that pair.
                    if (daysBetween > 0) {
                        //计算PMS日期
                        val pmsDates = PredictHelper.instance.getPmsDates(menstrualTable.startTime, daysBetween.toInt())
                        //内容展示
                        pmsDates.forEachIndexed { index, date ->
                            val dateDate = DateUtils.parseDate(date)
                            val calendar = DateUtils.toCalendar(dateDate)
                            if (calendar != null) {
                                // index is the position within pmsDates, and the whole cycle gap
                                // is passed along for the PMS entry.
                                schemeMap[getPMSSchemeCalendar(calendar, index,daysBetween, menstrualRecordDataByZodiacGirl).toString()] = getPMSSchemeCalendar(calendar, index,daysBetween, menstrualRecordDataByZodiacGirl)
                            }
                        }
                    }
                }
            }
        }
    //排卵期展示
    schemeMap = setOvulationMap(ovulationDays, menstrualRecordDataByZodiacGirl, menstrualData, schemeMap, cycleShowType)
    //未来月经的数据获取
    val futureMenstruationData = getFutureMenstruation(lastData,endTime)
    // Any exception thrown while drawing predictions ends this block early; marks already written
    // stay in the map and the later period pass still runs.
    try {
        // Each predicted cycle is handled separately, and the branch is chosen from
        // daysSinceRecord rather than from the bean itself.
        futureMenstruationData.forEachIndexed { index, bean ->
            if(CurrentMonthMenstruationBean.isShowPredictMenstruation(daysSinceRecord) ==3){
                //计算月经和未来月经之间的差异
                val newDate = DateUtils.toDate(oldDate)!!
                // calendarDay is the distance from the predicted start (oldDate) to today; a
                // negative value means the prediction is still ahead, so no delay days are drawn.
                val calendarDay =  DateUtils.getDaysBetween2(newDate,Date())
                Logger.debug(
                    "ksjksjksj",
                    "今天和月经预测时间相差多少天$calendarDay"
                )
                //经期推迟展示
                if (calendarDay >= 0) {
                    // The range is inclusive, so with calendarDay = 3 four days are marked as
                    // delayed, from the predicted start through today.
                    for (day in 0..calendarDay) {
                        val calendar = DateUtils.addDaysToCalendar(
                            DateUtils.formatYmd(DateUtils.toDate(oldDate)),
                            day.toInt()
                        )
                        if (calendar != null) {
                            Logger.debug(
                                "ksjksjksj",
                                "今天和月经预测时间相差日期为${DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis))}"
                            )
                            schemeMap[getMenstruationPutOffSchemeCalendar(
                                calendar,
                                index,
                                0L,
                                menstrualRecordDataByZodiacGirl
                            ).toString()] =
                                getMenstruationPutOffSchemeCalendar(
                                    calendar,
                                    index,
                                    0L,
                                    menstrualRecordDataByZodiacGirl
                                )
                        }
                    }
                }
            } else {
                //PMS展示
                val list = bean.pmsList
                // PMS days of a predicted cycle are measured against that cycle's predicted start
                // date rather than against a recorded period.
                if(list!=null){
                    list.forEachIndexed { index, date ->
                        val dateDate = DateUtils.parseDate(date)
                        val calendar = DateUtils.toCalendar(dateDate)
                        if (calendar != null) {
                            schemeMap[getPMSSchemeCalendar(calendar, index,DateUtils.getDaysBetween(calendar.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time), menstrualRecordDataByZodiacGirl).toString()] = getPMSSchemeCalendar(calendar, index,DateUtils.getDaysBetween(calendar.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time), menstrualRecordDataByZodiacGirl)
                        }
                    }
                }
                //当前排卵期预测展示
                val ovulationDay = bean.ovulationDay
                // The ovulation day itself is marked with the fixed position 6; surrounding days
                // in the month view take positions 1 to 5 before it and 7 to 10 after it.
                if(ovulationDay!=null){
                    val date = DateUtils.parseDate(ovulationDay)
                    val calendarDate = DateUtils.toCalendar(date)
                    if (calendarDate != null) {
                        schemeMap[getOvulationSchemeCalendar(calendarDate,6,DateUtils.getDaysBetween(calendarDate.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time), menstrualRecordDataByZodiacGirl).toString()] =
                            getOvulationSchemeCalendar(calendarDate,6,DateUtils.getDaysBetween(calendarDate.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time), menstrualRecordDataByZodiacGirl)
                        // 如果是月历就会显示排卵期和排卵期前五天和排卵期后四天
                        if(cycleShowType == 1) {
                            // The window covers five days before and four after the ovulation day,
                            // so it spans ten days in all when the monthly view (cycleShowType 1)
                            // is shown.
                            var yesterdayDate: String?
                            var tomorrowDate: String?
                            var isOvulationYesterdayData: Boolean?
                            var isOvulationTomorrowData: Boolean?
                            //排卵期到5的展示
                            for (i in 1..5) {
                                // calendarDate is moved in place one day back per step, so after
                                // five steps it sits five days before ovulation; positions count
                                // down 5,4,3,2,1 as it moves back.
                                calendarDate.add(Calendar.DATE, -1)
                                yesterdayDate = DateUtils.getYesterdayDate(calendarDate.timeInMillis)
                                // The first flag is true when the day before falls in a recorded
                                // period, or on the fifth step, which is the outer edge of the
                                // window.
                                isOvulationYesterdayData = yesterdayDate?.let { isCurDayInPMenstrualPeriod(it, menstrualData) }
                                schemeMap[
                                    getOvulationTextSchemeCalendar(
                                        isOvulationYesterdayData == true || i == 5,
                                        null,
                                        calendarDate,
                                        5 - i + 1,
                                        DateUtils.getDaysBetween(calendarDate.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time)?.plus(1L),
                                        menstrualRecordDataByZodiacGirl
                                    ).toString()
                                ] =
                                    getOvulationTextSchemeCalendar(
                                        isOvulationYesterdayData == true || i == 5,
                                        null,
                                        calendarDate,
                                        5 - i + 1,
                                        DateUtils.getDaysBetween(calendarDate.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time)?.plus(1L),
                                        menstrualRecordDataByZodiacGirl
                                    )
                            }
                            //回到排卵日
                            calendarDate.add(Calendar.DATE, 5)
                            //排卵期到4的展示
                            for (i in 1..<5) {
                                // After the reset to the ovulation day, calendarDate moves forward
                                // one day per step, giving positions 7 to 10; the second flag is
                                // true when the next day is a period day or on the fourth step.
                                calendarDate.add(Calendar.DATE, 1)
                                tomorrowDate = DateUtils.getTomorrowDateStr(calendarDate.timeInMillis)
                                isOvulationTomorrowData = tomorrowDate?.let { isCurDayInPMenstrualPeriod(it, menstrualData) }
                                schemeMap[
                                    getOvulationTextSchemeCalendar(
                                        null,
                                        isOvulationTomorrowData == true || i == 4,
                                        calendarDate,
                                        i + 6,
                                        DateUtils.getDaysBetween(calendarDate.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time)?.plus(1L),
                                        menstrualRecordDataByZodiacGirl
                                    ).toString()
                                ] =
                                    getOvulationTextSchemeCalendar(
                                        null,
                                        isOvulationTomorrowData == true || i == 4,
                                        calendarDate,
                                        i + 6,
                                        DateUtils.getDaysBetween(calendarDate.timeInMillis, DateUtils.parseYmd(bean.startDate)?.time)?.plus(1L),
                                        menstrualRecordDataByZodiacGirl
                                    )
                            }
                            //回复日就是需要最开始点击的日子
                            calendarDate.add(Calendar.DATE, -4)
                        }

                    }
                }
                //未来经期展示
                if (!bean.startDate.isNullOrEmpty() && !bean.endDate.isNullOrEmpty()) {
                    UserHelper.getPeriodLength()
                    // Future period days are drawn only when both predicted dates parse; the count
                    // of days comes from the gap between them.
                    val startDayBean = DateUtils.parseYmd(bean.startDate)
                    val endDayBean = DateUtils.parseYmd(bean.endDate)
                    if (startDayBean!=null&&endDayBean!=null) {
                        val kingMonth = DateUtils.getDaysBetween2(startDayBean, endDayBean)
                        // The range excludes kingMonth, e.g. kingMonth = 5 marks days 0 to 4; day
                        // 0 gets the start flag and day 4 the end flag, while the days between get
                        // null for both.
                        for (day in 0..<kingMonth){
                            val calendar = DateUtils.addDaysToCalendar(
                                bean.startDate!!,
                                day.toInt()
                            )
                            if(calendar!=null){
                                Logger.debug("ksjksjksj", "--${DateUtils.formatYmd(DateUtils.toDate(calendar.timeInMillis))}")
                                // The cycle length passed here is the user's setting, not a value
                                // from the predicted bean.
                                schemeMap[getMenstruationFutureDataSchemeCalendar(calendar,day.toInt(),UserHelper.getCycleLength().toLong(),menstrualRecordDataByZodiacGirl,if (day==0L) true else null,if (day == kingMonth-1) true else null).toString()] =
                                    getMenstruationFutureDataSchemeCalendar(calendar,day.toInt(),UserHelper.getCycleLength().toLong(),menstrualRecordDataByZodiacGirl,if (day==0L) true else null,if (day == kingMonth-1) true else null)
                            }
                        }
                    }
                }
            }
        }
    }catch (e:Exception){
        //ignore
    }
    //月经数据记录
    if(menstrualData!=null&&menstrualData.isNotEmpty()){
        // Recorded periods are drawn last, so their marks replace any prediction, PMS or ovulation
        // mark on the same day.
        menstrualData.forEachIndexed { index, menstrualTable ->
            val menstrualStartTime = menstrualTable.startTime
            if (!menstrualStartTime.isNullOrEmpty()) {
                // maxDay starts as the record's cycle value and is shortened or replaced below,
                // depending on whether the period is marked isAlwaysStart.
                var maxDay = menstrualTable.cycle
                //下一次经期的开始日期
                var nextStartDate: Date? = null
                val startDayBean = DateUtils.parseYmd(menstrualStartTime)
                if(startDayBean!=null) {
                    // For an isAlwaysStart record, the most recent one runs from its start through
                    // today inclusive, e.g. a start three days ago gives 4 days.
                    if (menstrualTable.isAlwaysStart) {
                        //最后一次记录的经期展示到今天
                        maxDay = if (menstrualStartTime == lastData?.startTime) {
                            val today = Date()
                            val kingMonth = DateUtils.getDaysBetween2(startDayBean, today)
                            (kingMonth + 1).toInt()
                        } else {
                            // An earlier isAlwaysStart record stops just before the next start:
                            // starts on the 1st and 6th give 5 days, the 1st to the 5th; if the
                            // next start fails to parse it runs through today.
                            if (menstrualData.size - 1 > index) {
                                val startTime = menstrualData[index + 1].startTime ?: ""
                                val nextStart = DateUtils.parseYmd(startTime)
                                if (nextStart != null) {
                                    nextStartDate = nextStart
                                    DateUtils.getDaysBetween2(startDayBean, nextStart).toInt()
                                } else {
                                    DateUtils.getDaysBetween2(startDayBean, Date()).toInt() + 1
                                }
                            } else {
                                // With no later record in the list, the period is drawn through
                                // the last day of its start month, inclusive; if that date fails
                                // to parse it runs through today.
                                val lastDayOfMonth = DateUtils.parseYmd(DateUtils.getLastDayOfMonth(menstrualStartTime))
                                if (lastDayOfMonth != null) {
                                    nextStartDate = lastDayOfMonth
                                    DateUtils.getDaysBetween2(startDayBean, lastDayOfMonth).toInt() + 1
                                } else {
                                    DateUtils.getDaysBetween2(startDayBean, Date()).toInt() + 1
                                }
                            }
                        }
                    }else {
                        val time1 = startDayBean
                        val time2 = Date()
                        // Without isAlwaysStart, a period that started fewer days ago than its
                        // cycle value is cut off at today: started 3 days ago with cycle 5 gives 4
                        // days; otherwise the full cycle value is drawn.
                        val kingMonth = DateUtils.getDaysBetween2(time1, time2)
                        //经期天数展示到今天，超过周期则为周期天数
                        if (kingMonth < menstrualTable.cycle) {
                            maxDay = (kingMonth + 1).toInt()
                        }
                    }
                }
                Logger.info("ksjksjksj", "=====================cycle:$maxDay")
                // Each drawn day carries its 1-based day number (i + 1) and its distance from the
                // start plus one, so the first day is day 1.
                for (i in 0..<maxDay) {
                    val calendar = DateUtils.addDaysToCalendar(
                        menstrualStartTime,
                        i
                    )
                    if (calendar != null) {
                        if (nextStartDate != null) {
                            calendar.time == nextStartDate
                        }
                        Logger.info("ksjksjksj", "it.time:" + calendar.time)
                        schemeMap[getMenstruationIngSchemeCalendar(
                            menstrualTable,
                            calendar,
                            i + 1,
                            DateUtils.getDaysBetween(
                                calendar.timeInMillis,
                                DateUtils.parseYmd(menstrualStartTime)?.time
                            )?.plus(1L),
                            menstrualRecordDataByZodiacGirl
                        ).toString()] = getMenstruationIngSchemeCalendar(
                            menstrualTable,
                            calendar,
                            i + 1,
                            DateUtils.getDaysBetween(
                                calendar.timeInMillis,
                                DateUtils.parseYmd(
                                    menstrualStartTime
                                )?.time
                            )?.plus(1L),
                            menstrualRecordDataByZodiacGirl
                        )
                    }
                }
            }
        }

    }else{
        // When the range holds no period, only a last record with isAlwaysStart is drawn, from its
        // start through today, so an ongoing period still shows in months after the one it began
        // in.
        if(lastData!=null&&lastData.startTime!=null) {
            val date = DateUtils.parseDate(lastData.startTime)

            if(date!=null) {
                //判断经期天数
                if (lastData.isAlwaysStart ) {
                        // The upper bound adds one to the day gap so that today is included.
                        for (day in 0..<DateUtils.getDaysBetween2(
                            date,
                            Date()
                        ) + 1) {
                            val calendar = DateUtils.addDaysToCalendar(
                                lastData.startTime,
                                day.toInt()
                            )
                            if(calendar!=null) {
                                Logger.info("ksjksjksj","=====================menstrualLastData.startTime:${lastData.startTime}")
                                schemeMap[getMenstruationIngSchemeCalendar(
                                    lastData,
                                    calendar,
                                    day.toInt() + 1,
                                    DateUtils.getDaysBetween(
                                        calendar.timeInMillis,
                                        DateUtils.parseYmd(lastData.startTime)?.time
                                    )?.plus(1L),
                                    menstrualRecordDataByZodiacGirl
                                ).toString()] = getMenstruationIngSchemeCalendar(
                                    lastData,
                                    calendar,
                                    day.toInt() + 1,
                                    DateUtils.getDaysBetween(
                                        calendar.timeInMillis,
                                        DateUtils.parseYmd(
                                            lastData.startTime
                                        )?.time
                                    )?.plus(1L),
                                    menstrualRecordDataByZodiacGirl
                                )
                            }
                        }
                }

            }
        }
    }
    // The flag is true on the first call, while oldLastData is still null, and later when the last
    // record's indexIncre differs; with the same indexIncre it is true only if versionId changed.
    val firstRecordChange = if(oldLastData != null) {
        val indexIncreChange = oldLastData?.indexIncre != lastData?.indexIncre//记录id是否相同，刷新数据
        if (indexIncreChange) {
            true
        } else oldLastData?.versionId != lastData?.versionId//相同需要比较一下versionId
    }else{
        true
    }
    // The cache is replaced only after the comparison, so the next call compares against this
    // call's last record.
    oldLastData = lastData

    // daysSinceRecord and the raw records are returned alongside the map so callers can reuse them
    // without querying again.
    return CurrentMonthMenstruationBean(schemeMap,firstRecordChange, menstrualData,firstData,lastData,daysSinceRecord,menstrualRecordDataByZodiacGirl)
}
