/*
 * Runs the period-length and cycle-length rows. Clicking a row opens a wheel picker. A choice
 * either toggles the automatic mode or sends an UpdatePeriodRequest through the view model. The
 * observer set in resetComponents writes the result into the saved check bean, redraws the row,
 * dismisses the picker and posts a home refresh. Each row shows either a day count or the
 * automatic label, and turning automatic period on shows a loading bar for 1500 ms before the
 * count is redrawn. onInitView fills the picker lists, so it must run before a row can be clicked.
 */
package com.talvalio.setting.ui.periodSettings

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.LifecycleOwner
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.request.UpdatePeriodRequest
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.base.utils.handleError
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.Logger
import com.talvalio.setting.R
import com.talvalio.setting.databinding.SettingFragmentPeriodSettingBinding
import com.talvalio.setting.ui.account.AccountViewModel
import app.dialogs.WheelPickerDialog
import app.ui.util.setLeftClickListener
import org.greenrobot.eventbus.EventBus
import java.util.Timer
import java.util.TimerTask

/**
 * The period settings screen. PeriodSettingsActivity and PeriodSettingsFragment both show it: each
 * hands its binding, view model and lifecycle calls to one instance of this class.
 */
class PeriodSettingsScreen(
    private val owner: LifecycleOwner,
    private val context: () -> Context,
    private val bindingOf: () -> SettingFragmentPeriodSettingBinding,
    private val viewModelOf: () -> AccountViewModel,
    private val onBack: () -> Unit
) {
    /**
     * The last picker shown for each row, kept so the observer can dismiss it once the update
     * result arrives.
     */
    private var periodPicker: WheelPickerDialog? = null
    private var cyclePicker: WheelPickerDialog? = null

    /**
     * Only the latest animated view swap is held; onPause runs it early if it is still pending.
     */
    private var automaticTimerTask: TimerTask? = null

    /**
     * Picker labels: index 0 is the automatic entry and the rest are day counts as text.
     */
    private val periodData = ArrayList<String>()
    private val cycleData = ArrayList<String>()

    companion object {
        // Selects which row the view getters, refreshDayText and updateView act on; any value
        // other than TYPE_PERIOD means the cycle row.
        const val TYPE_PERIOD = 0
        const val TYPE_CYCLE = 1
    }

    /**
     * Read once from UserHelper at construction and replaced afterwards by observer results.
     */
    private var periodLength: Int?
    private var cycleLength: Int?
    private val binding get() = bindingOf()
    /**
     * These getters call the supplied functions on every access, so they always use the host's
     * current binding, view model and resources.
     */
    val viewModel get() = viewModelOf()
    private val resources get() = context().resources

    init {
        periodLength = UserHelper.getPeriodLength()
        cycleLength = UserHelper.getCycleLength()
    }

    /**
     * The lists are appended to rather than replaced, so one call per instance gives 15 period and
     * 51 cycle entries.
     */
    fun onInitView() {
        updateView(TYPE_PERIOD)
        updateView(TYPE_CYCLE)
        periodData.add(ResourceUtils.getString(context(), R.string.setting_text_automatic))
        cycleData.add(ResourceUtils.getString(context(), R.string.setting_text_automatic))
        // Period value i sits at index i; cycle value v sits at index v - 9, so 10 is at index 1.
        for (i in 1..14) {
            periodData.add(i.toString())
        }

        for (i in 10..59) {
            cycleData.add(i.toString())
        }
        ChannelStatistics.logEventWithParams("cycle_setting_operate", mapOf("action" to "0"))
    }

    fun onInitData() {
        val periodLengthLayout = binding.periodLengthLayout
        periodLengthLayout.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 800 ms of the last one are dropped, unless the row is Checkable, which
            // always passes.
            if (currentTimeMillis - periodLengthLayout.getLastClickTime() > 800L || periodLengthLayout is Checkable) {
                periodLengthLayout.setLastClickTime(currentTimeMillis)
                ChannelStatistics.logEventWithParams("cycle_setting_operate", mapOf("action" to "1"))
                val pickerDialog = WheelPickerDialog(context())
                pickerDialog.setData(periodData)
                // Automatic mode points the wheel at index 0. Otherwise the length itself is the
                // index, so a length of 5 selects index 5, which is "5".
                var position = if (UserHelper.getFeatureFlags().isPeriodIntelligentEnabled()) {
                    0
                } else {
                    UserHelper.getPeriodLength() - 1 + 1
                }
                pickerDialog.setPosition(position)
                // If automatic is already on and index 0 is picked again, nothing happens. Index 0
                // with automatic off turns it on. Any number turns it off and requests that
                // length.
                pickerDialog.onSelectedListener = {
                    Logger.debug("111111132132132131321321321", "--- $it ${UserHelper.getFeatureFlags().isPeriodIntelligentEnabled()}")
                    if ((!UserHelper.getFeatureFlags().isPeriodIntelligentEnabled()) || it != 0) {
                        if (it == 0) {
                            if (!UserHelper.getFeatureFlags().isPeriodIntelligentEnabled()) {
                                UserHelper.getFeatureFlags().setPeriodIntelligentAlgorithm(true)
                                // Passing true here starts the loading-bar animation before the
                                // day count is redrawn.
                                updateView(TYPE_PERIOD, true)
                                ChannelStatistics.logEventWithParams("cycle_setting_operate", mapOf("action" to "2", "days_num" to "automatic"))
                                postRefreshEvent()
                            }
                        } else {
                            if (UserHelper.getFeatureFlags().isPeriodIntelligentEnabled()) {
                                UserHelper.getFeatureFlags().setPeriodIntelligentAlgorithm(false)
                            }
                            // The flag is cleared before the request is sent. For example, index 7
                            // sends a period length of 7.
                            viewModel.updatePeriod(UpdatePeriodRequest(periodData[it].toInt()))
                        }
                    }
                }
                pickerDialog.show()
                periodPicker = pickerDialog
            }
        }
        val cycleLengthLayout = binding.cycleLengthLayout
        cycleLengthLayout.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - cycleLengthLayout.getLastClickTime() > 800L || cycleLengthLayout is Checkable) {
                cycleLengthLayout.setLastClickTime(currentTimeMillis)
                ChannelStatistics.logEventWithParams("cycle_setting_operate", mapOf("action" to "3"))
                val pickerDialog = WheelPickerDialog(context())
                pickerDialog.setData(cycleData)
                var position = if (UserHelper.getFeatureFlags().isAutoCycleEnabled()) {
                    0
                } else {
                    // For example, a cycle length of 28 gives 28 - 10 + 1 = 19, and cycleData[19]
                    // is "28".
                    UserHelper.getCycleLength() - 10 + 1
                }
                pickerDialog.setPosition(position)
                pickerDialog.onSelectedListener = {
                    Logger.debug("111111111", "cycleValue:${cycleLength}  it:${it}")
                    UserHelper.getFeatureFlags().isAutoCycleEnabled()
                    if (it == 0) {
                        // isCloseAutoCycle = false turns automatic cycle back on without sending a
                        // length; a number sends its length and closes automatic mode.
                        viewModel.updatePeriod(UpdatePeriodRequest(isCloseAutoCycle = false))
                    } else {
                        viewModel.updatePeriod(UpdatePeriodRequest(cycleLength = cycleData[it].toInt(), isCloseAutoCycle = true))
                    }
                }
                pickerDialog.show()
                cyclePicker = pickerDialog
            }
        }
        binding.titleBar.setLeftClickListener {
            onBack()
        }
    }

    fun resetComponents() {
        // The first lambda handles a successful update and the second reports the error.
        viewModel.updatePeriodViewData.observe(owner, {
            if (null != it.periodLength) {
                binding.periodText.setText("${it.periodLength}")
                periodLength = it.periodLength
                UserHelper.getUserService().getCheckBean()?.periodLength = it.periodLength.toString()
                UserHelper.getUserService().getCheckBean()?.let { bean -> UserHelper.saveCheckBean(bean) }
                postRefreshEvent()
                // updateView with false redraws the row right away through refreshDayText,
                // replacing the raw number set above with the plural day text.
                updateView(TYPE_PERIOD, false)
                ChannelStatistics.logEventWithParams("cycle_setting_operate", mapOf("action" to "2", "days_num" to it.periodLength.toString()))
                periodPicker?.dismiss()
            }
            // Runs when automatic cycle was switched back on, even if no length came back, or when
            // a new cycle length arrived.
            if (it.isCloseAutoCycle == false || null != it.cycleLength) {
                binding.cycleText.setText("${it.cycleLength}")
                cycleLength = it.cycleLength
                if (null != it.cycleLength) {
                    UserHelper.getUserService().getCheckBean()?.cycleLength = "${it.cycleLength}"
                }
                UserHelper.getUserService().getCheckBean()?.isCloseAutoCycle = it.isCloseAutoCycle
                UserHelper.getUserService().getCheckBean()?.let { bean -> UserHelper.saveCheckBean(bean) }
                postRefreshEvent()
                updateView(TYPE_CYCLE, false)
                ChannelStatistics.logEventWithParams("cycle_setting_operate", mapOf("action" to "4", "days_num" to it.cycleLength.toString()))
                cyclePicker?.dismiss()
            }
            if (!it.birthday.isNullOrEmpty()) {
                UserHelper.getUserService().getCheckBean()?.birthday = it.birthday.toString()
            }
        }, {
            it.handleError()
        })
    }

    fun onPause() {
        // A pending view swap is applied at once when the screen pauses. Only the most recent
        // task is held here.
        if (automaticTimerTask?.cancel() == true) {
            // TimerTask.cancel returns true only when the task had not yet run, so the swap is
            // applied here once and not again by the timer.
            automaticTimerTask?.run()
        }
    }

    fun setAutomaticSwitch(isSelected: Boolean, type: Int, isAnimation: Boolean? = null) {
        // Selected shows the automatic label, with an optional 1500 ms loading phase. Unselected
        // hides the label. Both end in refreshDayText.
        if (isSelected) {
            getAutomaticView(type).visibility = View.VISIBLE
            if (isAnimation == true) {
                getLoadingView(type).visibility = View.VISIBLE
                getValueView(type).visibility = View.GONE
                // Each animated call makes its own Timer, and the task cancels that Timer when it
                // runs. The view changes go through CoroutineUtils.launchInScope instead of being
                // made directly on the timer thread.
                val timer = Timer()
                automaticTimerTask = object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        CoroutineUtils.launchInScope {
                            getLoadingView(type).visibility = View.GONE
                            getValueView(type).visibility = View.VISIBLE
                            refreshDayText(type)
                        }
                    }
                }
                timer.schedule(automaticTimerTask, 1500)
            } else {
                refreshDayText(type)
            }
        } else {
            getAutomaticView(type).visibility = View.GONE
            refreshDayText(type)
        }
    }

    /**
     * Each getter returns the cycle row's view for any type other than TYPE_PERIOD.
     */
    fun getAutomaticView(type: Int) = if (TYPE_PERIOD == type) binding.periodAutomaticText else binding.cycleAutomaticText
    fun getLoadingView(type: Int) = if (TYPE_PERIOD == type) binding.periodLoadingBar else binding.cycleLoadingBar
    fun getValueView(type: Int) = if (TYPE_PERIOD == type) binding.periodText else binding.cycleText

    @SuppressLint("SetTextI18n")
    private fun refreshDayText(type: Int) {
        if (TYPE_PERIOD == type) {
            // The length is passed both as the plural quantity and as the format argument, so it
            // chooses the plural form and fills in the number.
            binding.periodText.setText("${resources.getQuantityString(R.plurals.base_number_day, UserHelper.getPeriodLength(), UserHelper.getPeriodLength())}")
        } else {
            binding.cycleText.setText("${resources.getQuantityString(R.plurals.base_number_day, UserHelper.getCycleLength(), UserHelper.getCycleLength())}")
        }
    }

    /**
     * A MainActivityEvent of type REFRESH_HOME_VIEW is posted on the default EventBus after each
     * saved change and when automatic period is turned on.
     */
    fun postRefreshEvent() {
        var event = MainActivityEvent()
        event.type = "REFRESH_HOME_VIEW"
        EventBus.getDefault().post(event)
    }

    /**
     * The feature flag for the row's automatic mode decides whether the automatic label is shown;
     * isAnimation is passed through unchanged.
     */
    private fun updateView(type: Int, isAnimation: Boolean? = null) {
        if (TYPE_PERIOD == type) {
            if (UserHelper.getFeatureFlags().isPeriodIntelligentEnabled()) {
                setAutomaticSwitch(true, type, isAnimation)
            } else {
                setAutomaticSwitch(false, type, isAnimation)
            }
        } else {
            if (UserHelper.getFeatureFlags().isAutoCycleEnabled()) {
                setAutomaticSwitch(true, type, isAnimation)
            } else {
                setAutomaticSwitch(false, type, isAnimation)
            }
        }
    }
}
