/*
 * Turns a year of menstrual records into one AnalysisBean of cycle stats for the analysis screen.
 * loadOneYearData fetches records from one year ago to today, and each emitted list is mapped
 * through buildAnalysis. buildAnalysis pairs each record with the next one's start to get cycle
 * lengths, end dates and ovulation days, then computes minimums, maximums, truncated averages and
 * variances. addCurrentCycle then puts the last record's ongoing cycle at the front; with no
 * records, fillDefaultAnalysis supplies a single placeholder cycle instead.
 */
package com.talvalio.home.ui.analysis

import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.help.OvulationHelper
import com.lannonex.base.help.VarianceHelper
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserHelper
import com.talvalio.home.data.bean.AnalysisBean
import com.talvalio.home.data.bean.AnalysisProgressBean
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class AnalysisViewModel @Inject constructor(
	val repository: MenstrualRecordRepository
) : AnalyzingViewModel() {

	/**
	 * Created on first access; it is the target passed to launch in loadOneYearData.
	 */
	val analysisLiveData by lazy { SuperLiveData<AnalysisBean>() }

	//将当前的日期当作最后一个月经周期
	private fun addCurrentCycle(table: MenstrualRecordTable, bean: AnalysisBean) {
		val today = Date()
		val cycle = AnalysisProgressBean()
		cycle.cycleStartDate = table.startTime
		// A null endTime is checked as an empty string; a future end means the period is still
		// running, so menstrualDay counts from the start to today inclusively.
		if (DateUtils.isInFuture(table.endTime ?: "")) {//表示not finished
			val startDate = DateUtils.parseDate(table.startTime ?: "")
			startDate?.let {
				cycle.menstrualDay = DateUtils.getDaysBetween2(startDate, today).toInt() + 1
			}
		} else {
			cycle.menstrualDay = table.cycle
		}
		// cycleDay is the larger of the user's cycle length and the days already passed, so an
		// overdue cycle stretches the bar; for example, length 28 with 31 days passed gives
		// cycleDay 31 and currentDay 32.
		var currentDay = UserHelper.getCycleLength()
		val startDate = DateUtils.parseDate(table.startTime ?: "")
		startDate?.let {
			val currentPassDay = DateUtils.getDaysBetween2(startDate, today).toInt()
			if (currentPassDay > currentDay) currentDay = currentPassDay
			cycle.currentDay = currentPassDay + 1
		}
		cycle.cycleDay = currentDay
		if (bean.maxDay < currentDay) {
			bean.maxDay = currentDay
		}
		val typeCyclePassDay = UserHelper.getCycleLength()
		val typeCycleDayDate = DateUtils.parseDate(table.startTime)!!
		val typeCurrentPassDay = DateUtils.getDaysBetween2(typeCycleDayDate, Date())
		// In the same example, 31 > 28, so the delay runs from day 28 to day 32.
		if (typeCurrentPassDay > typeCyclePassDay) {//延迟天数 ,
			cycle.delayedMenstruationDayStart = typeCyclePassDay//从这个时间开始延迟
			cycle.delayedMenstruationDayEnd = cycle.currentDay//到这个时间结束延迟
		}
		// Index 0 puts the current cycle ahead of the completed cycles.
		bean.cycleList?.add(0, cycle)
	}

	//填充没有月经周期数据可以计算的当前周期的情况，currentDay为-1
	fun fillDefaultAnalysis(bean: AnalysisBean) {
		val today = Date()
		bean.maxDay = 35//默认是35天
		if (bean.cycleList == null) {
			bean.cycleList = ArrayList()
		}
		bean.cycleList!!.apply {
			val cycle = AnalysisProgressBean()
			cycle.cycleStartDate = DateUtils.formatYmd(today)
			cycle.currentDay = -1//不知道
			// currentDay is -1 here, so the month-length branch is taken only if getCycleLength
			// returns -1 or less.
			cycle.cycleDay = if (cycle.currentDay >= UserHelper.getCycleLength()) {//这两种情况都相当于没有周期
				DateUtils.getMaxDayOfMonth(today)
			} else {
				UserHelper.getCycleLength()
			}
			add(0, cycle)
		}
	}

	fun loadOneYearData() {
		val today = Date()
		val dtpr = Calendar.getInstance()
		dtpr.time = today
		dtpr.add(Calendar.YEAR, -1)
		val cur = dtpr.time
		val start = DateUtils.formatYmd(cur)
		val end = DateUtils.formatYmd(today)
		// Nothing is queried if either bound fails to format.
		if (start.isNullOrBlank() || end.isNullOrBlank()) return
		launch(analysisLiveData) {
			repository.getStartAndEndTimeData(start, end).map {
				buildAnalysis(it)
			}
		}
	}

	fun buildAnalysis(list: List<MenstrualRecordTable>?): AnalysisBean {
		val analysis = AnalysisBean()
		if (list.isNullOrEmpty()) {
			fillDefaultAnalysis(analysis)
		} else {
			val cycleList = HashMap<String?, Int?>()
			val endTimeList = HashMap<String?, String?>()
			val ovulationList = HashMap<String?, Int?>()
			val menstrualCycleList = ArrayList<AnalysisProgressBean>()
			var maxAll = 0
			var size = 0
			var allDays = 0
			// size becomes the 1-based position, so list[size] is the following record and the
			// final record gets no interval.
			for (table in list) {
				size++
				if (size < list.size) {
					val startDate =
						DateUtils.parseDate(table.startTime ?: "")
					val endDate =
						DateUtils.parseDate(list[size].startTime ?: "")

					if (startDate != null && endDate != null) {
						val intervalDay =
							DateUtils.getDaysBetween(endDate.time, startDate.time)?.toInt()
								?: 0
						// All three maps are keyed by startTime, so records sharing a start date
						// overwrite each other.
						cycleList[table.startTime] = intervalDay
						val calendar = Calendar.getInstance()
						calendar.time = endDate
						// The cycle ends the day before the next record starts.
						calendar.add(Calendar.DATE, -1)
						endTimeList[table.startTime] = DateUtils.formatYmd(calendar.time)
						if (intervalDay > maxAll) {
							maxAll = intervalDay
						}
						val ovulation =
							OvulationHelper.getInstance()
								.calcOvulationDay(table.cycle, intervalDay)//计算排卵日
						ovulationList[table.startTime] = ovulation
						allDays += intervalDay
					}
				}
			}
			// A value of 0 means unset, so the first interval seeds both minAllCycle and
			// maxAllCycle.
			for ((_, value) in cycleList) {
				if (analysis.minAllCycle == 0 || analysis.minAllCycle > value!!) analysis.minAllCycle = value!!
				if (analysis.maxAllCycle != 0 && analysis.maxAllCycle >= value!!) continue
				analysis.maxAllCycle = value!!
			}
			//需要一个表来存周期方差
			val allMenstrualList = ArrayList<Double>()
			val allCycleList = ArrayList<Double>()
			var sizeAllRecord = 0
			for (table in list) {
				// Only records with a computed interval count: the final record and any with
				// unparseable dates are skipped.
				if (!cycleList.containsKey(table.startTime)) continue
				if (analysis.minMenstrual == 0 || analysis.minMenstrual > table.cycle) analysis.minMenstrual = table.cycle
				if (analysis.maxMenstrual == 0 || analysis.maxMenstrual < table.cycle) analysis.maxMenstrual = table.cycle
				sizeAllRecord += table.cycle
				allMenstrualList.add(table.cycle.toDouble())
				val menstrual = AnalysisProgressBean()
				menstrual.menstrualDay = table.cycle
				menstrual.ovulationDay =
					if (ovulationList.containsKey(table.startTime)) ovulationList[table.startTime] ?: 0 else 0
				menstrual.cycleDay =
					if (cycleList.containsKey(table.startTime)) cycleList[table.startTime]!! else 0
				menstrual.cycleStartDate = table.startTime
				menstrual.cycleEndDate = endTimeList[table.startTime]
				allCycleList.add(menstrual.cycleDay.toDouble())
				// Inserting at 0 reverses the input order, so the record given last comes first.
				menstrualCycleList.add(0, menstrual)
			}
			analysis.cycleList = menstrualCycleList
			analysis.maxDay = maxAll
			//周期平均
			analysis.averageMenstrual = (sizeAllRecord / (menstrualCycleList.size * 1f)).toInt()
			analysis.averageAllCycle = (allDays / (menstrualCycleList.size * 1f)).toInt()
			analysis.menstrualVariance =
				VarianceHelper.instance.getVariance(allMenstrualList, analysis.averageMenstrual.toDouble())
			analysis.cycleVariance =
				VarianceHelper.instance.getVariance(allCycleList, analysis.averageAllCycle.toDouble())
			// The final record is treated as the cycle still in progress.
			addCurrentCycle(list[list.size - 1], analysis)
		}
		return analysis
	}

	fun insertTestData() {
		viewModelScope.launch {
			repository.getStartAndEndTimeOvulation("2021-08-01", "2021-08-31").collectLatest {

			}
		}
	}
}
