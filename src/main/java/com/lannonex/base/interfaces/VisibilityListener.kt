/*
 * Callback told when something becomes visible (true) or hidden (false).
 */
package com.lannonex.base.interfaces

interface VisibilityListener {
    fun onVisibilityChanged(isVisible: Boolean)
}
