// Stand-in for BasicInfoPresenter of the AnyThink ad SDK's debugger UI (not served): asks the core
// SDK for its version and the device for its model and system, and hands both groups to the view.
package com.anythink.debug.contract.basicinfo

import android.os.Build
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.mvp.BasePresenter
import com.anythink.core.api.ATSDK
import com.anythink.debug.manager.DebuggerManager
import com.anythink.debug.util.DeviceIdConfig

class BasicInfoPresenter(private val view: BasicInfoContract.BasicInfoView) : BasePresenter {

    fun loadBasicInfo() {
        val sdkInfo = FoldListData(
            "SDK info",
            listOf(
                FoldItem("SDK version", ATSDK.getSDKVersionName()),
                FoldItem("Package name", DeviceIdConfig.context().packageName)
            )
        )
        val deviceInfo = FoldListData(
            "Device info",
            listOf(
                FoldItem("Device model", Build.MODEL.orEmpty()),
                FoldItem("Android version", Build.VERSION.RELEASE.orEmpty()),
                FoldItem("Test device id", DebuggerManager.getDeviceIdFromSp())
            )
        )
        view.renderFoldList(listOf(sdkInfo, deviceInfo))
    }
}
