/*
 * Declares Retrofit GET calls for paged video posts, both suspending and both returning a paging
 * response of WarmthListBean; Retrofit omits any query parameter passed as null.
 */
package com.talvalio.video.video_shortvideo.data

import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.core.net2.model.BasePagingListResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoApis {

    /**
     * Unlike videoList, this call also sends login and lastId, which lets the caller ask for the
     * page after a given post.
     */
    @GET("services/community/api/reality/svideo/post-list")
    suspend fun userVideoList(
        @Query("pageSize") pageSize: Int? = null,
        @Query("age") age: String? = null,
        @Query("momentId") momentId: String? = null,
        @Query("login") login: String? = null,
        @Query("lastId") lastId: String? = null,
    ): BasePagingListResponse<WarmthListBean>

    @GET("services/community/api/moment/video/recomment/list")
    suspend fun videoList(
        @Query("pageSize") pageSize: Int? = null,
        @Query("age") age: String? = null,
        @Query("momentId") momentId: String? = null,
    ): BasePagingListResponse<WarmthListBean>

}
