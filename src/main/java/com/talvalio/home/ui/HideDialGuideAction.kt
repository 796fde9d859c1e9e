/*
 * Hides the fragment's monk view when run as a no-argument callback.
 */
package com.talvalio.home.ui

import android.view.View

class HideDialGuideAction(
    private val fragment: NewHomeV2Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.monkView.visibility = View.GONE
    }
}
