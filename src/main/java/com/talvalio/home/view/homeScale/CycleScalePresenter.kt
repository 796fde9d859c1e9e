/*
 * Turns the latest menstrual record and the user's cycle settings into data for the home screen's
 * cycle dial, and into the hint text and color pair shown beside it. After bind supplies the
 * HomeViewModel and the view binding, refreshScaleView counts the days since the record started.
 * It writes that count into the view model's viewMode and menstruationPostponeDay, asks the view
 * model to load records for that span, and pushes CycleState objects to cycleView. The illustrate
 * builders read calendarAllData and cycleStatus from the view model to choose a message for the
 * current cycle day. The date helpers at the end treat viewMode as today's day number on the dial,
 * so they rely on viewMode having been set first.
 */
package com.talvalio.home.view.homeScale

import androidx.annotation.StringRes
import com.lannonex.base.R as BaseR
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.enums.DialViewType
import com.lannonex.base.help.OvulationHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.model.SuperResult
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.bean.CycleStateIllustrateBean
import com.talvalio.home.databinding.FragmentHomeNewV2Binding
import com.talvalio.home.ui.HomeViewModel
import app.date.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Holds no state of its own beyond the three fields below, so bind must run before any other
 * method does useful work.
 */
class CycleScalePresenter {

    /**
     * Source of calendar data, cycle settings and status, and the place where this presenter
     * writes viewMode and menstruationPostponeDay.
     */
    var viewModel: HomeViewModel? = null
    var binding: FragmentHomeNewV2Binding? = null
    /**
     * Rebuilt on every refreshScaleView call and pushed to cycleView at the end of the
     * ended-record path.
     */
    var scaleData: CycleState? = null

    /**
     * Returns this so that creation and binding can be chained in one expression.
     */
    fun bind(
        viewModel: HomeViewModel, binding: FragmentHomeNewV2Binding,
    ): CycleScalePresenter {
        this.viewModel = viewModel
        this.binding = binding
        return this
    }

