/*
 * Classifies the user's stored height and preWeight into a BMI band, picks that band's 40-week
 * gain table, and adds a week's minimum and maximum gain to preWeight to get a target weight
 * range. Each range method goes through getGainWeightTable, which recomputes the band from
 * UserHelper on every call, so results follow the latest stored values. Ranges come back as
 * two-decimal BigDecimal values. getBmiHintText judges a typed weight against the current week's
 * range, and getGainWeightLabels formats every week for display.
 */
package com.talvalio.home.helper

import android.content.Context
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.user.UserHelper
import com.talvalio.home.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 计算体重相关工具类。
 *
 * 提供与孕期推荐增重范围相关的 BMI 分类、按周查表、以及按周返回推荐体重范围等方法；
 * 同时支持构建“按周标签”等用于 UI 展示的数据。
 */
object CalculateWeightHelper {

    /**
     * Built with no replay and no extra buffer, so a value emitted while nothing collects is lost,
     * and emit suspends until each active collector has taken it.
     */
    val flow: MutableSharedFlow<Boolean> = MutableSharedFlow()

    /**
     * 各孕周的推荐增重区间（单位：kg），按 BMI 分类各一张表。
     *
     * 列表索引为孕周减一；每项为 [最小增重, 最大增重]。
     *
     * 该结构用于 [getGainWeightRangeForWeek] 生成最终的“实际体重范围”。
     */
    private val lowBmiGainWeights = lazy {
        // Each of the three tables has 40 entries, so valid weeks are 1 to 40. In every table,
        // weeks 1 and 2 add nothing, and only week 13 onward has a nonzero minimum.
        arrayListOf(
            0f to 0f, 0f to 0f, 0f to 0.23f, 0f to 0.45f, 0f to 0.68f, 0f to 0.9f,
            0f to 1.13f, 0f to 1.35f, 0f to 1.58f, 0f to 1.8f,
            0f to 2.03f, 0f to 2.25f, 2.62f to 2.81f,
            2.99f to 3.38f, 3.36f to 3.94f, 3.73f to 4.5f,
            4.1f to 5.06f, 4.47f to 5.63f, 4.84f to 6.19f,
            5.21f to 6.75f, 5.58f to 7.31f, 5.95f to 7.88f,
            6.32f to 8.44f, 6.69f to 9f, 7.06f to 9.56f,
            7.43f to 10.13f, 7.8f to 10.69f, 8.17f to 11.25f,
            8.54f to 11.81f, 8.91f to 12.38f, 9.28f to 12.94f,
            9.65f to 13.5f, 10.02f to 14.06f, 10.39f to 14.63f,
            10.76f to 15.19f, 11.13f to 15.75f, 11.5f to 16.31f,
            11.87f to 16.88f, 12.24f to 17.44f, 12.61f to 18f
        )
    }
    private val normalBmiGainWeights = lazy {
        arrayListOf(
            0f to 0f, 0f to 0f, 0f to 0.15f, 0f to 0.3f, 0f to 0.45f, 0f to 0.6f,
            0f to 0.75f, 0f to 0.9f, 0f to 1.05f, 0f to 1.2f,
            0f to 1.35f, 0f to 1.5f, 1.86f to 2.02f,
            2.21f to 2.54f, 2.57f to 3.05f, 2.93f to 3.57f,
            3.29f to 4.09f, 3.64f to 4.61f, 4f to 5.13f,
            4.36f to 5.64f, 4.71f to 6.16f, 5.07f to 6.68f,
            5.43f to 7.2f, 5.78f to 7.72f, 6.14f to 8.23f,
            6.5f to 8.75f, 6.86f to 9.27f, 7.21f to 9.79f,
            7.57f to 10.31f, 7.93f to 10.82f, 8.28f to 11.34f,
            8.64f to 11.86f, 9f to 12.38f, 9.35f to 12.9f, 9.71f to 13.41f,
            10.07f to 13.93f, 10.43f to 14.45f,
            10.78f to 14.97f, 11.14f to 15.49f, 11.5f to 16f
        )
    }
    private val highBmiGainWeights = lazy {
        arrayListOf(
            0f to 0f, 0f to 0f, 0f to 0.10f, 0f to 0.2f, 0f to 0.3f, 0f to 0.4f,
            0f to 0.5f, 0f to 0.6f, 0f to 0.7f, 0f to 0.8f,
            0f to 0.9f, 0f to 1f, 1.23f to 1.41f,
            1.46f to 1.82f, 1.7f to 2.23f, 1.93f to 2.64f,
            2.16f to 3.06f, 2.39f to 3.47f, 2.62f to 3.88f,
            2.86f to 4.29f, 3.09f to 4.7f, 3.32f to 5.11f,
            3.55f to 5.52f, 3.78f to 5.93f, 4.02f to 6.34f,
            4.25f to 6.75f, 4.48f to 7.17f, 4.71f to 7.58f,
            4.94f to 7.99f, 5.18f to 8.4f, 5.41f to 8.81f,
            5.64f to 9.22f, 5.87f to 9.63f, 6.1f to 10.04f, 6.34f to 10.45f,
            6.57f to 10.86f, 6.8f to 11.28f,
            7.03f to 11.69f, 7.26f to 12.1f, 7.5f to 12.51f
        )
    }

