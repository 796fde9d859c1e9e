/*
 * Declares Retrofit suspend endpoints for upload credentials, push token sync and a network test,
 * each reply wrapped in BaseResponse.
 */
package com.lannonex.base.data

import com.lannonex.base.data.request.PushTokenRequest
import com.lannonex.base.support.upload.oss.AliOSSToken
import com.lannonex.core.net2.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * objectName and eventName are non-null query parameters, so Retrofit always puts them in the URL,
 * unlike nullable ones.
 */
interface CommonApis {

    /**
     * 获取OSSToken
     */
    @GET("services/support/api/getSTS")
    suspend fun getOSSToken(@Query("objectName") objectName: String): BaseResponse<AliOSSToken>

    /**
     * 推送token同步
     */
    @POST("services/im-message/api/device/token/sync")
    suspend fun postTokenSync(@Body passDto: PushTokenRequest): BaseResponse<Any>

    /**
     * 网络测试
     */
    @GET("services/uaa/api/network-test")
    suspend fun getNetworkTest(@Query("eventName") eventName: String): BaseResponse<Any>
}
