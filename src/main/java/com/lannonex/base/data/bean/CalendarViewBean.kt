/*
 * Pairs a list of menstrual record rows with a list of ovulation dates; both may be null.
 */
package com.lannonex.base.data.bean

import com.lannonex.base.data.dao.menstrualRecordDao.MenstrualRecordTable

import java.util.ArrayList
import java.util.Calendar

data class CalendarViewBean(
    val menstrualRecordTable: List<MenstrualRecordTable>?,
    val ovulationList: ArrayList<Calendar>?
)
