/*
 * Holds the next predicted period and ovulation dates as strings, plus PMS entries.
 */
package com.lannonex.base.data.bean

class FutureMenstruationBean {
    // 下次经期开始时间
    var startDate: String? = null

    // 下次经期结束时间
    var endDate: String? = null

    // 下次排卵日时间
    var ovulationDay: String? = null

    // 经前期综合症
    var pmsList: List<String>? = null
}
