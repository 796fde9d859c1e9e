/*
 * Carries a month's menstruation data and a nullable flag for the delayed-menstruation dialog.
 */
package com.talvalio.home.data.bean

import com.lannonex.base.data.bean.CurrentMonthMenstruationBean

data class CalendarAllDataBean(
    var currentMonthMenstruationBean: CurrentMonthMenstruationBean? = null,
    var isShowDelayedMenstruationDialog: Boolean? = null
)
