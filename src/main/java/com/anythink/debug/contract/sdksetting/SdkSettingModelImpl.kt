/*
 * Assembles SDK privacy settings and app permissions as foldable groups for a debug screen. A
 * lazily built privacy config snapshots the ad SDK's personalized-ad status and GDPR level on
 * first use. It also registers a callback that later fills in the device-info fields denied for
 * upload, so the privacy group shows whatever that callback has stored by the time the group is
 * built. The permission group lists each permission the app requests along with its readable
 * label.
 */
package com.anythink.debug.contract.sdksetting

import android.content.pm.PackageManager
import app.debug.model.FoldItem
import app.debug.model.FoldListData
import app.debug.model.PrivacyModels.PrivacyConfig
import app.debug.model.PrivacyModels.SdkPrivacyInfoSwitch
import com.anythink.core.api.ATSDK
import com.anythink.core.debugger.api.DebuggerSdkInfo
import com.anythink.core.debugger.api.ISdkInfoGetter
import com.anythink.debug.R
import com.anythink.debug.util.DebugLog
import network.debug.InfoSection

class SdkSettingModelImpl : SdkSettingContract.SettingModel {
    /**
     * Built once, on the first SDK_INFO read, so the callback is registered only once per model
     * instance.
     */
    private val sdkInfoLazy: Lazy<PrivacyConfig> = lazy {
        val config = PrivacyConfig(
            personalizedAdStatus = ATSDK.getPersionalizedAdStatus(),
            sdkPrivacyInfo = SdkPrivacyInfoSwitch(
                gdprLevel = ATSDK.getGDPRDataLevel(com.anythink.debug.util.DeviceIdConfig.context())
            )
        )
        com.anythink.debug.manager.DebuggerCallbackRegistry.registerSdkInfoGetter(object :
            ISdkInfoGetter {
            override fun onSdkInfoCallback(info: DebuggerSdkInfo?) {
                // A null info or null list leaves the previous list untouched; otherwise the list
                // is replaced by a fresh copy.
                info?.deniedUploadDeviceInfo?.let {
                    config.sdkPrivacyInfo?.deniedUploadDeviceInfoList =
                        mutableListOf<String>().apply {
                            addAll(it)
                        }
                }
            }
        })
        return@lazy config
    }

    private val SDK_INFO: PrivacyConfig
        get() = sdkInfoLazy.value

    private fun createPermissionSetting(): FoldListData {
        val list = mutableListOf<String>()
        try {
            val packageManager = com.anythink.debug.util.DeviceIdConfig.context().packageManager
            val packageInfo = packageManager.getPackageInfo(
                com.anythink.debug.util.DeviceIdConfig.context().packageName,
                PackageManager.GET_PERMISSIONS
            )
            // A null permission array leaves the list empty. Permissions the package manager does
            // not know are logged and skipped, and the rest still get listed.
            packageInfo.requestedPermissions?.forEach { permission ->
                val info = try {
                    packageManager.getPermissionInfo(permission, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    DebugLog.e(
                        SdkSettingModelImpl::class.java.simpleName,
                        "createPermissionConfig() >>> permission not found: $permission"
                    )
                    return@forEach
                }
                val permissionLabel = info.loadLabel(packageManager).toString()
                DebugLog.d(
                    SdkSettingModelImpl::class.java.simpleName,
                    "createPermissionConfig() >>> permission: $permission permissionLabel: $permissionLabel"
                )
                // Each entry is the permission name followed by its label in parentheses, as in
                // "name(label)".
                list.add(
                    String.format(
                        "%s(%s)",
                        permission,
                        permissionLabel
                    )
                )
            }
        } catch (e: Throwable) {
            // Any other failure is logged, and the group keeps whatever entries were added before
            // it, possibly none.
            DebugLog.e(
                SdkSettingModelImpl::class.java.simpleName,
                "createPermissionConfig() >>> failed: " + e.message
            )
        }
        // Items carry empty content; the label is already part of each title.
        return FoldListData(
            title = com.anythink.debug.util.DeviceIdConfig.formatString(R.string.anythink_debug_permission_setting),
            itemList = list.map { FoldItem(it, "") }
        )
    }

    private fun createPrivacySetting(): FoldListData {
        val deniedUploadDeviceInfo = StringBuilder()
        // Joins the denied fields with bare commas, so ["a", "b"] becomes "a,b"; an absent list
        // yields an empty string.
        var length = SDK_INFO.sdkPrivacyInfo?.deniedUploadDeviceInfoList?.size ?: 0
        SDK_INFO.sdkPrivacyInfo?.deniedUploadDeviceInfoList?.forEachIndexed { index, s ->
            deniedUploadDeviceInfo.append(s)
            if (index != length - 1) {
                deniedUploadDeviceInfo.append(",")
            }
        }

        val list = listOf(
            FoldItem(
                title = com.anythink.debug.util.DeviceIdConfig.formatString(R.string.anythink_debug_personal_ad_setting),
                content = SDK_INFO.getPersonalizedAdStatusLabel()
            ),
            FoldItem(
                title = com.anythink.debug.util.DeviceIdConfig.formatString(R.string.anythink_debug_gdpr_setting),
                content = SDK_INFO.sdkPrivacyInfo?.getGdprLevelLabel() ?: ""
            ),
            FoldItem(
                title = com.anythink.debug.util.DeviceIdConfig.formatString(R.string.anythink_debug_data_upload_setting),
                content = deniedUploadDeviceInfo.toString().ifEmpty { com.anythink.debug.util.DeviceIdConfig.formatString(R.string.anythink_debug_data_upload_setting_none) },
                type = deniedUploadDeviceInfo.toString().isNotEmpty().let {
                    // A non-empty list marks the item BASIC_INFO_SUB; an empty one gives
                    // BASIC_INFO with the none label as its content.
                    if (it) InfoSection.BASIC_INFO_SUB else InfoSection.BASIC_INFO
                }
            )
        )

        return FoldListData(
            title = com.anythink.debug.util.DeviceIdConfig.formatString(R.string.anythink_debug_privacy_setting),
            itemList = list
        )
    }

    /**
     * The privacy group comes first, then permissions. Both groups are rebuilt on every call,
     * though the privacy config itself is cached.
     */
    override fun getSettings(): MutableList<FoldListData> {
        val settings = listOf(
            createPrivacySetting(),
            createPermissionSetting()
        ).toMutableList()
        return settings
    }
}
