/*
 * Closes the pregnancy week dialog on any selection, ignoring both the week and the changed flag.
 */
package com.talvalio.home.ui

import dialog.PregnancyWeekDialog

class PregnancyWeekSelectedAction(
    private val pregnancyWeekDialog: PregnancyWeekDialog
) : (Int, Boolean) -> Unit {
    override fun invoke(week: Int, changed: Boolean) {
        pregnancyWeekDialog.dismiss()
    }
}
