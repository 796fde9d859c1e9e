/*
 * Dialog fragment opened through the companion's show, which creates a new instance and adds it to
 * the given FragmentManager under the tag "SwitchModeTipsDialog". Its window width is a share of
 * the screen width, and its okText button logs a popup click and then dismisses it.
 */
package com.talvalio.home.ui.dialog

import android.widget.Checkable

import androidx.fragment.app.FragmentManager

import app.calendar.tracking.CalendarTracker

import com.example.lib_utils.DisplayUtils
import com.lannonex.base.core.BindingDialogFragment
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.HomeDialogSwitchModeTipsBinding

class SwitchModeTipsDialog : BindingDialogFragment<HomeDialogSwitchModeTipsBinding>() {

    companion object {
        fun newInstance() = SwitchModeTipsDialog()
        fun show(fragmentManager: FragmentManager) {
            newInstance().show(fragmentManager, "SwitchModeTipsDialog")
        }
    }

    override fun getLayoutResId(): Int = R.layout.home_dialog_switch_mode_tips

    override fun getWindowWidth(): Int {
        // Takes 84% of the screen width, truncated: a 1080 px screen gives 907 px.
        return (DisplayUtils.getScreenWidth(requireContext()) * 0.84).toInt()
    }

    override fun onViewListener() {
        super.onViewListener()

        val okText = binding.okText
        // Ignore repeated clicks within 800 ms
        okText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - okText.getLastClickTime() > 800L || okText is Checkable) {
                okText.setLastClickTime(currentTimeMillis)
                // Logging comes before dismissing, so each accepted click reports code 9 once.
                // Clicks within the 800 ms gap log nothing.
                CalendarTracker.logPopupClick(9)
                dismissAllowingStateLoss()
            }
        }

    }

}
