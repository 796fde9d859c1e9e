/*
 * Holds a shop display flag that defaults to shown when not set.
 */
package com.lannonex.base.data

data class CommonShopConfig(
    val isShow: Boolean = true,
)
