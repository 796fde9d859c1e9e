/*
 * Runs a callback once, at the next global layout pass of the view's tree.
 */
package app.showcase

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

fun View.doOnGlobalLayout(onLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        // Removing the listener first keeps the callback to one run, even if onLayout triggers
        // another layout.
        override fun onGlobalLayout() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                this@doOnGlobalLayout.viewTreeObserver?.removeGlobalOnLayoutListener(this)
            } else {
                this@doOnGlobalLayout.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
            onLayout()
        }
    })
}
