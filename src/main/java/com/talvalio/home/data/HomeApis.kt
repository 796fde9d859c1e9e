/*
 * Declares the Retrofit endpoints that the home features call; each suspend function maps to one
 * GET or POST path. Query parameters that default to null are left out of the request by Retrofit.
 * The list endpoints use lastId as a cursor with pageSize and return BasePagingListResponse. The
 * age default is read from UserHelper at each call, with "0" used when it is null. A non-numeric
 * age string makes toInt throw before any request is sent. The pregnancyArticleList path begins
 * with a slash, so Retrofit resolves it from the host root rather than under the base URL's path.
 */
package com.talvalio.home.data

import com.lannonex.base.data.bean.ExploreRecommendBitListBean
import com.lannonex.base.data.bean.MenstrualDelayJumpPathBean
import com.lannonex.base.user.UserHelper
import com.lannonex.core.net2.model.BasePagingListResponse
import com.lannonex.core.net2.model.BaseResponse
import com.talvalio.home.data.bean.BmiArticlesBean
import com.talvalio.home.data.bean.HasAuthorityBean
import com.talvalio.home.data.bean.HomeInsightsArticleBean
import com.talvalio.home.data.bean.HomeInsightsCategoryBean
import com.talvalio.home.data.bean.PregnancyWeekConfigBean
import com.talvalio.home.data.bean.UserExtendBean
import com.talvalio.home.data.db.PregnancyWeekConfigDetail
import com.talvalio.home.data.request.HeightWeightReq
import com.talvalio.home.data.request.NotifyPredictionRequest
import com.talvalio.home.ui.prizeContest.PrizeContestBean
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * HomeApis{}描述：接口文档
 */
interface HomeApis {
    /**
     * insights推荐标签
     */
    @GET("services/community/api/mode/content/level2/tag/list")
    suspend fun getInsightsCategoryList(
        @Query("modeType") modeType: String? = null,
    ): BaseResponse<List<HomeInsightsCategoryBean>>?
    /**
     * 根据modeType 获取文章列表
     */
    @GET("services/community/api/mode/content/tweets/list")
    suspend fun getArticleListByModeType(
        @Query("modeType") modeType: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<HomeInsightsArticleBean>?

    @GET("services/community/api/mode/content/level2/tag/tweets/list")
    suspend fun getSecondLevelArticleList(
        @Query("level2TagId") level2TagId: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): BasePagingListResponse<HomeInsightsArticleBean>?

    /**
     * 根据conditionId获取周期文章列表
     */
    @GET("services/community/api/health/explore-recommend-bit/period-list")
    suspend fun getExploreRecommendBitPeriodList(
        @Query("conditionIds") conditionIds: String? = null,
        @Query("stage") stage: String? = null,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt(),
    ): BaseResponse<List<ExploreRecommendBitListBean>>?

    /**
     * 根据conditionId，stage获取孕前文章列表
     */
    @GET("services/community/api/health/explore-recommend-bit/pre-pregnancy-list")
    suspend fun getExploreRecommendBitPrePregnancyList(
        @Query("conditionIds") conditionIds: String? = null,
        @Query("stage") stage: String? = null,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt(),
    ): BaseResponse<List<ExploreRecommendBitListBean>>?


    /**
     * 根据conditionId，week 获取孕期文章列表
     */
    @GET("services/community/api/health/explore-recommend-bit/pregnancy-list")
    suspend fun getExploreRecommendBitPregnancyList(
        @Query("conditionIds") conditionIds: String? = null,
        @Query("week") week: String? = null,
        @Query("age") age: Int = (UserHelper.getAgeString() ?: "0").toInt(),
    ): BaseResponse<List<ExploreRecommendBitListBean>>?
    /**
     * 获取用户拓展配置
     */
    @GET("services/uaa/api/users/getUserExtendConfig")
    suspend fun getUserExtendConfig(): BaseResponse<UserExtendBean>?

    /**
     *通知预测
     */
    @POST("services/period/api/user-period/notify-prediction")
    suspend fun notifyPrediction(@Body notifyPredictionRequest: NotifyPredictionRequest): BaseResponse<Any>?

    /**
     *异常链接跳转路径
     */
    @GET("services/community/api/index/jumpPath")
    suspend fun getMenstrualDelayJumpPath(): BaseResponse<MenstrualDelayJumpPathBean>?

    // 孕前 身高体重接口
    @POST("services/pregnancy/api/pregnancy/settingUserPregnancy")
    suspend fun setPrePregnancyHeightAndWeight(@Body heightWeightReq: HeightWeightReq): BaseResponse<Any>?

    /**
     * bmi 文章列表
     */
    @GET("services/community/api/bmi/tweets")
    suspend fun getBmiArticles():BaseResponse<BmiArticlesBean>?

    @GET("services/support/api/import/model/hasAuthority")
    suspend fun getHasAuthority():BaseResponse<HasAuthorityBean>?

    /**
     * 孕期周配置
     */
    @GET("services/community/api/pregnancy/week/config/list")
    suspend fun getPregnancyWeekConfig(@Query("weekList")  weekList:String? = null):BaseResponse<List<PregnancyWeekConfigBean>>?

    @GET("/services/community/api/pregnancy/tweets/list")
    @JvmSuppressWildcards
    suspend fun pregnancyArticleList(@Query("weekList") week:String?=null): BaseResponse<List<PregnancyWeekConfigDetail>?>


    /**
     * Prize contests use the same cursor paging as the article lists. On a first call, lastId can
     * be left null so that it is not sent, and pageSize is sent only when it is given.
     */
    @GET("services/community/api/prize-contest/page")
    suspend fun getPrizeContestPage(@Query("lastId") lastId: String? = null,
                                    @Query("pageSize") pageSize: Int? = null): BasePagingListResponse<PrizeContestBean>?


}
