// Stand-in for SourceTestContract of the AnyThink ad SDK's debugger UI (not served).
package com.anythink.debug.contract.sourcetest

import android.app.Activity
import app.debug.model.DebuggerShareBean
import app.debug.model.LoadAdBean
import app.mvp.BasePresenter
import app.mvp.SourceProvider
import network.debug.NetworkDebugModels.AdFormat

/**
 * View takes log lines; presenter prepares, loads, shows and releases ads.
 */
interface SourceTestContract {
    interface SourceTestView : SourceProvider {
        fun appendLog(msg: String)
        fun getShareData(): DebuggerShareBean?
    }

    interface SourceTestPresenter : BasePresenter {
        fun prepareAd(firmId: Int, adFormat: AdFormat, debugType: Int)
        fun setAdBean(adBean: LoadAdBean)
        fun loadAd()
        fun showAd(activity: Activity?)
        fun checkReady()
        fun release()
    }
}
