/*
 * Describes one theme cell, where the runtime type of resPath depends on type.
 */
package com.talvalio.setting.ui.theme

data class ThemeItem(
    val id: String,
    val resPath: Any,
    val type: ThemeType = ThemeType.DEFAULT
) {
    val isRemoteAd: Boolean
        get() = type == ThemeType.REMOTE_AD
}
