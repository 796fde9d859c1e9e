/*
 * Models the states of a location lookup as shown in the UI, and each state supplies its own
 * display text and icon. Only Success carries data: its text is built from the second element of
 * each pair in its path. It is also the only state that overrides matches, so every other state
 * reports no match by default.
 */
package com.talvalio.setting.ui.user.edit.city.ui

import android.content.Context
import com.talvalio.setting.R

sealed class LocationUIStatus {
    abstract fun getDisplayText(context: Context, currentLocationPath: List<String>?): String

    abstract val iconRes: Int
    open fun matches(currentLocationPath: List<String>?): Boolean = false

    object CantGetLocation : LocationUIStatus() {

        override fun getDisplayText(context: Context, currentLocationPath: List<String>?): String =
            context.getString(R.string.setting_text_cant_get_location)

        override val iconRes: Int
            get() = R.drawable.base_ic_notation_red
    }

    object LoadingLocation : LocationUIStatus() {
        override fun getDisplayText(context: Context, currentLocationPath: List<String>?): String =
            context.getString(R.string.setting_text_cant_get_location_loading)

        /**
         * -1 is not a valid drawable id, so this state has no icon to show.
         */
        override val iconRes: Int
            get() = -1
    }

    object GettingLocation : LocationUIStatus() {

        override fun getDisplayText(context: Context, currentLocationPath: List<String>?): String =
            context.getString(R.string.setting_text_get_current_location)


        override val iconRes: Int
            get() = R.drawable.base_ic_location_gray
    }

    data class Success(val locationPath: List<Pair<String, String>>) : LocationUIStatus() {

        override val iconRes: Int
            get() = R.drawable.base_ic_location_blue

        override fun getDisplayText(context: Context, currentLocationPath: List<String>?): String {
            // Keeps only the second element of each pair and leaves the formatting to
            // formatRegionPath.
            val regionPath = locationPath.map { it.second }
            return formatRegionPath(context, regionPath)
        }

        // Compares the path codes with the given path, joined into one string each
        override fun matches(currentLocationPath: List<String>?): Boolean {
            // Example: for locationPath [("a","X"),("b","Y")] and the input ["a","b"], both sides
            // join to "a, b" and match. A null input joins to null, so it never matches.
            return locationPath.joinToString { it.first } ==
                    currentLocationPath?.joinToString { it }
        }
    }
}
