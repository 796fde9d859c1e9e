/*
 * Fetches one page of promotions for a channel from PromotionApis and returns it as a Flow through
 * the inherited flowApi wrapper.
 */
package com.lannonex.base.data.promotion

import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.core.net2.model.PagingListData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PromotionRepository @Inject constructor(
    private val promotionApis: PromotionApis
) : ApiRepository() {

    fun getPromotionList(channel: Int, pageNo: Int): Flow<PagingListData<PromotionBean>> {
        return flowApi {
            // Page size is fixed at 20, so callers choose only the channel and the page number.
            promotionApis.getPromotionList(channel, pageNo, 20)
        }
    }

}
