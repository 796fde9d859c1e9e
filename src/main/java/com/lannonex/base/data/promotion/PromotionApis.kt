/*
 * Retrofit endpoint that fetches one page of promotions for a channel; the suspend call returns a
 * nullable paging response.
 */
package com.lannonex.base.data.promotion

import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.core.net2.model.BasePagingListResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface PromotionApis {

    /**
     * Retrofit leaves null arguments out of the query string.
     */
    @GET("/services/community/api/push/bit/page")
    suspend fun getPromotionList(@Query("channel") channel: Int? = null,
                                 @Query("pageNo") pageNo: Int? = null,
                                 @Query("pageSize") pageSize: Int? = null):
            BasePagingListResponse<PromotionBean>?
}
