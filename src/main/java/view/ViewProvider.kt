/*
 * Lets a component supply its View on demand; callers must handle a null return.
 */
package view

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
