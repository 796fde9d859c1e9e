/*
 * Shows a bottom-anchored, full-width dialog holding a year/month/day wheel and reports the chosen
 * date as epoch milliseconds. Callers set the title, default date and listener. onInitView
 * installs a month formatter and the save handler, which builds a DateEntity from the wheel, calls
 * the listener only when that entity differs from the stored default, and then dismisses.
 * Dismissal drops the listener, so it must be set again before the dialog is reused.
 */
package com.talvalio.home.ui.reminder.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Checkable
import app.date.DateFormatter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lannonex.base.core.BindingDialog
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.DateSelectDialogBinding
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter as WheelDateFormatter
import java.util.Calendar

class DateSelectDialog @JvmOverloads constructor(context: Context) :
    BindingDialog<DateSelectDialogBinding>(context, R.style.base_dialog) {

    /**
     * Receives the result of entity.toTimeInMillis(). It is null after dismiss, so the save
     * handler then reports nothing.
     */
    private var dataListener: ((Long) -> Unit)? = null

    /**
     * The save handler compares the picked entity with this value. While it is null, any selection
     * counts as a change and is reported.
     */
    private var defaultDate: DateEntity? = null

    fun setOnDataListener(onDataListener: (Long) -> Unit) {
        dataListener = onDataListener
    }

    fun setDefaultDate(`default`: DateEntity) {
        this.defaultDate = `default`
        binding.twlTime.setDefaultValue(`default`)
    }

    private var title: String = ""

    fun setTitle(titleStr: String) {
        title = titleStr
        binding.tvTitle.text = titleStr
    }


    override fun getLayoutId(): Int {
        return R.layout.home_dialog_select_date
    }

    override fun dismiss() {
        super.dismiss()
        dataListener = null
    }

    override fun onInitView() {
        super.onInitView()
        setGravity(Gravity.BOTTOM)
        setSize(width = ViewGroup.LayoutParams.MATCH_PARENT)
        binding.tvTitle.text = title

        binding.twlTime.setDateFormatter(object : WheelDateFormatter {
            override fun formatYear(year: Int): String = year.toString()

            override fun formatDay(day: Int): String = day.toString()

            override fun formatMonth(value: Int): String {
                // Day 1 keeps a short month from rolling over into the next one
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                // The wheel's months are 1-based and Calendar's are 0-based, so value 3 becomes
                // index 2 (March), and 0 or less clamps to January.
                calendar.set(Calendar.MONTH, (value - 1).coerceAtLeast(0))
                return DateFormatter.formatDate("MMM", calendar.time) ?: ""
            }
        })

        val saveView = binding.tvSave
        saveView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 800 ms
            if (currentTimeMillis - saveView.getLastClickTime() > 800L || saveView is Checkable) {
                saveView.setLastClickTime(currentTimeMillis)
                val selectedDay = binding.twlTime.selectedDay
                val entity =
                    DateEntity.target(
                        binding.twlTime.selectedYear,
                        binding.twlTime.selectedMonth, selectedDay
                    )
                // Picking the default date again closes the dialog without calling the listener.
                if (entity != defaultDate) {
                    val toTimeInMillis = entity.toTimeInMillis()
                    dataListener?.invoke(toTimeInMillis)
                }
                dismiss()
            }
        }
    }

    /**
     * Shared by every formatMonth call. Only the day and month fields are changed, so the year
     * stays whatever getInstance gave.
     */
    private val calendar: Calendar by lazy {
        Calendar.getInstance()
    }
}