    fun refreshScaleView(lastMenstruation: MenstrualRecordTable?, status: Int) {
        // Nothing below runs until bind has supplied a binding.
        val cycleView = binding?.cycleView ?: return
        //先用只带状态的数据设置一次视图
        scaleData = null
        // A fresh CycleState per refresh keeps period, pms and ovulation ranges from an earlier
        // record out of this one, because the path without an end time fills only cycleNum, state
        // and today.
        scaleData = CycleState()
        val bean = CycleState()
        // Status 3 selects the ovulation state. Otherwise the state is normal when there is no
        // record and period when there is one. Drawing it at once keeps a state on screen even
        // when a later step returns early.
        bean.state = when (status) {
            3 -> CycleState.stateOvulation
            else -> if (lastMenstruation == null) CycleState.stateNormal else CycleState.statePeriod
        }
        cycleView.setDataOldView(bean)
        // Only status 1 computes day counts and ranges; any other status goes to the else at the
        // bottom.
        if (status==1) {
            // Path for a record still marked isAlwaysStart. It draws its own dial and returns, so
            // the shared tail after the branches never runs for it.
            if (lastMenstruation != null && lastMenstruation.isAlwaysStart) {
                Logger.info("ssssssssssssf", "预测经期 ")
                // A missing or unparseable start date leaves only the state-only view from above.
                val startDay = lastMenstruation.startTime ?: return
                val startDate = DateUtils.parseYmd(startDay)
                    ?: return
                //开始日期到今天的天数（含当天）
                val dayCount =
                    DateUtils.getDaysBetween2(startDate, Date()) + 1
                val dialStartDate = DateUtils.parseYmd(startDay)
                    ?: return
                var dialDayCount = DateUtils.getDaysBetween2(dialStartDate, Date()) + 1

                // Both view-model counters hold the inclusive day count, so today's marker and the
                // date helpers treat today as that day number.
                viewModel?.viewMode = dayCount.toInt()
                viewModel?.menstruationPostponeDay = dayCount.toInt()
                saveStartDate(startDay, dayCount)
                // Stretches the dial to at least the configured cycle length. For example, a start
                // three days ago gives dayCount 4; with a cycle length of 28 the dial spans 28
                // days, the period range is 1..28 and today sits at 4. A count of 30 keeps a
                // 30-day dial.
                if (dayCount.toInt() < UserHelper.getCycleLength()) {
                    dialDayCount = UserHelper.getCycleLength().toLong()
                }
                val stateI = CycleState()

                stateI.cycleNum = dialDayCount.toInt()
                val r = PeriodRange()
                r.startDay = 1
                r.endDay = dialDayCount.toInt()
                stateI.period = r
                val to = TodayPosition()
                to.todayDay = viewModel?.viewMode!!
                stateI.today = to

                stateI.state = when (status) {
                    3 -> CycleState.stateOvulation
                    else -> CycleState.statePeriod
                }
                cycleView.setDataOldView(stateI)
                return
            } else {
                // Reached when there is no record or the record is not isAlwaysStart. A missing
                // record or start date returns with just the state-only view.
                if (lastMenstruation != null){
                    val startDay = lastMenstruation.startTime
                    if (startDay != null){
                        val startDate = DateUtils.parseYmd(startDay)
                            ?: return
                        //开始日期到今天的天数（含当天）
                        var dayCount =
                            DateUtils.getDaysBetween2(startDate, Date()) + 1
                        val dialStartDate = DateUtils.parseYmd(startDay)
                            ?: return
                        var dialDayCount = DateUtils.getDaysBetween2(dialStartDate, Date()) + 1
                        //未满60天且超过该天数时沿用按开始日期计算的天数
                        if (!(dayCount < 60 && dayCount > viewModel?.getCycleLengthString()?.toLong()!!)) {
                            // The toLong in the condition above has already run, so this check
                            // only decides whether the values below are set.
                            if (viewModel?.getCycleLengthString().isNullOrEmpty()) {
                                return
                            }
                            if (dayCount >= 60) {
                                dialDayCount = viewModel?.getCycleLengthString()?.toLong() ?: 0L
                            }
                            dayCount = viewModel?.getCycleLengthString()?.toLong() ?: 0L
                        }

                        if (lastMenstruation.isAlwaysStart) {
                            Logger.info("ssssssssssssf", "一直在流血 ")
                            viewModel?.viewMode = dialDayCount.toInt()
                            viewModel?.menstruationPostponeDay = dialDayCount.toInt()
                            saveStartDate(startDay, dialDayCount)
                            val stateI = CycleState()
                            stateI.cycleNum = dialDayCount.toInt()
                            val to = TodayPosition()
                            to.todayDay = dialDayCount.toInt()
                            stateI.today = to
                            val r = PeriodRange()
                            r.startDay = 1
                            r.endDay = dayCount.toInt() + 1
                            stateI.period = r
                            stateI.state = when (status) {
                                3 -> CycleState.stateOvulation
                                else -> CycleState.statePeriod
                            }
                            cycleView.setDataOldView(stateI)
                        } else {
                            // Path for a record that is not isAlwaysStart: it fills the shared
                            // scaleData, which the tail below sends to the view.
                            scaleData?.cycleNum = dayCount.toInt()
                            scaleData?.state = when (status) {
                                3 -> CycleState.stateOvulation
                                else -> CycleState.statePeriod
                            }
                            // viewMode keeps the dial count while dayCount may have been raised to
                            // the cycle length. For example, ten elapsed days with length 28 put
                            // today at day 10 on a 28-day scale. The record span is loaded for
                            // dayCount days.
                            viewModel?.viewMode = dialDayCount.toInt()
                            viewModel?.menstruationPostponeDay = dayCount.toInt()
                            saveStartDate(startDay, dayCount)

                            // The period, pms and ovulation ranges are added only once the record
                            // has an end time. Without one, the dial shows just the cycle length,
                            // state and today.
                            if (lastMenstruation.endTime != null) {
                                var period = lastMenstruation.cycle
                                scaleData?.let {
                                    val r = PeriodRange()
                                    r.startDay = 1
                                    r.endDay = lastMenstruation.cycle
                                    it.period = r
                                }

                                scaleData?.let {
                                    // The pms range covers the last five days of the scale:
                                    // dayCount 28 gives 24..28.
                                    val startDay = getFertileWindowStart(dayCount.toInt())
                                    val p = PmsRange()
                                    p.startDay = startDay
                                    p.endDay = dayCount.toInt()
                                    it.pms = p
                                }
                                // Both helper results are shifted by one into dial positions. The
                                // ovulation range is skipped when either helper returned -1, which
                                // the +1 turns into 0.
                                val ovulationStartPostionI = OvulationHelper.getInstance()
                                    .getFertileStart(period + 1, dayCount.toInt()) + 1
                                val ovulationEndPostionI = OvulationHelper.getInstance()
                                    .getFertileEnd(period + 1, dayCount.toInt()) + 1
                                if (ovulationStartPostionI != 0 && ovulationEndPostionI != 0) {
                                    scaleData?.let {
                                        var o: OvulationRange?
                                        o = OvulationRange()
                                        o.startDay = ovulationStartPostionI
                                        o.endDay = ovulationEndPostionI
                                        it.ovulation = o
                                    }
                                }
                            }
                        }


                    }else{
                        return
                    }
                }else {
                    return
                }
            }
            // Marks today at viewMode, the value written earlier in this pass.
            scaleData?.today = TodayPosition().apply { todayDay = viewModel?.viewMode!! }
            Logger.info("ssssssssssssf", "正常 ${if (scaleData == null) false else true}")
            scaleData?.also {
                cycleView.setDataOldView(it)
            }
        } else{
            // For any other status, both counters go back to 1, so the date helpers treat today as
            // day 1.
            viewModel?.viewMode= 1
            viewModel?.menstruationPostponeDay= 1
        }


    }

