/*
 * Injectable repository that exposes each promotion DAO call (query by channel and time, bulk
 * insert and full delete) as a flow built by flowSafety.
 */
package com.lannonex.base.data.promotion

import com.lannonex.base.mvvm.ApiRepository

import javax.inject.Inject

open class PromotionDBRepository @Inject constructor(private val promotionDao: PromotionDao) : ApiRepository() {

    //获得根据时间获得 所有显示的广告
    fun getPromotionByTime(channel: Int, time: Long) = flowSafety {
        promotionDao.getPromotionListByTime(channel, time)
    }

    //插入广告
    fun insertList(promotionList: List<PromotionDB>) = flowSafety {
        promotionDao.insertList(promotionList)
    }

    //删除所有数据
    fun deleteAll() = flowSafety {
        promotionDao.deleteAll()
    }
}
