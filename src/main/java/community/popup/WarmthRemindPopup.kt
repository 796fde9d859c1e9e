/*
 * Shows a fixed 200×204dp popup with three rows, each an icon plus a label, and an unread badge on
 * the first row. initListeners sizes the window, fills the rows through bindViews and then
 * attaches the click handlers. A tap on any row passes that row's displayed label to the
 * WarmthItemSelectedListener and dismisses the popup. If no listener is set, the tap only
 * dismisses it. Repeat taps on the same row within 800ms are ignored.
 */
package community.popup

import android.content.Context
import android.view.View
import android.widget.Checkable
import com.example.lib_utils.AppUtils
import com.lannonex.base.core.BindingPopupWindow
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.community.R
import com.talvalio.community.databinding.PopupWarmthRemindBinding

/**
 * 说明: 暖心提示弹起的弹窗
 *
 */
class WarmthRemindPopup(context: Context) : BindingPopupWindow<PopupWarmthRemindBinding>(context) {

    private var listener: WarmthItemSelectedListener? = null

    override fun getLayoutId(): Int? = R.layout.community_popup_warmth_remind

    override fun initListeners() {
        super.initListeners()
        width = 200.dpToPx()
        height = 204.dpToPx()
        isOutsideTouchable = true

        bindViews()

        initClickListeners()
    }

    private fun initClickListeners() {
        binding.tvTitle.run {
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Each view stores the time of its last accepted tap. For example, with the last
                // tap at 500ms, a tap at 1400ms gives 900 > 800 and passes, while a tap at 1200ms
                // gives 700 and is dropped. Checkable views skip the wait.
                if (currentTimeMillis - root.getLastClickTime() > 800 || root is Checkable) {
                    root.setLastClickTime(currentTimeMillis)
                    // Sends the label text set in bindViews, so a listener tells the rows apart by
                    // their localized string, not by position.
                    listener?.onItemSelected(this.title.text.toString())
                    dismiss()
                }
            }
        }

        // Same debounce and callback as the first row, reporting this row's label.
        binding.tvContent.run {
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - root.getLastClickTime() > 800 || root is Checkable) {
                    root.setLastClickTime(currentTimeMillis)
                    listener?.onItemSelected(this.title.text.toString())
                    dismiss()
                }
            }
        }

        // Same pattern again for the third row.
        binding.btnConfirm.run {
            root.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - root.getLastClickTime() > 800 || root is Checkable) {
                    root.setLastClickTime(currentTimeMillis)
                    listener?.onItemSelected(this.title.text.toString())
                    dismiss()
                }
            }
        }
    }

    private fun bindViews() {
        binding.tvTitle.run {
            title.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(AppUtils.getApp(), R.drawable.community_ic_warmth_remind_messages),
                null,
                null,
                null
            )
            title.text = ResourceUtils.getString(this@WarmthRemindPopup, R.string.community_messages)
            root.setBackgroundResource(R.drawable.base_selector_666666_555555_top_12dp)
        }
        
        binding.tvContent.run {
            title.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(AppUtils.getApp(), R.drawable.community_ic_warmth_remind_participated),
                null,
                null,
                null
            )
            title.text = ResourceUtils.getString(this@WarmthRemindPopup, R.string.community_participated)
            root.setBackgroundResource(R.drawable.base_selector_666666_555555)
        }
        
        binding.btnConfirm.run {
            title.setCompoundDrawablesWithIntrinsicBounds(
                ResourceUtils.getDrawable(AppUtils.getApp(), R.drawable.community_ic_warmth_remind_posted),
                null,
                null,
                null
            )
            title.text = ResourceUtils.getString(this@WarmthRemindPopup, R.string.community_posted)
            root.setBackgroundResource(R.drawable.base_selector_666666_555555_bottom_12dp)
        }

        // Runs once per initListeners call, so the badge shows the flag's text at that moment and
        // is not refreshed afterwards.
        bindUnreadHint()
    }

    private fun bindUnreadHint() {
        val text = UserHelper.featureFlags.getCommunityMessagesNumberText()
        // An empty string hides the badge with GONE so it takes no space. Any other text is shown
        // as given.
        if(text.isNotEmpty()) {
            binding.tvTitle.unreadHint.visibility = View.VISIBLE
            binding.tvTitle.unreadHint.text = text
        } else {
            binding.tvTitle.unreadHint.visibility = View.GONE
        }
    }

    /**
     * Can be called before or after the popup is shown, because the click handlers read listener
     * at tap time.
     */
    fun setOnClickItemListener(onClickItemListener: WarmthItemSelectedListener) {
        this.listener = onClickItemListener
    }

    interface WarmthItemSelectedListener {
        fun onItemSelected(title: String)
    }


}
