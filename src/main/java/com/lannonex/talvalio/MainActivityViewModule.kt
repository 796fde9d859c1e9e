/*
 * Hilt view model behind the main screen that starts server requests and local database work
 * through the base launch helper and passes results to LiveData fields or callbacks. The start-up
 * entry points fan out to an update check, cycle data upload, notice config, community and secret
 * badge state, and promotion fetching. Several flows chain calls. Unsent local check-ins are read,
 * posted, then marked submitted. Posting the initial period is followed by a check fetch.
 * Promotion fetching clears the promotion table, pages through channels 0 and 1 into a shared map,
 * then preloads material files and stores the rows. Flags held in the view model coordinate this
 * work: one pair serializes cycle uploads, one pair holds back logout navigation until both delete
 * jobs finish, and two nullable booleans decide the home tab red dot.
 */
package com.lannonex.talvalio

import androidx.lifecycle.viewModelScope
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.google.gson.Gson
import com.lannonex.base.comstants.AnalyticsEvents
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.CommunityInfoBean
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.InitPeriodBean
import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.data.bean.SecretInfoBean
import com.lannonex.base.data.bean.UpdateInfoBean
import com.lannonex.base.data.bean.toPromotionDB
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.dao.menstrualDao.MenstrualDao
import com.lannonex.base.data.dao.menstrualDao.MenstrualRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordRepository
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.promotion.PromotionDBRepository
import com.lannonex.base.data.promotion.PromotionRepository
import com.lannonex.base.data.request.PushTokenRequest
import com.lannonex.base.data.request.UpdatePeriodRequest
import com.lannonex.base.help.FileDownloadHelper
import com.lannonex.base.model.SuperLiveData
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.statistics.PromotionStatistics
import com.lannonex.base.statistics.constants.PromotionClickAction
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.MenstrualMapper
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.model.PagingListData
import com.lannonex.core.utils.Logger
import com.lannonex.talvalio.data.MainActivityRepository
import com.lannonex.talvalio.data.model.NoticeConfigBean
import com.talvalio.setting.data.SettingRepository
import community.MenuData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.date.DateUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import javax.inject.Inject

/**
 * The view model holds repositories for the server, the period and check-in tables, and
 * promotions, and injects the DAO directly so the IO sync job can replace every row without going
 * through a repository; every piece of state below lives only as long as this instance.
 */
