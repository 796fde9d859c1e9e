/*
 * Wraps the VideoApis calls in ApiRepository's flowApi so callers get a Flow of paging data. Each
 * request fixes the page size at 5 and takes the age from UserHelper, while the caller supplies
 * the ids.
 */
package com.talvalio.video.video_shortvideo.data

import com.lannonex.base.data.bean.community.WarmthListBean
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.base.user.UserHelper
import com.lannonex.core.net2.model.PagingListData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class VideoRepository @Inject constructor(
    private val videoApis: VideoApis
) : ApiRepository() {

    fun getUserVideoList(
        momentId: String? = null,
        login: String? = null,
        lastId: String? = null
    ): Flow<PagingListData<WarmthListBean>> {
        return flowApi {
            // momentId, login and lastId pass through unchanged; null values are left off the
            // request.
            videoApis.userVideoList(
                pageSize = 5,
                age = UserHelper.getAgeString(),
                momentId = momentId,
                login = login,
                lastId = lastId
            )
        }
    }

    fun getVideoList(
        momentId: String? = null,
        login: String? = null,
        lastId: String? = null
    ): Flow<PagingListData<WarmthListBean>> {
        return flowApi {
            // This goes to the recommended list endpoint with the same page size and age.
            videoApis.videoList(pageSize = 5, age = UserHelper.getAgeString(), momentId = momentId)
        }
    }

}
