package com.talvalio.calendar.data

import com.lannonex.base.mvvm.ApiRepository
import com.talvalio.calendar.data.bean.PeriodDelayInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CalendarRepository @Inject constructor(
    private val calendarApis: CalendarApis,
) : ApiRepository() {

    /** The late-period ranges of the jump config, as the calendar's delay info. */
    fun getPeriodDelayInfo(): Flow<PeriodDelayInfoBean> = flowApi(
        call = {
            calendarApis.getPeriodDelayInfo()
        }
    ).map { PeriodDelayInfoBean().apply { jumpInfoList = it.periodLateJumpConfig } }
}
