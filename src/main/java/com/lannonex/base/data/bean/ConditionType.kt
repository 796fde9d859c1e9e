package com.lannonex.base.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each constant matches a ConditionFillBean field; SYMPTOMS and MOODS match its list properties.
 */
@Parcelize
enum class ConditionType : Parcelable {
    // 经期
    // 经期出血
    BLEEDING,
    // 宫颈粘液
    MUCUS,
    // 精力
    ENERGY,
    // 吃药
    PILLS,
    // 爱爱
    LOVE,
    // 症状
    SYMPTOMS,
    // 情绪
    MOODS,

    // 排卵测试
    PREGNANCY_TEST,

    // 生理
    // 体重
    WEIGHT,
    // 基础体温
    BBT,

    // 备注
    NOTE
}
