/*
 * Drives the home screen of a period tracker. Each public method starts a repository call through
 * the inherited launch helpers and puts the result into one of the LiveData fields or into plain
 * fields such as menstruationPostponeDay. Edits to cycle records (insert, clickMenstruation,
 * setCancelStart, clearEndDay and updateEndDay) re-read the menstruation period when they succeed,
 * then reload the 30 days on either side of a date, and most of them also post a cycle-data event
 * on EventBus. Turning on PRO prediction starts a polling job that calls getProNumber with growing
 * delays until a fetched check bean ends it or the poll count runs out. The two canPostpone
 * methods only read the cycle length and local cache values, apart from one branch that clears a
 * stored time.
 */
package com.talvalio.home.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.lib_utils.store.MMKVStore
import com.google.gson.Gson
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.data.bean.ExploreRecommendBitListBean
import com.lannonex.base.data.bean.MenstrualDelayJumpPathBean
import com.lannonex.base.data.bean.SecretInfoBean
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.dao.menstrualDao.MenstrualRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.request.UpdatePeriodRequest
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.user.UserHelper
import com.talvalio.home.data.request.NotifyPredictionRequest
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.user.model.BindEmailResp
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.user.model.PredictionType
import com.lannonex.base.utils.getResString
import com.lannonex.core.ktx.toast
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.data.HomeRepository
import com.talvalio.home.data.bean.AnalysisAuthorityBean
import com.talvalio.home.data.bean.CalendarAllDataBean
import com.talvalio.home.data.bean.TimeInCycleDataBean
import dagger.hilt.android.lifecycle.HiltViewModel
import app.date.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.Date
import javax.inject.Inject

