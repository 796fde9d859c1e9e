/*
 * Shows a confirmation dialog for the day in currentlyDate with one of three prompts: record a new
 * period starting that day, ask whether the period ended that day, or state that it ended there
 * with only a calendar button. onInitView picks the prompt from the current month's postponement
 * data and showPredict. It fills the texts, logs a popup-show event and stores the matching code
 * in status. Both buttons pass that status to positiveClickListener and dismiss, while the close
 * icon only dismisses.
 */
package calendar.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import app.date.DateUtils
import app.tracking.TrackingEvents
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.data.bean.CurrentMonthMenstruationBean
import com.lannonex.base.help.PredictHelper
import com.lannonex.base.utils.getStringByRes
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.data.bean.CalendarAllDataBean
import com.talvalio.home.databinding.HomeDialogStartAndEndMenstruationBinding

/**
 * currentlyDate is both parsed for display and compared as a string with a formatted predicted
 * date. positiveClickListener receives null from the positive button and true from the negative
 * one, along with the status code.
 */
class StartEndMenstruationDialog(
    context: Context,
    private val currentlyDate: String,
    private val calendarData: CalendarAllDataBean? = null,
    private val showPredict: Boolean,
    private val positiveClickListener: (isWin: Boolean?, status: String) -> Unit
) : BindingDialog<HomeDialogStartAndEndMenstruationBinding>(context) {
    /**
     * 1.是结束经期弹窗，2.是结束经期弹窗并跳转到日历，3.是开始经期弹窗
     */
    private var status: String = ""
    override fun getLayoutId(): Int = R.layout.home_dialog_start_and_end_menstruation

    override fun onInitView() {
        super.onInitView()
        setSize(315.dpToPx(), WindowManager.LayoutParams.WRAP_CONTENT)
        val mineTime = DateUtils.parseDate(currentlyDate)
        var str: String? = null
        // str is filled only when parsing succeeds; it becomes the abbreviated month plus the day
        // of month, which every prompt below inserts into its text.
        if (mineTime != null) {
            str = "${DateUtils.formatMonthAbbrev(mineTime)} ${DateUtils.getDayOfMonth(mineTime)}"
        }
        // Null when calendarData or its month bean is missing; it feeds both the branch check and
        // each tracking tag.
        val menstruationPostponeDay =
            calendarData?.currentMonthMenstruationBean?.menstruationPostponeDay
        // Branch order matters: a result of 2 from isShowPredictMenstruation forces the start
        // prompt even when showPredict is true, and the start prompt is also the fallback when
        // showPredict is false.
        when {
            CurrentMonthMenstruationBean.isShowPredictMenstruation(menstruationPostponeDay) == 2 -> {
                // 开始新经期弹窗
                ChannelStatistics.logEventWithParams(
                    TrackingEvents.POPUP_SHOW, mapOf(
                        "source" to "1",
                        "status" to "3",
                        "status_type" to TrackingEvents.getMenstruationStatusTag(
                            menstruationPostponeDay
                        )
                    )
                )
                binding.tvContent.text = String.format(
                    getStringByRes(R.string.home_text_record_a_new_period_started_on),
                    str
                )
                binding.tvPositiveButton.text = getStringByRes(R.string.base_btn_yes)
                binding.tvNegativeButton.text =
                    getStringByRes(R.string.home_btn_select_other_days)
                status = "3"
            }
            showPredict -> {
                // 结束经期弹窗：当前日期为预测的经期结束日时直接提示已结束
                val predictNextPeriod = PredictHelper.instance
                    .getLastPeriodEndDate(calendarData?.currentMonthMenstruationBean, currentlyDate)
                // The plain question is shown when the last record is marked as always started or
                // when the day is not the predicted end. The comparison is between strings, so
                // currentlyDate must match the format formatYmd produces for the else branch to be
                // reachable.
                if (calendarData?.currentMonthMenstruationBean?.lastMenstrualLastData?.isAlwaysStart == true || currentlyDate != DateUtils.formatYmd(
                        predictNextPeriod
                    )
                ) {
                    binding.tvContent.text = String.format(
                        getStringByRes(R.string.home_text_did_your_period_end_on),
                        str
                    )
                    binding.tvPositiveButton.text = getStringByRes(R.string.base_btn_yes)
                    binding.tvNegativeButton.text =
                        getStringByRes(R.string.home_btn_select_other_days)
                    ChannelStatistics.logEventWithParams(
                        TrackingEvents.POPUP_SHOW, mapOf(
                            "source" to "2",
                            "status" to "1",
                            "status_type" to TrackingEvents.getMenstruationStatusTag(
                                menstruationPostponeDay
                            )
                        )
                    )
                    status = "1"
                } else {
                    binding.tvContent.text = String.format(
                        getStringByRes(R.string.home_text_your_period_ended_on),
                        str
                    )
                    binding.tvNegativeButton.text =
                        getStringByRes(R.string.home_btn_view_in_calendar)
                    // The positive button is hidden here, so only the negative button can fire,
                    // reporting true with status 2.
                    binding.tvPositiveButton.visibility = View.GONE
                    status = "2"
                    ChannelStatistics.logEventWithParams(
                        TrackingEvents.POPUP_SHOW, mapOf(
                            "source" to "2",
                            "status" to "2",
                            "status_type" to TrackingEvents.getMenstruationStatusTag(
                                menstruationPostponeDay
                            )
                        )
                    )
                }
            }
            else -> {
                // 开始新经期弹窗
                ChannelStatistics.logEventWithParams(
                    TrackingEvents.POPUP_SHOW, mapOf(
                        "source" to "1",
                        "status" to "3",
                        "status_type" to TrackingEvents.getMenstruationStatusTag(
                            menstruationPostponeDay
                        )
                    )
                )
                binding.tvContent.text = String.format(
                    getStringByRes(R.string.home_text_record_a_new_period_started_on),
                    str
                )
                binding.tvPositiveButton.text = getStringByRes(R.string.base_btn_yes)
                binding.tvNegativeButton.text =
                    getStringByRes(R.string.home_btn_select_other_days)
                status = "3"
            }

        }


        // The caller tells the two buttons apart by the first argument, null here and true for the
        // negative button, together with the status code.
        binding.tvPositiveButton.setOnClickListener {
            positiveClickListener.invoke(null, status)
            dismiss()
        }
        binding.tvNegativeButton.setOnClickListener {
            positiveClickListener.invoke(true, status)
            dismiss()
        }

        //点击关闭，800毫秒内的重复点击不处理
        val closeView = binding.ivClose
        closeView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click within 800 ms of the last accepted one is ignored: accepted at 1000 ms,
            // ignored at 1500 ms, accepted again at 1900 ms. The check is skipped when the view
            // implements Checkable.
            if (currentTimeMillis - closeView.getLastClickTime() > 800L || closeView is Checkable) {
                closeView.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
    }
}
