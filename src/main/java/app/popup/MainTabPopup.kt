/*
 * A popup from the main tab with three actions: post now, add symptoms and maybe later. Each
 * action sits behind an 800 ms repeat-click guard that keeps the last click time on its own view.
 * Every tap that passes the guard ends by dismissing the popup. The two posting actions first log
 * a post_click_v1 event, with type 2 or 3, and then navigate.
 */
package app.popup

import android.content.Context
import android.widget.Checkable
import androidx.fragment.app.Fragment
import app.binding.PopupMainTabPoshBinding
import app.date.DateUtils
import com.lannonex.base.core.BaseFragment
import com.lannonex.base.core.BindingPopupWindow
import com.lannonex.base.ktx.openAddSymptoms
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.core.ktx.dpToPx
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.lannonex.talvalio.R
import com.talvalio.community.ui.warmth.gotoWarmthReleaseActivity
import java.util.Date

class MainTabPopup(private val context: Context, private val baseFragment: Fragment) :
   BindingPopupWindow<PopupMainTabPoshBinding>(context) {
   override fun getLayoutId(): Int {
      return R.layout.app_popup_main_tab_posh
   }

   override fun initListeners() {
      super.initListeners()
      // each listener ignores repeated clicks within 800 ms
      val tvPostNow = binding.tvPostNow
      tvPostNow.setOnClickListener {
         val currentTimeMillis = System.currentTimeMillis()
         if (currentTimeMillis - tvPostNow.getLastClickTime() > 800L || tvPostNow is Checkable) {
            tvPostNow.setLastClickTime(currentTimeMillis)
            ChannelStatistics.logEventWithParams("post_click_v1", mapOf("type" to "2"))
            // The popup opens the release screen only when the host fragment is a BaseFragment. In
            // any other case the event is still logged and the popup still closes.
            if (baseFragment is BaseFragment) {
               baseFragment.gotoWarmthReleaseActivity("1", null, 1, "5", "")
            }
            dismiss()
         }
      }
      val tvAddSymptoms = binding.tvAddSymptoms
      tvAddSymptoms.setOnClickListener {
         val currentTimeMillis = System.currentTimeMillis()
         if (currentTimeMillis - tvAddSymptoms.getLastClickTime() > 800L || tvAddSymptoms is Checkable) {
            tvAddSymptoms.setLastClickTime(currentTimeMillis)
            ChannelStatistics.logEventWithParams("post_click_v1", mapOf("type" to "3"))
            // If today's date can't be formatted, the add-symptoms screen is skipped but the popup
            // still closes.
            val dateFormat: String? = DateUtils.formatYmd(Date())
            dateFormat?.let { context.openAddSymptoms(it) }
            dismiss()
         }
      }
      val llMaybeLater = binding.llMaybeLater
      llMaybeLater.setOnClickListener {
         val currentTimeMillis = System.currentTimeMillis()
         if (currentTimeMillis - llMaybeLater.getLastClickTime() > 800L || llMaybeLater is Checkable) {
            llMaybeLater.setLastClickTime(currentTimeMillis)
            dismiss()
         }
      }
      // The window has a fixed size of 182 by 192 dp, converted to pixels.
      width = 182.dpToPx()
      height = 192.dpToPx()
      isOutsideTouchable = true
      isFocusable = true
   }
}
