/*
 * Bundles an Int cycle length with a mutable list of MenstrualRecordTable records.
 */
package com.talvalio.home.data.request

import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable

data class NotifyPredictionRequest(
    val basePredictionCycleLength:Int,
    val last3UserPeriodList:MutableList<MenstrualRecordTable>
)
