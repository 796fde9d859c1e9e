// Stand-in for IntegrateCheckContract of the AnyThink ad SDK's debugger UI (not served).
package com.anythink.debug.contract.integratecheck

import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.mvp.BasePresenter
import app.mvp.SourceProvider

interface IntegrateCheckContract {
    interface IntegrateCheckView : SourceProvider {
        fun renderFoldList(foldListDataList: List<FoldListData>)
        fun setDebuggerMode(enable: Boolean)
        fun onItemClick(foldItem: FoldItem?)
        fun onItemEnableDebugMode(foldItem: FoldItem?)
        fun showDebugModeDialog(enable: Boolean)
        fun showErrorDialog(errorMsg: String)
    }

    interface IntegrateCheckActions : BasePresenter {
        fun initData()
        fun isDebuggerMode(): Boolean
        fun toggleDebuggerMode(enable: Boolean)
        fun onDebuggerItemChanged(foldItem: FoldItem, debuggerMode: Boolean)
        fun changeDebugMode(open: Boolean)
        fun resetDebugMode()
    }
}
