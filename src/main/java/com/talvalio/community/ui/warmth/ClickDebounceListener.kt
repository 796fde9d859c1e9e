package com.talvalio.community.ui.warmth

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime

/**
 * Drops clicks that come within [interval] ms of the last one, then retries loading the list.
 */
class ClickDebounceListener(
    private val view: View,
    private val interval: Long,
    private val fragment: WarmthCategoryFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Checkable views skip the interval check, so every click on them passes.
        if (currentTime - view.getLastClickTime() > interval || view is Checkable) {
            view.setLastClickTime(currentTime)
            // The view must be a TextView; otherwise this cast throws.
            view as TextView
            fragment.refreshHelper.refreshAndShowLoading()
        }
    }
}
