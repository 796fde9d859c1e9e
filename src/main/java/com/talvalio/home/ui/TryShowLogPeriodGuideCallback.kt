/*
 * Zero-argument callback that forwards to the fragment's `showDialGuide` each time it is invoked.
 */
package com.talvalio.home.ui

import kotlin.jvm.internal.Lambda

internal class TryShowLogPeriodGuideCallback(
    private val fragment: NewHomeFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun `invoke`() {
        fragment.showDialGuide()
    }
}
