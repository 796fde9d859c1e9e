// Stand-in for the fold list item listener of the AnyThink ad SDK's debugger UI (not served):
// clicks on the items of a FoldListAdapter.
package listener

import android.view.View
import app.debug.model.FoldItem

interface FoldItemListener {
    fun onItemClick(view: View?, foldItem: FoldItem?)

    /** Returns whether the long click was consumed; not consumed unless overridden. */
    fun onItemLongClick(view: View?, foldItem: FoldItem?): Boolean = false
}