    /**
     * Computes the end date as startTime plus dayCount days and asks the view model to load
     * records between the two dates. For example, a start plus 4 days gives an end four days after
     * it. If the end date cannot be formatted, no request is made.
     */
    fun saveStartDate(startTime: String, dayCount: Long) {
        val endDay = DateUtils.formatYmd(
            DateUtils.addDaysToCalendar(
                startTime,
                dayCount.toInt()
            )?.time
        ) ?: return

        viewModel?.getStartAndEndTimeRecordData(
            false,
            startTime,
            endDay
        )

    }

    /**
     * Returns null when the view model has no todayDate or that date is in the future, so no
     * button label is produced. Otherwise it returns the end-period label when shouldShowEndPeriod
     * allows it, and the start-period label in every other case.
     */
    fun getPeriodButtonText(isShowFollowingPeriod: Boolean): String? {
        val today = viewModel?.todayDate ?: return null
        if (DateUtils.isInFuture(today)) return null
        return if (shouldShowEndPeriod(isShowFollowingPeriod))
            ResourceUtils.getString(this,
                R.string.home_text_end_period
            )
        else
            ResourceUtils.getString(this,
                R.string.home_text_start_period
            )
    }


    /**
     * Both flags reduce to currentCycle >= status. For example, a record cycle of 5 with status 5
     * picks the cycle text, and with status 6 picks the no-cycle text.
     */
    @StringRes
    fun getCycleHintRes(status: Int): Int {
        val currentCycle = getCurrentCycle()
        val anchor = currentCycle + 1 > status
        val prepare = currentCycle >= status
        return getLogEntryTextRes(anchor && prepare)
    }

    /**
     * The cycle text is the same for both cycleStatus values. Only the fallback differs: the
     * management variant when cycleStatus is 0, and the prepare variant for any other value,
     * including a null view model.
     */
    @StringRes
    fun getLogEntryTextRes(isCycle: Boolean): Int {
        return if (viewModel?.cycleStatus == 0)
            if (isCycle)
                R.string.home_log_entry_text_cycle
            else
                R.string.home_log_entry_text_no_cycle_in_management
        else if (isCycle)
            R.string.home_log_entry_text_cycle
        else
            R.string.home_log_entry_text_no_cycle_in_prepare

    }

