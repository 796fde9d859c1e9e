/*
 * Backs the pregnancy home screen by loading data through the home, menstrual and menstrual-record
 * repositories and publishing results to live data that the screen observes. Building the view
 * model starts the user extend config request and the JSON cache setup. Week config follows a
 * cache-then-network path: a stored row is emitted first if present, then the server's first entry
 * is saved to the database and emitted. Calendar refresh turns a date string into that month's
 * first and last day and asks the record repository for pregnancy data in that range. Recommended
 * content is cached in MMKV before it is published.
 */
package com.talvalio.home.ui

import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.extensions.decodeString
import com.example.lib_utils.store.extensions.encode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.Calendar
import com.lannonex.base.data.bean.ExploreRecommendBitListBean
import com.lannonex.base.data.bean.SecretInfoBean
import com.lannonex.base.data.dao.menstrualDao.MenstrualRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.BindEmailResp
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import com.talvalio.home.data.HomeRepository
import com.talvalio.home.data.bean.PregnancyWeekConfigBean
import com.talvalio.home.data.db.PregnancyWeekConfig
import com.talvalio.home.data.db.PregnancyWeekConfigIntroBean
import com.talvalio.home.data.db.getPregnancyWeekConfigBean
import dagger.hilt.android.lifecycle.HiltViewModel
import app.date.DateUtils
import javax.inject.Inject

