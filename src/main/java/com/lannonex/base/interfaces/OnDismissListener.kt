/*
 * Callback registered through DismissibleDialog.setOnDismissListener; as a fun interface it can be
 * passed as a lambda.
 */
package com.lannonex.base.interfaces

fun interface OnDismissListener {
    fun onDismiss()
}
