package com.lannonex.base.comstants

/**
 * App-wide constants for the statistics calls (MainActivity's logout report).
 * Written from its caller (the tree declares it nowhere).
 */
object AppConstants {
    /** The platform name the app reports itself as (as in its user agent). */
    fun getPlatform(): String = "android"
}
