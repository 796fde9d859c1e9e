// Stand-in for IntegrateCheckPresenter of the AnyThink ad SDK's debugger UI (not served): the
// debugger mode is DebuggerManager's stored flag; the core stand-in mediates no ad network, so the
// network list is empty.
package com.anythink.debug.contract.integratecheck

import app.debug.model.FoldItem
import com.anythink.debug.manager.DebuggerManager

class IntegrateCheckPresenter(private val view: IntegrateCheckContract.IntegrateCheckView) :
    IntegrateCheckContract.IntegrateCheckActions {

    override fun initData() {
        view.setDebuggerMode(isDebuggerMode())
        view.renderFoldList(emptyList())
    }

    override fun isDebuggerMode(): Boolean = DebuggerManager.getModeOpen()

    /** Asks the user to confirm the change first. */
    override fun toggleDebuggerMode(enable: Boolean) {
        view.showDebugModeDialog(enable)
    }

    /** In debugger mode the item opens; otherwise the mode is turned on for it. */
    override fun onDebuggerItemChanged(foldItem: FoldItem, debuggerMode: Boolean) {
        if (debuggerMode) view.onItemClick(foldItem) else view.onItemEnableDebugMode(foldItem)
    }

    override fun changeDebugMode(open: Boolean) {
        DebuggerManager.saveDebuggerMode(open)
        view.setDebuggerMode(open)
    }

    override fun resetDebugMode() {
        changeDebugMode(false)
    }
}
