/*
 * Looks up homeRecording2 within anchorView and, if it is found, shows the add-symptoms guide on
 * it, giving GuideManager a HideDialGuideAction for the fragment as its callback.
 */
package com.talvalio.home.ui

import android.view.View
import com.talvalio.home.R
import app.guide.GuideManager

class ShowDialGuideCoroutine(
    private val anchorView: View,
    private val fragment: NewHomeV2Fragment
) {
    fun execute() {
        val anchor = anchorView.findViewById<View?>(R.id.homeRecording2)
        // If the view is missing, no guide is shown.
        if (anchor != null) {
            GuideManager.showAddSymptomsGuide(
                fragment.requireActivity(),
                anchor,
                HideDialGuideAction(fragment)
            )
        }
    }
}
