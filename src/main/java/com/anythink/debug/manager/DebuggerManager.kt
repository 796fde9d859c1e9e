/*
 * Keeps the debugger's state: a mode flag and a test device id stored through SharedPrefsHelper,
 * plus an in-memory enabled flag. Device info arrives asynchronously: registerDeviceInfoGetter
 * hands a callback to the core SDK, and that callback stores either the Android ID or the GAID.
 * openDebuggerMode later reads the stored id and passes it, with the config, to ATSDK. SDK info
 * callbacks are forwarded straight to the caller's lambda.
 */
package com.anythink.debug.manager

import android.content.Context
import com.anythink.core.api.ATDebuggerConfig
import com.anythink.core.api.ATSDK
import com.anythink.core.debugger.api.DebuggerDeviceInfo
import com.anythink.core.debugger.api.DebuggerSdkInfo
import com.anythink.core.debugger.api.IDeviceInfoGetter
import com.anythink.core.debugger.api.ISdkInfoGetter
import com.anythink.debug.util.DebugLog
import com.anythink.debug.util.DeviceIdConfig
import com.anythink.debug.util.SharedPrefsHelper

object DebuggerManager {
    private const val debuggerModeKey = "debugger_mode_key"
    private var modeOpen = false

    private const val deviceIdKey = "debugger_device_id_key"
    /**
     * Cache for the stored device id; only getDeviceIdFromSp fills it, and writeDeviceId does not
     * touch it.
     */
    private var deviceId = ""

    /**
     * Held in memory only and never written to prefs.
     */
    private var enabled = false

    fun getEnable(): Boolean = enabled

    /**
     * Reads the stored value rather than the modeOpen field.
     */
    fun getModeOpen(): Boolean =
        SharedPrefsHelper.prefs.get(debuggerModeKey, false) as Boolean

    /**
     * Register device info getter.
     */
    fun registerDeviceInfoGetter() {
        // From the main thread this runs on the worker pool; from any other thread it runs inline
        // on the caller.
        TaskDispatcher.runOnWorkerThread(DeviceInfoRegisterTask())
    }

    private class DeviceInfoRegisterTask : Runnable {
        override fun run() {
            // Register device info getter to CoreSDK
            DebuggerCallbackRegistry.registerDeviceInfoGetter(DeviceInfoCallback())
        }

        private class DeviceInfoCallback : IDeviceInfoGetter {
            override fun onDeviceInfoCallback(debuggerDeviceInfo: DebuggerDeviceInfo?) {
                // A null info is ignored and nothing is stored.
                debuggerDeviceInfo?.let {
                    // DeviceIdConfig decides which of the two ids becomes the test device id.
                    val deviceId = if (DeviceIdConfig.isUseAndroidId()) it.androidId else it.gaid
                    writeDeviceId(deviceId)
                }
            }
        }
    }

    fun setEnable(enable: Boolean) {
        enabled = enable
    }

    // Save debugger mode config
    fun saveDebuggerMode(open: Boolean) {
        SharedPrefsHelper.prefs.put(debuggerModeKey, open)
        modeOpen = open
    }

    /**
     * Register sdk info getter.
     */
    fun registerSdkInfoGetter(callback: (DebuggerSdkInfo) -> Unit) {
        // Adapts the Kotlin lambda to the core SDK's listener interface.
        val sdkInfoListener = object : ISdkInfoGetter {
            override fun onSdkInfoCallback(debuggerSdkInfo: DebuggerSdkInfo) {
                callback(debuggerSdkInfo)
            }
        }
        DebuggerCallbackRegistry.registerSdkInfoGetter(sdkInfoListener)
    }

    private fun writeDeviceId(id: String) {
        SharedPrefsHelper.prefs.put(deviceIdKey, id)
    }

    fun getDeviceIdFromSp(): String {
        // Prefs are read only while the cache is empty; once a non-empty id has been read, it is
        // kept for later calls.
        if (deviceId.isEmpty()) {
            deviceId = SharedPrefsHelper.prefs.get(deviceIdKey, "") as String
        }
        DebugLog.d(this::class.java.simpleName, "getDeviceIdFromSp() >>> deviceId: $deviceId")

        return deviceId
    }

    fun openDebuggerMode(context: Context, debuggerConfig: ATDebuggerConfig) {
        DebugLog.d(
            this::class.java.simpleName,
            "openDebuggerMode() >>> debuggerConfig: networkFirmId = ${debuggerConfig.networkFirmId}," +
                    " bannerType = ${debuggerConfig.bannerType}," +
                    " interstitialType = ${debuggerConfig.interstitialType}," +
                    " splashType = ${debuggerConfig.splashType}," +
                    " rewarderVideoType = ${debuggerConfig.rewarderVideoType}," +
                    " nativeType = ${debuggerConfig.nativeType}"
        )
        // An id is present only after the device info callback has stored it, so
        // registerDeviceInfoGetter needs to have run first.
        val testDeviceId = getDeviceIdFromSp()
        ATSDK.setDebuggerConfig(context, testDeviceId, debuggerConfig)
    }
}
