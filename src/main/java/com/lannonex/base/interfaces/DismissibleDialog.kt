/*
 * Dialog contract: attach to a possibly null Activity, dismiss, check whether it is showing, and
 * report dismissal through an OnDismissListener.
 */
package com.lannonex.base.interfaces

import android.app.Activity

interface DismissibleDialog {
    fun attach(activity: Activity?)
    fun dismiss()
    fun isShowing(): Boolean
    fun setOnDismissListener(listener: OnDismissListener?)
}
