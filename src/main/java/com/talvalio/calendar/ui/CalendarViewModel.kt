/*
 * Loads and exposes the calendar screen's data from three repositories, with each request started
 * through launch and its result or error posted to a SuperLiveData. loadCalendarData is the entry
 * point: it picks the pregnancy or menstrual load and always loads the day records as well. A
 * menstrual result with a positive postpone day count sets off loadPeriodDelayInfo. That method
 * fills periodDelayInfo from the MMKV cache or the network, and getPeriodDelayUrl later reads it.
 * getConditionList reads only the list that the last successful record load stored.
 */
package com.talvalio.calendar.ui

import android.content.Context
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.haibin.calendarview.Calendar
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.dao.menstrualDao.MenstrualRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.support.ConditionConfig
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.MenstrualMapper
import com.lannonex.core.model.SuperResult
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import com.talvalio.calendar.data.CalendarRepository
import com.talvalio.calendar.data.bean.PeriodDelayInfoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import app.date.DateUtils
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val menstrualRecordRepository: MenstrualRecordRepository,
    private val calendarRepository: CalendarRepository,
    private val menstrualRepository: MenstrualRepository,
) : AnalyzingViewModel() {

    val logTag = "CalendarViewModelLog"

    /**
     * Receives the menstrual summary for the requested range; getPeriodDelayUrl reads its current
     * value back later.
     */
    val menstrualLiveData by lazy {
        SuperLiveData<CurrentMonthMenstruationBean?>()
    }

    val pregnancyLiveData by lazy {
        SuperLiveData<Map<String, Calendar>?>()
    }

    /**
     * Only this class assigns it, either from the MMKV cache or from a network result;
     * getPeriodDelayUrl returns an empty string while it is null.
     */
    var periodDelayInfo: PeriodDelayInfoBean? = null
        private set

    val periodDelayInfoLiveData by lazy {
        SuperLiveData<PeriodDelayInfoBean>()
    }

    /**
     * Set only by a successful loadRecordData; a failed load leaves the previous list in place.
     */
    private var menstrualList: List<MenstrualDB>? = null

    val recordLiveData by lazy {
        SuperLiveData<List<MenstrualDB>?>()
    }

    /**
     * Blank or null bounds stop the call before any request starts. When UserHelper.showType is 2
     * the pregnancy load runs instead of the menstrual one, and the record load runs in both
     * cases.
     */
    fun loadCalendarData(startTime: String?, endTime: String?) {
        if (startTime.isNullOrBlank() || endTime.isNullOrBlank()) return
        if (UserHelper.showType == 2) {
            loadPregnancyData(startTime, endTime)
        } else {
            loadMenstrualData(startTime, endTime)
        }
        loadRecordData(startTime, endTime)
    }

    fun loadMenstrualData(startTime: String, endTime: String) {
        launch(object : ResultCallBack<CurrentMonthMenstruationBean?> {
            override fun onSuccess(bean: CurrentMonthMenstruationBean?) {
                (bean)?.calendarMap?.forEach { (key, value) ->
                    Logger.debug(logTag, "calendarMap ===> Key: $key, Value: ${value.scheme}")
                }
                Logger.debug(
                    logTag,
                    "lastMenstrualLastData ==> startTime : ${bean?.lastMenstrualLastData?.startTime}  endTime : ${bean?.lastMenstrualLastData?.endTime}  ")
                Logger.debug(logTag, "isLastDataRefresh ==>  ${bean?.isLastDataRefresh} ")
                Logger.debug(logTag, "menstruationPostponeDay ==> ${bean?.menstruationPostponeDay} ")

                menstrualLiveData.onSuccess(bean)
                // A null bean counts as 0 postpone days, so the delay config is fetched only when
                // the count is above zero.
                if ((bean?.menstruationPostponeDay ?: 0) > 0) {
                    loadPeriodDelayInfo()
                }
            }

            override fun onFailure(throwable: Throwable) {
                menstrualLiveData.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.getCurrentMonthMenstruationData(startTime, endTime, 1)
        }
    }


    /**
     * Returns an empty string unless the menstrual LiveData holds a success with a non-null bean
     * whose postpone count is at least 0, the computed day is above 0, and the delay config has
     * been loaded.
     */
    fun getPeriodDelayUrl(date: String): String {
        Logger.debug(logTag, "getPeriodDelayUrl : ${date}")
        val menstruationPostponeDayData =
            menstrualLiveData.value
        if (menstruationPostponeDayData is SuperResult.Success<*>) {
            val menstruationPostponeDay =
                (menstruationPostponeDayData as SuperResult.Success<CurrentMonthMenstruationBean>).data as CurrentMonthMenstruationBean?
            Logger.debug(logTag, "getPeriodDelayUrl : 1111")
            if (menstruationPostponeDay != null) {
                Logger.debug(logTag, "getPeriodDelayUrl : 2222")
                if (menstruationPostponeDay.menstruationPostponeDay >= 0) {
                    // A date that fails to parse, or a null day difference, adds 0. For example, a
                    // postpone count of 3 and a getDaysBetween result of 2 give day 5, which is
                    // passed to getUrl.
                    val day = menstruationPostponeDay.menstruationPostponeDay + (DateUtils.getDaysBetween(DateUtils.parseYmd(date)?.time, Date().time) ?: 0L).toInt()
                    Logger.debug(logTag, "daya : ${day}")
                    if (day > 0) {
                        return periodDelayInfo?.getUrl(day) ?: ""
                    }
                }
            }
        }
        return ""
    }

    fun loadPregnancyData(startTime: String, endTime: String) {
        launch(object : ResultCallBack<Map<String, Calendar>?> {
            override fun onSuccess(bean: Map<String, Calendar>?) {
                bean?.forEach { (key, value) ->
                    Logger.debug(logTag, "calendarMap ===> Key: $key, Value: ${value.scheme}")
                }

                pregnancyLiveData.onSuccess(bean)
            }

            override fun onFailure(throwable: Throwable) {
                pregnancyLiveData.onFailure(throwable)
            }
        }) {
            // The start and end times are not passed on; the repository returns its full pregnancy
            // map.
            menstrualRecordRepository.getFullPregnancyData()
        }
    }


    /**
     * Returns null if the records have not loaded yet or no record has exactly this date string;
     * otherwise the matching record is mapped into a fresh ConditionFillBean and built into child
     * beans.
     */
    fun getConditionList(dateYMD: String, context: Context): List<ConditionBean.ChildBean>? {
        val bean = menstrualList?.firstOrNull {
            it.date == dateYMD
        } ?: return null
        val conditionFillBean = MenstrualMapper.fillConditionBean(bean, ConditionFillBean())
        return ConditionConfig.createConfig().buildChildBeans(context, conditionFillBean)
    }


    fun loadRecordData(startTime: String, endTime: String) {
        launch(object : ResultCallBack<List<MenstrualDB>?> {
            override fun onSuccess(bean: List<MenstrualDB>?) {
                // Stored before posting so that getConditionList can match dates as soon as
                // observers see the result.
                menstrualList = bean
                recordLiveData.onSuccess(bean)
            }

            override fun onFailure(throwable: Throwable) {
                recordLiveData.onFailure(throwable)
            }
        }) {
            menstrualRepository.getStartAndEndTimeData(startTime, endTime)
        }
    }

    private fun loadPeriodDelayInfo() {
        Logger.debug(logTag, "获取延期配置 ===== >")

        // Once a value is held, whether from the network or from the cache seed, later calls
        // re-post it and send no request.
        if (periodDelayInfo != null) {
            Logger.debug(logTag, "获取延期配置 ===== >  已经加载过了")
            periodDelayInfoLiveData.onSuccess(periodDelayInfo!!)

        } else {
            // Seed from the local cache before requesting the latest config
            kotlin.run {
                // Seeding periodDelayInfo here lets getPeriodDelayUrl use cached config while the
                // request is pending; the seed is not posted to the LiveData.
                val ret =
                    MMKVStore.getMMKV(null)
                        ?.decodeParcelable(
                            StoreKeys.periodDelayInfoKey,
                            PeriodDelayInfoBean::class.java
                        )
                if (ret != null) {
                    periodDelayInfo = ret
                }
            }
            launch(object : ResultCallBack<PeriodDelayInfoBean> {
                override fun onSuccess(bean: PeriodDelayInfoBean) {
                    Logger.debug(logTag, "获取延期配置 ===== >  获取成功")
                    periodDelayInfo = bean
                    periodDelayInfoLiveData.onSuccess(bean)
                    // Persisting the fresh config means the next seed or failure fallback reads
                    // the latest value.
                    MMKVStore.getMMKV(null)?.encode(StoreKeys.periodDelayInfoKey, bean)
                }

                override fun onFailure(throwable: Throwable) {
                    val ret =
                        MMKVStore.getMMKV(null)
                            ?.decodeParcelable(
                                StoreKeys.periodDelayInfoKey,
                                PeriodDelayInfoBean::class.java
                            )
                    Logger.debug(
                        logTag,
                        "获取延期配置 ===== >  获取失败  缓存是否有数据 ：${ret != null}"
                    )
                    // On failure a cached config is still posted as a success, and observers see
                    // the failure only when the cache is empty.
                    if (ret != null) {
                        periodDelayInfo = ret
                        periodDelayInfoLiveData.onSuccess(ret)
                    } else {
                        periodDelayInfoLiveData.onFailure(throwable)
                    }
                }
            }) {
                calendarRepository.getPeriodDelayInfo()
            }
        }

    }
}
