/*
 * Lets the user pick the start day of their last period on a calendar limited to the first day of
 * the month three months back through today, then submits it. The chosen year, month and day are
 * kept in FillPeriodStartedViewModule. onInitView fills them from the calendar's current date when
 * they are missing, and the select listener overwrites them. onLazyLoad reads the InitPeriodBean
 * from the arguments. The next button or the not-sure control sets its lastStartDate and passes it
 * to the main view model, whose initPeriodLiveData result either posts an EventBus event and
 * finishes the activity or toasts the error.
 */
package com.lannonex.talvalio.ui.enterInformation

import android.annotation.SuppressLint
import android.view.View
import android.widget.Checkable
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lannonex.base.data.bean.InitPeriodBean
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.statistics.LoginStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.ktx.toast
import com.lannonex.talvalio.MainActivityViewModule
import com.lannonex.talvalio.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import org.greenrobot.eventbus.EventBus
import app.date.DateUtils
import app.binding.FillPeriodStartedFragmentBinding

/**
 * 填写周期开始日
 *
 */
@AndroidEntryPoint
class FillPeriodStartedFragment : BaseFillPeriodStartedFragment<FillPeriodStartedFragmentBinding>() {

    val viewModel by lazy {
        getFragmentViewModel(FillPeriodStartedViewModule::class.java)
    }

    private val mainViewModel by lazy {
        getFragmentViewModel(MainActivityViewModule::class.java)
    }

    override fun onPrepareData() {
        // The first callback handles a successful postInitPeriod. The second receives the error,
        // which may be null, and toasts only a message that is present.
        mainViewModel.initPeriodLiveData.observe(viewLifecycleOwner, {
            // 初始化经期信息提交成功，发送EventBus
            EventBus.getDefault().post(MainActivityEvent().apply { type = "POST_INIT_DATA_SUCCESS" })
            requireActivity().finish()
        }, {
            it?.message?.let { msg -> toast(msg) }
        })
    }

    /**
     * Stays null until onLazyLoad reads it. While it is null, submitPeriod posts nothing, because
     * a null showType equals neither 0 nor 1.
     */
    var initPeriodBean: InitPeriodBean? = null

    override fun getLayoutResId(): Int = R.layout.app_fragment_fill_period_started

    /**
     * java.util.Calendar months are zero-based, so MONTH 0 becomes month 1 here. The day is marked
     * with the same scheme that the select listener applies.
     */
    fun java.util.Calendar.toCalendar(): Calendar {
        val calendar = Calendar()
        calendar.year = get(java.util.Calendar.YEAR)
        calendar.month = get(java.util.Calendar.MONTH) + 1
        calendar.day = get(java.util.Calendar.DAY_OF_MONTH)
        calendar.scheme = "MENSTRUATION_ING_TYPE"
        return calendar
    }

    override fun onLazyLoad(visible: Boolean) {
        super.onLazyLoad(visible)
        // 初始化数据
        initPeriodBean = requireArguments().getSerializable("initPeriodBean") as InitPeriodBean?
        LoginStatistics.getLazyInstance().trackLastPeriodView(initPeriodBean?.showType ?: 0)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitView() {
        super.onInitView()
        //当前日期
        val currentTime = Date()

        //近3个月的Calendar
        val quarterCalendar = java.util.Calendar.getInstance()
        quarterCalendar.time = currentTime
        // Adding -3 months rolls the year back when needed: day 15 of month 2 becomes day 15 of
        // month 11 of the previous year, and the next step moves it to day 1.
        quarterCalendar.add(java.util.Calendar.MONTH, -3)
        //第几天设置为一号
        quarterCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
        val quarterTime = quarterCalendar.time
        //可选范围：3个月前的1号到今天
        binding.calendarView.setRange(
            DateUtils.getYearOf(quarterTime)!!, DateUtils.getMonthNumber(quarterTime)!!, DateUtils.getDayOfMonth(quarterTime)!!,
            DateUtils.getYearOf(currentTime)!!, DateUtils.getMonthNumber(currentTime)!!, DateUtils.getDayOfMonth(currentTime)!!
        )

        // Only fields that are still null are filled, so a selection already held by the view
        // model is kept.
        if (viewModel.year == null) {
            viewModel.year = binding.calendarView.curYear
        }

        if (viewModel.month == null) {
            viewModel.month = binding.calendarView.curMonth
        }

        if (viewModel.day == null) {
            viewModel.day = binding.calendarView.curDay
        }

        binding.calendarView.setSelectSingleMode()
        // All three values are non-null here, because the checks above fill any that were missing.
        binding.calendarView.scrollToCalendar(viewModel.year!!, viewModel.month!!, viewModel.day!!)

        binding.calendarView.clearSingleSelect()

        binding.tvNextPage.setBackgroundResource(R.drawable.base_shape_8657ff_a40_25dp)

        binding.calendarView.scrollToCurrent(false)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitData() {
        super.onInitData()
        // 下一页
        binding.tvNextPage.setOnClickCheckable {
            // Acts only when the view's selected day is available, that is, within the range;
            // otherwise the tap is ignored.
            if (binding.calendarView.selectedCalendar.isAvailable) {
                val date = DateUtils.formatDate(viewModel.year!!, viewModel.month!!, viewModel.day!!)
                val currentFormatDate = DateUtils.formatYmd(Date())
                val selectIsToday = date != null && currentFormatDate != null && date == currentFormatDate

                // Passing true stores the selected date as lastStartDate.
                submitPeriod(true)
            }
        }

        // 不记得
        binding.viewClickIMNotSure.setOnClickCheckable {
            val date = DateUtils.formatDate(viewModel.year!!, viewModel.month!!, viewModel.day!!)
            val currentFormatDate = DateUtils.formatYmd(Date())
            val selectIsToday = date != null && currentFormatDate != null && date == currentFormatDate

            // Passing false clears lastStartDate, so the bean is posted without a start date.
            submitPeriod(false)
        }

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {

            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            @SuppressLint("SetTextI18n")
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                viewModel.year = calendar?.year
                viewModel.month = calendar?.month
                viewModel.day = calendar?.day

                // Clearing first leaves only the newly selected day marked. The map is keyed by
                // the calendar's string form.
                binding.calendarView.clearSchemeDate()
                calendar?.scheme = "MENSTRUATION_ING_TYPE"
                calendar?.let {
                    binding.calendarView.setSchemeDate(mapOf(it.toString() to it))
                }
                // Replaces the initial static background with a selector once a day has been
                // picked.
                binding.tvNextPage.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_25dp)
            }
        })

        binding.titlebar.leftView.setOnClickCheckable {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun submitPeriod(addLastDate: Boolean) {
        initPeriodBean?.lastStartDate = if (addLastDate) viewModel.formatSelectedDate() else null

        // Only showType 0 or 1 posts the bean. Any other value leaves the screen open with nothing
        // sent.
        if (initPeriodBean?.showType == 0 || initPeriodBean?.showType == 1) {
            mainViewModel.postInitPeriod(initPeriodBean)
        }
    }

}

// 防重复点击：距上次点击超过 time 毫秒才响应，Checkable 控件不受限制
private inline fun <T : View> T.setOnClickCheckable(time: Long = 800L, crossinline block: (T) -> Unit) {
    // With the default of 800, a tap 500 ms after the last one is dropped and a tap 900 ms after
    // it runs. Checkable views bypass the interval. The stored time changes only when the block
    // runs.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
            setLastClickTime(currentTimeMillis)
            block(this)
        }
    }
}
