/*
 * Zero-argument callback that hides the fragment's monk view by setting it to GONE, which removes
 * it from layout.
 */
package com.talvalio.home.ui

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ShowDialGuideCallback(
    private val fragment: NewHomeFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun `invoke`() {
       fragment.binding.monkView.visibility = View.GONE
    }
}
