/*
 * Declares the feedback endpoint, whose relative path sits outside the services prefix used by
 * SettingApis.
 */
package com.talvalio.setting.data

import com.lannonex.core.net2.model.BaseResponse
import com.talvalio.setting.data.request.QuestionAddRequest

import retrofit2.http.Body
import retrofit2.http.POST

interface SettingMiddleApis {

    @POST("crm/app/feedback/question/add")
    suspend fun questionAdd(
            @Body request: QuestionAddRequest,
    ): BaseResponse<Any>
}
