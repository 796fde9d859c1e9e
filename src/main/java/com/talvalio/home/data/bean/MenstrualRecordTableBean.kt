/*
 * Pairs a possibly null record table with a nullable refresh flag.
 */
package com.talvalio.home.data.bean

import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable

data class MenstrualRecordTableBean(
    val menstrualRecordTable: MenstrualRecordTable?,
    val isRefreshCycle: Boolean? // 是否更新了预测周期
)
