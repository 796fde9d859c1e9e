/*
 * Picks the insight entry's title, description and icon resources, and the insights page title,
 * from UserHelper.showType. Each getter reads showType again on every access, so the result
 * follows the user's current mode without any caching.
 */
package com.talvalio.home.helper

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lannonex.base.user.UserHelper
import com.talvalio.home.R

// showType: 0 cycle management, 1 pregnancy preparation, 2 pregnancy; anything else falls back to cycle
object HomeInsightHelper {
    const val ALL_MODE = "all"

    @get:StringRes
    val insightEntryTitle: Int
        get() = when (UserHelper.showType) {
            0 -> R.string.home_insight_entry_cycle_title
            1 -> R.string.home_insight_entry_pregnancy_preparation_title
            2 -> R.string.home_insight_entry_pregnancy_title
            else -> R.string.home_insight_entry_cycle_title
        }

    @get:StringRes
    val insightEntryDesc: Int
        get() = when (UserHelper.showType) {
            0 -> R.string.home_insight_entry_cycle_desc
            1 -> R.string.home_insight_entry_pregnancy_preparation_desc
            2 -> R.string.home_insight_entry_pregnancy_desc
            else -> R.string.home_insight_entry_cycle_desc
        }

    @get:DrawableRes
    val insightEntryIcon: Int
        get() = when (UserHelper.showType) {
            0 -> R.drawable.home_ic_insights_entry_cycle
            1 -> R.drawable.home_ic_insights_entry_pregnancy_preparation
            2 -> R.drawable.home_ic_insights_entry_pregnancy
            else -> R.drawable.home_ic_insights_entry_cycle
        }

    /**
     * Unlike the three resource getters, an unrecognised showType returns an empty string here
     * rather than falling back to the cycle title. The string is resolved through the given
     * context's current resources.
     */
    fun getInsightsTitle(context: Context): String {
        return when (UserHelper.showType) {
            0 -> context.getString(R.string.home_text_insights_title_management)
            1 -> context.getString(R.string.home_text_insights_title_pregnancy_preparation)
            2 -> context.getString(R.string.home_text_insights_title_pregnancy_mode)
            else -> ""
        }
    }
}
