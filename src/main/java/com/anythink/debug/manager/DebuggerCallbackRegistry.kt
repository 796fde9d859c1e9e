package com.anythink.debug.manager

import com.anythink.core.debugger.CoreDebuggerManager
import com.anythink.core.debugger.api.IDeviceInfoGetter
import com.anythink.core.debugger.api.ISdkInfoGetter
import com.anythink.debug.util.DeviceIdConfig

/**
 * This class handles callback by communicating with CoreDebuggerManager.
 */
internal object DebuggerCallbackRegistry {

    /**
     * Fetched on first registration rather than when this object loads.
     */
    private val coreManager by lazy { CoreDebuggerManager.getInstance() }

    /**
     * Register device info getter.
     */
    fun registerDeviceInfoGetter(deviceInfoGetter: IDeviceInfoGetter) {
        // DeviceIdConfig.appContext must be set before this is called.
        coreManager.setDeviceInfoGetter(DeviceIdConfig.appContext, deviceInfoGetter)
    }

    /**
     * Register sdk info getter.
     */
    fun registerSdkInfoGetter(sdkInfoGetter: ISdkInfoGetter) {
        coreManager.setSdkInfoGetter(sdkInfoGetter)
    }

}
