package app.util

import com.example.lib_utils.FormatUtils
import java.math.BigDecimal

/**
 * 千和百万的阈值
 */
private const val THRESHOLD_KILO = 1_000L
private const val THRESHOLD_MEGA = 1_000_000L

/**
 * Null gives "0". Values up to 999, negatives included, come back as plain digits. 1000 to 999999
 * go to formatKilo, and 1000000 and above go to formatMega.
 */
fun Long?.formatCompactNumber(): String {
    if (this == null) return "0"

    return when {
        this <= 999L -> {
            // 999 及以下：原值
            this.toString()
        }

        this in THRESHOLD_KILO until THRESHOLD_MEGA -> {
            // 1000-999999：千
            formatKilo()
        }

        this in THRESHOLD_MEGA..Long.MAX_VALUE -> {
            // 1000000+：百万
            formatMega()
        }

        else -> {
            // 其他情况返回 0
            "0"
        }
    }
}

/**
 * 格式化为千
 *
 * @param placeholder 当数量值为 null 或 0 时显示的占位文本，默认为 "0"
 */
fun Long?.formatKilo(placeholder: String = "0"): String {
    // Zero also returns the placeholder, so a caller can show custom text for empty counts.
    if (this == null || this == 0L){
        return placeholder
    }

    return FormatUtils.formatWithUnit(
        this,               // 原始数值
        999L,               // 阈值
        "K",                // 单位
        1                   // 单位数值
    )
}


/**
 * 格式化为百万
 *
 * @param placeholder 当数量值为 null 或 0 时显示的占位文本，默认为 "0"
 */
fun Long?.formatMega(placeholder: String = "0"): String {
    if (this == null || this == 0L){
        return placeholder
    }

    return FormatUtils.formatWithUnit(
        this,                // 原始数值
        999999L,            // 阈值
        "M",                // 单位
        1                   // 单位数值
    )
}

/**
 * 格式化通知数量（99+、x）
 *
 * 格式化规则：
 * - 0、负数或 null → 空字符串
 * - 1-99 → "1"、"99"（原值）
 * - 大于99 → "99+"
 *
 * @receiver 数量值，可能为 null
 * @return 格式化后的字符串，使用 "+" 符号
 */
fun Long?.formatBadgeCount(): String {
    if (this == null || this <= 0) {
        return ""
    }

    return when {
        this in 1..99 -> {
            // 1-99：原值
            this.toString()
        }

        this > 99 -> {
            // 大于99：99+
            "99+"
        }

        else -> {
            // 其他情况返回空字符串
            ""
        }
    }
}

/**
 * 格式化数量为万
 *
 * @param placeholder 当数量值为 null 或 0 时显示的占位文本，默认为 "0"
 */
fun Long?.formatTenThousand(placeholder: String = "0"): String {
    // 9999 is passed as the threshold with suffix "W", mirroring the "K" and "M" variants.
    if (this == null || this == 0L) {
        return placeholder
    }

    return FormatUtils.formatWithUnit(
        this,
        9_999L,
        "W",
        1
    )
}

/**
 * 计算百分比（安全除法，避免除零异常）
 *
 * @receiver 分子（当前进度值）
 * @param max 分母（最大值）
 * @return 百分比整数值
 */
fun Long.calculatePercentage(max: Long): Int {
    // A zero max returns 0 instead of raising a division error. BigDecimal keeps this*100 from
    // overflowing Long. Example: 2 of 3 is 66.67, which rounds half up to 67.
    return if (max == 0L) {
        0
    } else {
        // 使用 BigDecimal 计算百分比，避免数值溢出
        val percentage = BigDecimal(this)
            .multiply(BigDecimal(100))
            .divide(BigDecimal(max), 0, BigDecimal.ROUND_HALF_UP)
        percentage.toInt()
    }
}

/**
 * 将进度值格式化为百分比文本
 *
 * @receiver 当前进度值
 * @param max 最大值
 * @return 百分比字符串（如 "50%"、"0%"、"100%"）
 *
 * 处理规则：
 * - max 为 0：返回 "0%"
 * - 当前进度值小于 0：返回 "0%"
 * - 当前进度值大于 max：返回 "100%"
 */
fun Long.formatPercentage(max: Long): String {
    // Checks run in order. A zero max is caught first, so the division never sees 0. Negative
    // progress shows "0%", and progress beyond max shows "100%". Example: 1 of 8 is 12.5, which
    // rounds half up to "13%".
    return when {
        max == 0L -> "0%"
        this < 0L -> "0%"
        this > max -> "100%"
        else -> {
            // BigDecimal 精确计算百分比，四舍五入取整
            val result = BigDecimal(this)
                .multiply(BigDecimal(100))
                .divide(BigDecimal(max), 0, BigDecimal.ROUND_HALF_UP)
                .toString()
            "$result%"
        }
    }
}

/**
 * 扩展方法：格式化数值为带单位的字符串
 *
 * @param threshold 单位转换的阈值
 * @param suffix 单位字符（默认为万）
 * @param unitValue 单位对应的数值（默认为 1）
 * @return 格式化后的字符串
 */
fun Long.formatWithUnit(
    threshold: Long = 9999L,
    suffix: String = "万",
    unitValue: Int = 1
): String {
    return FormatUtils.formatWithUnit(
        this,
        threshold,
        suffix,
        unitValue
    )
}

/**
 * 扩展属性：天转毫秒值
 *
 * 用法：1.days、7.days
 */
val Int.days: Long get() = this * 24L * 60 * 60 * 1000

/**
 * 扩展属性：天转毫秒值
 *
 * 用法：1L.days、7L.days
 */
val Long.days: Long get() = this * 24L * 60 * 60 * 1000

/**
 * 扩展属性：小时转毫秒值
 *
 * 用法：1.hours、6.hours、24.hours
 */
val Int.hours: Long get() = this * 60L * 60 * 1000

/**
 * 扩展属性：小时转毫秒值（Long 版本）
 */
val Long.hours: Long get() = this * 60L * 60 * 1000

/**
 * 扩展属性：分钟转毫秒值
 *
 * 用法：5.minutes、30.minutes
 */
val Int.minutes: Long get() = this * 60L * 1000

/**
 * 扩展属性：分钟转毫秒值（Long 版本）
 */
val Long.minutes: Long get() = this * 60L * 1000

/**
 * 扩展属性：秒转毫秒值
 *
 * 用法：1.秒、30.秒
 */
val Int.秒: Long get() = this * 1000L

/**
 * 扩展属性：秒转毫秒值（Long 版本）
 */
val Long.秒: Long get() = this * 1000L
