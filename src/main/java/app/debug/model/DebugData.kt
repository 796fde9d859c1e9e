/*
 * Models the SDK, device and app data shown in the debugger as three subtypes of one sealed class,
 * so a `when` over DebugData can cover every kind. Device keeps its identifiers and network codes
 * nullable and reassignable, while platform, locale and network-type fields are fixed at
 * construction.
 */
package app.debug.model

/**
 * 调试器应用内展示的SDK\App\Device数据模型
 */
sealed class DebugData {

    data class Sdk(
        val debuggerPluginVersion: String,
        val sdkVersion: String,
        var appId: String = "",
        val appKey: String = "",
        var initStatus: Int = 0 // 0: 未初始化 1: 已初始化
    ) {
        /**
         * True only when initStatus is exactly 1, so 0 or any other value reads as not
         * initialized.
         */
        val isInitialized: Boolean get() = initStatus == 1
    }

    data class Device(
        var gaid: String?,
        var oaid: String?,
        var androidId: String?,
        var imei: String?,
        var mac: String?,
        var upId: String?,
        // Device Platform
        val brand: String,
        val module: String,
        val versionName: String,
        val versionCode: String,
        // Locale and network info
        val language: String,
        val timeZone: String,
        val netType: String,
        val ipAddress: String,
        // Mobile network codes
        var mnc: String?,
        var mcc: String?,
        )

    data class App(
        val packageName: String,
        val versionName: String,
        val versionCode: Int,
    )

}
