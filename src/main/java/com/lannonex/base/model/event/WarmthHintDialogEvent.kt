/*
 * Carries an integer dialog type plus an optional moment id and text.
 */
package com.lannonex.base.model.event

data class WarmthHintDialogEvent(
    val momentId: String?,
    val typeDialog: Int,
    val contentText: String?
)
