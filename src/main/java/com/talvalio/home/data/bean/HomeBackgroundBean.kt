/*
 * An immutable pair of flags for whether the home background is white and whether it changed.
 */
package com.talvalio.home.data.bean

data class HomeBackgroundBean(
    val isWhiteBackground: Boolean,
    val isChangeBackground: Boolean
)
