/*
 * The shared contract for record entries that expose a ConditionType.
 */
package com.talvalio.home.data.bean

import com.lannonex.base.data.bean.ConditionType

interface StateRecordType {
    val type: ConditionType
}