    /**
     * Collects the cycle length, the record's cycle value and the predicted ovulation day, then
     * hands them to the cycle or dial builder depending on cycleStatus. The record's cycle value
     * goes into the builders' status parameter.
     */
    fun buildIllustrate(
        currentCycle: Int,
        color: String? = null,
        lastMenstruation: MenstrualRecordTable? = null,
    ): CycleStateIllustrateBean {
        val menstruationCycle = UserHelper.getCycleLength()
        val recordCycle = getCurrentCycle()
        val daysToOvulation =
            OvulationHelper.getInstance().calcOvulationDay(recordCycle, menstruationCycle)+1
        val data =
            viewModel?.calendarAllData?.value
        // When calendar data has loaded but holds no latest record, a fixed help text with its own
        // color pair is returned before any cycle math.
        if (data != null && data is SuperResult.Success && data.data.currentMonthMenstruationBean?.lastMenstrualLastData == null){
            return CycleStateIllustrateBean(
                ResourceUtils.getString(this, R.string.home_get_help_and_reminders),
                R.color.base_color_000000_90,
                R.color.base_color_999999
            )
        }
        return if (viewModel?.cycleStatus == 0) {
            Logger.debug("546654546", "111111111111")
            buildCycleIllustrate(currentCycle, menstruationCycle, recordCycle, daysToOvulation)
        } else {
            Logger.debug("546654546", "22222222")
            buildDialIllustrate(
                currentCycle,
                menstruationCycle,
                recordCycle,
                daysToOvulation,
                color,
                lastMenstruation
            )
        }

    }

    /**
     * @return Int  周期天
     */
    fun getCurrentCycle(): Int {
        // Returns the cycle value of the latest record in the loaded calendar data. The result is
        // 0 when that data is missing or not Success, when the record is still isAlwaysStart, or
        // when the record has no cycle.
        val data =
            viewModel?.calendarAllData?.value
        var isP = false
        if (data != null && data is SuperResult.Success) {
            isP = data.data.currentMonthMenstruationBean?.lastMenstrualLastData?.isAlwaysStart == true
            //一直在流血 当天是第一天
            if (!isP) {
                val p =
                    data.data.currentMonthMenstruationBean?.lastMenstrualLastData?.cycle ?: 0
                return p

            }
        }
        return 0
    }

    /**
     * Picks the round builder only when the user's check bean has dialViewType set to ROUND. A
     * null bean or any other value uses the normal builder.
     */
    fun buildDialIllustrate(
        currentCycle: Int,
        menstruationCycle: Int,
        status: Int,
        daysToOvulation: Int,
        color: String?,
        lastMenstruation: MenstrualRecordTable?,
    ): CycleStateIllustrateBean {

        val userId = UserHelper.getUserService().getCheckBean()
        return if (userId?.dialViewType == DialViewType.ROUND.name) {
            buildRoundIllustrate(
                currentCycle,
                menstruationCycle,
                status,
                daysToOvulation,
                color,
                lastMenstruation
            )
        } else {
            buildNormalIllustrate(
                currentCycle,
                menstruationCycle,
                status,
                daysToOvulation,
                color,
                lastMenstruation
            )
        }
    }

    /**
     * Text chooser for cycleStatus 0. Here status is the record's cycle value, and the first test
     * reduces to currentCycle <= status.
     */
    fun buildCycleIllustrate(
        currentCycle: Int,
        menstruationCycle: Int,
        status: Int,
        daysToOvulation: Int,
    ): CycleStateIllustrateBean {
        Logger.debug("546654546", "33333333333333 $currentCycle $menstruationCycle $status $daysToOvulation")
        // Inside the record's span, the day-of-menstruation text is shown with currentCycle as its
        // number.
        return if (status + 1 > currentCycle && status >= currentCycle) {
            Logger.debug("546654546", "44444444444")
            return CycleStateIllustrateBean(
                String.format(
                    ResourceUtils.getString(this,
                        R.string.home_text_day_of_menstruation
                    ), currentCycle.toString()
                ),
                //矫正字体颜色
                dateColor = R.color.base_color_999999,
            )
        } else {
            Logger.debug("546654546", "555555555555555")
            //距离下次经期还有多少天
            val formatNextMenstruation = formatNextMenstruation(menstruationCycle - currentCycle + 1)
            // Before the predicted ovulation day, a countdown is shown instead. For example,
            // ovulation on day 15 viewed on day 11 reads 4 days away.
            if (currentCycle > status && currentCycle < daysToOvulation) {
                Logger.debug("546654546", "----------------")
                return buildTextIllustrate(
                    String.format(
                        ResourceUtils.getString(this,
                            R.string.home_text_the_next_ovulation_is_day_away
                        ),
                        (daysToOvulation - currentCycle).toString()
                    )
                )
            }
            // A zero ovulation day never matches, so a missing prediction falls through to the
            // next-period text.
            if (daysToOvulation != 0 && daysToOvulation == currentCycle)
                return buildHighlight(ResourceUtils.getString(this,R.string.home_text_predicted_ovulation_day))

            if (menstruationCycle < currentCycle && currentCycle <= menstruationCycle) {
                return CycleStateIllustrateBean(
                    formatNextMenstruation,
                    //矫正字体颜色
                    dateColor = R.color.base_color_999999,
                )
            }
            return CycleStateIllustrateBean(
                formatNextMenstruation,
                //矫正字体颜色
                dateColor = R.color.base_color_999999,
            )
        }

    }

