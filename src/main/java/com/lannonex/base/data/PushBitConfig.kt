/*
 * Holds an optional pop close count, null when not given.
 */
package com.lannonex.base.data

data class PushBitConfig(
    val popCloseCount: Int? = null
)
