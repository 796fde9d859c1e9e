package com.talvalio.calendar.data

import com.lannonex.base.data.bean.MenstrualDelayJumpPathBean
import com.lannonex.core.net2.model.BaseResponse
import retrofit2.http.GET

/**
 * Calendar module endpoints (Retrofit proxy made by CalendarModule).
 */
interface CalendarApis {

    /** Late-period jump config: day ranges with their title and H5 link. */
    @GET("services/community/api/index/jumpPath")
    suspend fun getPeriodDelayInfo(): BaseResponse<MenstrualDelayJumpPathBean>?
}