    fun buildTextIllustrate(string: String): CycleStateIllustrateBean {

        return CycleStateIllustrateBean(
            string,
        )
    }

    /**
     * Round-dial text. Days up to the record's cycle value get the low-chance text formatted with
     * the day; later days are placed relative to the ovulation day O.
     */
    fun buildRoundIllustrate(
        currentCycle: Int,
        menstruationCycle: Int,
        status: Int,
        daysToOvulation: Int,
        color: String?,
        lastMenstruation: MenstrualRecordTable?,
    ): CycleStateIllustrateBean {

        return if (status + 1 > currentCycle && status >= currentCycle) {
            buildPlainIllustrate(
                String.format(
                    ResourceUtils.getString(this,
                        R.string.home_low_chances_of_conceiving
                    ), currentCycle.toString()
                ),
            )
        } else {

            // With O = 15 the result is: low chance on days up to 9 (when also below cycle length
            // minus 1), fertile on 10–13, high chance on 14–16, fertile on 17–19, and low chance
            // from 20. A zero O, or a day matched by no test, yields an empty bean.
            if (daysToOvulation != 0) {
                if (menstruationCycle - 1 > currentCycle && currentCycle <= daysToOvulation - 6)
                    return buildPlainIllustrate(
                        ResourceUtils.getString(this,
                            R.string.home_low_chances_of_conceiving
                        ),
                    )

                //易孕期 如果当前日期大于等于排卵期前5天却排卵期2天之前

                if (daysToOvulation - 5 <= currentCycle && currentCycle <= daysToOvulation - 2)
                    return buildAccentIllustrate(
                        ResourceUtils.getString(this,R.string.home_text_you_are_in_fertile_days),
                    )

                //排卵期前一天 排卵期后一天
                if (daysToOvulation - currentCycle == 1)
                    return buildHighlight(
                        ResourceUtils.getString(this,R.string.home_text_high_chance_of_conception)
                    )
                if (daysToOvulation - currentCycle == -1)
                    return buildHighlight(
                        ResourceUtils.getString(this,R.string.home_text_high_chance_of_conception)
                    )

                if (daysToOvulation == currentCycle)
                    return buildHighlight(
                        ResourceUtils.getString(this,R.string.home_text_high_chance_of_conception)
                    )

                if (currentCycle in daysToOvulation + 2..daysToOvulation + 4)
                    return buildAccentIllustrate(
                        ResourceUtils.getString(this,R.string.home_text_you_are_in_fertile_days),
                    )
                if (daysToOvulation + 5 <= currentCycle)
                    return buildPlainIllustrate(
                        ResourceUtils.getString(this,R.string.home_low_chances_of_conceiving),
                    )
            }

            // Default bean, used when daysToOvulation is 0 or no window above matched.
            CycleStateIllustrateBean()
        }

    }

    /**
     * Hidden while the following period is shown or when no delay is known. Otherwise it shows
     * once the delay is at most the record's cycle value. Since getCurrentCycle gives 0 for an
     * isAlwaysStart record, such a record needs a delay of 0 or less.
     */
    fun shouldShowEndPeriod(isShowFollowingPeriod: Boolean): Boolean {
        if (isShowFollowingPeriod) return false
        val delay = viewModel?.menstruationDelay ?: return false
        return delay.toInt() <= getCurrentCycle()
    }

    /**
     * Start of a five-day window that ends on day: 28 gives 24, covering 24..28.
     */
    fun getFertileWindowStart(day: Int): Int {
        return day - 5 + 1
    }

    /**
     * The argument is formatted as a plain number, with no plural handling, unlike
     * formatDaysToOvulation.
     */
    fun formatNextMenstruation(t: Int): String =
        String.format(
            ResourceUtils.getString(this,R.string.home_text_the_next_menstruation_is_day_away),
            t
        )

