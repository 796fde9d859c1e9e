/*
 * Bundles three integers, start, before and count, into one value with generated equality and
 * copy.
 */
package com.lannonex.core.ktx

data class AppendTextSpan(
    val start: Int,
    val before: Int,
    val count: Int
)
