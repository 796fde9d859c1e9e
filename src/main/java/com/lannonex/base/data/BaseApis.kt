/*
 * Declares the Retrofit endpoints for login, system, version and ad configuration, period and
 * pregnancy records, community moments, comments and complaints, explore-more articles, chat
 * tokens and log settings. A proxy built from this interface runs each method as a suspend HTTP
 * call and decodes the reply into BaseResponse, or into BasePagingListResponse for the paged
 * lists, so callers take status and payload from that wrapper. Methods whose reply carries nothing
 * typed use Any as the payload. Two kinds of paging are used: the explore-more page calls pass a
 * lastId cursor with pageSize, while getFillDataSync passes pageNo with pageSize.
 */
package com.lannonex.base.data

import com.lannonex.base.data.bean.AdvConfigBean
import com.lannonex.base.data.bean.ArticleDataBean
import com.lannonex.base.data.bean.CheckSendEmailBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.ReportMenuData
import com.lannonex.base.data.bean.UpdateInfoBean
import com.lannonex.base.data.bean.community.ExploreRecommend
import com.lannonex.base.data.bean.community.WarmthCommentBean
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.request.AuthorizationRequest
import com.lannonex.base.data.request.CheckSendEmailRequest
import com.lannonex.base.data.request.HandleEmailPasswordRequest
import com.lannonex.base.data.request.LoginRequest
import com.lannonex.base.data.request.UpdatePeriodRequest
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.model.CheckBean
import com.lannonex.base.user.model.FollowRelationResp
import com.lannonex.base.user.model.FollowReq
import com.lannonex.base.user.model.LoginBean
import com.lannonex.base.view.dialog.report.MomentComplainRequest
import com.lannonex.base.view.dialog.send.CommentSendRequest
import com.lannonex.core.net2.model.BasePagingListResponse
import com.lannonex.core.net2.model.BaseResponse
import com.mq.sls.log.model.LogConfig
import com.mq.sls.log.model.SLSLogConfig
import community.MenuData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseApis {

    /**
     * 登录
     */
    @POST("auth/login")
    suspend fun postLogin(@Body request: LoginRequest): BaseResponse<LoginBean>

    /**
     * 配置系统配置
     */
    @GET("services/support/api/system-config")
    suspend fun systemConfig(): BaseResponse<SystemConfig>

    /**
     * 版本信息
     */
    @GET("services/support/api/check-version")
    suspend fun checkUpdate(): BaseResponse<UpdateInfoBean>

    /**
     * 上报反馈
     */
    @GET("services/support/api/work/order/audit/selection")
    suspend fun getReportMenu(
    ): BaseResponse<ReportMenuData>

    /**
     * 举报动态
     */
    @POST("services/community/api/moment/complain")
    suspend fun postComplain(@Body request: MomentComplainRequest): BaseResponse<Any>

    /**
     * 关注用户
     */
    @POST("services/uaa/api/user/followUser")
    suspend fun followUser(@Body request: FollowReq): BaseResponse<FollowRelationResp>

    /**
     * 检查初始经期
     */
    @GET("services/period/api/init-period/check")
    suspend fun getCheck(): BaseResponse<CheckBean>

    /**
     * 发送评论
     */
    @POST("services/community/api/comment/send")
    suspend fun postCommentSend(@Body request: CommentSendRequest): BaseResponse<WarmthCommentBean>

    /**
     * 删除动态评论
     * @param commentId
     */
    @GET("services/community/api/comment/delete")
    suspend fun getCommentDelete(@Query("commentId") commentId: String? = null): BaseResponse<Any>

    /**
     * 上报存储日志
     */
    @POST("services/support/api/log/reported")
    suspend fun reported(@Body passDto: Map<String, String>): BaseResponse<Any>

    /**
     * 清除信息
     */
    @POST("services/period/api/v2/clear")
    suspend fun clearData(@Body clearDataBean: ClearDataBean): BaseResponse<Any>

    /**
     * 更新经期
     */
    @POST("services/period/api/init-period/update")
    suspend fun updatePeriod(@Body updatePeriodRequest: UpdatePeriodRequest): BaseResponse<CheckBean>

    /**
     * 隐藏动态
     */
    @POST("services/community/api/moment/hide")
    suspend fun hideMoment(@Body passDto: @JvmSuppressWildcards Map<String, Any>): BaseResponse<Any>

    /**
     * 同步经期数据
     */
    @GET("services/period/api/user-period/sync")
    suspend fun getCycleDataSync(): BaseResponse<List<MenstrualRecordTable>>

    /**
     * 同步填写详情
     */
    @GET("services/period/api/user-condition/sync")
    suspend fun getFillDataSync(
        @Query("pageNo") pageNo: Int? = null,
        @Query(
            "pageSize"
        ) pageSize: Int? = null
    ): BasePagingListResponse<ConditionFillBean>

    /**
     * 分享web文章增加分享数量
     */
    @GET("services/community/api/tweets/share/counters")
    suspend fun shareWebArticle(@Query("tweetsId") tweetsId: String): BaseResponse<Any>

    /**
     * 更新发布状态
     */
    @POST("services/community/api/reality/moment/update-publish")
    suspend fun updatePublish(@Body sleepStatusBean: AuthorizationRequest): BaseResponse<Any>

    /**
     * 获取菜单
     */
    @GET("/services/support/api/menus")
    suspend fun menus(): BaseResponse<MenuData>

    /**
     * 获取探索-推荐  list
     *
     * @return BaseResponse<List<ExploreRecommend>>
     */
    @GET("services/community/api/explore/recommend/list")
    suspend fun exploreRecommendList(): BaseResponse<List<ExploreRecommend>>

    /**
     * 获取rongcloud token
     */
    @GET("services/im-message/api/open-api/rongcloud-token")
    suspend fun getRongCloudToken(): BaseResponse<String>

    /**
     * 修改密码
     */
    @POST("services/uaa/api/users/handleEmailPassword")
    suspend fun handleEmailPassword(@Body passDto: HandleEmailPasswordRequest): BaseResponse<Any>


    /**
     * 检查密码
     */
    @POST("services/uaa/api/users/check-save-password")
    suspend fun checkSavePassword(@Body passDto: HandleEmailPasswordRequest): BaseResponse<Any>


    /**
     * 检测发送邮件
     */
    @POST("services/uaa/api/users/check-send-email")
    suspend fun checkSendEmail(@Body passDto: CheckSendEmailRequest): BaseResponse<CheckSendEmailBean>

    /**
     *  看看首页-【探索更多】列表
     */
    @GET("services/community/api/health/explore-more/period-list")
    suspend fun getExploreMorePeriodList(@Query("stage") stage: String? = null, @Query("age") age: String = UserHelper.getAgeString() ?: ""): BaseResponse<List<ArticleDataBean>>

    /**
     *  看看首页-【探索更多】列表-分页
     */
    @GET("services/community/api/health/explore-more/period-page")
    suspend fun getExploreMorePeriodPageList(@Query("stage") stage: String? = null, @Query("age") age: String = UserHelper.getAgeString() ?: "", @Query("lastId") lastId: String? = null, @Query("pageSize") pageSize: Int? = null): BasePagingListResponse<ArticleDataBean>

    /**
     * 看看首页-【探索更多】图文详情
     */
    @GET("services/community/api/health/explore-more/get")
    suspend fun getExploreMoreGet(@Query("id") id: String? = null, @Query("type") type: String? = null): BaseResponse<ArticleDataBean>

    /**
     *  看看首页-【探索更多】列表-孕前阶段
     */
    @GET("services/community/api/health/explore-more/pre-pregnancy-list")
    suspend fun getExploreMorePrePregnancyList(@Query("stage") stage: String? = null, @Query("age") age: String = UserHelper.getAgeString() ?: ""): BaseResponse<List<ArticleDataBean>>

    /**
     *  看看首页-【探索更多】列表-分页-孕前阶段
     */
    @GET("services/community/api/health/explore-more/pre-pregnancy-page")
    suspend fun getExploreMorePrePregnancyPageList(@Query("stage") stage: String? = null, @Query("age") age: String = UserHelper.getAgeString() ?: "", @Query("lastId") lastId: String? = null, @Query("pageSize") pageSize: Int? = null): BasePagingListResponse<ArticleDataBean>

    /**
     *  看看首页-【探索更多】列表-孕期范围
     */
    @GET("services/community/api/health/explore-more/pregnancy-list")
    suspend fun getExploreMorePregnancyPageList(@Query("week") week: String? = null, @Query("age") age: String = UserHelper.getAgeString() ?: ""): BaseResponse<List<ArticleDataBean>>

    /**
     *  看看首页-【探索更多】列表-分页-孕期范围
     */
    @GET("services/community/api/health/explore-more/pregnancy-page")
    suspend fun getExploreMorePregnancyList(@Query("week") week: String? = null, @Query("age") age: String = UserHelper.getAgeString() ?: "", @Query("lastId") lastId: String? = null, @Query("pageSize") pageSize: Int? = null): BasePagingListResponse<ArticleDataBean>

    /**
     * 判断当前是否为孕届阶段
     */
    @GET("services/pregnancy/api/pregnancy/check")
    suspend fun checkPregnancy(): BaseResponse<Any>

    /**
     * 孕届完成
     */
    @GET("services/pregnancy/api/pregnancy/finish")
    suspend fun pregnancyFinish(): BaseResponse<Any>

    /**
     * 孕届设置
     */
    @POST("services/pregnancy/api/pregnancy/settingUserPregnancy")
    suspend fun settingUserPregnancy(@Body passDto: @JvmSuppressWildcards Map<String, Any>): BaseResponse<Any>

    /**
     * 广告配置
     */
    @GET("services/support/api/v2/adv-config")
    suspend fun getAdvConfig(): BaseResponse<AdvConfigBean>

    /**
     * 删除帖子评论
     */
    @GET("services/community/api/tweetsComment/deleteTweetsComment")
    suspend fun getInsightsCommentDelete(@Query("commentId") commentId: String? = null): BaseResponse<Any>

    /**
     * Sends the same MomentComplainRequest body as postComplain, but to the tweets complain path.
     * Because this path starts with a slash, Retrofit resolves it against the host root and drops
     * any path segment of the base URL, unlike the relative paths around it; menus behaves the
     * same way. The reply has no typed payload, so callers can only check the BaseResponse
     * wrapper.
     */
    @POST("/services/community/api/tweets/complain")
    suspend fun postInsightsComplain(@Body request: MomentComplainRequest): BaseResponse<Any>

    /**
     * 获取埋点配置
     */
    @GET("services/support/api/log/getClientLogConfig")
    suspend fun getClientLogConfig(): BaseResponse<SLSLogConfig>

    /**
     * 获取业务方埋点配置
     */
    @GET("services/support/api/log/getServerLogConfig")
    suspend fun getBizLogConfig(@Query("version") version: String): BaseResponse<LogConfig>
}
