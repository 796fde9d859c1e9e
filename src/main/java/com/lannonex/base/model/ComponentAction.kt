/*
 * Actions a component can request: show a toast, show or dismiss loading, build a dialog from an
 * Activity, or jump to a path with a tag.
 */
package com.lannonex.base.model

import android.app.Activity
import android.app.Dialog

open class ComponentAction {
    class Toast(val message: CharSequence?) : ComponentAction()

    class ShowLoading(val message: CharSequence? = null) : ComponentAction()

    class DismissLoading : ComponentAction()

    class ShowDialog(val build: (activity: Activity) -> Dialog?) : ComponentAction()

    class Jump(val path: String, val tag: Any?) : ComponentAction()

}
