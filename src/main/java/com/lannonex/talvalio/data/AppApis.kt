/*
 * Declares the Retrofit endpoints for period setup, condition records, notice and community
 * settings, cycle backup, user checks and push-token sync. Retrofit generates the implementation.
 * Each method is a suspend call whose response body is decoded into a BaseResponse or
 * BasePagingListResponse wrapper. Each POST method serializes its @Body argument as the request
 * body, and paths without a leading slash resolve against the base URL.
 */
package com.lannonex.talvalio.data

import com.lannonex.base.data.bean.CommunityInfoBean
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ConditionFillBean
import com.lannonex.base.data.bean.InitPeriodBean
import com.lannonex.base.data.bean.SecretInfoBean
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable
import com.lannonex.base.data.request.PushTokenRequest
import com.lannonex.core.net2.model.BasePagingListResponse
import com.lannonex.core.net2.model.BaseResponse
import com.lannonex.talvalio.data.model.NoticeConfigBean
import com.lannonex.talvalio.data.model.ProblemOptionBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AppApis {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths of the other endpoints.
     */
    @GET("/services/period/api/init-period/problem-option/list")
    suspend fun getProblemOptionList(): BaseResponse<List<ProblemOptionBean>>

    @POST("services/period/api/init-period/saveInfo")
    suspend fun postInitPeriod(
        @Body data: InitPeriodBean
    ): BaseResponse<Any>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a call with no arguments sends
     * neither pageNo nor pageSize.
     */
    @GET("services/period/api/user-condition/sync")
    suspend fun getFillDataSync(@Query("pageNo") pageNo: Int? = null, @Query("pageSize") pageSize: Int? = null): BasePagingListResponse<ConditionFillBean>

    @POST("services/period/api/user-condition/fill")
    suspend fun postConditionFill(
        @Body data: List<ConditionFillBean>,
    ): BaseResponse<Any>

    @GET("services/period/api/condition/get-all")
    suspend fun getConditionData(): BaseResponse<ConditionBean>

    @GET("services/support/api/notice-config")
    suspend fun getNoticeConfig(): BaseResponse<NoticeConfigBean>

    @GET("services/community/api/moment/secret/info")
    suspend fun getSecretInfo(): BaseResponse<SecretInfoBean>

    /**
     * Sends the whole list of local menstrual records in one request; the result type is
     * BaseResponse<Any>, so callers get no structured payload back.
     */
    @POST("services/period/api/user-period/backup")
    suspend fun postCycleData(
        @Body menstrualRecordTableList: List<MenstrualRecordTable>,
    ): BaseResponse<Any>

    @GET("services/uaa/api/users/check-user-info")
    suspend fun checkEMInfo(): BaseResponse<Any>

    @POST("services/im-message/api/device/token/sync")
    suspend fun postTokenSync(@Body data: PushTokenRequest): BaseResponse<Any>

    //获取社区配置
    @GET("services/community/api/user/community-info")
    suspend fun getCommunityInfo(@Query("lastReqTimestamp") lastReqTimestamp: String): BaseResponse<CommunityInfoBean>
}
