/*
 * Supplies the home screen's data by wrapping HomeApis and BaseApis calls in flowApi and
 * PregnancyWeekConfigDao access in flowSafety. Pregnancy week configs are seeded into the database
 * from a bundled JSON asset by setJsonCache, after which getItem reads them locally by week. The
 * insights and explore calls choose parameters or endpoints from UserHelper.getShowType() each
 * time they run. Paged lists send the caller's lastId cursor with a fixed page size of 20.
 */
package com.talvalio.home.data

import android.content.res.AssetManager
import com.example.lib_utils.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.data.BaseApis
import com.lannonex.base.data.bean.ExploreRecommendBitListBean
import com.lannonex.base.data.bean.MenstrualDelayJumpPathBean
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.utils.GlobalGson
import com.lannonex.core.net2.model.PagingListData
import com.talvalio.home.data.bean.BmiArticlesBean
import com.talvalio.home.data.bean.HasAuthorityBean
import com.talvalio.home.data.bean.HomeInsightsArticleBean
import com.talvalio.home.data.bean.HomeInsightsCategoryBean
import com.talvalio.home.data.bean.PregnancyWeekConfigBean
import com.talvalio.home.data.bean.UserExtendBean
import com.talvalio.home.data.db.PregnancyWeekConfig
import com.talvalio.home.data.db.PregnancyWeekConfigDao
import com.talvalio.home.data.request.HeightWeightReq
import com.talvalio.home.data.request.NotifyPredictionRequest
import com.talvalio.home.ui.prizeContest.PrizeContestBean
import kotlinx.coroutines.flow.Flow
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val homeApis: HomeApis,
    private val pregnancyWeekConfigDao: PregnancyWeekConfigDao,
    private val baseApis: BaseApis,
) : ApiRepository() {
    /**
     * 将输入流按行读取拼接为字符串
     */
    private fun converStraemToString(`is`: InputStream): String {
        // Each line from readLine comes without its terminator, so the joined text has no line
        // breaks. This suits JSON, where line breaks between tokens are only whitespace.
        val sb = StringBuilder()
        try {
            val isr = InputStreamReader(`is`)
            val br = BufferedReader(isr)
            var str: String?
            while (br.readLine().also { str = it } != null) {
                sb.append(str)
            }
            br.close()
            isr.close()
            `is`.close()
        } catch (e: IOException) {
            // On an IOException, the text read up to that point is returned instead of the error
            // being thrown.
            e.printStackTrace()
        }
        return sb.toString()
    }
    /**
     * 本地缓存json文件放入数据库
     */
    fun setJsonCache() = flowSafety {
        // Seeding runs only when the DAO returns null or an empty list, so the asset is parsed
        // once. A later locale change does not replace rows that are already stored.
        val all = pregnancyWeekConfigDao.getAll()
        if (all == null || all.isEmpty()){
            var inputStream: InputStream? = null
            val assets: AssetManager? = AppUtils.getApp().assets
            if (assets != null) {
                // The Arabic asset is chosen when LocaleHelper reports Arabic; otherwise the
                // English one is used.
                inputStream =  assets.open(if (LocaleHelper.isArabic()) "json/pregnancy_config_ar.json" else "json/pregnancy_config_en.json")
            }
            if (inputStream != null) {
                // The TypeToken keeps the generic List element type, so Gson builds
                // PregnancyWeekConfigBean objects rather than untyped maps.
                val listBeanType = object : TypeToken<List<PregnancyWeekConfigBean>>() {}.type
                val mPregnancyWeekConfigBean: List<PregnancyWeekConfigBean> =
                    Gson().fromJson(converStraemToString(inputStream), listBeanType)
                val listOf=mutableListOf<PregnancyWeekConfig>()
                mPregnancyWeekConfigBean.forEach {
                    // Each bean is converted to its database entity by getPregnancyWeekConfig, and
                    // all of them are then written in one insertList call.
                    listOf.add(it.getPregnancyWeekConfig(it))
                }
                pregnancyWeekConfigDao.insertList(listOf)
            }
        }
    }



    fun getPregnancyWeekConfig(weekList: String)= flowApi(
        call = {
            homeApis.getPregnancyWeekConfig(weekList)
        }
    )

    fun notifyPrediction(req: NotifyPredictionRequest) = flowApi(
        call = {
            homeApis.notifyPrediction(req)
        }
    )

    fun getHasAuthority(): Flow<HasAuthorityBean> = flowApi(
        call = {
            homeApis.getHasAuthority()
        }
    )

    /**
     * The show type is sent as a string, so the categories returned depend on the user's mode at
     * call time.
     */
    fun getInsightsCategoryList(): Flow<List<HomeInsightsCategoryBean>> = flowApi(
        call = {
            homeApis.getInsightsCategoryList(UserHelper.getShowType().toString())
        }
    )
    /**
     * lastId defaults to null and is passed through unchanged as the paging cursor, with 20 items
     * requested per page.
     */
    fun getArticleListByModeType(lastId: String? = null): Flow<PagingListData<HomeInsightsArticleBean>> = flowApi(
        call = {
            homeApis.getArticleListByModeType(UserHelper.getShowType().toString(), lastId, 20)
        }
    )

    fun getSecondLevelArticleList(level2Id: String, lastId: String? = null): Flow<PagingListData<HomeInsightsArticleBean>> = flowApi(
        call = {
            homeApis.getSecondLevelArticleList(level2Id, lastId, 20)
        }
    )

    /**
     * Rows read here come from setJsonCache or from the insert and insertList methods below.
     */
    fun getItem( week:String)=flowSafety {
        pregnancyWeekConfigDao.getItem(week)
    }
    fun insert( pregnancyWeekConfig: PregnancyWeekConfig)=flowSafety {
        pregnancyWeekConfigDao.insert(pregnancyWeekConfig)
    }
    fun insertList( pregnancyWeekConfig: List<PregnancyWeekConfig>)=flowSafety {
        pregnancyWeekConfigDao.insertList(pregnancyWeekConfig)
    }


    fun getUserExtendConfig(): Flow<UserExtendBean> = flowApi(
        call = {
            homeApis.getUserExtendConfig()
        }
    )

    fun getMenstrualDelayJumpPath(): Flow<MenstrualDelayJumpPathBean> = flowApi(
        call = {
            homeApis.getMenstrualDelayJumpPath()
        }
    )

    /**
     * Unlike the other network calls in this class, this one goes through BaseApis.
     */
    fun getCheck(): Flow<CheckBean> = flowApi(
        call = {
            baseApis.getCheck()
        }
    )

    fun getExploreRecommendBitList(
        conditionIds: String,
        stage: String? = null,
        week: String? = null
    ): Flow<List<ExploreRecommendBitListBean>> = flowApi(
        call = {
            when(UserHelper.getShowType()){
                // Show types 0 and 1 send stage, while type 2 sends week, and a null value is
                // replaced by an empty string. For example, show type 2 with week null calls the
                // pregnancy endpoint with "".
                0->{
                    homeApis.getExploreRecommendBitPeriodList(conditionIds, stage ?:"")
                }
                1->{
                    homeApis.getExploreRecommendBitPrePregnancyList(conditionIds, stage ?:"")

                }
                2->{
                    homeApis.getExploreRecommendBitPregnancyList(conditionIds, week ?:"")
                }
                else ->{
                    // Any other show type falls back to the period endpoint with stage.
                    homeApis.getExploreRecommendBitPeriodList(conditionIds, stage ?:"")
                }
            }
        }
    )

    fun loadBmiArticles(): Flow<BmiArticlesBean> = flowApi(
        call = {
            homeApis.getBmiArticles()
        }
    )

    /**
     * The request object is turned into a map by GlobalGson.toMap and cast unchecked to
     * Map<String, Any>, then sent through BaseApis.settingUserPregnancy.
     */
    fun setPrePregnancyWeightAndHeight(height: String, weight: String): Flow<Any> = flowApi(
        call = {
            val req = HeightWeightReq(height, weight)
            @Suppress("UNCHECKED_CAST") val map = GlobalGson.toMap(req) as Map<String, Any>
            baseApis.settingUserPregnancy(map)
        }
    )

    /**
     * Unlike the article lists, lastId is required here, and each page asks for 20 items.
     */
    fun getPrizeContestPage(lastId: String): Flow<PagingListData<PrizeContestBean>> = flowApi(
        call = {
            homeApis.getPrizeContestPage(lastId, 20)
        }
    )
}
