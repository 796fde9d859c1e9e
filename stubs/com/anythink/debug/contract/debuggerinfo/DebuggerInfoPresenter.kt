// Stand-in for DebuggerInfoPresenter of the AnyThink ad SDK's debugger UI (not served): hands the
// view one item per ad format of the network, each carrying the network status and its debugger info.
package com.anythink.debug.contract.debuggerinfo

import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.mvp.BasePresenter
import com.anythink.debug.R
import com.anythink.debug.util.DeviceIdConfig
import network.debug.InfoSection
import network.debug.NetworkDebugModels.NetworkDebuggerInfo
import network.debug.NetworkDebugModels.NetworkStatus

class DebuggerInfoPresenter(private val view: DebuggerInfoContract.DebuggerInfoView) : BasePresenter {

    fun loadDebuggerInfo(networkStatus: NetworkStatus?) {
        val formats = listOf(
            R.string.anythink_debug_ad_native,
            R.string.anythink_debug_ad_interestial,
            R.string.anythink_debug_ad_reward_video,
            R.string.anythink_debug_ad_splash
        ).map { DeviceIdConfig.formatString(it) }
        val items = formats.map { name ->
            FoldItem(
                title = name,
                type = InfoSection.DEBUGGER_INFO,
                networkStatus = networkStatus,
                debuggerInfo = NetworkDebuggerInfo(name, name, 0)
            )
        }
        view.renderFoldList(listOf(FoldListData(networkStatus?.name.orEmpty(), items)))
    }
}
