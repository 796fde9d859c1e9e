/*
 * Lets the user edit the options of one reminder, driven by the edit state that the shared
 * ReminderEditViewModel publishes. When a non-null state is first observed, renderState picks one
 * of three layouts by the state's subtype (text, pad, or date) and inflates it into a single view
 * stub. The inflate listener then wires the stub's data binding and its click handlers. Pickers
 * and dialogs write the chosen values straight back into the state's observable fields. Each
 * emitted state also gets a callback on its enabled flag that logs a statistics event, and the
 * callback for the previous state is removed first. Clicks are debounced with an 800 ms window,
 * which Checkable views bypass.
 */
package com.talvalio.home.ui.reminder

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import app.ui.util.setLeftClickListener
import com.example.lib_utils.KeyboardUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.lannonex.base.support.reminder.ReminderConfig
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.HomeCellReminderFixTimeEditBinding
import com.talvalio.home.databinding.HomeReminderOptionEditBinding
import com.talvalio.home.databinding.ReminderChangePadEditBinding
import com.talvalio.home.databinding.ReminderScheduleEditBinding
import com.talvalio.home.ui.reminder.config.PadProduct
import com.talvalio.home.ui.reminder.config.ReminderConfigBiz
import com.talvalio.home.ui.reminder.config.ReminderNoteOptions
import com.talvalio.home.ui.reminder.config.ReminderUtils
import com.talvalio.home.ui.reminder.dialog.DateSelectDialog
import com.talvalio.home.ui.reminder.dialog.PadProductDialog
import com.talvalio.home.ui.reminder.dialog.TimeIntervalDialog
import dagger.hilt.android.AndroidEntryPoint
import dialog.TimeWheelDialog
import java.util.Calendar

