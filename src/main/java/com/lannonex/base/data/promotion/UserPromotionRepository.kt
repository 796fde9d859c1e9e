/*
 * Tracks how often each user has seen and closed each promotion, and filters candidate promotions
 * against those counters. getValidUserPromotionList loads promotions for a channel and time from
 * PromotionDao. It then drops any promotion already shown today when filterToday is set, any
 * channel 1 promotion with materialJump that the user has closed on too many consecutive days, and
 * any promotion that has reached its daily push count. increaseUserPromotion writes the showTimes
 * and lastShowTime those filters read. updateUserPromotionClose writes continuousTimes, but only
 * for a row that a recorded show has already created.
 */
package com.lannonex.base.data.promotion

import app.date.DateUtils
import com.lannonex.base.data.bean.PromotionBean
import com.lannonex.base.mvvm.ApiRepository
import com.lannonex.base.support.ThemeHelper
import javax.inject.Inject

class UserPromotionRepository @Inject constructor(
    private val userPromotionDao: UserPromotionDao,
    private val promotionDao: PromotionDao
) : ApiRepository() {

    /**
     * Worked example: with userPushCount 3 and a row shown today with showTimes 2, the promotion
     * is kept because 2 < 3. With showTimes 3 it is dropped. If the last show was on an earlier
     * day, today's count is 0 and it is kept.
     */
    private fun getValidUserPromotionListInner(
        userToken: String,
        channel: Int,
        time: Long,
        filterToday: Boolean
    ): List<PromotionBean> {
        val promotions = promotionDao.getPromotionListByTime(channel, time)
        if (promotions.isNullOrEmpty()) {
            return emptyList()
        }
        val beans = ArrayList<PromotionBean>()
        // 用户连续关闭广场弹窗的天数上限
        val dislikeTimes = ThemeHelper.getCommunityAdShowTimesLimit()
        promotions.forEach {
            // A null userPushCount becomes -1, which the check at the end of the loop reads as no
            // daily cap.
            val dailyPushTimes = it.userPushCount ?: -1
            val userPromotion = userPromotionDao.getUserPromotionDB(userToken, it.id)

            if (filterToday && DateUtils.isToday(userPromotion?.lastShowTime ?: 0)) {
                // 今天已经弹过，不再弹窗
                return@forEach
            }

            // Example: with a limit of 3 and continuousTimes 3, the promotion is skipped. A limit
            // of 0 or less turns this check off.
            if (channel == 1 && it.materialJump) {
                // 用户连续关闭的天数达到上限，判定用户不喜欢广场弹窗
                if (dislikeTimes > 0 && (userPromotion?.continuousTimes ?: 0) >= dislikeTimes) {
                    return@forEach
                }
            }

            // showTimes is only counted when the last show was today. A count left from an earlier
            // day counts as 0, so the cap restarts each day.
            val todayPushTimes = if (DateUtils.isToday(userPromotion?.lastShowTime ?: 0)) {
                userPromotion?.showTimes ?: 0
            } else {
                0
            }

            if (dailyPushTimes == -1 || todayPushTimes < dailyPushTimes) {
                beans.add(it.toPromotionBean())
            }
        }
        return beans
    }

    fun deleteInValidData() = flowSafety {
    }

    /**
     * filterToday defaults to false, so only the streak and daily-cap rules apply unless the
     * caller asks for it.
     */
    fun getValidUserPromotionList(
        userToken: String,
        channel: Int,
        time: Long,
        filterToday: Boolean = false
    ) = flowSafety {
        getValidUserPromotionListInner(userToken, channel, time, filterToday)
    }

    fun increaseUserPromotion(userToken: String, promotionId: String, lastShowTime: Long) =
        flowSafety {
            // The first show inserts a row starting at 1, later shows on the same day add 1 to
            // the stored count, and a show on a new day restarts it at 1.
            when (val promotion = userPromotionDao.getUserPromotionDB(userToken, promotionId)) {
                null -> userPromotionDao.insert(
                    UserPromotionDB(
                        userToken = userToken,
                        promotionId = promotionId,
                        showTimes = 1,
                        lastShowTime = lastShowTime,
                        lastCloseTime = 0,
                        continuousTimes = 0
                    )
                )
                else -> userPromotionDao.update(
                    promotion.copy(
                        showTimes = if (DateUtils.isSameDay(promotion.lastShowTime ?: 0, lastShowTime)) {
                            (promotion.showTimes ?: 0) + 1
                        } else {
                            1
                        },
                        lastShowTime = lastShowTime
                    )
                )
            }
        }

    /**
     * The DAO uses REPLACE, so this overwrites any existing row for the same token and promotion.
     */
    fun insert(userPromotionDB: UserPromotionDB) = flowSafety { userPromotionDao.insert(userPromotionDB) }

    /**
     * Example: a last close yesterday with continuousTimes 2 becomes 3. A second close on the same
     * day keeps 2. A last close two or more days ago resets the count to 1. When there is no row,
     * nothing is written.
     */
    fun updateUserPromotionClose(userToken: String, promotionId: String) = flowSafety {
        userPromotionDao.getUserPromotionDB(userToken, promotionId)?.let {
            // 获取当前时间
            val currentTime = System.currentTimeMillis()

            val isSameDayCloseAgain = DateUtils.isSameDay(it.lastCloseTime, currentTime)

            // 判断是否连续天数关闭
            val isContinuousDay = DateUtils.isSameDay(
                it.lastCloseTime, currentTime - 24 * 60 * 60 * 1000
            )

            var newContinuousTimes = it.continuousTimes
            if (isContinuousDay) {
                newContinuousTimes += 1
            } else if (!isSameDayCloseAgain) {
                newContinuousTimes = 1
            }

            userPromotionDao.update(
                it.copy(
                    continuousTimes = newContinuousTimes,
                    lastCloseTime = System.currentTimeMillis()
                )
            )
        }
    }
}
