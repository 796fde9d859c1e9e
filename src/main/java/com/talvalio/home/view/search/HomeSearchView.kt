/*
 * A FrameLayout that inflates the search layout into itself and sets its own background. A click
 * records a search-entry statistic and navigates to the community search route. Clicks are
 * debounced against a last-click time stored on the view, so rapid taps within the window do
 * nothing.
 */
package com.talvalio.home.view.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.lannonex.base.statistics.community.CommunitySearchStatistic
import com.lannonex.base.support.navigation.navigate
import com.lannonex.core.ktx.getLastClickTime
import com.lannonex.core.ktx.setLastClickTime
import com.talvalio.home.R
import com.talvalio.home.databinding.SearchLayoutBinding

class HomeSearchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttr: Int = 0
) : FrameLayout(context, attributeSet, defAttr) {
    init {
        val binding: SearchLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.home_layout_search,
            this,
            true
        )
        setBackgroundResource(R.drawable.home_bg_layout_for_u)
        // The 800 ms window is measured against this view's stored last-click time, not the
        // clicked view passed to onClick.
        setOnClickListener(DebouncedClickListener(this, 800, context))
    }

    class DebouncedClickListener(
        private val view: View,
        private val debounceMillis: Long,
        private val context: Context
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Example: with the last accepted click at 1000 ms, a tap at 1500 gives 500, which is
            // not over 800, so it is ignored. A tap at 1900 gives 900 and passes. A Checkable view
            // skips the check entirely.
            if (currentTime - view.getLastClickTime() > debounceMillis || view is Checkable) {
                // The time is stored only for accepted clicks, so ignored taps do not extend the
                // window.
                view.setLastClickTime(currentTime)

                CommunitySearchStatistic.instance
                    .recordSearchEnter("1")
                "/community/activity/search/CommunitySearchActivity".navigate(context)
            }
        }
    }
}
