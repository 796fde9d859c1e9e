/*
 * Shows and edits the user's pregnancy dates on a settings screen. Taps on the gestational-age and
 * due-date rows open pickers, and their results become a SettingUserPregnancyRequest sent through
 * the view model. A DelayedClickListener throttles these taps. When the save result arrives, the
 * returned dates go into the user service's check bean, the labels are redrawn from that bean, and
 * a MainActivityEvent is posted on EventBus. Clearing the data asks for confirmation first, and
 * the screen navigates up once the clear result arrives.
 */
package com.talvalio.setting.ui.pregnancySettings

import android.annotation.SuppressLint
import android.view.View
import android.widget.Checkable
import app.date.DateUtils
import app.ui.util.setLeftClickListener
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.ktx.navigateUp
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getStringRes
import com.lannonex.base.utils.handleError
import com.lannonex.base.view.dialog.commonDialog.CommonDialog
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.setting.R
import com.talvalio.setting.data.request.SettingUserPregnancyRequest
import com.talvalio.setting.databinding.PregnancySettingFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class PregnancySettingsFragment :
    Hilt_PregnancySettingsFragment<PregnancySettingFragmentBinding>() {

    private val viewModel by lazy { getFragmentViewModel(PregnancySettingsViewModel::class.java) }


    override fun resetComponents() {
        super.resetComponents()

        // Dates are stored before redrawing because updatePregnancyViews reads the due date back
        // from the check bean. The refresh event is posted only after the bean holds the new
        // values.
        viewModel.settingUserPregnancyLiveData.observe(viewLifecycleOwner, { data ->
            savePregnancyDates(data.pregnancyStartTime, data.pregnancyDueTime)
            updatePregnancyViews()
            val event = MainActivityEvent()
            event.type = "REFRESH_HOME_PREGNANCY_VIEW"
            EventBus.getDefault().post(event)
        }, { error ->
            error.handleError()
        })

        // Navigation happens only when clearing succeeds. On an error the user stays on this
        // screen.
        viewModel.clearPregnancyInfoLiveData.observe(viewLifecycleOwner, {
            binding.clDueDate.navigateUp()
        }, { error ->
            error.handleError()
        })
    }

    /**
     * A null start or due time leaves the stored value unchanged rather than erasing it. If no
     * check bean exists, nothing is saved and the due-date label keeps its old text.
     */
    private fun savePregnancyDates(startTime: String?, dueTime: String?) {
        val checkInfo = UserHelper.getUserService().getCheckBean()
        if (checkInfo != null) {
            startTime?.let { checkInfo.pregnancyStartTime = it }
            dueTime?.let { checkInfo.pregnancyDueTime = it }
            UserHelper.getUserService().saveCheckBean(checkInfo)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePregnancyViews() {
        val pregnancyInfo =
            PregnancyHelper.getInstance().formatWeekDayWithSuffix(joiner = " , ")
        binding.tvGestationalAge.text = pregnancyInfo

        val checkInfo = UserHelper.getUserService().getCheckBean()
        // The due label changes only when a stored due time parses. It is formatted as abbreviated
        // month, dot, two-digit day, comma and four-digit year, with the month name in the app's
        // language.
        checkInfo?.pregnancyDueTime?.let { dueTime ->
            DateUtils.parseYmd(dueTime)?.let { date ->
                val formatter = SimpleDateFormat("MMM.dd,yyyy", LocaleHelper.toLocale(LocaleHelper.getAppLanguage()))
                binding.tvDueDate.text = formatter.format(date)
            }
        }
    }

    /**
     * 延迟点击事件监听器
     * 防止快速重复点击
     */
    private class DelayedClickListener(
        private val delayMills: Long,
        private val view: View,
        private val block: (View) -> Unit
    ) : View.OnClickListener {
        /**
         * The last click time is stored on the constructor's view, not on the clicked argument.
         * Taps that are not spaced more than delayMills apart are ignored. For example, with 800
         * ms, taps at 0, 500 and 900 ms run the first and third, because the ignored tap does not
         * reset the time. Checkable views skip the check entirely.
         */
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = view.getLastClickTime()

            // 检查是否过于快速点击
            if (currentTime - lastTime > delayMills || view is Checkable) {
                view.setLastClickTime(currentTime)
                block(view)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onInitView() {
        super.onInitView()

        // The first render uses only the cached check bean and does not trigger a request.
        updatePregnancyViews()
    }


    override fun onInitData() {

        binding.titlebar.setLeftClickListener {
            it.navigateUp()
        }

        binding.clGestationalAge.setOnClickListener(
            DelayedClickListener(800L, binding.clGestationalAge) {
                val dialog = GestationalAgeDialog(requireContext())
                dialog.onAgeSelected = onAgeSelected@{ days ->
                    val dateAdd = DateUtils.addDays(Date(), days)
                    if (dateAdd != null) {
                        // If either stored date is missing or fails to parse, the selection is
                        // dropped silently.
                        val startDate = UserHelper.getUserService().getCheckBean()?.pregnancyStartTime?.let { DateUtils.parseDate(it) } ?: return@onAgeSelected
                        val endDate = UserHelper.getUserService().getCheckBean()?.pregnancyDueTime?.let { DateUtils.parseDate(it) } ?: return@onAgeSelected
                        val daysBetween = DateUtils.getDaysBetween2(startDate, endDate) //两个日期相差的天数
                        val addDaysToCalendar = DateUtils.addDaysToCalendar(DateUtils.formatYmd(dateAdd), daysBetween.toInt())
                        if (addDaysToCalendar != null) {
                            val pregnancyDueTime = DateUtils.formatYmd( DateUtils.toDate(addDaysToCalendar.timeInMillis) )
                            if (pregnancyDueTime != null) {
                                viewModel.saveUserPregnancy(
                                    SettingUserPregnancyRequest(
                                        DateUtils.formatYmd(dateAdd),
                                        pregnancyDueTime
                                    )
                                )
                            }
                        }
                    }
                }
                dialog.show()
            })

        binding.clDueDate.setOnClickListener(
            DelayedClickListener(
                800L,
                binding.clDueDate
            ) {
                val dialog = DueDateDialog(requireContext())
                // The stored start time is sent unchanged and may be null. A null picked date
                // sends nothing.
                dialog.onDateSelected = { date ->
                    if (date != null) {
                        viewModel.saveUserPregnancy(
                            SettingUserPregnancyRequest(
                                UserHelper.getUserService().getCheckBean()?.pregnancyStartTime,
                                date
                            )
                        )
                    }
                }
                dialog.show()
            })

        binding.tvClear.setOnClickListener(DelayedClickListener(800L, binding.tvClear) {
            showClearDataDialog()
        })


    }

    /**
     * 显示清除数据确认对话框
     */
    private fun showClearDataDialog() {
        CommonDialog(requireContext()).apply {
            setMessage(getStringRes(R.string.setting_clear_pregnancy_data_hint))
            // Here the positive button cancels and the negative button removes the data. Only the
            // remove path calls clearPregnancyData.
            setPositiveButton(getStringRes(R.string.base_btn_cancel)) { dialog, _ ->
                dialog?.dismiss()
            }
            setNegativeButton(getStringRes(R.string.base_btn_remove)) { dialog, _ ->
                viewModel.clearPregnancyData()


                dialog?.dismiss()
            }
            show()
        }
    }

    override fun getLayoutResId(): Int = R.layout.setting_fragment_pregnancy_setting
}
