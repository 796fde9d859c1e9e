/*
 * Single-method callback interface whose handler takes a View.
 */
package app.callback

import android.view.View

interface ViewClickListener {
    fun onClick(view: View)
}
