/*
 * Shows a bottom-anchored, full-width wheel of arbitrary items and hands the selected item back to
 * a listener. setData and setDefaultValue pass straight through to the wheel layout. onInitView
 * installs a formatter that renders PadProduct entries by their string resource and wires the save
 * button. The listener is cleared on dismiss.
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
import com.talvalio.home.databinding.PadProductWheelBinding
import com.talvalio.home.ui.reminder.config.PadProduct

class PadProductDialog @JvmOverloads constructor(context: Context) :
    BindingDialog<PadProductWheelBinding>(context, R.style.base_dialog) {

    private var dataListener: ((Any) -> Unit)? = null

    fun setData(data: List<Any?>) {
        binding.timeWheelLayout.setData(data)
    }

    fun setOnDataListener(onDataListener: (Any) -> Unit) {
        dataListener = onDataListener
    }

    fun setDefaultValue(value: Any?) {
        binding.timeWheelLayout.setDefaultValue(value)
    }

    private var title: String = ""

    fun setTitle(titleStr: String) {
        title = titleStr
        binding.titleView.text = titleStr
    }


    override fun getLayoutId(): Int {
        return R.layout.home_dialog_select_pad_product_wheel
    }

    override fun dismiss() {
        super.dismiss()
        dataListener = null
    }

    override fun onInitView() {
        super.onInitView()
        setGravity(Gravity.BOTTOM)
        setSize(width = ViewGroup.LayoutParams.MATCH_PARENT)
        binding.titleView.text = title
        // Labels come from formatItem, while the wheel's data keeps the raw objects, and those
        // objects are what the listener receives.
        binding.timeWheelLayout.wheelView.setFormatter { item -> formatItem(item) }

        val saveView = binding.saveView
        saveView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 800 ms
            if (currentTimeMillis - saveView.getLastClickTime() > 800L || saveView is Checkable) {
                saveView.setLastClickTime(currentTimeMillis)
                val wheelView = binding.timeWheelLayout.wheelView
                dataListener?.invoke(wheelView.data[wheelView.currentPosition])
                dismiss()
            }
        }
    }

    private fun formatItem(item: Any): String {
        return if (item is PadProduct) {
            // If the lookup for nameRes returns null, the product's name field is used instead.
            // Items that are not PadProduct use toString.
            DrawableUtils.getResString(context, item.nameRes) ?: item.name
        } else {
            item.toString()
        }
    }
}
