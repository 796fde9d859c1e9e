/*
 * A string-resource title and editable content, tagged with a ConditionType.
 */
package com.talvalio.home.data.bean

import androidx.annotation.StringRes
import com.lannonex.base.data.bean.ConditionType

data class BBTItem(@StringRes val title: Int, var content: String?, override val type: ConditionType) : StateRecordType