    /**
     * Same color choice as buildAccentIllustrate: the neutral pair when cycleStatus is 0, and the
     * 03D19C/8657FF pair for any other value.
     */
    fun buildHighlight(string: String): CycleStateIllustrateBean {
        return CycleStateIllustrateBean(
            string,
            physiologicalStateColor = if (viewModel?.cycleStatus == 0) R.color.base_color_000000_90 else R.color.base_color_03D19C,
            dateColor = if (viewModel?.cycleStatus == 0) R.color.base_color_999999 else R.color.base_color_8657FF
        )
    }

    /**
     * Normal-dial text. It matches the round builder except for the first two tests and the final
     * fallback, which gives the low-chance text instead of an empty bean.
     */
    fun buildNormalIllustrate(
        currentCycle: Int,
        menstruationCycle: Int,
        status: Int,
        daysToOvulation: Int,
        color: String?,
        lastMenstruation: MenstrualRecordTable?,
    ): CycleStateIllustrateBean {
        Logger.debug("3333333333333333333", "${currentCycle},${menstruationCycle},${status},$daysToOvulation,${UserHelper.getPeriodLength()} ${lastMenstruation?.startTime}")
        // Before the record's cycle value is reached, the day-of-menstruation text is shown
        // numbered one past currentCycle. For example, day 2 with status 5 reads day 3.
        if (status > currentCycle) {
            return buildPlainIllustrate(
                String.format(
                    ResourceUtils.getString(this,
                        R.string.home_text_day_of_menstruation
                    ),
                    (currentCycle + 1).toString()
                )
            )
        }
        // After the test above, this matches only when currentCycle equals status, and it formats
        // the low-chance text with that day.
        if (status + 1 > currentCycle && status >= currentCycle) {
                return buildPlainIllustrate(
                    String.format(
                        ResourceUtils.getString(this,
                            R.string.home_low_chances_of_conceiving
                        ),
                        (currentCycle).toString()
                    )
                )
            }
        // The windows around the ovulation day O follow the same layout as buildRoundIllustrate:
        // O−5..O−2 fertile, O−1..O+1 high chance, O+2..O+4 fertile, from O+5 low chance.
        if (daysToOvulation != 0) {
                if (menstruationCycle - 1 > currentCycle && currentCycle <= daysToOvulation - 6)
                    return buildPlainIllustrate(
                        ResourceUtils.getString(this,
                            R.string.home_low_chances_of_conceiving
                        ),
                    )
                if (daysToOvulation - 5 <= currentCycle && currentCycle <= daysToOvulation - 2)
                    return buildAccentIllustrate(
                        ResourceUtils.getString(this,
                            R.string.home_text_you_are_in_fertile_days
                        ),
                    )
                if (daysToOvulation - currentCycle == 1)
                    return buildHighlight(ResourceUtils.getString(this,R.string.home_text_high_chance_of_conception))
                if (daysToOvulation - currentCycle == -1)
                    return buildHighlight(
                        ResourceUtils.getString(this,
                            R.string.home_text_high_chance_of_conception
                        )
                    )
                if (daysToOvulation == currentCycle)
                    return buildHighlight(ResourceUtils.getString(this,R.string.home_text_high_chance_of_conception))
                if (currentCycle in daysToOvulation + 2..daysToOvulation + 4)
                    return buildAccentIllustrate(
                        ResourceUtils.getString(this,
                            R.string.home_text_you_are_in_fertile_days
                        ),
                    )
                if (daysToOvulation + 5 <= currentCycle){
                    return buildPlainIllustrate(
                        ResourceUtils.getString(this,
                            R.string.home_low_chances_of_conceiving
                        ),
                    )
                }

            }
        // Also reached when daysToOvulation is 0, so the normal dial always receives some text.
        return buildPlainIllustrate(
            ResourceUtils.getString(this,
                R.string.home_low_chances_of_conceiving
            ),
        )
    }

    /**
     * Uses fixed neutral colors whatever cycleStatus is, unlike the highlight and accent builders.
     */
    fun buildPlainIllustrate(subTitle: String?): CycleStateIllustrateBean {
        return CycleStateIllustrateBean(
            subTitle,

            //矫正字体颜色
            physiologicalStateColor = R.color.base_color_000000_90,
            dateColor = R.color.base_color_999999,
        )
    }

