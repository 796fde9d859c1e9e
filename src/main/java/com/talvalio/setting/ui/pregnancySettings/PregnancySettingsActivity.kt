/*
 * Shows and edits the user's pregnancy dates, which are read from the cached check bean on
 * UserHelper's user service. The gestational-age and due-date dialogs each build a
 * SettingUserPregnancyRequest and pass it to the view model. When settingUserPregnancyLiveData
 * emits, the returned dates are written into the cached bean, the screen is redrawn from that
 * cache, and a MainActivityEvent asks the home view to refresh. Clearing goes through a confirm
 * dialog and clearPregnancyData, and the screen closes once clearPregnancyInfoLiveData emits.
 * Results reach the screen only through the observers registered in resetComponents.
 */
package com.talvalio.setting.ui.pregnancySettings

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.widget.Checkable
import app.date.DateUtils
import app.ui.util.setLeftClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.help.PregnancyHelper
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.getString
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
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
@Route(path = "/setting/activity/pregnancy")
class PregnancySettingsActivity : Hilt_PregnancySettingsActivity<PregnancySettingFragmentBinding>() {

    /**
     * Created on first use, which happens in the resetComponents observers or in a click callback.
     */
    private val viewModel by lazy {
        createActivityViewModel(PregnancySettingsViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun onInitView() {
        super.onInitView()
        // Logs cycle_setting_operate with action "0" every time the view is initialised, before
        // the dates are drawn.
        ChannelStatistics.logEventWithParams(
            "cycle_setting_operate",
            mapOf(Pair("action", "0"))
        )
        refreshPregnancyInfo()
    }

    override fun onInitData() {
        binding.titlebar.setLeftClickListener {
            finish()
        }
        binding.clGestationalAge.let { view ->
            view.setOnClickListener {
                // 忽略 800ms 内的重复点击
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view skips the time check. Otherwise, with clicks at 1000 ms and
                // 1500 ms, the second is dropped because 500 is not greater than 800.
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    GestationalAgeDialog(this).apply {
                        onAgeSelected = setOnAgeSelected@{
                            // The dialog's value is added to today as a day offset to get the new
                            // start date. A null result stops the save.
                            val startDate = DateUtils.addDays(Date(), it) ?: return@setOnAgeSelected
                            // Nothing is saved if there is no cached check bean, or if either
                            // stored date is missing or cannot be parsed.
                            val startTime = UserHelper.getUserService().getCheckBean()?.pregnancyStartTime?.let { DateUtils.parseDate(it) } ?: return@setOnAgeSelected
                            val endTime = UserHelper.getUserService().getCheckBean()?.pregnancyDueTime?.let { DateUtils.parseDate(it) } ?: return@setOnAgeSelected
                            // Keeps the stored pregnancy length. If the cached start and due dates
                            // are 280 days apart, the new due date is the new start plus 280 days.
                            val day = DateUtils.getDaysBetween2(startTime, endTime)
                            val newEndTime = DateUtils.addDaysToCalendar(DateUtils.formatYmd(startDate), day.toInt())
                                ?: return@setOnAgeSelected
                            val newDueTime = DateUtils.formatYmd(DateUtils.toDate(newEndTime.timeInMillis))
                                ?: return@setOnAgeSelected
                            viewModel.saveUserPregnancy(
                                SettingUserPregnancyRequest(
                                    DateUtils.formatYmd(startDate), newDueTime
                                )
                            )
                        }
                        show()
                    }
                }
            }
        }

        binding.clDueDate.let { view ->
            view.setOnClickListener {
                // 忽略 800ms 内的重复点击
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    DueDateDialog(this).apply {
                        onDateSelected = {
                            if (it != null) {
                                viewModel.saveUserPregnancy(
                                    SettingUserPregnancyRequest(
                                        UserHelper.getUserService().getCheckBean()?.pregnancyStartTime, it
                                    )
                                )
                            }
                        }
                        show()
                    }
                }
            }
        }

        binding.tvClear.let { view ->
            view.setOnClickListener {
                // 忽略 800ms 内的重复点击
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - view.getLastClickTime() > 800L || view is Checkable) {
                    view.setLastClickTime(currentTimeMillis)
                    showClearDialog()
                }
            }
        }
    }

    override fun resetComponents() {
        super.resetComponents()
        // The cache is updated before the refresh because refreshPregnancyInfo reads its dates
        // from the cached bean, not from the response.
        viewModel.settingUserPregnancyLiveData.observe(this, {
            saveCycleDates(it.pregnancyStartTime, it.pregnancyDueTime)
            refreshPregnancyInfo()
            EventBus.getDefault().post(
                MainActivityEvent().apply {
                    type = "REFRESH_HOME_PREGNANCY_VIEW"
                })
        }, { handleError(it) })

        // A successful clear leaves the screen through onBackPressed. Failures go to handleError,
        // as they do for saves.
        viewModel.clearPregnancyInfoLiveData.observe(this, {
            onBackPressed()
        }, { handleError(it) })
    }


    /**
     * A null argument keeps the bean's current value for that field. If no check bean is cached,
     * nothing is written or saved.
     */
    private fun saveCycleDates(startTime: String?, dueTime: String?) {
        UserHelper.getUserService().getCheckBean()?.apply {
            startTime?.let {
                pregnancyStartTime = it
            }
            dueTime?.let {
                pregnancyDueTime = it
            }
            UserHelper.getUserService().saveCheckBean(this)
        }
    }

    /**
     * 刷新孕周和预产期显示
     */
    @SuppressLint("SetTextI18n")
    private fun refreshPregnancyInfo() {
        // The gestational age text comes from PregnancyHelper, with its parts joined by " , ".
        binding.tvGestationalAge.text = PregnancyHelper.getInstance().formatWeekDayWithSuffix(joiner = " , ")

        // The due-date text is set only when the cached due time exists and parses. Otherwise the
        // view keeps whatever text it already had. The date is formatted as "MMM.dd,yyyy" in the
        // app language's locale.
        UserHelper.getUserService().getCheckBean()?.pregnancyDueTime?.let { DateUtils.parseYmd(it) }?.let {
            binding.tvDueDate.text = SimpleDateFormat(
                "MMM.dd,yyyy", LocaleHelper.toLocale(LocaleHelper.getAppLanguage())
            ).format(it)
        }
    }

    /**
     * 显示清除孕期数据的dialog
     */
    private fun showClearDialog() {
        CommonDialog(this).apply {
            setMessage(getString(R.string.setting_clear_pregnancy_data_hint))
            // The positive button carries the cancel label and only dismisses. The negative button
            // carries the remove label and clears the data.
            setPositiveButton(getString(R.string.base_btn_cancel), DialogInterface.OnClickListener { dialog, _ ->
                dismissDialog(dialog)
            })
            setNegativeButton(getString(R.string.base_btn_remove), DialogInterface.OnClickListener { dialog, _ ->
                confirmClearData(dialog)
            })
            show()
        }
    }

    private fun dismissDialog(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    private fun confirmClearData(dialog: DialogInterface?) {
        // The clear request is sent before the dialog closes. Its result arrives through
        // clearPregnancyInfoLiveData.
        viewModel.clearPregnancyData()
        dialog?.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_fragment_pregnancy_setting
    }
}
