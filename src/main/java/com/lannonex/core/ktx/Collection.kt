/*
 * Null-safe size check: false for a null collection, otherwise true when size reaches minSize.
 */
package com.lannonex.core.ktx

fun <T> Collection<T>?.hasSizeAtLeast(minSize: Int): Boolean {
    return this != null && this.size >= minSize
}
