// Stand-in for BasicInfoContract of the AnyThink ad SDK's debugger UI (not served).
package com.anythink.debug.contract.basicinfo

import app.debug.model.FoldListData
import app.mvp.SourceProvider

interface BasicInfoContract {
    interface BasicInfoView : SourceProvider {
        fun renderFoldList(foldListDataList: List<FoldListData>)
    }
}
