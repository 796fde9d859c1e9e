/*
 * Two-argument callback for the pregnancy week dialog that only dismisses it, ignoring the chosen
 * week and the twins flag.
 */
package com.talvalio.home.ui

import dialog.PregnancyWeekDialog
import kotlin.jvm.internal.Lambda

internal class ShowSelectPregnancyWeekDialogCallback(
    private val dialog: PregnancyWeekDialog
) : Lambda<Unit>(2), Function2<Int, Boolean, Unit> {
    override fun `invoke`(week: Int, isHasTwinsBaby: Boolean) {
        dialog.dismiss()
    }
}
