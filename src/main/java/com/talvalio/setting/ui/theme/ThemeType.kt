/*
 * Theme item kinds, which the adapter uses to decide how resPath is loaded.
 */
package com.talvalio.setting.ui.theme

enum class ThemeType {
    DEFAULT,
    CUSTOM,
    REMOTE_AD
}
