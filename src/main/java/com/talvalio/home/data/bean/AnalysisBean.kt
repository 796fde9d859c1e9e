/*
 * Holds averages, variances and extremes of cycle and period lengths in days, plus a list of
 * per-cycle progress entries, and sorts the averages into normal, risk or irregular bands.
 */
package com.talvalio.home.data.bean

class AnalysisBean {
    /**
     * 平均周期
     */
    var averageAllCycle = 0

    /**
     * 周期方差
     */
    var cycleVariance = 0.0


    /**
     * 平均月经期
     */
    var averageMenstrual = 0

    /**
     * 月经期方差
     */
    var menstrualVariance = 0.0


    /**
     * 最长一次 周期
     */
    var maxAllCycle = 0

    /**
     * 最短一次 周期
     */
    var minAllCycle = 0


    /**
     *  最长一次月经期
     */
    var maxMenstrual = 0

    /**
     * 最短一次月经期
     */
    var minMenstrual = 0


    /**
     * 最近一次 持续时间
     */
    var maxDay = 0

    var cycleList: ArrayList<AnalysisProgressBean>? = null


    /**
     * Normal only when the average cycle is 21 to 35 days and its variance is at most 7.
     */
    fun cycleIsNormal(): Boolean {
        // 平均月经周期为21-35天内，周期方差≤7时为正常
        //平均月经周期为21-35天内，周期方差＞7时为风险
        //平均月经周期＜21天时为风险
        //平均月经周期＞35天，周期方差＞7时为风险
        //平均月经周期＞35天，周期方差≤7时为不规律
        return averageAllCycle in 21..35 && cycleVariance <= 7
    }


    /**
     * Any average below 21 is risk; otherwise risk needs variance above 7, so average 40 with
     * variance 9 is risk.
     */
    fun cycleIsRisk(): Boolean {
        return averageAllCycle < 21
                || averageAllCycle > 35 && cycleVariance > 7
                || averageAllCycle in 21..35 && cycleVariance > 7
    }

    /**
     * With the other two checks, exactly one cycle band is true for any non-NaN variance, e.g.
     * average 40, variance 5.
     */
    fun cycleIsUnusual(): Boolean {
        return averageAllCycle > 35 && cycleVariance <= 7
    }


    /**
     * Normal needs an average period of 2 to 7 days and variance at most 3.
     */
    fun menstrualIsNormal(): Boolean {
        // 月经期为2-7天内，月经期方差≤3时为正常
        //月经期为2-7天内，月经期方差＞3时为风险
        //月经期＞7天时为风险
        //月经期＜2天，月经期方差＞3时为风险
        //月经期＜2天，月经期方差≤3时为不规律
        return averageMenstrual in 2..7 && menstrualVariance <= 3
    }


    /**
     * Any average above 7 is risk; otherwise variance above 3 decides.
     */
    fun menstrualIsRisk(): Boolean {
        return averageMenstrual > 7
                || averageMenstrual < 2 && menstrualVariance > 3
                || averageMenstrual in 2..7 && menstrualVariance > 3
    }

    /**
     * Average 1 with variance 2 lands here and in no other period check.
     */
    fun menstrualIsUnusual(): Boolean {
        return averageMenstrual < 2 && menstrualVariance <= 3
    }
}
