/*
 * Supplies the home explore-more articles: a paged list for SmartListRefreshHelper through load, a
 * one-shot list picked by the user's period or pregnancy state, item details, and a Gson copy of a
 * list kept in MMKV. load and its nested callback share lastId and cacheMap. Each page request
 * sends lastId and stores the returned one for the next page, and the callback drops articles
 * already delivered since the last refresh. periodStatus and pregnancyWeeks are also sent by load,
 * so they should be set before paging. Results reach the UI through the two SingleEventLiveData
 * fields.
 */
package com.lannonex.base.ui.viewModel

import app.date.DateUtils
import com.example.lib_utils.store.MMKVStore
import com.example.lib_utils.store.StoreKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.haibin.calendarview.Calendar
import com.lannonex.base.data.BaseRepository
import com.lannonex.base.data.bean.ArticleDataBean
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.help.OvulationHelper
import com.lannonex.base.mvvm.AnalyzingViewModel
import com.lannonex.base.mvvm.SingleEventLiveData
import com.lannonex.base.support.refresh.SmartListRefreshHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.model.PagingListData
import com.lannonex.core.utils.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.onEach
import java.util.Date
import javax.inject.Inject

/**
 * 描述： 首页-explore more viewModel
 */
@HiltViewModel
class ExploreListViewModel @Inject constructor(
    private val repository: BaseRepository
) : AnalyzingViewModel(), SmartListRefreshHelper.ListSource<ArticleDataBean> {

    /**
     * Null until getExploreMoreList sets it to one of the companion constants.
     */
    var periodStatus: String? = null    // 月经周期
    /**
     * While null, getPregnancyExploreMoreList returns without a request.
     */
    var pregnancyWeeks: String? = null  // 怀孕周期

    // 缓存数据，用来去重
    private val cacheMap: MutableMap<String, String> by lazy { mutableMapOf() }

    /**
     * Paging cursor: null before the first refresh or resetPage, and empty right after either.
     */
    private var lastId: String? = null //下一页
    override fun load(request: SmartListRefreshHelper.Request<ArticleDataBean>) {
        // The callback below filters out duplicates before the page reaches the refresh helper.
        launch(ExploreListRequestCallback(request, this)) {
            // A refresh forgets seen ids and the cursor, so the first page is requested again and
            // its items are not filtered as already shown.
            if (request.isRefresh) {
                cacheMap.clear()
                lastId = ""
            }
            // The cursor is stored as the flow emits, so the next load continues from this page; a
            // missing lastId becomes empty, the same value a refresh sends.
            repository.getExploreMorePageList(lastId, periodStatus, pregnancyWeeks).onEach {
                lastId = it.lastId.orEmpty()
            }
        }
    }

    // 重置分页：清空去重缓存，下一次从第一页请求
    fun resetPage() {
        // Same reset that a refresh performs in load, but no request is made.
        cacheMap.clear()
        lastId = ""
    }

    // 请求详情
    fun getExploreMoreGet(id: String, type: String) {
        launch(exploreMoreGetLiveData) {
            repository.getExploreMoreGet(id, type)
        }
    }

    class ExploreListRequestCallback(
        private val request: SmartListRefreshHelper.Request<ArticleDataBean>,
        private val model: ExploreListViewModel
    ) : ResultCallBack<PagingListData<ArticleDataBean>> {

        override fun onSuccess(result: PagingListData<ArticleDataBean>) {
            val tempList = arrayListOf<ArticleDataBean>()
            result.list.orEmpty().forEach {
                // The map stores each id under itself, so the lookup equals the id only if it was
                // already delivered; for example, page one with a and b followed by page two with
                // b and c passes only c.
                if (it.id != model.cacheMap[it.id]) {
                    model.cacheMap[it.id.orEmpty()] = it.id.orEmpty()
                    tempList.add(it)
                }
            }
            // Only the list is replaced; the page's other fields pass through unchanged, and an
            // empty filtered list is still delivered.
            request.callBack.onSuccess(result.copy(list = tempList))
        }

        override fun onFailure(throwable: Throwable) {
            request.callBack.onFailure(throwable)
        }
    }

    // 更多列表数据返回处理
    val exploreMoreLiveData: SingleEventLiveData<List<ArticleDataBean>> by lazy { SingleEventLiveData() }

    // 详情数据返回处理
    val exploreMoreGetLiveData: SingleEventLiveData<ArticleDataBean> by lazy { SingleEventLiveData() }

    /**
     * 更新月经周期状态，并请求对应的更多列表
     * 经前期：距离下一次月经开始日期1-5天
     */
    fun getExploreMoreList(bean: CurrentMonthMenstruationBean?) {
        // With no bean, no request is made and periodStatus keeps its previous value.
        if (bean ==null) return
        // 生理期推迟状态
        if (bean.menstruationPostponeDay > 0) {
            // 推迟天数大于0，才为【推迟】
            periodStatus = PERIOD_DELAY
        } else { //判断是否是排卵期
            // Builds today's key for calendarMap; month gets +1 because java.util.Calendar months
            // start at 0.
            val calendar = Calendar()
            val dateNow = DateUtils.toCalendar(Date())
            if (dateNow != null) {
                calendar.year = dateNow.get(java.util.Calendar.YEAR)
                calendar.month = dateNow.get(java.util.Calendar.MONTH) + 1
                calendar.day = dateNow.get(java.util.Calendar.DAY_OF_MONTH)
            }
            // Today's entry is looked up by the Calendar's string form, and its scheme chooses the
            // status.
            val mapCalendar = bean.calendarMap[calendar.toString()]
            periodStatus = when (mapCalendar?.scheme) {
                "MENSTRUATION_ING_TYPE" -> { //判断是否是经期
                    PERIOD
                }
                "OVULATION_HIGH_TYPE","OVULATION_TEXT_TYPE" -> { //判断是否是排卵期
                    //计算上次经期天数
                    val diff = DateUtils.getDifferenceDays(bean.lastMenstrualLastData?.startTime, bean.lastMenstrualLastData?.endTime)
                    // Period length counts both ends, so a start on the 1st and an end on the 5th
                    // gives 4 + 1 = 5 days.
                    val ovulationDate = OvulationHelper.getInstance().getOvulationDate(bean.lastMenstrualLastData?.startTime?: "",diff.toInt() + 1,UserHelper.getCycleLength())
                    var isHight = false
                    // showType 0 passes 2 and 1 to isDateInRange, showType 1 passes 4 and 3; any
                    // other value leaves isHight false.
                    if(UserHelper.showType == 0){
                        var startDate = DateUtils.formatYmd(Date())
                        var endDate = DateUtils.formatYmd(DateUtils.toDate(ovulationDate?.timeInMillis))
                        isHight = DateUtils.isDateInRange(startDate?: "",endDate?:"",2,1)
                    } else if (UserHelper.showType == 1){
                        var startDate = DateUtils.formatYmd(Date())
                        var endDate = DateUtils.formatYmd(DateUtils.toDate(ovulationDate?.timeInMillis))
                        isHight = DateUtils.isDateInRange(startDate?: "",endDate?:"",4,3)
                    }
                    // Outside that window the status is empty, which sends it to the premenstrual
                    // check below.
                    if(isHight){
                        OVULATION
                    }else{
                        ""
                    }
                }
                else -> {
                    ""
                }
            }
        }

        // Reached only when no delay, period or ovulation status was found.
        if (periodStatus?.isEmpty() == true){
            val currentTime = Date().time
            val menstrualTime = DateUtils.parseYmd(bean.lastMenstrualLastData?.startTime)?.time
            val differentTime = DateUtils.getDaysBetween(currentTime,menstrualTime)
            // Days left equal the cycle length minus the days since the last period started, and a
            // null day count counts as 0. For a 28-day cycle, 25 days gives 3 and period_before;
            // 20 days gives 8, and 30 days gives -2, both other.
            periodStatus = if ((UserHelper.getCycleLength() - (differentTime ?: 0L)) > 5 || (UserHelper.getCycleLength() - (differentTime ?: 0L)) <= 0){
                OTHER
            }else {
                PERIOD_BEFORE
            }
        }

        launch(object : ResultCallBack<List<ArticleDataBean>> {
            override fun onSuccess(result: List<ArticleDataBean>) {
                exploreMoreLiveData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                exploreMoreLiveData.onFailure(throwable)
            }
        }) {
            // Period lists send an empty pregnancy-weeks value.
            repository.getExploreMorePeriodList(periodStatus, "")
        }
    }

    /**
     * 获取孕期更多数据
     */
    fun getPregnancyExploreMoreList(){
        Logger.debug("132111111111111111111111", "weeks：${pregnancyWeeks}")
        if (pregnancyWeeks == null) return
        launch(object : ResultCallBack<List<ArticleDataBean>> {
            override fun onSuccess(result: List<ArticleDataBean>) {
                exploreMoreLiveData.onSuccess(result)
            }

            override fun onFailure(throwable: Throwable) {
                exploreMoreLiveData.onFailure(throwable)
            }
        }) {
            // Pregnancy lists send an empty period status.
            repository.getExploreMorePeriodList("", pregnancyWeeks)
        }
    }

    /**
     * Reads what saveCachedList wrote, returning null when nothing is stored or the JSON fails to
     * parse.
     */
    val cachedList: List<ArticleDataBean>?
        get() {
            try {
                val data = MMKVStore.get(StoreKeys.exploreMoreListKey, "")
                val list = if (data.isNotEmpty()) {
                    val type = object : TypeToken<List<ArticleDataBean>>() {}.type
                    Gson().fromJson<List<ArticleDataBean>>(data, type)
                } else {
                    null
                }
                return list

            } catch (e: Exception) {
                return null
            }
        }

    fun saveCachedList(list: List<ArticleDataBean>?) {
        // A null list is written as the JSON text null, which Gson reads back as null.
        MMKVStore.put(StoreKeys.exploreMoreListKey, Gson().toJson(list))
    }


    /**
     * These values are what periodStatus holds and what is sent to the repository as the period
     * state.
     */
    companion object {
        //月经前   //月经期 //排卵期 //生理期推迟 //除经前期和经期以外的状态
        const val PERIOD_BEFORE = "period_before"
        const val PERIOD = "period"
        const val OVULATION = "ovulation"
        const val PERIOD_DELAY = "period_delay" 
        const val OTHER = "other"
    }

}
