/*
 * Holds one month of menstrual-calendar state: per-day Calendar entries keyed by string, the
 * recorded periods, the prediction records and a count of delay days. The companion object maps a
 * nullable day count to one of three display modes, and isDelayedMenstruation reuses that mapping
 * instead of repeating its checks.
 */
package com.lannonex.base.data.bean

import com.haibin.calendarview.Calendar
import com.lannonex.base.data.dao.menstrualDao.MenstrualDB
import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable

import java.io.Serializable

data class CurrentMonthMenstruationBean(
    // 一月有多天数据
    var calendarMap: Map<String, Calendar>,
    // 最后一个月的数据是否已刷新
    var isLastDataRefresh: Boolean,
    // 月经数据
    var menstrualData: List<MenstrualRecordTable>?,
    // 记录乱输入的第一次月经时间
    var firstMenstrualLastData: MenstrualRecordTable?,
    // 记录乱输入的最后一次月经时间
    var lastMenstrualLastData: MenstrualRecordTable?,
    // 记录存在几天延迟月经
    var menstruationPostponeDay: Int,
    // 生理期推算记录
    var menstrualCalendarRecordDataList: List<MenstrualDB>?
) : Serializable {

    // 延迟月经天数（同 menstruationPostponeDay）
    val menstruationDelay: Int
        get() = menstruationPostponeDay

    companion object {
        // 正常可以进行生理期预测  1
        const val PREDICT_MENSTRUATION = 1

        // 不需要进行生理期predict，但是需要显示当日月经第一天  2
        const val NOW_PREDICT_MENSTRUATION_START = 2

        // 延迟月经  3
        const val DELAY_PREDICT_MENSTRUATION = 3

        // 是否为延迟月经
        fun isDelayedMenstruation(integer: Int?): Boolean {
            return isShowPredictMenstruation(integer) == DELAY_PREDICT_MENSTRUATION
        }

        /**
         * Maps a day count to a mode: null or -1 gives PREDICT_MENSTRUATION, 0 gives
         * NOW_PREDICT_MENSTRUATION_START, and any positive value, such as 3, gives
         * DELAY_PREDICT_MENSTRUATION.
         */
        fun isShowPredictMenstruation(integer: Int?): Int {
            if (integer == null) {
                return PREDICT_MENSTRUATION
            }
            // 乱输入，按正常预测处理
            if (integer == -1) {
                return PREDICT_MENSTRUATION
            }

            // 当天为月经开始
            if (integer == 0) {
                return NOW_PREDICT_MENSTRUATION_START
            }

            if (integer > 0) {
                return DELAY_PREDICT_MENSTRUATION
            }

            // Reached only for negatives other than -1, which get the same mode as null.
            return PREDICT_MENSTRUATION
        }
    }
}
