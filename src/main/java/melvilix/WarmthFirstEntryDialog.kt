/*
 * Shows a fixed-width dialog whose title displays the message passed in as s, and which closes
 * when the content text is tapped. The message is copied into the title only in onInitView, and
 * this code does not apply later changes to it.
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
import com.talvalio.community.databinding.WarmthFirstEntryBinding

class WarmthFirstEntryDialog(context: Context, s: String) :
    BindingDialog<WarmthFirstEntryBinding>(context, R.style.base_dialog) {


    var message: String = s

    override fun getLayoutId(): Int = R.layout.community_dialog_warmth_first_entry

    override fun onInitView() {
        super.onInitView()

        // Same 315 dp width as the other dialog; height wraps the content.
        setSize(dpToPx(315), ViewGroup.LayoutParams.WRAP_CONTENT)

        val contentText = binding.contentText
        contentText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within 800 ms; checkable views always pass.
            if (currentTimeMillis - contentText.getLastClickTime() > 800L || contentText is Checkable) {
                contentText.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }

        binding.titleText.text = message
    }
}
