/*
 * Describes one cycle's length, ovulation and delayed-period day markers, and reformats its
 * dash-separated date strings for display.
 */
package com.talvalio.home.data.bean

import app.date.DateUtils
import java.util.Date

class AnalysisProgressBean {
    /**
     * -1 表示没有数据
     */
    var currentDay = 0

    /**
     * 周期长度
     */
    var cycleDay = 0


    /**
     * 周期起始时间
     */
    var cycleStartDate: String? = null

    /**
     * 周期结束时间
     */
    var cycleEndDate: String? = null

    /**
     * 排卵日序号
     */
    var ovulationDay = 0

    var menstrualDay = 0

    /**
     * 延迟来经开始天数
     */
    var delayedMenstruationDayStart = 0

    /**
     * 延迟来经 结束天数
     */
    var delayedMenstruationDayEnd = 0


    /**
     * A currentDay of -1 marks a cycle without data.
     */
    fun isNoDataCurrentDay(): Boolean {
        return currentDay == -1
    }


    /**
     * Dashes become dots, then two spaces follow the first four characters, so yyyy-mm-dd becomes
     * yyyy  mm.dd; null gives an empty string, and fewer than five characters throw.
     */
    fun getStartDateFormat(): String? {
        if (cycleStartDate == null) return ""
        val replace = cycleStartDate!!.replace("-", ".")
        return replace.substring(0, 4) + "  " + replace.substring(5, replace.length)
    }

    /**
     * Keeps everything after the fifth character, so yyyy-mm-dd becomes mm.dd.
     */
    fun getEndDateFormat(): String? {
        if (cycleEndDate == null) return ""
        val replace = cycleEndDate!!.replace("-", ".")
        return replace.substring(5, replace.length)
    }

    /**
     * Formats today the same way as the start date, or returns empty when DateUtils gives null.
     */
    fun getNowDateFormat(): String? {
        val nowDate = DateUtils.formatDate(Date()) ?: return ""
        val replace = nowDate.replace("-", ".")
        return replace.substring(0, 4) + "  " + replace.substring(5, replace.length)
    }

}
