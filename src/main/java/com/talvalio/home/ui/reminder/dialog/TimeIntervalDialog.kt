/*
 * Shows a bottom-anchored, full-width wheel of integer intervals with a unit label that switches
 * between singular and plural hour text. The label follows the wheel through the option-selected
 * listener and is also set when a default value is applied. Saving reports the selected Int to the
 * listener and dismisses, after which the listener is cleared.
 */
package com.talvalio.home.ui.reminder.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Checkable
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.utils.DrawableUtils
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.DialogSelectTimeIntervalBinding
import com.talvalio.home.ui.reminder.config.PadProduct

class TimeIntervalDialog @JvmOverloads constructor(context: Context) :
    BindingDialog<DialogSelectTimeIntervalBinding>(context, R.style.base_dialog) {

    private var dataListener: ((Int) -> Unit)? = null

    fun setData(data: List<Int>) {
        binding.timeWheel.setData(data)
    }

    fun setOnDataListener(onDataListener: (Int) -> Unit) {
        dataListener = onDataListener
    }

    fun setDefaultValue(value: Int) {
        binding.timeWheel.setDefaultValue(value)
        // Sets the unit label for the default value, so 1 shows the singular string and 2 the
        // plural.
        updateUnitLabel(0, value)
    }

    private var title: String = ""

    fun setTitle(titleStr: String) {
        title = titleStr
        binding.title.text = titleStr
    }

    override fun getLayoutId(): Int = R.layout.home_dialog_select_time_interval

    override fun dismiss() {
        super.dismiss()
        dataListener = null
    }

    override fun onInitView() {
        super.onInitView()
        setGravity(Gravity.BOTTOM)
        setSize(width = ViewGroup.LayoutParams.MATCH_PARENT)
        binding.title.text = title
        binding.timeWheel.wheelView.setFormatter { item -> formatItem(item) }
        val save = binding.save
        save.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 800 ms
            if (currentTimeMillis - save.getLastClickTime() > 800L || save is Checkable) {
                save.setLastClickTime(currentTimeMillis)
                val wheelView = binding.timeWheel.wheelView
                // A non-Int entry at the current position is reported as 1.
                dataListener?.invoke(wheelView.data[wheelView.currentPosition] as? Int ?: 1)
                dismiss()
            }
        }
        // Each wheel change relabels the unit, so scrolling from 1 to 4 switches to the plural
        // string.
        binding.timeWheel.setOnOptionSelectedListener { position, item ->
            updateUnitLabel(position, item)
        }
    }

    private fun formatItem(item: Any): String {
        return if (item is PadProduct) {
            DrawableUtils.getResString(context, item.nameRes) ?: item.name
        } else {
            item.toString()
        }
    }

    private fun updateUnitLabel(position: Int, item: Any?) {
        (item as? Int)?.let {
            binding.hours.setText(if (it == 1) R.string.base_hour else R.string.base_hours)
        }
    }
}