@HiltViewModel
class MainActivityViewModule @Inject constructor(
    internal val mainActivityRepository: MainActivityRepository,
    private val menstrualRepository: MenstrualRepository,
    private val menstrualRecordRepository: MenstrualRecordRepository,
    private val baseRepository: BaseRepository,
    private val settingRepository: SettingRepository,
    private val promotionRepository: PromotionRepository,
    private val promotionDBRepository: PromotionDBRepository,
    internal val menstrualDao: MenstrualDao
) : AnalyzingViewModel() {

    /**--周期数据上传逻辑控制开始--**/
    private var cycleUploading = false
    /**
     * The two flags work together. While an upload runs, another postCycleDataAll call only sets
     * the pending flag, so any number of calls during one upload cause at most one extra run after
     * it ends.
     */
    private var cycleUploadPending = false

    /**--周期数据上传逻辑控制结束--**/

    /** 是否统计 **/
    private var statisticsReported = false

    /** 经期是否删除完毕 **/
    private var menstrualDeleted = false

    /** 打卡是否删除完毕 **/
    private var recordDeleted = false

    var channelIndex = 0

    var pageIndex = 0

    /** 是否有社区秘密 **/
    var hasNewSecret: Boolean? = null

    /** 是否有关注信息 **/
    var hasUnreadFollowing: Boolean? = null

    /** 存储弹窗信息 **/
    private val promotionMap = HashMap<Int, ArrayList<PromotionBean>>()

    var currentDate = ""

    var currentTime = ""

    /**--返回数据LiveData开始--**/
    val updateLiveData by lazy { SuperLiveData<UpdateInfoBean>() }

    val noticeConfigLiveData by lazy { SingleEventLiveData<NoticeConfigBean>() }

    val initPeriodLiveData by lazy { SuperLiveData<Any>() }

    val isMenstruationDelayed by lazy { SingleEventLiveData<Boolean>() }

    val showHomeTabRedLiveData by lazy { SuperLiveData<Boolean>() }

    val conditionFillDate by lazy { SuperLiveData<Any>() }

    val deleteMenstrualAllData by lazy { SuperLiveData<Any>() }

    val deleteRecordMenstrualAllData by lazy { SuperLiveData<Any>() }

    val updateLanguageLiveData by lazy { SuperLiveData<Any>() }
    /**--返回数据LiveData结束--**/

    fun getSecretInfo() {
        // 手动 1 天请求一次
        val cacheDate: String =
            MMKVStore.getStringValue(StoreKeys.secretInfoDateKey(), "")
        // A request is skipped only when a stored date exists and parses to today; otherwise the
        // server is asked again.
        if (cacheDate.isNotEmpty()) {
            val date = DateUtils.parseYmd(cacheDate)
            if (DateUtils.isDateToday(date)) {
                return
            }
        }
        Logger.debug("textext", "getSecretInfo")
        // On success the JSON is cached under the per-show-type key, and the badge state is
        // recomputed from the new hasNew value together with the following flag; a failure leaves
        // hasNewSecret as it was.
        launch(object : ResultCallBack<SecretInfoBean> {
            override fun onSuccess(result: SecretInfoBean) {
                MMKVStore.putString(getCacheKey(), Gson().toJson(result))
                hasNewSecret = result.hasNew
                updateHomeTabRed()
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            mainActivityRepository.getSecretInfo()
        }
    }

    /**
     * The show type is appended, so every show type keeps its own cached secret info, and
     * switching types does not read another type's cache.
     */
    private fun getCacheKey(): String {
        return StoreKeys.secretInfoCacheKey() + "_" + UserHelper.getShowType()
    }

    /**
     * On success the returned CheckBean is saved through UserHelper before pregnancyFinish runs,
     * so that call sees the updated check state; failures are dropped silently.
     */
    fun updatePeriod(showType: Int, pregnancyStartTime: String? = null) {
        launch(object : ResultCallBack<CheckBean> {
            override fun onSuccess(result: CheckBean) {
                UserHelper.saveCheckBean(result)
                baseRepository.pregnancyFinish()
            }

            override fun onFailure(throwable: Throwable) {
            }
        }, this) {
            baseRepository.updatePeriod(
                UpdatePeriodRequest(
                    showType = showType,
                    pregnancyStartTime = pregnancyStartTime
                )
            )
        }
    }

    fun checkUpdate() {
        // The result of the update request goes straight into updateLiveData for the activity to
        // observe.
        launch(updateLiveData) {
            baseRepository.requestUpdate()
        }
    }

    /**
     * Both completion flags are reset here and only here, and then both delete jobs start at the
     * same time. Each job sets its own flag on success or failure, and navigateToLogin acts only
     * once both flags are true, so navigation runs after whichever job finishes last.
     */
    fun deleteAllData(b: Boolean? = null) {
        menstrualDeleted = false
        recordDeleted = false

        deleteMenstrualAll(b)
        deleteRecordMenstrualAll(b)
    }

    /**删除所有经期数据**/
    fun deleteMenstrualAll(b: Boolean? = null) {
        // Success and failure are handled the same way: the flag is set either way, so a failed
        // delete still lets the logout navigation go ahead.
        launch(object : ResultCallBack<Any> {
            override fun onFailure(throwable: Throwable) {
                menstrualDeleted = true
                navigateToLogin(b)
            }

            override fun onSuccess(result: Any) {
                menstrualDeleted = true
                navigateToLogin(b)
            }
        }) {
            menstrualRepository.deleteAll()
        }
    }

    /**获取首页tab Red**/
    fun updateHomeTabRed() {
        // Either source alone turns the dot on, and a null value counts as not set. For example,
        // hasUnreadFollowing null with hasNewSecret true gives true, and both null or false gives
        // false.
        if (hasUnreadFollowing == true) {
            showHomeTabRedLiveData.onSuccess(true)
            return
        }

        if (hasNewSecret == true) {
            showHomeTabRedLiveData.onSuccess(true)
            return
        }

        showHomeTabRedLiveData.onSuccess(false)
    }

    /**向服务器获取打卡数据**/
    fun getFillDataSync() {
        // Asks the server for page 1 of check-in records, maps each one to a MenstrualDB row and
        // inserts the rows through insertFillList. A null list inserts nothing, and existing rows
        // are not cleared, unlike syncRecordFillDataWork.
        launch(object : ResultCallBack<PagingListData<ConditionFillBean>> {
            override fun onSuccess(result: PagingListData<ConditionFillBean>) {
                // 获取 list 长度
                Logger.debug(TAG, "打卡：获取服务器的打卡记录 Size：${result.list?.size ?: "空"}")
                result.list?.let { list ->
                    val menstrualList = ArrayList<MenstrualDB>()
                    list.forEach { conditionBean ->
                        menstrualList.add(MenstrualMapper.toMenstrualDB(conditionBean))
                    }
                    // 保存到数据库
                    insertFillList(menstrualList)
                }
            }

            override fun onFailure(throwable: Throwable) {
                Logger.logError(TAG, throwable, "打卡：获取服务器的打卡记录失败：")
            }
        }, this) {
            mainActivityRepository.getFillDataSync(1)
        }
    }

    /**
     * Three independent jobs start here, and their order of completion is not fixed: a local row
     * count, which triggers the upload of unsent records when it is above zero; the condition data
     * request; and the full check-in resync.
     */
    fun initDate() {
        launch(object : ResultCallBack<Long?> {
            override fun onSuccess(result: Long?) {
                // 这里返回的是数量
                Logger.debug(TAG, "打卡：本地的数据数据库 Size：${result ?: "空"}")
                if (result != null && result > 0L) {
                    getNotUpFillData()
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        }, this) {
            // 检查本地数据库
            menstrualRepository.getAllSize()
        }
        launch(ConditionCallback(), this) {
            mainActivityRepository.getConditionData()
        }

        syncRecordFillData()
    }

    /**同步打卡记录数据**/
    fun syncRecordFillData() {
        // The empty exception handler swallows every error from the IO work, so a failed sync is
        // silent and leaves whatever the work had done up to that point.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            withContext(Dispatchers.IO) {
                syncRecordFillDataWork()
            }
        }
    }

    /**
     * The server list is fetched before anything is deleted, so a failed request leaves local rows
     * untouched. A failure after deleteAll but before insertList leaves the table empty, and a
     * null server list also ends with an empty table.
     */
    private suspend fun syncRecordFillDataWork() {
        // 获取全部已填充打卡数据
        val list = mainActivityRepository.getFillDataSync(1).first().list

        // 覆盖客户端的所有打卡数据
        menstrualDao.deleteAll()
        val menstrualList = ArrayList<MenstrualDB>()
        list?.forEach {
            menstrualList.add(MenstrualMapper.toMenstrualDB(it))
        }
        // 保存到数据库
        menstrualDao.insertList(menstrualList)
    }

    //删除所有打卡相关数据
    fun deleteRecordMenstrualAll(b: Boolean? = null) {

        // Mirrors deleteMenstrualAll for the check-in record table, setting the second completion
        // flag that navigateToLogin waits on.
        launch(object : ResultCallBack<Any> {
            override fun onFailure(throwable: Throwable) {
                recordDeleted = true
                navigateToLogin(b)
            }

            override fun onSuccess(result: Any) {
                recordDeleted = true
                navigateToLogin(b)
            }
        }) {
            menstrualRecordRepository.deleteAll()
        }
    }

    /**本地没有上传的数据**/
    fun getNotUpFillData() {
        // Only rows not yet uploaded are read. Each one is copied into a new ConditionFillBean and
        // the batch is posted in one call. An empty or null result posts nothing.
        launch(object : ResultCallBack<List<MenstrualDB>?> {
            override fun onSuccess(result: List<MenstrualDB>?) {
                Logger.debug(TAG, "打卡：本地录入数据库没有上传的 Size：${result ?: "空"}")
                if (!result.isNullOrEmpty()) {
                    // 转换数据
                    val list = ArrayList<ConditionFillBean>()
                    result.forEach { menstrualDB ->
                        list.add(
                            MenstrualMapper.fillConditionBean(
                                menstrualDB, ConditionFillBean()
                            )
                        )
                    }
                    postConditionFill(list)
                }
            }

            override fun onFailure(throwable: Throwable) {
                Logger.debug(TAG, "打卡：获取本地没有上传的打卡记录数据 失敗")
            }
        }, this) {
            menstrualRepository.getNotUpData()
        }
    }

    /**拉取通知配置**/
    fun getNoticeConfig() {
        launch(noticeConfigLiveData) {
            mainActivityRepository.getNoticeConfig()
        }
    }

    fun getRed() {
        // The menu data is requested, but both outcomes are ignored in this view model.
        launch(object : ResultCallBack<MenuData> {
            override fun onSuccess(result: MenuData) {
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            baseRepository.menuData()
        }
    }

    /**
     * 加载社区的数据
     */
    fun getCommunityInfo() {
        launch(object : ResultCallBack<CommunityInfoBean> {
            override fun onSuccess(result: CommunityInfoBean) {
                // The red flag is only updated when the server sends a count; a null count leaves
                // hasUnreadFollowing and the dot unchanged. A count of "0" sets the flag to false.
                result.unreadFollowingNum?.let {
                    hasUnreadFollowing = it.toInt() > 0
                    updateHomeTabRed()
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            // 获取本地的最新时间
            val newData: String = MMKVStore.getStringValue(
                StoreKeys.communityTimeKey(),
                (Date().time).toString()
            )
            // When no time is stored, the current time in milliseconds, as a string, is sent as
            // the default.
            mainActivityRepository.getCommunityInfo(newData)
        }
    }

    /**上传初始周期数据**/
    fun postInitPeriod(initPeriodBean: InitPeriodBean?) {
        // A null bean sends nothing and emits no LiveData event.
        if (initPeriodBean == null) {
            return
        }
        // Only failure reaches initPeriodLiveData here; on success the flow continues into
        // getCheck, whose callback receives the original bean and this view model.
        launch(object : ResultCallBack<Any> {
            override fun onFailure(throwable: Throwable) {
                initPeriodLiveData.onFailure(throwable)
            }

            override fun onSuccess(result: Any) {
                // 拉取周期信息
                getCheck(initPeriodBean)
            }
        }, this) {
            mainActivityRepository.postInitPeriod(initPeriodBean)
        }
    }

    private fun getCheck(b: InitPeriodBean) {
        launch(CheckInitPeriodCallback(b, this), this) {
            baseRepository.getCheck()
        }
    }

    /**检查经期是否推迟**/
    fun getLastMenstrualData() {
        // The last record's start date is compared with today's yyyy-MM-dd date and the user's
        // cycle length. Only a delay is emitted; no event is sent when the period is not late or
        // when no record or start time exists.
        launch(object : ResultCallBack<MenstrualRecordTable?> {
            override fun onSuccess(result: MenstrualRecordTable?) {
                result?.startTime?.let { startTime ->
                    val today = DateUtils.formatYmd(Date())
                    if (DateUtils.isPeriodDelayed(startTime, today ?: "", UserHelper.getCycleLength())) {
                        isMenstruationDelayed.onSuccess(true)
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            menstrualRecordRepository.getLastData()
        }
    }

    //监测经期开启更新
    internal fun updateSubmit(date: String) {
        // Marks the stored row for the given date with status value 2, both outcomes ignored;
        // postConditionFill calls it once for every uploaded bean.
        launch(object : ResultCallBack<Any> {
            override fun onFailure(throwable: Throwable) {
            }

            override fun onSuccess(result: Any) {
            }
        }) { menstrualRepository.update(date, 2) }
    }

    /**填充新增打卡记录**/
    fun insert(date: Date) {
        // Fire-and-forget insert with no callback, so the caller learns of neither success nor
        // failure.
        launch {
            menstrualRecordRepository.insert(date)
        }
    }

    /**填充新增打卡记录2**/
    fun insertFillList(menstrualList: ArrayList<MenstrualDB>) {
        launch(object : ResultCallBack<Any> {
            override fun onSuccess(result: Any) {
            }

            override fun onFailure(throwable: Throwable) {
            }
        }, this) {
            menstrualRepository.insertList(menstrualList)
        }
    }

    /**更新打卡记录弹窗**/
    fun postConditionFill(data: List<ConditionFillBean>) {
        // Rows are marked as submitted only after the server accepts the whole batch. A bean with
        // a null date is skipped, and a failed post leaves every row unsent so the next initDate
        // run picks it up again.
        launch(object : ResultCallBack<Any> {
            override fun onSuccess(result: Any) {
                // 标记本地记录已上传
                data.forEach { bean ->
                    bean.date?.let { updateSubmit(it) }
                }
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            mainActivityRepository.postConditionFill(data)
        }
    }

    /**向服务器提交全部周期数据**/
    fun postCycleDataAll() {
        // Example: call A starts an upload, and calls B and C arrive while it runs; both only set
        // the pending flag. When A's post ends, one follow-up run reads the database again and
        // uploads the latest data.
        if (cycleUploading) {
            cycleUploadPending = true  // 记录有后续上传
            return
        }
        cycleUploading = true  // 标记正在上传
        launch(object : ResultCallBack<List<MenstrualRecordTable>?> {
            override fun onSuccess(result: List<MenstrualRecordTable>?) {
                Logger.debug(
                    TAG,
                    "本地是数据库 Size：${result?.size ?: "空"}"
                )
                // A null or empty result still uploads an empty list, so the server state can be
                // cleared, and the cycle continues through postCycleData.
                val saveList: List<MenstrualRecordTable> =
                    if (result.isNullOrEmpty()) ArrayList() else result
                postCycleData(saveList)
            }

            // A failed database read clears both flags, so a queued follow-up is dropped, not
            // retried.
            override fun onFailure(throwable: Throwable) {
                cycleUploadPending = false // 出错时取消后续上传
                cycleUploading = false    // 当前请求完成
            }
        }) {
            menstrualRecordRepository.getCycleAllData()
        }
    }

    private fun postCycleData(MenstrualRecordTableList: List<MenstrualRecordTable>) {
        // Both outcomes release the uploading flag before checking the pending flag, so the
        // recursive postCycleDataAll call passes its busy check and starts the queued run.
        launch(object : ResultCallBack<Any> {
            override fun onSuccess(result: Any) {
                // 开启新的上传
                Logger.debug(TAG, "经期：上传周期数据成功")
                cycleUploading = false
                if (cycleUploadPending) {
                    cycleUploadPending = false
                    Logger.debug(TAG, "继续上传数据")
                    postCycleDataAll()
                }
            }

            override fun onFailure(throwable: Throwable) {
                Logger.debug(TAG, "上传周期数据失败")
                cycleUploading = false
                if (cycleUploadPending) {
                    cycleUploadPending = false
                    Logger.debug(TAG, "继续上传数据")
                    postCycleDataAll()
                }
            }
        }) {
            mainActivityRepository.postCycleData(MenstrualRecordTableList)
        }
    }

    fun postSyncToken(token: String, type: String, enablePush: Boolean) {
        launch {
            // The request is built with type first and token second, the reverse of this method's
            // parameter order.
            mainActivityRepository.postSyncToken(PushTokenRequest(type, token, enablePush))
        }
    }

    fun initAll() {
        // 检查升级
        checkUpdate()
        // initAll runs the same calls as checkUpdate, loadExtraData and getNoticeConfig together,
        // with promotions always forced past the six-hour throttle.
        postCycleDataAll()
        getRed()
        requestPromotion(true)
        getNoticeConfig()
    }

    /**
     * MainActivity's start-up calls: checkUpdate + getNoticeConfig + loadExtraData are initAll split in
     * three. loadHomeData fills the two flags behind the home tab red dot (community tab open).
     */
    fun loadHomeData() {
        getCommunityInfo()
        getSecretInfo()
    }

    fun loadExtraData() {
        postCycleDataAll()
        getRed()
        requestPromotion(true)
    }

    /** "refresh_red" event and back from background: unread-following count again (secret info is daily). */
    fun refreshRedPoint() {
        getCommunityInfo()
    }

    /** names of the TabLayoutTypeConfig the home / health tab items show now ("" before the first one) */
    private var homeTabConfig = ""
    private var healthTabConfig = ""

    fun getHomeTabConfig(): String = homeTabConfig

    fun setHomeTabConfig(name: String) {
        homeTabConfig = name
    }

    fun getHealthTabConfig(): String = healthTabConfig

    fun setHealthTabConfig(name: String) {
        healthTabConfig = name
    }

    // 获取用户信息
    fun refreshUserInfo(showType: Boolean = false) {
        // The showType parameter does not reach the request. A successful user info fetch triggers
        // reportStatistics, whose own guards limit how often it reports.
        launch(object : ResultCallBack<Any> {
            override fun onSuccess(result: Any) {
                reportStatistics()
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            baseRepository.getUserInfo()
        }
    }

    /**活跃事件统计**/
    fun reportStatistics() {
        // The in-memory flag allows at most one attempt per view model instance, and the stored
        // value blocks repeats across launches for the same display name and event name.
        if (statisticsReported) {
            return
        }
        statisticsReported = true
        val eventName = AnalyticsEvents.buildDayOnKey("active_24hday")
        val lastReported: String = MMKVStore.getStringValue(StoreKeys.activeEventKey(), "")
        // 已上报过则跳过
        if (lastReported != "" && "${UserHelper.getDisplayName()}$eventName" == lastReported) {
            return
        }
        ChannelStatistics.logEvent(eventName)
        // Only the four listed event names map to a token; any other event name passes an empty
        // token to logAdjustEvent, while the plain logEvent call above has already run.
        val token = when (eventName) {
            "day_on_0_active_24hday" -> "6amns0"
            "day_on_3_active_24hday" -> "wwaxyp"
            "day_on_1_active_24hday" -> "wnxj58"
            "day_on_7_active_24hday" -> "4w2o9w"
            else -> ""
        }
        ChannelStatistics.logAdjustEvent(token)
        // Written after both log calls, so the event is recorded as reported even if the logging
        // did nothing.
        MMKVStore.putString(StoreKeys.activeEventKey(), "${UserHelper.getDisplayName()}$eventName")
    }

    private fun navigateToLogin(loginPage: Boolean? = null) {
        // Runs only when both delete flags are true. It finishes every tracked activity before
        // opening the start route with the optional account page flag and a logout flag set to
        // true.
        if (menstrualDeleted && recordDeleted) {
            releaseResources()
            ActivityLifecycleManager.instance.finishAll()
            "/base/activity/start".navigateWithArgs(
                "/base/activity/start/start/account/page" to loginPage,
                "/key/activity/start/logout" to true
            )
        }
    }

    fun releaseResources() {
    }

    /**--弹窗信息拉取 弹窗结算上传逻辑开始--**/
    fun recordPromotionRequest(id: String?, promotionUrl: String?, tag: Int) {
        // Tag 0 logs a splash promotion event and tag 1 a popup event; any other tag logs nothing.
        // Null ids and URLs are sent as empty strings.
        when (tag) {
            0 -> PromotionStatistics.instance().trackSplashClick(
                promotionUrl ?: "",
                id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD
            )

            1 -> PromotionStatistics.instance().trackPopupClick(
                promotionUrl ?: "",
                id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD
            )

            else -> {}
        }
    }

    internal fun recordPromotionDownloadSuccess(id: String?, promotionUrl: String?, tag: Int, time: Long) {
        // The end event is logged first and then the success event, so a successful download
        // produces two events carrying the same elapsed time, while a failed one produces only the
        // end event.
        recordPromotionDownloadEnd(id, promotionUrl, tag, time)
        when (tag) {
            0 -> PromotionStatistics.instance().trackSplashClick(
                promotionUrl ?: "",
                id ?: "",
                PromotionClickAction.DOWNLOAD_SUCCESS,
                time
            )

            1 -> PromotionStatistics.instance().trackPopupClick(
                promotionUrl ?: "",
                id ?: "",
                PromotionClickAction.DOWNLOAD_SUCCESS,
                time
            )
        }
    }

    internal fun recordPromotionDownloadEnd(id: String?, promotionUrl: String?, tag: Int, time: Long) {
        when (tag) {
            0 -> PromotionStatistics.instance().trackSplashClick(
                promotionUrl ?: "",
                id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD_END,
                time
            )

            1 -> PromotionStatistics.instance().trackPopupClick(
                promotionUrl ?: "",
                id ?: "",
                PromotionClickAction.REQUEST_DOWNLOAD_END,
                time
            )
        }
    }

    /**--弹窗信息拉取 弹窗结算上传逻辑结束--**/

    /**--弹窗信息拉取 弹窗结算上传逻辑开始--**/
    fun requestPromotion(force: Boolean = false) {
        // Without force, a call within six hours (21,600,000 ms) of the last stored time returns
        // at once. For example, with the last request at 10:00, a call at 14:00 gives 14:00 minus
        // 6 h = 08:00, which is before 10:00, so it returns.
        if (!force) {
            // 6 小时内不重复请求
            val lastTime: Long = PreferenceUtils.getLong("promotion_request_time")
            val duration = 6 * 60 * 60 * 1000L
            if (System.currentTimeMillis() - duration < lastTime) {
                return
            }
        }
        // 记录本次时间
        PreferenceUtils.putLong("promotion_request_time", System.currentTimeMillis())
        // Both channel lists are reset before any page arrives, so the paging callbacks always
        // find an existing list to add to.
        promotionMap.clear()// 单独的弹窗每次请求
        promotionMap[0] = ArrayList()
        promotionMap[1] = ArrayList()
        launch(object : ResultCallBack<Any?> {
            override fun onSuccess(result: Any?) {
                // 这里请求全部的弹窗信息
                requestPromotionByChannel(0)
                requestPromotionByChannel(1)
            }

            override fun onFailure(throwable: Throwable) {
            }
        }) {
            // The channel requests start only after the promotion table has been emptied, so saved
            // rows come only from this round; if the delete fails, no channel is requested.
            promotionDBRepository.deleteAll()
        }
    }

    /**
     * Pages are fetched one after another by recursion, each adding to the channel's shared list.
     * The list is saved only after a page reports no next page and only if it holds items, so a
     * failure in the middle stops the chain and nothing for that channel is saved.
     */
    private fun requestPromotionByChannel(channel: Int, pageNo: Int = 1) {
        launch(object : ResultCallBack<PagingListData<PromotionBean>> {
            override fun onSuccess(result: PagingListData<PromotionBean>) {
                val list = result.list
                if (!list.isNullOrEmpty()) {
                    promotionMap[channel]?.addAll(list)
                }

                if (result.hasNextPage == true) {
                    result.nextPage?.let { nextPage ->
                        requestPromotionByChannel(channel, nextPage)
                    }
                } else {
                    promotionMap[channel]?.apply {
                        if (isNotEmpty()) {
                            saveAndPreloadPromotion(channel, this)
                        }
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                PreferenceUtils.putLong("promotion_request_time", 0L)
            }
        }) {
            promotionRepository.getPromotionList(channel, pageNo)
        }
    }

    /**
     * Example of the preload window: with showStartTime at hour 100 and showEndTime at hour 200,
     * downloads happen from hour 28 (72 h earlier) up to hour 200. A null start time allows any
     * time, and a null end time becomes 0, which rules the item out.
     */
    private fun saveAndPreloadPromotion(channel: Int, list: List<PromotionBean>) {
        list.forEach {
            val currentTime = System.currentTimeMillis()
            // 有效时间大于3天并且值显示时间内预下载
            if (currentTime > (it.showStartTime ?: 0L) - 72 * 60 * 60 * 1000 && currentTime < (it.showEndTime
                    ?: 0L)
            ) {
                it.materialInfo?.url?.let { url ->
                    if (FileDownloadHelper.isDownloaded(url)) {
                        return@forEach
                    }
                    // 开始下载并记录时间
                    val downloadStart = System.currentTimeMillis()
                    // 记录下载请求
                    recordPromotionRequest(it.id, it.materialUrl, channel)
                    // The elapsed time is measured from just before the download request, and this
                    // lambda turns the download result into the success or end statistics for the
                    // same id and channel.
                    val onDownloaded = { success: Boolean ->
                        val time = System.currentTimeMillis() - downloadStart
                        if (success) {
                            recordPromotionDownloadSuccess(it.id, it.materialUrl, channel, time)
                        } else {
                            recordPromotionDownloadEnd(it.id, it.materialUrl, channel, time)
                        }
                    }
                    // Downloads run on their own and are not awaited; the database insert below
                    // starts right away.
                    FileDownloadHelper.download(url, callback = object : download.DownloadCallback<String> {
                        override fun onSuccess(result: String) = onDownloaded(true)

                        override fun onError() = onDownloaded(false)
                    })
                }
            }
        }
        // Every item in the list is stored, including items outside the preload window, with the
        // result handled by CommunityAdCallback for this channel.
        launch(CommunityAdCallback(channel)) {
            promotionDBRepository.insertList(list.map {
                it.toPromotionDB()
            })
        }
    }

    override fun onCleared() {
        // Called before super.onCleared, so anything it releases is dropped while the view model
        // is still being torn down.
        releaseResources()
        super.onCleared()
    }

    companion object {
        val TAG = "MainActivityViewModule"
    }
}
