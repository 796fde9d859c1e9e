/*
 * Holds integer bounds for cycle, period and record values; minRecordCount reuses minPeriodLength,
 * so both equal 5.
 */
package app.constants

/**
 * 记录和周期数值限制常量
 */
object CycleLimits {
    const val unitValue = 1

    const val maxMonthDays = 28

    /**
     * 分钟的最大值
     */
    const val maxMinuteValue = 59

    const val minPeriodLength = 5

    const val halfMonthDays = 14

    const val minCycleLength = 10

    const val maxCycleDays = 38

    const val maxRecordDays = 280

    const val maxRecordCount = 301

    const val minRecordCount = minPeriodLength
}
