/*
 * A note entry titled by a string resource id, with editable content and a ConditionType.
 */
package com.talvalio.home.data.bean

import androidx.annotation.StringRes
import com.lannonex.base.data.bean.ConditionType

data class NoteItem(
    @StringRes
    val title: Int,
    var content: String?,
    override val type: ConditionType
) : StateRecordType
