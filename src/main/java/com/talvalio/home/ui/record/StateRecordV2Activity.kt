/*
 * Shows a single-select calendar of menstrual records from 2021-01-01 to today, passes a tapped
 * past day to the cycle view model, and returns a result when the screen closes. onInitView sets
 * the range and starts the first load. The menstrualData observer then paints the records onto the
 * calendar as scheme dates. A selection calls clickMenstruation. Its clickMenstruationLiveDate
 * reply triggers a reload, so each change is redrawn. Changes to calendarAllData are broadcast as
 * RefreshCalendarEvent on the default EventBus.
 */
package com.talvalio.home.ui.record

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lannonex.base.data.event.RefreshCalendarEvent
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.Logger
import com.talvalio.home.R
import com.talvalio.home.databinding.ActivityStateRecordV2Binding
import com.talvalio.home.ui.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.date.DateUtils
import java.util.Date
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
@Route(path = "/reminder/activity/stateRecordV2")
class StateRecordV2Activity : Hilt_StateRecordV2Activity<ActivityStateRecordV2Binding>() {

    /**
     * Both view models are created on first use. cycleViewModel handles day clicks, and
     * recordViewModel holds the loaded records and the flags returned in the result.
     */
    private val cycleViewModel: HomeViewModel by lazy { createActivityViewModel(HomeViewModel::class.java) }
    private val recordViewModel: StateRecordViewModel by lazy { createActivityViewModel(StateRecordViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_state_record_v2
    }

    override fun onInitView() {
        super.onInitView()
        val current = Date()
        // The range arguments start at 2021, 1, 1, the same date loadCalendarData loads records
        // from. The end uses next month's year and number and today's day.
        mBinding.calendarView.setRange(
            2021,
            1,
            1,
            DateUtils.getYearOf(DateUtils.addMonths(1, current))!!,
            DateUtils.getMonthNumber(DateUtils.addMonths(1, current))!!,
            DateUtils.getDayOfMonth(current)!!
        )
        // With single mode, the calendar keeps only one selected day at a time.
        mBinding.calendarView.setSelectSingleMode()
        // Passing false jumps to today's month without a smooth scroll.
        mBinding.calendarView.scrollToCurrent(false)

        // 加载日历天数
        loadCalendarData()
    }

    override fun onInitData() {
        super.onInitData()
        // 点击回到今天
        val todayView = mBinding.llToday
        todayView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 800ms 内的重复点击不处理
            if (currentTimeMillis - todayView.getLastClickTime() > 800L || todayView is Checkable) {
                todayView.setLastClickTime(currentTimeMillis)
                mBinding.calendarView.scrollToCurrent(false)
            }
        }
        // 返回
        val leftView = mBinding.titlebar.leftView
        leftView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - leftView.getLastClickTime() > 800L || leftView is Checkable) {
                leftView.setLastClickTime(currentTimeMillis)
                // The result has to be set before finish(), so the caller receives it when the
                // activity closes.
                setResultData()
                finish()
            }
        }
        val helpView = mBinding.itvHelp
        helpView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - helpView.getLastClickTime() > 800L || helpView is Checkable) {
                helpView.setLastClickTime(currentTimeMillis)
                HomeStateRecordHelpDialog(this@StateRecordV2Activity).show()
            }
        }
        // 未到经期日期 不允许点击
        mBinding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar?): Boolean {
                // Returning true blocks selection, so any future day, such as tomorrow, cannot be
                // picked. A null calendar becomes 0 millis, which is not in the future, so it is
                // not blocked.
                if (DateUtils.isInFuture(calendar?.timeInMillis ?: 0)) {
                    return true
                }
                return false
            }

            override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {}
        })
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                Logger.verbose("StateRecords", "onCalendarSelect: isClick:$isClick ${calendar?.month}-${calendar?.day}")
                // Every accepted selection sets this flag, and setResultData later sends it back
                // as isChangeTargetState.
                recordViewModel.isInsertSuccessed = true
                // The day is formatted with formatYmd and passed to clickMenstruation as the date
                // to act on.
                val formatYmd = DateUtils.formatYmd(DateUtils.toDate(calendar?.timeInMillis))
                cycleViewModel.clickMenstruation(formatYmd)
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {
                Logger.verbose("StateRecords", "onCalendarOutOfRange: ${calendar?.month}-${calendar?.day}")
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        cycleViewModel.calendarAllData.observe(this, {
            Logger.verbose("StateRecords", "stateRecordFrg: cycleViewModel.calendarAllData")
            // Only a signal is posted; subscribers elsewhere must reload their own calendar data.
            EventBus.getDefault().post(RefreshCalendarEvent())
        })
        recordViewModel.menstrualData.observe(this, {
            // The loaded records replace the calendar's scheme marks.
            mBinding.calendarView.setSchemeDate(it)
        })
        cycleViewModel.clickMenstruationLiveDate.observe(this, {
            // This closes the loop: select, then clickMenstruation, then reload, then
            // setSchemeDate, so the tapped day shows its new state.
            loadCalendarData()
        })
    }

    private fun loadCalendarData() {
        // The query runs from the same fixed start as the calendar range up to today, so days
        // after today are never loaded.
        recordViewModel.getMenstrualRecordByDate("2021-01-01", DateUtils.formatYmd(Date()).toString())
    }

    private fun setResultData() {
        val data = Intent()
        data.putExtra("/key/activity/stateRecord/isChangeTargetState", recordViewModel.isInsertSuccessed)
        data.putExtra("/key/activity/stateRecord/action", recordViewModel.action)
        // The caller can use lastPage 1 to tell that this screen produced the result.
        data.putExtra("/key/activity/stateRecord/lastPage", 1)
        setResult(Activity.RESULT_OK, data)
    }

    override fun onBackPressed() {
        // The system back press reports the same result as the title bar back button.
        setResultData()
        super.onBackPressed()
    }
}
