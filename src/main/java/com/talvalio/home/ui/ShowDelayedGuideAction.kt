/*
 * Shows the fragment's dial guide when run as a no-argument callback.
 */
package com.talvalio.home.ui

class ShowDelayedGuideAction(
    private val fragment: NewHomeV2Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.showDialGuide()
    }
}