    /**
     * The float sum is widened to double before rounding: 60f + 0.23f is stored as about
     * 60.2299995, and HALF_UP at two decimals turns it back into 60.23.
     */
    private fun addAndRound(a: Float, b: Float): BigDecimal {
        return BigDecimal((a + b).toDouble()).setScale(2, RoundingMode.HALF_UP)
    }

    // 获取当前用户BMI类型
    fun getBmiType(): BmiType {
        // NORMAL is returned whenever height or preWeight is null.
        var bmiType = BmiType.NORMAL
        if (UserHelper.height != null && UserHelper.preWeight != null) {

            // 将身高转换为米
            val heightInMeters = (UserHelper.height?.toFloat() ?: 0f) / 100

            // With height 160 and preWeight 50, heightInMeters is 1.6 and bmi is 50 / 2.56 ≈
            // 19.53, giving NORMAL. A height of 0 makes bmi infinite (HIGH) for a positive weight,
            // or NaN (NORMAL, since every comparison fails) when the weight is also 0.
            val bmi: Float =
                (UserHelper.preWeight?.toFloat() ?: 0f) / (heightInMeters * heightInMeters)
            // 根据 BMI 判断体重范围
            try {
                // Both bounds count as NORMAL: a bmi of exactly 18.5 or 24.9 falls through to the
                // else branch.
                bmiType = if (bmi < 18.5f) {
                    BmiType.LOW
                } else if (bmi > 24.9f) {
                    BmiType.HIGH
                } else {
                    BmiType.NORMAL
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return bmiType
    }

    // 基于 BMI 分类返回对应的每周增重查找表
    fun getGainWeightTable() = when (getBmiType()) {
        BmiType.LOW -> getLowBmiGainWeights()
        BmiType.NORMAL -> getNormalBmiGainWeights()
        BmiType.HIGH -> getHighBmiGainWeights()
    }

    fun getHighBmiGainWeights(): ArrayList<Pair<Float, Float>> {
        return highBmiGainWeights.value
    }

    fun getLowBmiGainWeights(): ArrayList<Pair<Float, Float>> {
        return lowBmiGainWeights.value
    }

    fun getNormalBmiGainWeights(): ArrayList<Pair<Float, Float>> {
        return normalBmiGainWeights.value
    }

    /**
     * 返回当前孕周对应的“推荐体重范围”（单位：kg，[BigDecimal]）。
     *
     * 实现细节：
     * - 当前孕周由 [PregnancyHelper] 提供，缺失或小于 1 时按第 1 周计算。
     * - 调用 [getGainWeightRangeForWeek] 计算推荐范围。
     */
    fun getGainWeightRange(): Pair<BigDecimal, BigDecimal> {
        val pregnancyDays = PregnancyHelper.getInstance().getWeekNumber()
        // Weeks above the table size are clamped too, so week 42 reads the week-40 entry.
        // getGainWeightRangeForWeek does no clamping of its own.
        return getGainWeightRangeForWeek((pregnancyDays ?: 1).coerceIn(1, getGainWeightTable().size))
    }

    /**
     * 获取增重表最后一项对应的推荐体重范围。
     *
     * 说明：
     * - 内部直接复用按周计算逻辑，只是把周次固定到推荐表的末尾项。
     */
    fun getLastGainWeightRange(): Pair<BigDecimal, BigDecimal> {
        return getGainWeightRangeForWeek(getGainWeightTable().size)
    }

    /**
     * 获取某一孕周对应的推荐体重范围。
     *
     * 计算公式：
     * finalRange = preWeight + (recommendedGainRangeForWeek)
     *
     * 其中：
     * - preWeight 来自 [UserHelper.preWeight]（用户孕前体重），缺失时按 0 计算。
     * - gain range 来自对应 BMI 分类的增重表（索引为 weekAfterStart - 1），越界时按 0 计算。
     * - 如果体重不合法导致异常，则返回 (0, 0)。
     */
    fun getGainWeightRangeForWeek(weekAfterStart: Int): Pair<BigDecimal, BigDecimal> {
        return try {
            val preWeightKg: Float = UserHelper.preWeight?.toFloat() ?: 0f
            // Week 0 or 41 yields null here, so both ends equal preWeight. For preWeight 55 on the
            // NORMAL table, week 20 reads index 19 (4.36 to 5.64) and returns 59.36 to 60.64.
            val gainWeightsPair = getGainWeightTable().getOrNull(weekAfterStart - 1)
            // 将推荐体重变化值添加到当前体重
            val rangeStart = addAndRound(preWeightKg, gainWeightsPair?.first ?: 0f)
            val rangeEnd = addAndRound(preWeightKg, gainWeightsPair?.second ?: 0f)
            rangeStart to rangeEnd
        } catch (e: Exception) {
            e.printStackTrace()
            // This zero has scale 0, so it prints as "0" rather than "0.00".
            BigDecimal(0) to BigDecimal(0)
        }
    }

    /**
     * 生成“每周增重”标签列表，用于 UI 展示。
     *
     * 返回格式：
     * - [(weekLabel, rangeLabel), ...]
     * - weekLabel：字符串形式的序号（1..N）。
     * - rangeLabel：字符串形式的体重范围，例如“6.46-9.02kg”。
     *
     * - 如出现异常，则返回已生成的部分列表，不抛出异常。
     */
    fun getGainWeightLabels(): List<Pair<String, String>> {
        val labels = mutableListOf<Pair<String, String>>()
        try {
            val preWeightKg: Float = UserHelper.preWeight?.toFloat() ?: 0f
            // Repeats the arithmetic of getGainWeightRangeForWeek for every entry, and the
            // zero-based index becomes the one-based label. With preWeight 55 the first pair is
            // ("1", "55.00-55.00kg"). A failing preWeight conversion leaves the list empty.
            getGainWeightTable().forEachIndexed { weekAfterStart, (gainWeightsStart, gainWeightsEnd) ->
                val rangeStart = addAndRound(preWeightKg, gainWeightsStart)
                val rangeEnd = addAndRound(preWeightKg, gainWeightsEnd)
                val onlyRangeLabel = "$rangeStart-$rangeEnd" + "kg"
                labels += "${weekAfterStart + 1}" to onlyRangeLabel
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return labels
    }

    @JvmStatic
    fun getBmiHintText(context: Context, weight: String?): String {
        // 当前孕周的推荐体重范围
        val (minWeightRange: BigDecimal, maxWeightRange: BigDecimal) = getGainWeightRange()

        return try {
            // Null or empty input, and text that toFloat rejects (caught below), give the normal
            // string. The bounds are exclusive: with a range of 59.36 to 60.64, a weight of "61"
            // gives the over-weight string, while exactly "60.64" gives normal.
            weight?.takeIf { it.isNotEmpty() }?.toFloat()?.let { currWeightKg ->
                when {
                    currWeightKg < minWeightRange.toFloat() -> context.getString(R.string.home_weight_bmi_under_weight)

                    currWeightKg > maxWeightRange.toFloat() -> context.getString(R.string.home_weight_bmi_over_weight)

                    else -> context.getString(R.string.home_weight_bmi_normal)
                }
            } ?: context.getString(R.string.home_weight_bmi_normal)
        } catch (e: Exception) {
            e.printStackTrace()
            context.getString(R.string.home_weight_bmi_normal)
        }
    }

    /**
     * Returns the same instance as flow, so collectors of either one see the same emissions.
     */
    fun getBooleanFlow(): MutableSharedFlow<Boolean> {
        return flow
    }
}
