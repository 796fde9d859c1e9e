package com.lannonex.base.data.promotion

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * showTimes: 弹窗的显示次数，从0开始计算
 * lastShowTime: 弹窗上次弹起的时间
 * continuousTimes: 用户连续关闭弹窗的天数
 * lastCloseTime: 用户上次关闭弹窗的时间
 */
@Entity(tableName = PromotionTableConfig.TB_USER_PROMOTION, primaryKeys = ["user_token", "promotion_id"])
@Keep
data class UserPromotionDB(
    @ColumnInfo(name = "user_token") val userToken: String,
    @ColumnInfo(name = "promotion_id") val promotionId: String,
    @ColumnInfo(name = "show_times") val showTimes: Int? = 0,
    @ColumnInfo(name = "last_show_time") val lastShowTime: Long? = 0,
    @ColumnInfo(name = "continuous_times") val continuousTimes: Int = 0,
    @ColumnInfo(name = "last_close_time") val lastCloseTime: Long = 0
)
