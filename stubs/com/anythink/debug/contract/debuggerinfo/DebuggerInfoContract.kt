// Stand-in for DebuggerInfoContract of the AnyThink ad SDK's debugger UI (not served).
package com.anythink.debug.contract.debuggerinfo

import app.debug.model.FoldListData
import app.mvp.SourceProvider

interface DebuggerInfoContract {
    interface DebuggerInfoView : SourceProvider {
        fun renderFoldList(foldListDataList: List<FoldListData>)
    }
}
