/*
 * Shows a dialog that closes through its goIt button and whose title is built from two string
 * resources by HighlightUtils. onInitView sets the window size, wires the button and fills the
 * title, and the layout comes from getLayoutId.
 */
package com.talvalio.home.ui.dialog

import android.content.Context
import android.view.ViewGroup
import android.widget.Checkable

import com.lannonex.base.core.BindingDialog
import com.lannonex.base.utils.HighlightUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.DialogPossiblePregnancyBinding

/**
 * 显示可能怀孕弹窗
 */
class PossiblePregnancyDialog(
    context: Context
) : BindingDialog<DialogPossiblePregnancyBinding>(context) {

    override fun getLayoutId(): Int = R.layout.home_dialog_possible_pregnancy

    override fun onInitView() {
        super.onInitView()
        // Width is fixed at 315 dp converted to pixels, and height follows the content.
        setSize(dpToPx(315), ViewGroup.LayoutParams.WRAP_CONTENT)
        val goIt = binding.goIt
        // Ignore repeated clicks within 800 ms
        goIt.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The gap must exceed 800 ms: after a click at 1000, a click at 1800 is ignored and
            // one at 1801 dismisses. Checkable views skip the gap check.
            if (currentTimeMillis - goIt.getLastClickTime() > 800L || goIt is Checkable) {
                goIt.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
        binding.title.text = HighlightUtils.buildHighlightText(
            ResourceUtils.getString(this, R.string.home_show_is_possible_pregnancy_dialog),
            ResourceUtils.getString(this, R.string.base_text_pregnancy_mode_max),
            ResourceUtils.getColor(context,R.color.base_color_333333)
        )

    }
}
