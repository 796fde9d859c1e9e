// Stand-in for SourceTestPresenterImpl of the AnyThink ad SDK's debugger UI (not served): the core
// stand-in loads no ads, so each action only writes to the view's test log what it asked for and
// that no ad is there.
package com.anythink.debug.contract.sourcetest

import android.app.Activity
import app.debug.model.LoadAdBean
import network.debug.NetworkDebugModels.AdFormat

class SourceTestPresenterImpl(private val view: SourceTestContract.SourceTestView) :
    SourceTestContract.SourceTestPresenter {

    private var adFormat: AdFormat? = null
    private var firmId = 0
    private var adBean: LoadAdBean? = null

    override fun prepareAd(firmId: Int, adFormat: AdFormat, debugType: Int) {
        this.firmId = firmId
        this.adFormat = adFormat
    }

    override fun setAdBean(adBean: LoadAdBean) {
        this.adBean = adBean
    }

    override fun loadAd() {
        view.appendLog("load $adFormat (network $firmId): no ad")
    }

    override fun showAd(activity: Activity?) {
        view.appendLog("show $adFormat: not ready")
    }

    override fun checkReady() {
        view.appendLog("isReady $adFormat: false")
    }

    override fun release() {
        adBean?.detachContainers()
    }
}
