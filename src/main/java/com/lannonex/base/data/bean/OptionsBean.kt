/*
 * Holds one vote option with its vote count and selection state, and turns its count into a
 * percentage of a given total.
 */
package com.lannonex.base.data.bean

import java.io.Serializable
import java.math.BigDecimal

open class OptionsBean(
    var id: String? = null,
    var option: String? = null,
    var votes: Long? = null,
    var selected: Boolean? = null,//是否选中
    var isPlayAnimation: Boolean = false//详情进度条进来只做一次动画
) : Serializable {
    //单个选项百分比
    fun getPercentage(totalVotes: Long): Double {
        // Rounds half up to one decimal, so 1 vote of 3 gives 33.3. Null votes give 0.0.
        return votes?.toLong()?.let {
            BigDecimal(it * 100).divide(
                BigDecimal(totalVotes),
                1,
                BigDecimal.ROUND_HALF_UP
            ).toDouble()
        } ?: 0.0
    }
}
