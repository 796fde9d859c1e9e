/*
 * Shows an update prompt with scrollable text set through setContent, and logs an event code to
 * UpdatePopupStatistics when the view is built and on each accepted button tap. The done button
 * hands off to AppLauncher, and the later button just dismisses. When hideCancel is true the
 * dialog cannot be dismissed by the user: the later button is hidden, outside touches are ignored
 * and the back key is consumed.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import app.databinding.DialogUpdateBinding
import com.lannonex.base.R
import com.lannonex.base.core.BindingDialog
import com.lannonex.base.statistics.UpdatePopupStatistics
import com.lannonex.base.support.AppLauncher
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime

class UpdateDialog(
    context: Context,
    private val hideCancel: Boolean = false,
    val trackInfo: String? = null
) : BindingDialog<DialogUpdateBinding>(context) {

    /**
     * Returns this so the call can be chained on the dialog before showing it.
     */
    fun setContent(content: String): UpdateDialog {
        binding.contentView.text = content
        return this
    }

    override fun getLayoutId() = R.layout.base_dialog_update

    override fun onInitView() {
        binding.contentView.movementMethod = ScrollingMovementMethod.getInstance()

        // Code 0 is logged as soon as the view is initialised; taps log 2 for later and 1 for
        // done.
        UpdatePopupStatistics.trackUpdatePopOperate(trackInfo, 0)

        if (hideCancel) {
            binding.laterView.visibility = View.GONE
        }

        val laterView = binding.laterView
        laterView.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the 800 ms gate. Otherwise, after an accepted tap at t=500, a
            // tap at t=1000 is dropped (500 ms) and one at t=1400 goes through (900 ms).
            if (currentTimeMillis - laterView.getLastClickTime() > 800L || laterView is Checkable) {
                laterView.setLastClickTime(currentTimeMillis)
                UpdatePopupStatistics.trackUpdatePopOperate(trackInfo, 2)
                dismiss()
            }
        }
        val doneView = binding.doneView
        doneView.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - doneView.getLastClickTime() > 800L || doneView is Checkable) {
                doneView.setLastClickTime(currentTimeMillis)
                UpdatePopupStatistics.trackUpdatePopOperate(trackInfo, 1)
                openUpdateLink()
            }
        }
    }

    override fun show() {
        super.show()
        if (hideCancel) {
            setCanceledOnTouchOutside(false)
            // Returning true for the back-key ACTION_DOWN marks it handled, so back never cancels
            // the dialog.
            setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN }
        }
    }

    fun openUpdateLink() {
        AppLauncher.launch(context)
    }
}
