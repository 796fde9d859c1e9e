/*
 * A dialog that shows a server-provided announcement as HTML and may require a confirmation
 * checkbox before the start button closes it. showIfNeeded reads MMKV under the notice id and
 * skips the dialog when the stored value is ONCE_TIME. dismiss writes the notice's showRule under
 * that same id, so a rule of ONCE_TIME stops later showings. onInitView fills in the content and
 * sizes the dialog, and onViewListener wires the clicks. updateButtonBackground keeps the button's
 * look matched to the checkbox state.
 */
package app.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import app.binding.DialogAnnouncementBinding
import com.example.lib_utils.store.MMKVStore
import com.lannonex.base.core.BindingDialog
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.talvalio.data.model.NoticeConfigBean
import com.talvalio.im.R

class AnnouncementDialog(context: Context, val noticeConfigBean: NoticeConfigBean) :
    BindingDialog<DialogAnnouncementBinding>(context) {
    override fun getLayoutId(): Int {
        return com.lannonex.talvalio.R.layout.app_dialog_announcement
    }

    fun showIfNeeded() {
        val noticeId = noticeConfigBean.noticeId
        // A null noticeId means the dialog is never shown; any stored value other than ONCE_TIME,
        // including no stored value, shows it again.
        if (noticeId != null && MMKVStore.getString(noticeId, "") != "ONCE_TIME") {
            show()
        }
    }

    override fun onInitView() {
        super.onInitView()
        //加载HTML文本
        binding.webView.loadDataWithBaseURL(
            "https://h5.host.example/",
            "<div style ='height:5px'></div>" + noticeConfigBean.content, "text/html", "utf-8", null
        )

        binding.ruleText.text = noticeConfigBean.interactiveConfirmContent
        // When confirmation is off or unset, the checkbox starts selected and its row is hidden,
        // so the start button works at once.
        if (this.noticeConfigBean.isShowInteractiveConfirm == null || !this.noticeConfigBean.isShowInteractiveConfirm!!) {
            binding.ruleImage.isSelected = true
            updateButtonBackground(binding.ruleImage.isSelected)
            binding.ruleLayout.visibility = View.GONE
        }
        setCanceledOnTouchOutside(false)
        val dialogWidth = 315.dpToPx()
        setSize(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewListener() {
        super.onViewListener()
        val ruleLayout = binding.ruleLayout
        ruleLayout.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ruleLayout.getLastClickTime() > 800L || ruleLayout is Checkable) {
                ruleLayout.setLastClickTime(currentTimeMillis)
                binding.ruleImage.isSelected = !binding.ruleImage.isSelected
                updateButtonBackground(binding.ruleImage.isSelected)
            }
        }

        val startText = binding.startText
        startText.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - startText.getLastClickTime() > 800L || startText is Checkable) {
                startText.setLastClickTime(currentTimeMillis)
                // The start button closes the dialog only while the checkbox is selected;
                // otherwise a tap does nothing.
                if (binding.ruleImage.isSelected) {
                    dismiss()
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // This runs on every path that closes the dialog, so showRule is recorded whenever it
        // closes; showIfNeeded later compares that value with ONCE_TIME.
        MMKVStore.putString(noticeConfigBean.noticeId ?: "", noticeConfigBean.showRule)
    }

    private fun updateButtonBackground(isChecked: Boolean) {
        if (isChecked) {
            binding.startText.setBackgroundResource(R.drawable.base_selector_8657ff_a40_755aaa_30dp)
        } else {
            binding.startText.setBackgroundResource(R.drawable.base_shape_8657ff_a40_30dp)
        }
    }
}