@AndroidEntryPoint
class ReminderOptionEditFragment :
    Hilt_ReminderOptionEditFragment<HomeReminderOptionEditBinding>() {
    /**
     * The same instance goes to the root binding in onInitView and to each inflated stub binding,
     * so every layout edits one shared state.
     */
    val viewModel by lazy {
        getFragmentViewModel<ReminderEditViewModel>()
    }

    /**
     * Together with enabledCallback, this remembers where the logging callback was registered, so
     * that it can be unregistered when the next state arrives.
     */
    private var enabledObservable: Observable? = null
    private var enabledCallback: Observable.OnPropertyChangedCallback? = null

    override fun onPrepareData() {
        // Null emissions are ignored; each non-null emission re-runs renderState, but only the
        // first one inflates a layout.
        viewModel.editState.observe(viewLifecycleOwner) {
            it?.let { bean ->
                renderState(bean)
                // Without this removal, every new emission would stack another callback, and one
                // toggle could log the event several times.
                enabledCallback?.let { enabledObservable?.removeOnPropertyChangedCallback(it) }
                enabledObservable = bean.enabled
                bean.enabled.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        // action is "1" only when the sender is an ObservableBoolean that now
                        // reads true; any other sender logs "0".
                        ChannelStatistics.logEventWithParams(
                            "reminder_operate",
                            mapOf(
                                "type" to ReminderUtils.getBizCode(bean.biz),
                                "action" to if (((sender as? ObservableBoolean)?.get() == true)) "1" else "0",
                                "mode" to UserHelper.getShowType().toString()
                            )
                        )
                    }
                }.also { enabledCallback = it })
            }
        }
    }

    /**
     * Tapping the view focuses the EditText and shows the soft keyboard. A null view leaves
     * nothing bound.
     */
    fun bindFocusClick(view: View?, text: EditText?) {
        view?.setOnClickListener { v ->
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The stamp is updated only on accepted clicks. For example, with an accepted click at
            // t=1000, a tap at 1500 (difference 500) is dropped, and one at 1801 (801 > 800) is
            // accepted.
            if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                v.setLastClickTime(currentTimeMillis)
                // apply returns the same EditText, so focus is requested before the keyboard is
                // shown for it.
                KeyboardUtils.showSoftInput(text?.apply {
                    requestFocus()
                })
            }
        }
    }

    /**
     * Opens the time picker with no bounds for the given bundle. A null bundle still consumes the
     * debounce but opens nothing.
     */
    fun bindTimeClick(
        view: View?,
        bundle: ReminderEditViewModel.Time24MillisBundle?
    ) {
        view?.setOnClickListener { v ->
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                v.setLastClickTime(currentTimeMillis)
                bundle?.let { showTimePickerDialog(it) }
            }
        }
    }

    /**
     * Once the stub is inflated, later states change no layout, and a state of any other subtype
     * inflates nothing.
     */
    fun renderState(state: ReminderEditViewModel.EditState<out ReminderNoteOptions>) {
        if (!binding.optionsStub.isInflated) {
            if (state is ReminderEditViewModel.EditState.TextEditState) {
                inflateFixTimeEdit(state)
            } else if (state is ReminderEditViewModel.EditState.PadEditState) {
                inflatePadEdit(state)
            } else if (state is ReminderEditViewModel.EditState.DateEditState) {
                inflateScheduleEdit(state)
            }
        }
    }

    /**
     * The layout resource and the inflate listener must both be set before inflate() is called
     * below; otherwise the wrong layout is inflated, or the bindings and clicks are never wired.
     */
    fun inflatePadEdit(state: ReminderEditViewModel.EditState.PadEditState) {
        binding.optionsStub.viewStub?.layoutResource =
            R.layout.home_cell_reminder_change_pad_edit
        // If the stub's binding is not a ReminderChangePadEditBinding, the safe cast yields null
        // and nothing is wired.
        binding.optionsStub.setOnInflateListener { stub, inflated ->
            (binding.optionsStub.binding as? ReminderChangePadEditBinding)?.apply {
                viewModel = this@ReminderOptionEditFragment.viewModel
                item = state
                bindFocusClick(vEdit, etText)
                sStartTime.setOnClickListener { v ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        item?.let {
                            // The start time is bounded below by midnight and above by the current
                            // end time's hour, minute and second, which keeps start no later than
                            // end. For example, with the end at 18:30:00, a picked 19:00 is
                            // clamped to 18:30:00 on the picked day.
                            val endCalendar = Calendar.getInstance().apply {
                                timeInMillis = it.endTime.millis.get()
                            }
                            showTimePickerDialog(
                                it.startTime, minTime = TimeEntity.target(
                                    0, 0, 0
                                ), maxTime = TimeEntity.target(
                                    endCalendar[Calendar.HOUR_OF_DAY],
                                    endCalendar[Calendar.MINUTE],
                                    endCalendar[Calendar.SECOND]
                                ), title = getString(R.string.base_start)
                            )
                        }
                    }
                }
                sEndTime.setOnClickListener { v ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        item?.let {
                            // This mirrors the start picker: the end time is bounded below by the
                            // current start time and above by 23:59:59.
                            val startCalendar = Calendar.getInstance().apply {
                                timeInMillis = it.startTime.millis.get()
                            }
                            showTimePickerDialog(
                                it.endTime, minTime = TimeEntity.target(
                                    startCalendar[Calendar.HOUR_OF_DAY],
                                    startCalendar[Calendar.MINUTE],
                                    startCalendar[Calendar.SECOND]
                                ), maxTime = TimeEntity.target(
                                    23, 59, 59
                                ), title = getString(R.string.base_end)
                            )
                        }
                    }
                }
                viewPadProduct.setOnClickListener { v ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        item?.let {
                            PadProductDialog(requireContext()).apply {
                                // Every PadProduct value is offered and the current product is
                                // preselected. A result that is not a PadProduct is ignored.
                                setData(PadProduct.values().toList())
                                setDefaultValue(it.product.get())
                                setOnDataListener { data ->
                                    (data as? PadProduct)?.let { pad ->
                                        it.product.set(pad)
                                    }
                                }
                                setTitle(
                                    context.getString(R.string.home_text_reminder_menstrual_products)
                                )
                            }.show()
                        }
                    }
                }
                sInterval.setOnClickListener { v ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        item?.let {
                            TimeIntervalDialog(requireContext()).apply {
                                // The choices are the integers 1 through 6, and the picked integer
                                // is stored unchanged in the minutes field.
                                setData((1..6).toList())
                                setDefaultValue(it.minutes.get())
                                setOnDataListener { value ->
                                    it.minutes.set(value)
                                }
                                setTitle(context.getString(R.string.base_interval))
                            }.show()
                        }
                    }
                }
            }
        }
        binding.optionsStub.viewStub?.inflate()
    }

    /**
     * Here lifecycleOwner is set so that the layout's bound data is observed with the fragment
     * view's lifecycle.
     */
    fun inflateFixTimeEdit(state: ReminderEditViewModel.EditState.TextEditState) {
        binding.optionsStub.viewStub?.layoutResource = R.layout.home_cell_reminder_fix_time_edit
        binding.optionsStub.setOnInflateListener { stub, inflated ->
            (binding.optionsStub.binding as? HomeCellReminderFixTimeEditBinding)?.apply {
                viewModel = this@ReminderOptionEditFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
                item = state
                // The reminder time uses the picker without bounds, through bindTimeClick.
                bindTimeClick(reminderTimeSwitch, state.time24)
                bindFocusClick(viewEdit, editText)
            }
        }
        binding.optionsStub.viewStub?.inflate()
    }

    /**
     * Used for date-based reminders. The time field goes through bindTimeClick, and the date field
     * opens a DateSelectDialog seeded from the state's date millis.
     */
    fun inflateScheduleEdit(state: ReminderEditViewModel.EditState.DateEditState) {
        binding.optionsStub.viewStub?.layoutResource =
            R.layout.home_cell_reminder_schedule_edit
        binding.optionsStub.setOnInflateListener { stub, inflated ->
            (binding.optionsStub.binding as? ReminderScheduleEditBinding)?.apply {
                viewModel = this@ReminderOptionEditFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
                uiState = state
                bindTimeClick(sReminderTime, state.time24)
                bindFocusClick(vEdit, etText)
                sReminderDate.setOnClickListener { v ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - v.getLastClickTime() > 800L || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        uiState?.let { note ->
                            DateSelectDialog(requireContext()).apply {
                                setTitle(getString(R.string.home_text_reminder_date))
                                val calendar = Calendar.getInstance().apply {
                                    // The default date is taken from the stored millis interpreted
                                    // in the device's default time zone.
                                    timeInMillis = note.dateBundle.millis.get()
                                }
                                // Calendar months are zero-based, while DateEntity takes 1 to 12,
                                // hence the +1. For example, March gives MONTH 2 and is passed as
                                // 3.
                                setDefaultDate(
                                    DateEntity.target(
                                        calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1,
                                        calendar[Calendar.DAY_OF_MONTH]
                                    )
                                )
                                // The dialog's result is stored as the date bundle's millis
                                // without any conversion.
                                setOnDataListener { date ->
                                    note.dateBundle.millis.set(date)
                                }
                            }.show()
                        }
                    }
                }
            }
        }
        binding.optionsStub.viewStub?.inflate()
    }

    override fun onInitView() {
        binding.viewModel = viewModel
    }

    /**
     * Shows a wheel preselected at the bundle's millis and writes the picked time back. When
     * bounds are given, the picked time is clamped to those clock times on the same calendar day.
     */
    fun showTimePickerDialog(bundle: ReminderEditViewModel.Time24MillisBundle,
                             minTime: TimeEntity? = null, maxTime: TimeEntity? = null,
                             title: String = getString(R.string.home_reminder_time)) {
        TimeWheelDialog(requireContext()).apply {
            setSelectedMillis(bundle.millis.get())
            setDataListener(object : TimeWheelDialog.OnTimeSelectedListener {
                override fun onTimeSelected(millis: Long) {
                    var targetTime = millis
                    // Picking the unchanged value writes nothing, so observers of millis are not
                    // notified.
                    if (bundle.millis.get() == targetTime) {
                        return
                    }
                    // Without bounds, the picked value is stored as is.
                    if (minTime == null && maxTime == null) {
                        bundle.millis.set(targetTime)
                        return
                    } else {
                        // The calendar starts from the picked instant, so each bound becomes that
                        // bound's clock time on the picked day. The millisecond field of the
                        // picked instant is kept.
                        val calendar = Calendar.getInstance().apply { timeInMillis = targetTime }
                        minTime?.let {
                            calendar[Calendar.HOUR_OF_DAY] = it.hour
                            calendar[Calendar.MINUTE] = it.minute
                            calendar[Calendar.SECOND] = it.second
                            targetTime = targetTime.coerceAtLeast(calendar.timeInMillis)
                        }
                        // The calendar is reset to the possibly raised value before the max bound
                        // is applied. For example, with min 08:00:00 and max 23:59:59, a picked
                        // 07:15 becomes 08:00:00, stays under the max, and is stored.
                        calendar.timeInMillis = targetTime
                        maxTime?.let {
                            calendar[Calendar.HOUR_OF_DAY] = it.hour
                            calendar[Calendar.MINUTE] = it.minute
                            calendar[Calendar.SECOND] = it.second
                            targetTime = targetTime.coerceAtMost(calendar.timeInMillis)
                        }
                        bundle.millis.set(targetTime)
                    }
                }
            })
            setTitle(title)
        }.show()
    }

    override fun onInitData() {
        // The title bar's left button defers to the activity's back handling.
        binding.titleBar.setLeftClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Logs the reminder_operate event for a ReminderConfig item. The type is "1" to "5" when the
     * config equals one of the five configured items, and an empty string otherwise. Unlike the
     * enabled callback, this event has no mode parameter.
     */
    fun trackReminderOperate(config: ReminderConfig.ItemConfig, action: Boolean) {
        ChannelStatistics.logEventWithParams(
            "reminder_operate",
            mapOf(
                "type" to when (config) {
                    ReminderConfig.instance.typeOneItem -> "1"
                    ReminderConfig.instance.typeTwoItem -> "2"
                    ReminderConfig.instance.typeThreeItem -> "3"
                    ReminderConfig.instance.typeFourItem -> "4"
                    ReminderConfig.instance.typeFiveItem -> "5"
                    else -> ""
                },
                "action" to if (action) "1" else "0"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard opened by bindFocusClick so that it does not stay up after the
        // fragment is paused.
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    override fun getLayoutResId(): Int {
        return R.layout.home_fragment_reminder_option_edit
    }

    companion object {
        /**
         * This is the argument key that newInstance uses. putSerializable requires
         * ReminderConfigBiz to be Serializable.
         */
        const val ARG_BIZ_KEY = "reminder_option_biz"
        fun newInstance(reminderConfigBiz: ReminderConfigBiz): ReminderOptionEditFragment {
            val fragment = ReminderOptionEditFragment()
            val args = Bundle()
            args.putSerializable(ARG_BIZ_KEY, reminderConfigBiz)
            fragment.arguments = args
            return fragment
        }
    }
}
