/*
 * Routed activity that uses the calendar_activity_calendar layout and, once its view is
 * initialised, adds a new CalendarFragment to the addFragment container.
 */
package com.talvalio.calendar.ui

import com.alibaba.android.arouter.facade.annotation.Route

import com.talvalio.calendar.R
import calendar.databinding.CalendarActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/calendar/activity/calendar")
class CalendarActivity : Hilt_CalendarActivity<CalendarActivityBinding>() {
    override fun onInitView() {
        super.onInitView()
        supportFragmentManager.beginTransaction()
            .add(R.id.addFragment, CalendarFragment(), "communitySearchFragment_tag")
            .commit()
    }

    override fun getLayoutId(): Int = R.layout.calendar_activity_calendar
}