@HiltViewModel
class HomePregnancyViewModel @Inject constructor(
    val homeRepository: HomeRepository,
    val menstrualRepository: MenstrualRepository,
    val menstrualRecordRepository: MenstrualRecordRepository
) : BaseHomeViewModel() {

    /**
     * Filled by getContentByMode; each successful list is also written to MMKV as JSON under
     * getUserStorageKey() before observers get it.
     */
    val contentByModeLiveData: SuperLiveData<List<ExploreRecommendBitListBean>> by lazy { SuperLiveData() }

    //刷新日历
    val refreshCalendarDataLiveData: SuperLiveData<Map<String, Calendar>?> by lazy { SuperLiveData() }

    //检查用户信息
    val checkStateLoginLiveData: SuperLiveData<Boolean> by lazy { SuperLiveData() }

    val secretInfoLiveData: SingleEventLiveData<SecretInfoBean> by lazy { SingleEventLiveData() }

    /**
     * One loadWeekConfigFromDb call can emit here twice: once with the stored row and again when
     * the server answer arrives.
     */
    val weekConfigLiveData: SingleEventLiveData<PregnancyWeekConfigBean> by lazy { SingleEventLiveData() }

    /**
     * Both requests are launched at construction, so neither waits for the screen to call
     * anything.
     */
    init {
        loadUserExtendConfig() //用户信息
        initJsonCache() //初始化本地缓存数据
    }

    /**
     * Decides whether the login/profile prompt should show: a bound email or a missing pregnancy
     * start time gives false, otherwise shouldShowLoginState() decides.
     */
    fun checkLoginState() {

        val userInfo = UserHelper.getUserInfo()
        // A null user or a null flag counts as not full. A full profile returns without emitting
        // anything, so observers keep their previous value.
        if(userInfo?.isFullProfiles?:false) return

        // 1、关联邮箱检测弹窗
        val jsonStr = MMKVStore.instance.decodeString("mmkv_key_bind_email", "").takeIf { !it.isNullOrBlank() }
        val emailResp = jsonStr?.let {
            try {
                Gson().fromJson(it, BindEmailResp::class.java)
            } catch (_: Exception) {
                null
            }
        }
        // A stored non-empty email suppresses the prompt.
        if (!emailResp?.email.isNullOrEmpty()) {
            checkStateLoginLiveData.onSuccess(false)
            return
        }

        // 2、后续判断
        val checkBean = UserHelper.getUserService().checkBean
        val str = checkBean?.pregnancyStartTime
        if (str.isNullOrEmpty()) {
            checkStateLoginLiveData.onSuccess(false)
            return
        }

        // 3、判断是否弹窗
        if (shouldShowLoginState()) {
            checkStateLoginLiveData.onSuccess(true)
        } else {
            checkStateLoginLiveData.onSuccess(false)
        }
    }

    /**
     * Requests recommendations only when todayDate is today and week is non-empty; otherwise
     * nothing is emitted.
     */
    fun getContentByMode(conditionIds: String, week: String?) {
        Logger.debug("getContentByMode", "conditionIds:$conditionIds,currentlyCycleDate：$todayDate , week:$week")
        if (!DateUtils.isDateToday(DateUtils.parseYmd(todayDate))) {
            return
        }

        if (week.isNullOrEmpty()) {
            return
        }

        launch(
            object : ResultCallBack<List<ExploreRecommendBitListBean>> {
                override fun onSuccess(result: List<ExploreRecommendBitListBean>) {
                    MMKVStore.instance.encode(getUserStorageKey(), Gson().toJson(result))
                    contentByModeLiveData.onSuccess(result)
                }

                override fun onFailure(throwable: Throwable) {
                    contentByModeLiveData.onFailure(throwable)
                }
            }
        ) {
            homeRepository.getExploreRecommendBitList(conditionIds, week = week)
        }
    }

    /**
     * Turns a server bean into the database entity, storing introList as a JSON string written
     * with an explicit list type. If serialising fails, introList stays null but id, week, height
     * and weight are still copied.
     */
    fun toWeekConfig(pregnancyWeekConfig: PregnancyWeekConfigBean): PregnancyWeekConfig {
        val introList = try {
            val listType = object : TypeToken<List<PregnancyWeekConfigIntroBean>>() {}.type
            Gson().toJson(pregnancyWeekConfig.introList, listType)
        } catch (e: Exception) {
            null
        }
        val result = PregnancyWeekConfig()
        result.introList = introList
        result.id = pregnancyWeekConfig.id
        result.week = pregnancyWeekConfig.week
        result.height = pregnancyWeekConfig.height
        result.weight = pregnancyWeekConfig.weight
        return result
    }

    fun loadUserExtendConfig() {
        launch(
            userExtendConfigLiveData
        ) {
            homeRepository.getUserExtendConfig()
        }
    }

    /**
     * Only result[0] is used. An empty list is ignored, and a failure is only logged, so
     * weekConfigLiveData receives nothing in either case.
     */
    fun fetchWeekConfigFromServer(weekList: String) {
        launch(
            object : ResultCallBack<List<PregnancyWeekConfigBean>> {
                override fun onSuccess(result: List<PregnancyWeekConfigBean>) {
                    Logger.debug("111111111132132132111", "getPregnancyWeekConfig ${Gson().toJson(result)}")
                    if (result.isEmpty()) return
                    // The insert is launched on its own and the emit does not wait for it, so
                    // observers may see the value before it is stored.
                    insertWeekConfig(toWeekConfig(result[0]))
                    weekConfigLiveData.onSuccess(result[0])
                }

                override fun onFailure(throwable: Throwable) {
                    Logger.debug("111111111132132132111", throwable.message.toString())
                }
            }
        ) {
            homeRepository.getPregnancyWeekConfig(weekList)
        }
    }

    /**
     * The server is queried in every branch: a missing row, a found row and a failed lookup all
     * end in fetchWeekConfigFromServer, so a cached value is only a quick first answer.
     */
    fun loadWeekConfigFromDb(week: String) {
        launch(object : ResultCallBack<PregnancyWeekConfig?> {
            override fun onSuccess(result: PregnancyWeekConfig?) {
                if (result == null) {
                    fetchWeekConfigFromServer(week)
                } else {
                    weekConfigLiveData.onSuccess(getPregnancyWeekConfigBean(result))
                    fetchWeekConfigFromServer(week)
                }
            }

            override fun onFailure(throwable: Throwable) {
                fetchWeekConfigFromServer(week)
            }
        }) {
            homeRepository.getItem(week)
        }
    }

    /**
     * Fire-and-forget: no callback, so a failed insert is not reported to any live data.
     */
    fun insertWeekConfig(weekConfig: PregnancyWeekConfig) {
        launch {
            homeRepository.insert(weekConfig)
        }
    }

    fun insertWeekConfigList(weekDynamicInfoList: List<PregnancyWeekConfig>) {
        launch {
            homeRepository.insertList(weekDynamicInfoList)
        }
    }

    /**
     * Example: a date in March gives a query from the first to the last day of March, each
     * formatted with formatYmd. A null input, any null date helper or a missing pregnancy start
     * time ends the call without emitting.
     */
    fun refreshCalendarData(s: String?) {
        Logger.verbose(
            "StateRecords", "homePregnancyViewModel do refreshCalendarData, $s"
        )

        if (s == null) {
            return
        }

        val parseDate = DateUtils.parseDate(s)

        val monthStartTimestamp = DateUtils.getFirstDayOfMonthMillis(parseDate) ?: return
        val monthStartTimestampStr = DateUtils.formatYmd(DateUtils.toDate(monthStartTimestamp)) ?: return
        val checkBean = UserHelper.getUserService().checkBean
        // This is checked after the month start is built but before the end, and it returns
        // silently.
        if (checkBean?.pregnancyStartTime == null) return
        val monthEndTimestamp = DateUtils.getLastDayOfMonthMillis(parseDate) ?: return
        val monthEndTimestampStr = DateUtils.formatYmd(DateUtils.toDate(monthEndTimestamp)) ?: return

        launch(object : ResultCallBack<Map<String, Calendar>?> {
            override fun onSuccess(result: Map<String, Calendar>?) {

                // 遍历 Map
                result?.forEach { (date, calendar) ->
                    // 打印日期和对应的日历信息
                    Logger.debug("TAG1111113", "calendarMap ===> Key: $date, Value: ${calendar.scheme}")
                }
                // A null map is passed through as success, not as failure.
                refreshCalendarDataLiveData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                refreshCalendarDataLiveData.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.getCurrentMonthPregnancyData(
                monthStartTimestampStr, monthEndTimestampStr
            )
        }
    }

    /**
     * Launched without a callback, so its outcome is not observable here.
     */
    fun initJsonCache() {
        launch {
            homeRepository.setJsonCache()
        }
    }
}
