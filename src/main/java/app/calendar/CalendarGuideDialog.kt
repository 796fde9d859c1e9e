/*
 * Shows a full-screen guide dialog that cannot be cancelled and shows one of two content panels,
 * chosen by UserHelper.showType. Either next button closes the dialog and then runs the caller's
 * onStartNext. onInitView sets which panel shows and the size, and onViewListener wires both
 * buttons with the same click guard.
 */
package app.calendar

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import com.lannonex.base.R
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.user.UserHelper
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import calendar.databinding.CalendarDialogGuideBinding

/**
 * 日历首次引导
 */
class CalendarGuideDialog(context: Context, private val onStartNext: () -> Unit) :
    BindingDialog<CalendarDialogGuideBinding>(context, R.style.base_dialog_transparent) {
    override fun getLayoutId() = com.talvalio.calendar.R.layout.calendar_dialog_calendar_guide

    override fun onInitView() {
        super.onInitView()

        // Only showType 2 selects clPregnancy; any other value selects clPeriod, so exactly one
        // panel is visible.
        if (UserHelper.showType == 2) {
            binding.clPeriod.visibility = View.GONE
            binding.clPregnancy.visibility = View.VISIBLE
        } else {
            binding.clPeriod.visibility = View.VISIBLE
            binding.clPregnancy.visibility = View.GONE
        }

        // Neither an outside tap nor cancel closes the dialog, so the next buttons are the way
        // out.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewListener() {
        super.onViewListener()

        // Clicks within 800 ms of the previous one are ignored
        val tvNext1 = binding.tvNext1
        tvNext1.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted clicks update the stored time, and any Checkable view skips the time
            // check entirely. Example: last accepted click at 1000 ms, tap at 1500 ms gives 500,
            // which is ignored; a tap at 1900 ms gives 900, which passes.
            if (currentTimeMillis - tvNext1.getLastClickTime() > 800L || tvNext1 is Checkable) {
                tvNext1.setLastClickTime(currentTimeMillis)
                // The dialog is dismissed before onStartNext runs, so the callback starts after
                // the guide is closed.
                dismiss()
                onStartNext()
            }
        }

        // Same guard and action as tvNext1, with its own last-click time, so the two buttons do
        // not throttle each other.
        val tvNext2 = binding.tvNext2
        tvNext2.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvNext2.getLastClickTime() > 800L || tvNext2 is Checkable) {
                tvNext2.setLastClickTime(currentTimeMillis)
                dismiss()
                onStartNext()
            }
        }
    }

    /**
     * Returns false for the back key instead of passing it to the base dialog, and passes all
     * other keys through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

}
