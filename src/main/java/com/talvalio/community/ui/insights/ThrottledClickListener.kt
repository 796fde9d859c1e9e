/*
 * A click listener for the insights screen that records a search entry and navigates to the
 * community search screen in article mode, using the fragment's context. The time of the last
 * accepted click is kept on the target view through getLastClickTime and setLastClickTime.
 */
package com.talvalio.community.ui.insights

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.lannonex.base.data.enums.CommunitySearchType
import com.lannonex.base.statistics.community.CommunitySearchStatistic
import com.lannonex.base.support.navigation.navigateWithArgs
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime

/**
 * Opens the article search, ignoring clicks that come within [throttleMs] of the previous one.
 */
class ThrottledClickListener(
    private val targetView: View,
    private val throttleMs: Long,
    private val fragment: InsightsV2Fragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        val lastClickTime = targetView.getLastClickTime()
        // A click counts when more than throttleMs has passed since the last accepted one;
        // Checkable targets are always accepted. Example: with 800 ms and a last click at 1000, a
        // click at 1700 is dropped and one at 1801 goes through.
        if (now - lastClickTime > throttleMs || targetView is Checkable) {
            targetView.setLastClickTime(now)
            // The cast requires targetView to be a LinearLayout. Because the when has only an else
            // branch, every accepted click takes the same path.
            when (targetView as LinearLayout) {
                else -> {
                    CommunitySearchStatistic.instance
                        .recordSearchEnter("3")
                    "/community/activity/search/CommunitySearchActivity".navigateWithArgs(
                        *arrayOf("/community/key/search/type" to CommunitySearchType.ARTICLE),
                        context = fragment.requireContext()
                    )
                }
            }
        }
    }
}
