/*
 * Shows a fixed-width dialog with two buttons: thirdTextView runs primaryAction and firstTextView
 * runs secondaryAction, and each then dismisses the dialog. The actions can be set before or after
 * onInitView, because each click reads the property when it fires. Both buttons use the same 800
 * ms double-click guard, based on a last-click time kept for each view.
 */
package melvilix

import android.content.Context
import android.view.ViewGroup
import android.widget.Checkable
import com.lannonex.base.core.BindingDialog
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.databinding.MelviLixSemiboldBinding

class ConfirmDialog(context: Context) :
    BindingDialog<MelviLixSemiboldBinding>(context, R.style.base_dialog) {

    override fun getLayoutId(): Int = R.layout.community_dialog_semibold

    /**
     * Public accessors over the private backing fields below; a null action means the click only
     * dismisses the dialog.
     */
    var secondaryAction: (() -> Unit)?
        get() = onSecondaryAction
        set(value) {
            onSecondaryAction = value
        }

    var primaryAction: (() -> Unit)?
        get() = onPrimaryAction
        set(value) {
            onPrimaryAction = value
        }


    private var onPrimaryAction: (() -> Unit)? = null

    private var onSecondaryAction: (() -> Unit)? = null

    override fun onInitView() {
        super.onInitView()

        // Width is 315 dp converted to pixels; height follows the content.
        setSize(dpToPx(315), ViewGroup.LayoutParams.WRAP_CONTENT)

        val thirdTextView = binding.thirdTextView
        thirdTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within 800 ms; checkable views always pass.
            if (currentTimeMillis - thirdTextView.getLastClickTime() > 800L || thirdTextView is Checkable) {
                thirdTextView.setLastClickTime(currentTimeMillis)
                // The action runs before dismiss, so it runs while the dialog is still showing.
                primaryAction?.invoke()
                dismiss()
            }
        }

        val firstTextView = binding.firstTextView
        firstTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within 800 ms; checkable views always pass.
            if (currentTimeMillis - firstTextView.getLastClickTime() > 800L || firstTextView is Checkable) {
                firstTextView.setLastClickTime(currentTimeMillis)
                secondaryAction?.invoke()
                dismiss()
            }
        }
    }

}
