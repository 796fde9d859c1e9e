/*
 * Pairs a deserialized theme with an enable flag and resolves the theme to apply.
 */
package com.lannonex.base.data

import com.google.gson.annotations.SerializedName

data class ThemeStyle(
    @SerializedName("opend")
    val opend: Boolean? = null,
    @SerializedName("theme")
    val theme: AppTheme? = null,
) {
    val currentTheme: AppTheme
        get() {
            // A null opend counts as off, and opend=true with theme=null still yields Default.
            return if (opend == true && theme != null) {
                theme
            } else {
                AppTheme.Default
            }
        }
}
