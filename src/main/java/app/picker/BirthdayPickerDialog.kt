/*
 * Lets the user pick a birth year on a number wheel and reports it to OnDataListener as a
 * formatted date string. The wheel runs from 1900 to thirteen years before the current year, and
 * each selection refreshes an age-based hint through updateHint. Saving dismisses the dialog,
 * builds a Calendar from the chosen year with month and day held at 1, and passes
 * DateUtils.formatYmd's result to the listener.
 */
package app.picker

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.databinding.BaseDialogTimePickerBinding
import app.date.DateUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lannonex.base.R
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import java.util.Calendar
import java.util.Date

class BirthdayPickerDialog(
    context: Context,
    var birthday: String,
    var onDataListener: OnDataListener
) : BindingDialog<BaseDialogTimePickerBinding>(context) {

    /**
     * Has a value only when birthday parses as a whole number, so a full date string leaves it
     * null until the wheel reports a selection.
     */
    private var year: Int? = birthday.toIntOrNull()
    private var month: Int? = 1
    private var day: Int? = 1

    fun setTipText(text: CharSequence) {
        binding.title.text = text
    }

    fun setTipRes(@StringRes id: Int) {
        binding.title.text = context.resources.getString(id)
    }

    /**
     * Picks one of three hint strings by the age from DateUtils.calculateAge: below 13, 13 to 17
     * inclusive, or 18 and over. Each is formatted with the age.
     */
    fun updateHint(year: Int, month: Int, day: Int) {
        var age = DateUtils.calculateAge(year, month, day)
        if (age < 13) {
            // 13岁以下不可使用，超过13岁可使用
            binding.hint.text =
                ResourceUtils.getFormattedString(age, R.string.base_text_under_13_cannot_apply)
        } else if (age in 13..17) {
            // 13--18岁，18岁以下不规律
            binding.hint.text =
                ResourceUtils.getFormattedString(age, R.string.base_text_irregular_menstruation_under_the_age_of_18)
        } else {
            binding.hint.text =
                ResourceUtils.getFormattedString(age, R.string.base_text_18_35_menstrual_cycle_is_relatively_regular)
        }
    }

    override fun getLayoutId() = R.layout.base_dialog_time_picker

    override fun onInitView() {
        super.onInitView()

        DateEntity.target(2000, 6, 15)
        if (birthday.isNotEmpty()) {
            // When birthday is non-empty, the stored birthday from UserHelper is parsed rather
            // than the birthday argument, and its year, month and day drive the hint.
            DateUtils.parseDate(UserHelper.getUserBirthday()!!)?.let {
                DateEntity.target(
                    DateUtils.getYearOf(it)!!,
                    DateUtils.getMonthNumber(it)!!,
                    DateUtils.getDayOfMonth(it)!!
                )

                updateHint(
                    DateUtils.getYearOf(it)!!,
                    DateUtils.getMonthNumber(it)!!,
                    DateUtils.getDayOfMonth(it)!!
                )
            }
        }
        // For a current year of 2025 the range is 1900 to 2012 in steps of 1. If the year cannot
        // be read, 2023 is used instead, giving 2010.
        binding.wheelLayout.setRange(1900, (DateUtils.getYearOf(Date()) ?: 2023) - 13, 1)
        // The default value is set only when birthday is a plain year number.
        birthday.toIntOrNull()?.let { binding.wheelLayout.setDefaultValue(it) }

        binding.wheelLayout.setOnNumberSelectedListener { index, data: Number ->
            year = data.toInt()
            updateHint(year!!, month!!, day!!)
        }

        setSize(dpToPx(351), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.save.setOnClickListener {
            dismiss()
            var calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year!!)
            // Calendar months are zero-based, so month 1 becomes 0, which is January.
            calendar.set(Calendar.MONTH, month!! - 1)
            calendar.set(Calendar.DAY_OF_MONTH, day!!)
            DateUtils.formatYmd(calendar.time)?.let { date -> onDataListener.onDataSelected(date) }
        }
    }

    interface OnDataListener {

        fun onDataSelected(date: String)
    }
}
