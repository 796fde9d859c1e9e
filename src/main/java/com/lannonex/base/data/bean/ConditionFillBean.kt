/*
 * Holds condition values for a date, mostly as nullable strings, plus symptom and mood lists, and
 * can be written with Java serialization.
 */
package com.lannonex.base.data.bean

import java.io.Serializable

/**
 * Generated equals, hashCode, toString and copy cover only constructor properties, so symptoms and
 * moods are excluded; an unset list reads as a new, unstored empty list.
 */
data class ConditionFillBean(
    var date: String? = null,
    var versionId: Long? = null,
    var isSubmit: Int? = null,
    // 经期
    var bleeding: String? = null,
    var mucus: String? = null,
    var energy: String? = null,
    var pills: String? = null,
    var love: String? = null,
    var weight: String? = null,
    var bbt: String? = null,
    var note: String? = null,
    // 排卵试纸
    var pregnancyTest: String? = null,
    var isDelete: Boolean? = false,
) : Serializable {
    // 症状
    var symptoms: MutableList<String>? = null
        get() = field ?: mutableListOf()

    // 情绪
    var moods: MutableList<String>? = null
        get() = field ?: mutableListOf()
}
