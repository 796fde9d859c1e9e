/*
 * Declares the Retrofit suspend endpoints the settings screens call for notification sounds,
 * pregnancy status, profile fields, avatar, display id, language, sensitivity, email binding,
 * participation and user reports. Each call returns the shared BaseResponse wrapper, typed where
 * the caller reads the payload and Any where only success matters. Most paths sit under the uaa
 * user service, and two methods post to the same users/update path with different body shapes.
 */
package com.talvalio.setting.data

import com.lannonex.base.data.bean.NoticeSettingBean
import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.user.UserBean
import com.lannonex.core.net2.model.BaseResponse
import com.talvalio.setting.data.edit.TalvalioIdConfig
import com.talvalio.setting.data.request.SettingUserPregnancyRequest
import com.talvalio.setting.data.request.UpdateLanguageRequest
import com.talvalio.setting.data.request.UpdateSensitiveRequest
import com.talvalio.setting.ui.user.UserReportDialogViewModel
import com.talvalio.setting.ui.user.edit.UpdateAvatarParam

import kotlin.jvm.JvmSuppressWildcards

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SettingApis {

    /**
     * 获取消息提示音
     */
    @GET("services/im-message/api/noticeSetting/get")
    suspend fun getNoticeSettingList(): BaseResponse<NoticeSettingBean>

    /**
     * 修改消息提示音
     */
    @POST("services/im-message/api/noticeSetting/sync")
    suspend fun postNoticeSetting(@Body noticeSettingBean: NoticeSettingBean): BaseResponse<NoticeSettingBean>

    /**
     * 清除孕期
     */
    @GET("services/pregnancy/api/pregnancy/clear")
    suspend fun clearPregnancyInfo(): BaseResponse<Any>

    /**
     * Shares users/update with updateLocationIds, but this body can be any object, serialized as
     * given, and the response carries the refreshed UserBean.
     */
    @POST("services/uaa/api/users/update")
    @JvmSuppressWildcards
    suspend fun updateProfile(@Body data: Any?): BaseResponse<UserBean>

    /**
     * The avatar endpoint answers with a WarmthListBean, not a UserBean.
     */
    @POST("services/uaa/api/users/updateHeadImgFileUrl")
    suspend fun updateAvatar(@Body updateAvatarParam: UpdateAvatarParam): BaseResponse<WarmthListBean>

    /**
     * The body is a string-to-string map sent as a JSON object, and talvalioIdConfig gives the
     * length and frequency limits for it.
     */
    @POST("services/uaa/api/users/display-id/update")
    suspend fun updateTalvalioId(@Body body: Map<String, String>): BaseResponse<Any>

    /**
     * These are the limits for updateTalvalioId, and any field the response leaves out keeps its
     * TalvalioIdConfig default.
     */
    @GET("services/uaa/api/users/display-id/config")
    suspend fun talvalioIdConfig(): BaseResponse<TalvalioIdConfig>

    @POST("services/uaa/api/users/update-language")
    suspend fun updateLanguage(@Body request: UpdateLanguageRequest): BaseResponse<Any>

    @POST("services/uaa/api/users/updateSensitive")
    suspend fun updateSensitive(@Body request: UpdateSensitiveRequest): BaseResponse<Any>

    /**
     * 绑定邮箱
     */
    @GET("services/uaa/api/users/bind-email")
    suspend fun bindEmail(
            @Query("email") email: String? = null,
    ): BaseResponse<Any>

    /**
     * JvmSuppressWildcards keeps the Java signature as Map<String, List<String>> without
     * wildcards, so Retrofit reflects the exact generic type.
     */
    @POST("services/uaa/api/users/update")
    @JvmSuppressWildcards
    suspend fun updateLocationIds(@Body body: Map<String, List<String>>): BaseResponse<Any>

    @POST("services/uaa/api/users/updateParticipated")
    suspend fun updateParticipated(@Body body: Map<String, Boolean>): BaseResponse<Any>

    /**
     * Reports go to the support service's work-order audit path, outside the uaa user service.
     */
    @POST("services/support/api/work/order/audit/add")
    suspend fun reportUser(@Body reportUserParam: UserReportDialogViewModel.ReportUserParam): BaseResponse<Any>

    /**
     * 用户是否孕期设置
     */
    @POST("services/pregnancy/api/pregnancy/settingUserPregnancy")
    suspend fun settingUserPregnancy(@Body request: SettingUserPregnancyRequest): BaseResponse<Any>
}