    fun buildAccentIllustrate(string: String): CycleStateIllustrateBean {
        return CycleStateIllustrateBean(
            string,
            //矫正字体颜色
            physiologicalStateColor = if (viewModel?.cycleStatus == 0) R.color.base_color_000000_90 else R.color.base_color_03D19C,
            dateColor = if (viewModel?.cycleStatus == 0) R.color.base_color_999999 else R.color.base_color_8657FF
        )
    }

    /**
     * The template depends on cycleStatus: the next-period template when it is 0, and the
     * days-to-ovulation template otherwise. The argument is the plural day string for t, such as
     * the form for 1 versus 5.
     */
    fun formatDaysToOvulation(t: Int): String {
        return String.format(
            if (viewModel?.cycleStatus == 0)
                ResourceUtils.getString(this,
                    R.string.home_text_the_next_menstruation_is_day_away
                )
            else
                ResourceUtils.getString(this,
                    R.string.home_text_day_to_ovolation_date
                )
            ,
            ResourceUtils.getQuantityString(this, BaseR.plurals.base_number_day, t, t)
        )
    }

    /**
     * 标记正确月份的经期日期
     */
    fun markMenstrualDays(
        monthData: List<MenstrualDB>?,
    ) {
        // Works only after refreshScaleView has set menstruationPostponeDay and viewMode.
        if (monthData == null) return
        val markDatasIndex = mutableListOf<Int>()
        if (viewModel?.menstruationPostponeDay == null) return
        // firstDate is the day before cycle day 1. With viewMode 4 it is four days back, so z = 1
        // gives three days back and z = 4 gives today.
        val daysToSubtract = 0 - viewModel?.viewMode!!
        val today = DateUtils.formatYmd(Date())
        val firstDate =
            DateUtils.formatYmd(
                DateUtils.addDaysToCalendar(
                    today,
                    daysToSubtract
                )?.time
            )
        // Compares each non-empty day entry against every date from cycle day 1 through day
        // menstruationPostponeDay, and collects the day numbers whose dates match.
        for (data in monthData) {
            if (data.isDataNull()) continue
            for (z in 1..viewModel?.menstruationPostponeDay!!) {
                val dataDate = data.date
                if (dataDate == DateUtils.formatYmd(
                        DateUtils.addDaysToCalendar(
                            firstDate,
                            z
                        )?.time
                    )
                )
                    markDatasIndex.add(z)
                else
                    continue
            }
        }
    }

    /**
     * Maps a dial day to a calendar date by offsetting today by day − viewMode. With viewMode 10,
     * day 12 is two days ahead and day 10 is today.
     */
    fun getCalendarForDay(day: Int): Calendar? {
        val daysToSubtract = day - viewModel?.viewMode!!

        return DateUtils.addDaysToCalendar(DateUtils.formatYmd(Date()), daysToSubtract)

    }

    /**
     * Produces the abbreviated month followed by the day of the month for that dial day.
     */
    fun formatDate(day: Int): String {
        val cal = getCalendarForDay(day)
        val month =
            DateUtils.formatMonthAbbrev(DateUtils.toDate(cal?.timeInMillis))
        val dayOfMonth = cal?.get(Calendar.DATE)
        return "$month $dayOfMonth"
    }

    /**
     * Shows the today label both for today's dial day and whenever there is no record; every other
     * day gets its calendar date.
     */
    fun getDayLabel(day: Int, lastMenstruation: MenstrualRecordTable?): String {
        return if (viewModel?.viewMode == day)
            ResourceUtils.getString(this,BaseR.string.base_today)
        else if (lastMenstruation == null)
            ResourceUtils.getString(this,BaseR.string.base_today)
        else
            formatDate(day)
    }

    /**
     * False whenever bind has not been called, even for a day that would otherwise match.
     */
    fun isToday(day: Int): Boolean {
        return viewModel != null && day == viewModel?.viewMode
    }

    /**
     * Date of dial day 1: today minus viewMode − 1 days, so viewMode 4 gives three days ago and
     * viewMode 1 gives today.
     */
    fun getCycleStartDate(): String? {
        val today = DateUtils.formatYmd(Date())
        val cal = DateUtils.addDaysToCalendar(today, 1 - viewModel?.viewMode!!)
        return DateUtils.formatYmd(cal?.time)
    }


}