/**
 * Hilt supplies the four repositories. Property initializers and the init block run in declaration
 * order, so pregnancyWeek starts collecting before the jump-path and extend-config requests are
 * launched.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    val homeRepository: HomeRepository,
    val menstrualRepository: MenstrualRepository,
    val menstrualRecordRepository: MenstrualRecordRepository,
    val baseRepository: BaseRepository,
) : BaseHomeViewModel() {

    companion object {
        /**
         * This is a mutable companion var and serves as the log tag in getCycleRecordData and
         * getStartAndEndTimeRecordData.
         */
        var tag = "HomeViewModel"
    }

    /**
     * Counts getProNumber polls since the last startUpdating. It picks the delay between polls,
     * and once it passes five, getProNumber cancels polling. startUpdating resets it to 0.
     */
    private var proNumber = 0

    /**
     * Holds the one polling coroutine that this field tracks. startUpdating cancels the previous
     * job before it assigns a new one, so restarting never leaves two loops referenced here.
     */
    private var updateJob: Job? = null

    /**
     * Filled only by getStartAndEndTimeRecordData, which writes here or to
     * secondaryMenstrualDbList depending on isCurrent. Both stay null until that call succeeds.
     */
    var menstrualDbList: List<MenstrualDB>? = null
    var secondaryMenstrualDbList: List<MenstrualDB>? = null
    /**
     * Overwritten by every successful month load (refreshCurrentMonthData,
     * refreshMonthDataAroundDate and getMenstrualData). It becomes null when the response or its
     * field is null.
     */
    var menstruationPostponeDay: Int? = null
    var cycleStatus: Int = 0//内容状态
    var selectedPosition: Int? = null
    var selectedDayIndex: Int? = null

    /**
     * SharingStarted.Eagerly collects the repository flow in viewModelScope from construction
     * until the view model is cleared. Readers see 3 until the first emission arrives.
     */
    val pregnancyWeek =
        menstrualRecordRepository.predictPregnancyWeekByLastRecord().stateIn(
            this@HomeViewModel.viewModelScope,
            SharingStarted.Eagerly,
            3
        )

    /**
     * 内容推荐
     */
    val contentByModeLiveData by lazy {
        // Set by getContentByMode, which also caches the same list as JSON under the per-user
        // storage key before it posts.
        SingleEventLiveData<List<ExploreRecommendBitListBean>>()
    }

    /**
     * 分析权限
     */
    val hasAuthorityLiveData by lazy {
        SingleEventLiveData<AnalysisAuthorityBean>()
    }


    /**  注册判断 */
    val checkStateLoginLiveData by lazy {
        // checkStateLogin posts exactly one value here per run, except when the profile is already
        // complete. In that case it returns early and posts nothing.
        SingleEventLiveData<Boolean>()
    }

    var viewMode: Int = 1
    /**
     * Starts at 0 rather than null, but any month load can replace it with null.
     */
    var menstruationDelay: Int? = 0

    /** 月经列表数据 */
    val menstrualAllData by lazy {
        // Written by all three month loaders and by getStartAndEndTimeRecordData, so an observer
        // can't tell which request produced the current list.
        SuperLiveData<List<MenstrualDB>?>()
    }

    val cycleRecordLiveData by lazy {
        // getCycleRecordData posts null both on failure and on a null result, so null here means
        // "no range data" whatever the cause.
        SuperLiveData<List<MenstrualDB>?>()
    }

    val calendarAllData by lazy {
        // Within this class only onFailure is called on it, from the month loaders and from
        // getMenstrualDelayJumpPath. The month loaders also hand this view model to their callback
        // classes.
        SuperLiveData<CalendarAllDataBean>()
    }

    val timeInCycleData by lazy {
        // Each value pairs the cycle record with the date that was queried, so an observer can
        // match an answer to its request even when several queries overlap.
        SuperLiveData<TimeInCycleDataBean>()
    }

    val clearEndDayData by lazy {
        // clearEndDay posts here only when the repository returns a non-null record.
        SingleEventLiveData<MenstrualRecordTable>()
    }

    val clickMenstruationLiveDate by lazy {
        // clickMenstruation posts the id returned by the insert here, or 0 when that id is null.
        SingleEventLiveData<Long>()
    }

    val menstruationPeriodData by lazy {
        // The value is the caller's shouldLoadHomeData flag, not the period length. It is true
        // only when the caller passed true.
        SingleEventLiveData<Boolean>()
    }

    val menstrualDelayJumpPathLiveData by lazy {
        SingleEventLiveData<MenstrualDelayJumpPathBean>()
    }

    val secretInfoLiveData by lazy {
        SingleEventLiveData<SecretInfoBean>()
    }

    /**
     * This runs after the properties declared above it and before those below it, such as
     * progressFlow. Keep any added startup work that reads a non-lazy field below that field's
     * declaration.
     */
    init {
        getMenstrualDelayJumpPath()
        // 获取用户扩展配置
        getUserExtendConfig()
    }

    val updatePeriodViewData by lazy {
        // Echoes the requested showType back once updatePeriod succeeds.
        SingleEventLiveData<Int>()
    }

    val upDatePredictionTypeLiveDate by lazy {
        // Posted only on failure. It carries the inverse of the requested toggle so the switch can
        // go back to its previous state.
        SingleEventLiveData<Boolean>()
    }

    val cyclePeriodChangeResult by lazy {
        // Receives true after insert succeeds or after setCancelStart deletes a record. Failures
        // from either path are forwarded as onFailure.
        SuperLiveData<Boolean>()
    }

    /**
     * A value of 0 means no mock run has started yet. This class never resets it, so mockSwitch
     * can run at most once per view model.
     */
    val progressFlow = MutableStateFlow(0)

    val checkPregnancyLiveData by lazy {
        SingleEventLiveData<Any>()
    }

    /**
     * 获取日期所在周期数据
     */
    fun isTimeInCycle(dateStr: String) {
        // The anonymous SuperLiveData acts as the callback. Each override calls super so the
        // wrapper's own state still updates, then forwards the result to timeInCycleData.
        launch(object : SuperLiveData<MenstrualRecordTable?>() {
            override fun onSuccess(data: MenstrualRecordTable?) {
                super.onSuccess(data)
                timeInCycleData.onSuccess(TimeInCycleDataBean(data, dateStr))
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                timeInCycleData.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.getTimeInCycle(dateStr)
        }
    }

    /**
     * 模拟进度条进度
     */
    fun mockSwitch() {
        // Prevents a second ticker while one is running or after one has finished.
        if (progressFlow.value != 0) return

        viewModelScope.launch {
            var mockProgress = 0
            // The check runs before each emit, so the values emitted are 0 through 100 inclusive
            // and the bar ends at exactly 100.
            val max = 101
            while (mockProgress < max) {
                progressFlow.emit(mockProgress)
                mockProgress++
                delay(20) // 每20ms增加1%，约2秒完成
            }
        }
    }

    /**
     * Runs in two stages. The first clears the cached proPredictionCycleLength and loads the last
     * three records; its success then sends them with the current cycle length. Both stages ignore
     * failures.
     */
    fun notifyPrediction() {
        launch(object : ResultCallBack<List<MenstrualRecordTable>?> {
            override fun onSuccess(result: List<MenstrualRecordTable>?) {
                launch(object : ResultCallBack<Any?> {
                    override fun onSuccess(result: Any?) {
                    }

                    override fun onFailure(throwable: Throwable) {
                    }
                }) {
                    // A null record list is sent as an empty mutable list instead of null.
                    homeRepository.notifyPrediction(NotifyPredictionRequest(UserHelper.getCycleLength(), (result ?: emptyList()).toMutableList()))
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            // The cached bean keeps its cleared prediction length until getProNumber stores a
            // freshly fetched bean.
            val checkBean = UserHelper.getUserService().getCheckBean()
            if (checkBean != null) {
                checkBean.proPredictionCycleLength = null
                UserHelper.getUserService().setCheckBean(checkBean)
            }
            menstrualRecordRepository.last3DataFlow()
        }
    }

    /**
     *  发送周期数据事件
     */
    private fun postCycleDataEvent() {
        // Subscribers match on the type string, so changing it silently disconnects them.
        val eventbean = MainActivityEvent()
        eventbean.type = "POST_CYCLE_DATA_ALL"
        EventBus.getDefault().post(eventbean)
    }


    /**
     *  刷新 当前 前后30天的月经数据
     */
    fun refreshCurrentMonthData(
        currentDateStr: String?,
        shouldLoadHomeData: Boolean? = null,
        checkShowGuide: Boolean? = null
    ) {
        // currentDateStr only decides whether the call runs. The window is always today ±30 days,
        // unlike refreshMonthDataAroundDate, which centres the window on the given date.
        currentDateStr ?: return
        val localDate = Date()

        // addDays(-30) and addDays(30) around the same day give a window of 61 calendar days,
        // including today.
        val startTime = DateUtils.formatYmd(
            DateUtils.addDays(-30, localDate)
        )

        val endTime = DateUtils.formatYmd(
            DateUtils.addDays(30, localDate)
        )

        launch(object : ResultCallBack<CurrentMonthMenstruationBean?> {
            override fun onSuccess(result: CurrentMonthMenstruationBean?) {
                menstruationPostponeDay = result?.menstruationPostponeDay
                menstruationDelay = result?.menstruationDelay
                menstrualAllData.onSuccess(result?.menstrualCalendarRecordDataList)
                // The postpone fields and menstrualAllData are updated before this callback runs,
                // so anything it reads from this view model is already current.
                CurrentMonthDataCallback(checkShowGuide, this@HomeViewModel, shouldLoadHomeData).onSuccess(result)
                if (shouldLoadHomeData == true) {
                    postCycleDataEvent()
                }
            }

            override fun onFailure(throwable: Throwable) {
                calendarAllData.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.getCurrentMonthMenstruationData(startTime, endTime, 1)
        }

    }

    /**
     *  刷新 指定日期  前后30天的月经数据
     */
    fun refreshMonthDataAroundDate(
        currentDateStr: String?,
        shouldLoadHomeData: Boolean? = null,
        checkShowGuide: Boolean? = null
    ) {
        currentDateStr ?: return
        launch(object : ResultCallBack<CurrentMonthMenstruationBean?> {
            override fun onSuccess(result: CurrentMonthMenstruationBean?) {
                menstruationPostponeDay = result?.menstruationPostponeDay
                menstruationDelay = result?.menstruationDelay
                menstrualAllData.onSuccess(result?.menstrualCalendarRecordDataList)
                // Same flow as refreshCurrentMonthData, except that RefreshCalendarCallback
                // handles the result and the window is centred on the requested date.
                RefreshCalendarCallback(checkShowGuide, this@HomeViewModel, shouldLoadHomeData).onSuccess(result)
                if (shouldLoadHomeData == true) {
                    postCycleDataEvent()
                }
            }

            override fun onFailure(throwable: Throwable) {
                calendarAllData.onFailure(throwable)
            }
        }) {
            // A date string that fails to parse falls back to today, which makes the result match
            // refreshCurrentMonthData.
            val date = DateUtils.parseDate(currentDateStr) ?: Date()
            menstrualRecordRepository.getCurrentMonthMenstruationData(
                DateUtils.formatYmd(DateUtils.addDays(-30, date)),
                DateUtils.formatYmd(DateUtils.addDays(30, date)),
                1
            )
        }

    }

    /**
     * 重新获取经期时长后，刷新指定日期数据并发送周期数据事件
     */
    fun refreshMenstruationCyclePeriod(
        currentDateStr: String?
    ) {
        currentDateStr ?: return
        // The Int result is ignored; a success only triggers the reload. postCycleDataEvent runs
        // right after the reload is launched, not after it finishes, so subscribers may read data
        // that has not been refreshed yet.
        launch(object : ResultCallBack<Int> {
            override fun onSuccess(result: Int) {
                //更新数据
                refreshMonthDataAroundDate(currentDateStr)
                postCycleDataEvent()
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            menstrualRecordRepository.getMenstruationPeriodDate()
        }
    }

    /**
     * 重新获取经期时长后，刷新指定日期数据
     */
    private fun refreshMenstruationCyclePeriodWithoutEvent(
        currentDateStr: String?
    ) {
        currentDateStr ?: return
        // Same as refreshMenstruationCyclePeriod but without the event. clickMenstruation uses it
        // because it posts the event itself.
        launch(object : ResultCallBack<Int> {
            override fun onSuccess(result: Int) {
                //更新数据
                refreshMonthDataAroundDate(currentDateStr)
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            menstrualRecordRepository.getMenstruationPeriodDate()
        }
    }

    fun checkPregnancy() {
        // Passing this as the second argument hands the view model to the launch helper together
        // with the target LiveData.
        launch(checkPregnancyLiveData, this) {
            baseRepository.checkPregnancy()
        }
    }

    /**
     * 检查是否需要调用更新
     */
    fun checkProUpdating() {
        // Polling runs only when the intelligent-period feature is on and the cached prediction
        // type is PRO. In every other case any running poll is cancelled.
        if (UserHelper.getFeatureFlags().isPeriodIntelligentEnabled() &&
            UserHelper.getUserService().getCheckBean()?.predictionType == PredictionType.PRO.name) {
            Log.i("111111132132132131321321321", "checkPro startUpdating")
            startUpdating()
        } else {
            Log.i("111111132132132131321321321", "checkPro stopUpdating")
            stopUpdating()
        }
    }

    /**
     * 表盘方案保存
     */
    fun saveDialView(
        s: String
    ) {
        // A fire-and-forget save; no LiveData reports whether it succeeded.
        launch {
            baseRepository.updatePeriod(UpdatePeriodRequest(dialViewType = s))
        }
    }

    fun checkStateLogin() {
        viewModelScope.launch {
            // A cached complete profile ends the check early. When the cache has no answer, the
            // user info is fetched once.
            var isLogin: Boolean? = UserHelper.getUserInfo()?.isFullProfiles
            if (isLogin == null) {
                // Any exception during the fetch counts as an incomplete profile, so the flow
                // continues instead of crashing.
                isLogin = try {
                    UserHelper.getUserService().requestUserInfo()?.take(1)?.first()?.isFullProfiles
                } catch (e: Exception) {
                    false
                }
            }
            if (isLogin == true) return@launch

            // A blank stored value counts as no binding, and JSON that fails to parse becomes
            // null. In both cases email ends up empty.
            val bindEmailJson = MMKVStore.get(
                "mmkv_key_bind_email",
                ""
            ).takeIf { it.isNotBlank() }
            val bindEmailResp = bindEmailJson?.let {
                try {
                    Gson().fromJson(it, BindEmailResp::class.java)
                } catch (_: Exception) {
                    null
                }
            }
            val email = bindEmailResp?.email ?: ""

            // A saved email takes priority and yields false before the login state is consulted.
            if (email.isNotEmpty()) {
                checkStateLoginLiveData.onSuccess(false)
                return@launch
            }
            if (UserHelper.isLoggedIn()) {
                // The this@HomeViewModel qualifier is required: inside viewModelScope.launch, a
                // bare launch would resolve to CoroutineScope.launch and not to the helper that
                // takes a callback.
                this@HomeViewModel.launch(object : ResultCallBack<Boolean?> {
                    override fun onSuccess(result: Boolean?) {
                        checkStateLoginLiveData.onSuccess(result ?: false)
                    }

                    override fun onFailure(throwable: Throwable) {
                        checkStateLoginLiveData.onSuccess(false)
                    }
                }) {
                    // A null result and a failure both become false, so the LiveData always gets a
                    // Boolean from this branch.
                    flowSafety { shouldShowLoginState() }
                }
            } else {
                checkStateLoginLiveData.onSuccess(false)
            }
        }
    }

    /**
     * 取消月经开始日期
     */
    fun setCancelStart(
        currentDateStr: String? = null
    ) {
        // Looks up the cycle record that contains the date and deletes it by indexIncre. When no
        // record or no index comes back, nothing is deleted and no LiveData is posted.
        currentDateStr ?: return
        launch(object : ResultCallBack<MenstrualRecordTable?> {
            override fun onSuccess(result: MenstrualRecordTable?) {
                result?.indexIncre?.let {
                    launch(object : ResultCallBack<Any?> {
                        override fun onSuccess(result: Any?) {
                            refreshMenstruationCyclePeriod(currentDateStr)
                            cyclePeriodChangeResult.onSuccess(true)
                        }

                        override fun onFailure(throwable: Throwable) {
                            cyclePeriodChangeResult.onFailure(throwable)
                        }
                    }) {
                        menstrualRecordRepository.delete(it)
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                cyclePeriodChangeResult.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.getTimeInCycle(currentDateStr)
        }
    }

    /**
     * 清除月经结束日期
     */
    fun clearEndDay(item: MenstrualRecordTable?, dateStr: String?) {
        // Only records with an index, a start and an end are handled; a record still open (no
        // endTime) returns here without any change.
        if (item?.indexIncre == null || item.startTime == null
            || item.endTime == null || dateStr == null
        ) return

        launch(object : ResultCallBack<MenstrualRecordTable?> {
            override fun onSuccess(result: MenstrualRecordTable?) {
                refreshMenstruationCyclePeriod(dateStr)
                result?.let { clearEndDayData.onSuccess(it) }
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            // The guard above already rejects a null indexIncre before the force-unwrap.
            menstrualRecordRepository.clearEndDay(
                item.indexIncre!!,
                item.bleedingNumber,
                dateStr,
            )
        }
    }

    /**
     * 标记月经状期
     */
    fun clickMenstruation(
        currentDateStr: String?
    ) {
        currentDateStr ?: return
        Logger.debug("StateRecords", "clickMenstruation :${currentDateStr} ")
        launch(object : ResultCallBack<Long?> {
            override fun onSuccess(result: Long?) {
                Logger.debug("StateRecords", "insert onSuccess ${result}")
                // 尚无开始日期时保存本次日期
                val checkBean = UserHelper.getUserService().getCheckBean()
                if (checkBean != null) {
                    if (checkBean.lastStartDate.isNullOrEmpty()) {
                        checkBean.lastStartDate = currentDateStr
                        UserHelper.getUserService().setCheckBean(checkBean)
                    }
                }
                // The event is posted before the refresh is launched, so subscribers react before
                // the month data reloads.
                postCycleDataEvent()
                refreshMenstruationCyclePeriodWithoutEvent(currentDateStr)
                clickMenstruationLiveDate.onSuccess(result ?: 0L)
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            menstrualRecordRepository.clickMenstruation(currentDateStr)
        }
    }

    /**
     * Delegates to updateEndDay(String), which chooses between replacing and continuing based on
     * the record's start date.
     */
    fun saveEndDay(dateStr: String?) {
        dateStr ?: return
        updateEndDay(dateStr)
    }

    fun addPostponeMenstrualNumber() {
        // Reads the counter through getPostponeMenstrualNumberDialog and writes it back one
        // higher. canPostponeMenstruation refuses once this counter reaches 2.
        UserLocalCache.setPostponeMenstrualNumber(UserLocalCache.getPostponeMenstrualNumberDialog() + 1)
        Logger.debug(
            "postpone",
            "22LocalSettingsHelper.getLastSuperPostponeMenstrualTime():" + UserLocalCache.getPostponeMenstrualNumberDialog()
        )
    }

    /**
     * 获取推荐内容列表
     */
    fun getContentByMode(conditionIds: String, stage: String, currentlyCycleDate: String) {
        Logger.debug(
            "getContentByMode",
            "currentlyCycleDate：" + currentlyCycleDate + "   stage:" + stage
        )
        // Content is fetched only when currentlyCycleDate is today; other dates return without
        // posting anything.
        if (!DateUtils.isDateToday(DateUtils.parseYmd(currentlyCycleDate))) return

        // An empty stage also returns without posting anything.
        if (stage.length == 0) return

        launch(object : ResultCallBack<List<ExploreRecommendBitListBean>> {
            override fun onSuccess(result: List<ExploreRecommendBitListBean>) {
                MMKVStore.put(getUserStorageKey(), Gson().toJson(result))
                contentByModeLiveData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                contentByModeLiveData.onFailure(throwable)
            }
        }) {
            homeRepository.getExploreRecommendBitList(
                conditionIds,
                stage
            )
        }
    }

    /**
     * 标记月经开始日期，或取消开始日期
     */
    fun updateCycleDate(
        isMark: Boolean,
        dateStr: String?
    ) {
        dateStr ?: return
        Logger.debug("StateRecords", "isStart:" + isMark + "  date:" + dateStr)
        // When isMark is true but dateStr fails to parse, nothing happens and nothing is posted.
        if (isMark) {
            val date = DateUtils.parseDate(dateStr)
            date?.let { insert(it) }
        } else {
            setCancelStart(dateStr)
        }
    }

    fun getCycleLengthString(): String = UserHelper.getCycleLength().toString()

    fun startUpdating() {
        // Resetting the count puts the next loop back on the fast 500 ms first delay.
        proNumber = 0
        updateJob?.cancel()
        // This runs in viewModelScope on the IO dispatcher, so the loop ends through
        // stopUpdating(), which getProNumber() also calls, or when the view model is cleared.
        updateJob = viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                Log.i("111111132132132131321321321", "222222222222")
                // The delay follows proNumber. At 0 the wait is 500 ms, at 1–2 it is 2000 ms, and
                // after that 15000 ms, so polls land at roughly 0.5 s, 2.5 s and 4.5 s, then every
                // 15 s. The increment happens inside getProNumber's own coroutine, so the delay
                // may read the count before it has been bumped.
                val delaytime = when {
                    proNumber == 0 -> 500L
                    proNumber <= 2 -> 2000L
                    else -> 15000L
                }
                delay(delaytime)
                getProNumber()
            }
        }
    }

    fun stopUpdating() {
        updateJob?.cancel()
    }


    /**
     *  月经周期开始时间范围填写
     *
     */
    fun getCycleRecordData(
        currentDateStr: String?
    ) {
        currentDateStr ?: return
        // The end of the window is the date plus the cycle length. For example, with a 28-day
        // cycle a query for a given day covers that day through 28 days later.
        val endTime = DateUtils.addDaysToCalendar(
            currentDateStr,
            UserHelper.getCycleLength()
        )

        endTime?.let {
            DateUtils.formatYmd(DateUtils.toDate(it.timeInMillis))?.let { end ->
                launch(object : ResultCallBack<List<MenstrualDB>?> {
                    override fun onSuccess(result: List<MenstrualDB>?) {
                        Logger.debug(HomeViewModel.tag, "获取时间范围填写的成功：：${result}")
                        if (result != null) {
                            cycleRecordLiveData.onSuccess(result)
                        } else {
                            cycleRecordLiveData.onSuccess(null)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        cycleRecordLiveData.onSuccess(null)
                    }
                }) {
                    menstrualRepository.getStartAndEndTimeData(
                        currentDateStr,
                        end
                    )
                }
            }
        }


    }


    /**
     * 切换预测类型
     */
    fun upDatePredictionType(
        predictionChecked: Boolean,
    ) {
        // On a BASE result the bean is saved and the period is re-read with the home-load flag. On
        // any other result, prediction data is pushed and polling starts; getProNumber later saves
        // the bean for that path.
        launch(object : ResultCallBack<CheckBean> {
            override fun onSuccess(result: CheckBean) {
                Log.i("111111132132132131321321321", "11111111111111111")
                if (result.predictionType == PredictionType.BASE.name) {
                    UserHelper.saveCheckBean(result)
                    Log.i(
                        "111111132132132131321321321",
                        "更新  base --》${UserHelper.getUserService().getCheckBean()?.predictionType} ${UserHelper.getCycleLength()}"
                    )
                    getMenstruationPeriod(true)
                } else {
                    notifyPrediction()
                    startUpdating()
                }
                Log.i(
                    "111111132132132131321321321",
                    "upDatePredictionType , onSuccess $predictionChecked ${result.predictionType}"
                )
            }

            override fun onFailure(throwable: Throwable) {
                toast(getResString(R.string.home_text_please_check_your_connection))
                // Posting the opposite of the request lets the toggle snap back after the toast.
                upDatePredictionTypeLiveDate.onSuccess(!predictionChecked)
            }
        }) {
            // True sends PRO and false sends BASE. Only these two names are ever sent from here.
            baseRepository.updatePeriod(UpdatePeriodRequest(predictionType = if (predictionChecked) PredictionType.PRO.name else PredictionType.BASE.name))
        }
    }

    /**
     * 修改经还未结束的 日期
     */
    fun updateEndDay(
        item: MenstrualRecordTable?,
        currentDateStr: String?
    ) {
        // Requires an index and a start but not an end, so this path sets the end of a period that
        // is still open to currentDateStr.
        if (item?.indexIncre == null || item.startTime == null || currentDateStr == null) return
        launch(object : ResultCallBack<Any?> {
            override fun onSuccess(result: Any?) {
                refreshMenstruationCyclePeriod(currentDateStr)
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            menstrualRecordRepository.updateEndDay(
                item.indexIncre!!,
                currentDateStr,
                item.bleedingNumber,
            )
        }
    }

    /**
     *  替换 或者 继续
     *  currentDateStr  当前日期，点击替换按钮，传入该日期
     */
    fun updateEndDay(
        currentDateStr: String? = null
    ) {
        // A result whose start equals the clicked date goes to clearEndDay, which needs an
        // existing end. Anything else goes to updateEndDay(item, date). A null result takes that
        // second path and returns at its guard.
        currentDateStr ?: return
        //获取 当前点击日期所在周期时间范围

        launch(object : ResultCallBack<MenstrualRecordTable?> {
            override fun onSuccess(result: MenstrualRecordTable?) {
                if (result?.startTime == currentDateStr) {
                    //替换
                    clearEndDay(result, currentDateStr)
                } else {
                    //继续
                    updateEndDay(result, currentDateStr)
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            menstrualRecordRepository.getTimeInCycle(currentDateStr)
        }
    }

    /**
     * 更新周期显示设置
     *
     * @param showType 显示类型
     */
    fun updatePeriod(
        showType: Int,
        pregnancyStartTime: String? = null,
        activateStatus: String? = null
    ) {
        // Passing this as the extra argument hands the view model to the launch helper. A null
        // activateStatus is sent as "1".
        launch(object : ResultCallBack<CheckBean> {
            override fun onSuccess(result: CheckBean) {
                UserHelper.saveCheckBean(result)
                updatePeriodViewData.onSuccess(showType)
            }

            override fun onFailure(throwable: Throwable) {
                updatePeriodViewData.onFailure(throwable)
            }
        }, this) {
            baseRepository.updatePeriod(
                UpdatePeriodRequest(
                    showType = showType,
                    pregnancyStartTime = pregnancyStartTime,
                    activateStatus = activateStatus ?: "1",
                )
            )
        }
    }

    /**
     * 获取 前后 30天 最新月经数据
     */
    fun getMenstrualData(
        shouldLoadHomeData: Boolean? = null,
        checkShowGuide: Boolean? = null
    ) {
        // Same today ±30 day load as refreshCurrentMonthData, but it uses MonthDataCallback and
        // needs no date. When shouldLoadHomeData is true it also refetches the delay jump path.
        val localDate = Date()

        val startTime = DateUtils.formatYmd(
            DateUtils.addDays(-30, localDate)
        )

        val endTime = DateUtils.formatYmd(
            DateUtils.addDays(30, localDate)
        )

        launch(object : ResultCallBack<CurrentMonthMenstruationBean?> {
            override fun onSuccess(result: CurrentMonthMenstruationBean?) {
                val menstruationDateList = result?.menstrualCalendarRecordDataList
                menstruationPostponeDay = result?.menstruationPostponeDay
                menstruationDelay = result?.menstruationDelay
                menstrualAllData.onSuccess(menstruationDateList)
                MonthDataCallback(checkShowGuide, this@HomeViewModel, shouldLoadHomeData).onSuccess(result)
                if (shouldLoadHomeData == true) {
                    postCycleDataEvent()
                    getMenstrualDelayJumpPath()
                }
            }

            override fun onFailure(throwable: Throwable) {
                calendarAllData.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.getCurrentMonthMenstruationData(
                startTime,
                endTime,
                1
            )
        }
    }


    /**
     * 获取系统提供推迟月经 周期路径
     */
    fun getMenstrualDelayJumpPath() {
        // The config is stored in UserLocalCache before it is posted, so observers that read the
        // cache see the new config. A failure is reported through calendarAllData, not through
        // this method's own LiveData.
        launch(object : ResultCallBack<MenstrualDelayJumpPathBean> {
            override fun onSuccess(result: MenstrualDelayJumpPathBean) {
                Logger.debug("11111111111", "aa:${result.periodLatePushConfig?.size}")
                UserLocalCache.setDelayedMenstruationConfig(result)
                Logger.debug(
                    "11111111111",
                    "bb:${UserLocalCache.getDelayedMenstruationConfig()?.periodLatePushConfig?.size}"
                )
                menstrualDelayJumpPathLiveData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                calendarAllData.onFailure(throwable)
            }
        }) {
            homeRepository.getMenstrualDelayJumpPath()
        }
    }

    /**
     * 获取经期时长
     */
    fun getMenstruationPeriod(
        shouldLoadHomeData: Boolean? = null,
    ) {
        // The period length is ignored. A success only posts whether the caller asked for a home
        // load.
        launch(object : ResultCallBack<Int> {
            override fun onSuccess(result: Int) {
                menstruationPeriodData.onSuccess(shouldLoadHomeData == true)
            }

            override fun onFailure(throwable: Throwable) {
                menstruationPeriodData.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.getMenstruationPeriodDate()
        }
    }

    /**
     * 获取预测配置，周期长度变化时刷新经期数据
     */
    private fun getProNumber() {
        // oldCycle is captured before the fetched bean replaces the cached one. A PRO bean with a
        // changed length stops polling and re-reads the period; for example, 28 before and 30
        // after leads to getMenstruationPeriod(true). The same length, or a non-PRO result, only
        // stops polling. A PRO bean with a null length leaves polling running.
        launch(object : ResultCallBack<CheckBean> {
            override fun onSuccess(result: CheckBean) {
                val oldCycle = UserHelper.getCycleLength().toLong()
                UserHelper.getUserService().setCheckBean(result)
                Log.i(
                    "111111132132132131321321321",
                    "---- " + UserHelper.getUserService()
                        .getCheckBean()?.proPredictionCycleLength
                )
                Log.i(
                    "111111132132132131321321321",
                    "onSuccess ${result.predictionType} newCycle=${result.proPredictionCycleLength} oldCycle=$oldCycle"
                )
                if (result.predictionType == PredictionType.PRO.name &&
                    result.proPredictionCycleLength != null
                ) {
                    UserHelper.getUserService().getCheckBean()?.proPredictionCycleLength?.let {
                        val newCycle = it.toLong()
                        Log.i(
                            "111111132132132131321321321",
                            "result.proPredictionCycleLength $newCycle , ${result.proPredictionCycleLength} ${UserHelper.getCycleLength()}"
                        )
                        if (newCycle != oldCycle) {
                            UserHelper.getUserService().setCheckBean(result)
                            stopUpdating()
                            Log.i("111111132132132131321321321", "更新==>")
                            getMenstruationPeriod(true)
                        } else {
                            stopUpdating()
                        }
                    }
                } else {
                    stopUpdating()
                }
            }

            // A failed fetch only logs, so the loop keeps polling until the count limit is
            // reached.
            override fun onFailure(throwable: Throwable) {
                val cycleLength = UserHelper.getUserService().getCheckBean()?.proPredictionCycleLength
                if (cycleLength != null) {
                    Log.i(
                        "111111132132132131321321321",
                        "onFailure 刷新${cycleLength.toLong()}"
                    )
                }
                Log.i("111111132132132131321321321", "onFailure.${throwable.message}")
            }
        }) {
            Log.i("111111132132132131321321321", "getProNumber." + proNumber)
            // The check runs before the increment. The call that sees proNumber 6 (the seventh
            // since startUpdating) cancels the loop, but that call still fetches.
            if (proNumber > 5) {
                stopUpdating()
            }
            proNumber++
            homeRepository.getCheck()
        }
    }

    fun getStartAndEndTimeRecordData(isCurrent: Boolean, startTime: String, endTime: String) {
        launch(object : ResultCallBack<List<MenstrualDB>?> {
            override fun onSuccess(result: List<MenstrualDB>?) {
                // isCurrent only chooses which field keeps the list. Both cases also post it to
                // menstrualAllData.
                if (isCurrent) {
                    menstrualDbList = result
                } else {
                    secondaryMenstrualDbList = result
                }
                menstrualAllData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                menstrualAllData.onFailure(throwable)
            }
        }) {
            Logger.debug(HomeViewModel.tag, "getStartAndEndTimeRecordData isCurrent:$isCurrent")
            menstrualRepository.getStartAndEndTimeData(startTime, endTime)
        }
    }

    fun getUserExtendConfig() {
        // userExtendConfigLiveData is not declared in this class; the result goes straight into
        // it.
        launch(userExtendConfigLiveData) {
            homeRepository.getUserExtendConfig()
        }
    }

    /**
     * Mirrors clickMenstruation, but it stores the formatted date as lastStartDate, refreshes
     * through the variant that posts an event, and reports through cyclePeriodChangeResult.
     */
    fun insert(date: Date) {
        Logger.info("homeViewmodel", "插入日期，" + date.time)
        launch(object : ResultCallBack<Long?> {
            override fun onSuccess(result: Long?) {
                Logger.debug("StateRecords", "insert onSuccess " + result)
                val checkBean = UserHelper.getUserService().getCheckBean()
                if (checkBean != null) {
                    if (checkBean.lastStartDate.isNullOrEmpty()) {
                        checkBean.lastStartDate = DateUtils.formatYmd(date)
                        UserHelper.getUserService().setCheckBean(checkBean)
                    }
                }
                postCycleDataEvent()
                DateUtils.formatYmd(date)?.let {
                    refreshMenstruationCyclePeriod(it)
                }
                cyclePeriodChangeResult.onSuccess(true)
            }

            override fun onFailure(throwable: Throwable) {
                Logger.debug("StateRecords", "insert onFailure " + throwable.message)
                cyclePeriodChangeResult.onFailure(throwable)
            }
        }) {
            menstrualRecordRepository.insert(date)
        }
    }

    /**
     * Allows a postpone only when the delay is at least 7 days and at least twice the cycle
     * length; for example, a 28-day cycle needs 56 or more. A postpone recorded less than 7 days
     * ago blocks it. A delay of 0 or less clears the stored postpone time, and delays in between
     * return false without changing anything.
     */
    fun canPostponePeriod(
        menstruationPostponeDay: Int?
    ): Boolean {
        var canPostpone = false
        if (menstruationPostponeDay != null) {
            if (menstruationPostponeDay >= 7 &&
                menstruationPostponeDay >= UserHelper.getCycleLength() * 2
            ) {
                val lastPostponeTime = UserLocalCache.getLastPostponeMenstrualTime()
                if (!lastPostponeTime.isNullOrEmpty()) {
                    val date = DateUtils.parseDate(lastPostponeTime)
                    val daysBetween = DateUtils.getDaysBetween2(date!!, Date())
                    if (daysBetween < 7L) return canPostpone
                }
                canPostpone = true
            } else if (menstruationPostponeDay <= 0) {
                MMKVStore.save(UserLocalCache.getLastPostponeMenstrualTimeKey(), "")
            }
        }
        return canPostpone
    }

    /**
     * 是否具备 经期推迟资格
     */
    fun canPostponeMenstruation(
        menstruationPostponeDay: Int?
    ): Boolean {
        // Requires a delay strictly greater than twice the cycle length and a postpone counter
        // below 2. With a 28-day cycle, 57 passes and 56 fails. A null delay is always false.
        var canPostpone = false
        val postponeMenstrualNumber: Int = UserLocalCache.getPostponeMenstrualNumberDialog()
        Logger.debug(
            "postpone",
            "LocalSettingsHelper.getLastSuperPostponeMenstrualTime():${postponeMenstrualNumber}menstruationPostponeDay:${menstruationPostponeDay.toString()}UserHelper.getCycleLength() * 2:${UserHelper.getCycleLength() * 2}"
        )


        if (menstruationPostponeDay != null) {

            if (menstruationPostponeDay > UserHelper.getCycleLength() * 2
            ) {
                canPostpone = if (UserLocalCache.getPostponeMenstrualNumberDialog() >= 2) {
                    false
                } else {
                    true
                }
            } else if (menstruationPostponeDay <= UserHelper.getCycleLength() * 2) {
                canPostpone = false
            }


        } else {

            canPostpone = false
        }

        return canPostpone
    }

}
