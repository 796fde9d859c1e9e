/*
 * Backs a screen for recording daily cycle conditions. It takes the action and the selected date
 * from saved state, loads one day's menstrual record into menstrualByDateData, and turns the
 * records in a date range into calendar marks published on menstrualData. Each updateCondition
 * call writes one item into the shared conditionFill, stamps it with selectedDate and a new
 * version, maps it to a MenstrualDB and inserts it. Insert results reach insertMenstrualData and
 * isInsertSuccessed.
 */
package com.talvalio.home.ui.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.haibin.calendarview.Calendar
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.ConditionType
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.dao.menstrualDao.MenstrualRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.MenstrualMapper
import com.lannonex.base.utils.handleError
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.exceptions.DataPackException
import com.lannonex.core.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.date.DateUtils
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class StateRecordViewModel @Inject constructor(
    private val menstrualRepository: MenstrualRepository,
    private val menstrualRecordRepository: MenstrualRecordRepository,
    private val savedStateHandle: SavedStateHandle
) : AnalyzingViewModel() {

    private val logTag = "StateRecords"

    /**
     * Falls back to 0 when saved state has no value under this key.
     */
    var action = savedStateHandle.get<Int>("/key/activity/stateRecord/action") ?: 0
    // 页面当前选中的日期，默认今天
    var selectedDate: String? = savedStateHandle.get<String>("/key/activity/stateRecord/curDate") ?: DateUtils.formatYmd(Date())
    /**
     * Kept across updateCondition calls, so each save carries every item set so far, not only the
     * one just changed.
     */
    var conditionFill: ConditionFillBean = ConditionFillBean()

    val saveStatus: MutableLiveData<Boolean> = MutableLiveData()
    // 种子数据（当日的原始DB记录）
    val menstrualByDateData by lazy { SuperLiveData<MenstrualDB?>() }
    val insertMenstrualData by lazy { SuperLiveData<Any>() }
    /**
     * Read once from UserHelper when the view model is created.
     */
    val userLoggedInFlow: MutableStateFlow<Boolean> = MutableStateFlow(UserHelper.isBodyDataEmpty())

    /**
     * 经期日期对应的日历标记
     */
    val menstrualData by lazy { SuperLiveData<Map<String, Calendar>>() }

    val messageLiveData = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String>()

    /**
     * A null or empty date returns with no request; otherwise the result or failure is delivered
     * into menstrualByDateData by launch.
     */
    fun getMenstrualByDate(date: String? = null) {
        if (date.isNullOrEmpty()) return
        Logger.verbose(logTag, "StateRecordViewModel, do getMenstrualByDate")
        launch(menstrualByDateData) { menstrualRepository.getMenstrualByDate(date) }
    }

    /**
     * Builds a map of day marks from the repository records for the range and publishes it on
     * menstrualData, or reports a DataPackException there on failure.
     */
    fun getMenstrualRecordByDate(startTime: String, endTime: String) {
        launch(object : ResultCallBack<List<MenstrualRecordTable>?> {

            override fun onSuccess(result: List<MenstrualRecordTable>?) {
                result?.let { list->
                    Logger.debug("321323121","数据库查出的 ${Gson().toJson(list)}")
                }

                val schemeMap = mutableMapOf<String, Calendar>()
                result?.forEach { record ->
                    val start = record.startTime ?: return@forEach
                    // A record with no end time is treated as lasting until three days after its
                    // start.
                    val end = record.endTime ?: DateUtils.addDaysToString(start, 3) ?: ""
                    val diff = DateUtils.getDifferenceDays(start, end)
                    // The range is inclusive: when diff is 2, offsets 0, 1 and 2 mark three days
                    // starting at the start date.
                    for (i in 0..diff) {
                        val cal = DateUtils.addDaysToCalendar(start, i.toInt()) ?: continue
                        // Keyed by the mark's string form, so a day covered by two overlapping
                        // records stays a single entry.
                        val scheme = getCalendar(cal).toString()
                        schemeMap[scheme] = getCalendar(cal)
                    }
                }

                Logger.debug("321323121","整合过的 ${Gson().toJson(schemeMap)}")

                // 更新数据并触发通知
                menstrualData.onSuccess(schemeMap)
            }

            override fun onFailure(throwable: Throwable) {
                handleError(throwable)
                menstrualData.onFailure(DataPackException("", throwable))
            }
        }) {
            menstrualRecordRepository.getStartAndEndTimeDataWithPrevious(startTime, endTime)
        }
    }

    private fun getCalendar(calendar: java.util.Calendar): Calendar {
        val scheme = Calendar()
        scheme.year = calendar.get(java.util.Calendar.YEAR)
        // java.util.Calendar months start at 0, so January (0) becomes 1 for the calendar view's
        // mark.
        scheme.month = calendar.get(java.util.Calendar.MONTH) + 1
        scheme.day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
        // Every mark built here gets this same scheme.
        scheme.scheme = "MENSTRUATION_ING_TYPE"
        return scheme
    }

    /**
     * Set to true on a successful insert; nothing in this class sets it back to false.
     */
    var isInsertSuccessed = false


    fun insert(data: MenstrualDB) {
        launch(object : ResultCallBack<Any> {

            override fun onFailure(throwable: Throwable) {
                handleError(throwable)
                insertMenstrualData.onFailure(DataPackException("", throwable));
            }

            override fun onSuccess(result: Any) {
                // 返回数据处理
                insertMenstrualData.onSuccess(result)
                isInsertSuccessed = true
            }
        }) { menstrualRepository.insert(data) }
    }

    // 更新单项记录并保存
    fun updateCondition(type: ConditionType?, value: String? = null, options: List<String>? = null): Boolean {
        // Single-choice items keep only the first option, and null options set them to null.
        // Symptoms and moods take a copy of the whole list, or an empty list for null. Any other
        // type, including null, changes no item but is still saved below.
        when (type) {
            ConditionType.BBT -> {
                conditionFill.bbt = value
            }

            ConditionType.WEIGHT -> {
                conditionFill.weight = value
            }

            ConditionType.NOTE -> {
                conditionFill.note = value
            }

            ConditionType.BLEEDING -> {
                conditionFill.bleeding = options?.firstOrNull()
            }

            ConditionType.MUCUS -> {
                conditionFill.mucus = options?.firstOrNull()
            }

            ConditionType.ENERGY -> {
                conditionFill.energy = options?.firstOrNull()
            }

            ConditionType.PILLS -> {
                conditionFill.pills = options?.firstOrNull()
            }

            ConditionType.LOVE -> {
                conditionFill.love = options?.firstOrNull()
            }

            ConditionType.PREGNANCY_TEST -> {
                conditionFill.pregnancyTest = options?.firstOrNull()
            }

            ConditionType.SYMPTOMS -> {
                conditionFill.symptoms = options?.toMutableList() ?: mutableListOf()
            }

            ConditionType.MOODS -> {
                conditionFill.moods = options?.toMutableList() ?: mutableListOf()
            }

            else -> {}
        }
        conditionFill.date = selectedDate
        // Counts saves of this record: a null version becomes 1, then 2, 3 and so on.
        conditionFill.versionId = conditionFill.versionId?.plus(1) ?: 1
        conditionFill.isSubmit = 1
        val db = MenstrualMapper.toMenstrualDB(conditionFill)
        // When the mapped record holds no data, both copies are flagged as deleted, so clearing
        // every item saves a deletion rather than an empty record.
        conditionFill.isDelete = db.isDataNull()
        db.isDelete = db.isDataNull()
        insert(db)
        // Returns true whatever the insert outcome; success or failure is reported only through
        // insertMenstrualData.
        return true
    }

}
