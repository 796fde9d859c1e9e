/*
 * Pairs a string-resource title with an optional list of condition children and the condition type
 * StateRecordType requires.
 */
package com.talvalio.home.data.bean

import androidx.annotation.StringRes
import com.lannonex.base.data.bean.ConditionBean
import com.lannonex.base.data.bean.ConditionType

data class ConditionItem(
    @StringRes
    val title: Int,
    val data: List<ConditionBean.ChildBean>?,
    override val type: ConditionType
) : StateRecordType
