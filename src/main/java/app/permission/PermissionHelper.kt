/*
 * Checks and requests the Android permissions for media access and notifications, choosing which
 * permission strings apply from the device SDK level. getMediaPermissions is the single source for
 * both the media check and the media request, so what is checked always matches what is asked for.
 * Granted state is read through hasAllPermissions. Runtime requests go through ActivityCompat and
 * come back to the activity's permission-result callback under the caller's request code. Below
 * Android 13, notifications can only be sent to a system settings screen.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.example.lib_utils.AppUtils

object PermissionHelper {

    /**
     * Below 13 this requires both READ_ and WRITE_EXTERNAL_STORAGE, because it checks the same
     * array that requestMediaPermissions asks for.
     */
    fun hasMediaPermissions(context: Context): Boolean {
        // True only when every permission for the current SDK level is granted; on 13 that means
        // both video and images, on 14+ also the partial-selection permission.
        return hasAllPermissions(context, *getMediaPermissions())
    }

    fun hasNotificationPermission(context: Context): Boolean {
        // There are three SDK bands: 13+ checks the POST_NOTIFICATIONS runtime grant, 8 through 12
        // reads the app-level notification switch from the notification manager, and below 8 the
        // answer is always true.
        return when {
            isAndroid13OrLater() -> {
                hasAllPermissions(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
            }

            !isAndroid13OrLater() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O-> {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            }

            else -> {
                true
            }
        }
    }

    fun hasLegacyStoragePermission(context: Context): Boolean {
        // WRITE_EXTERNAL_STORAGE is not checked from 13 on, so the call reports it as granted.
        if (isAndroid13OrLater()) {
            return true
        }
        return hasAllPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    fun getMediaPermissions(): Array<String> {
        // Branch order matters: SDK 33 alone gets two entries and 34 and up gets three. Everything
        // older falls to the storage pair, so SDK 30 yields READ_ and WRITE_EXTERNAL_STORAGE.
        return when {
            isAndroid13OrLater() && !isAndroid14OrLater() -> {
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                )
            }

            isAndroid14OrLater() -> {
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                )
            }

            else -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * The annotation lets lint treat code guarded by this call as running on API 33 or higher.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
    fun isAndroid13OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    @ChecksSdkIntAtLeast(api = 34)
    fun isAndroid14OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= 34
    }

    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
    fun isAndroid11OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    /**
     * Every listed permission must be granted; when no permissions are passed, all returns true.
     */
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean {
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * The result arrives in the activity's onRequestPermissionsResult with requestCode.
     */
    fun requestMediaPermissions(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, getMediaPermissions(), requestCode)
    }

    /**
     * Does nothing below 13, where there is no runtime notification permission, or when the
     * permission is already granted.
     */
    fun requestNotificationPermission(activity: Activity, requestCode: Int) {
        if (isAndroid13OrLater() && !hasNotificationPermission(activity)) {
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), requestCode)
        }
    }

    /**
     * Acts only when notifications are off. On 13+ it shows the runtime request; below that it
     * opens a settings screen picked by SDK level. For example, SDK 26 opens the app details page
     * for this package, and SDK 22 opens the app notification page with package and uid extras.
     */
    fun openAppPermissionSettings(activity: Activity, requestCode: Int) {
        if (!hasNotificationPermission(activity)){
            if (isAndroid13OrLater()) {
                ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), requestCode)
            } else {
                val intent = Intent()
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        // 8.0及以上可以使用这种方法来跳转应用设置
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package URI tells the settings screen which app to show.
                        val uri = Uri.fromParts("package", AppUtils.getAppPackageName(activity), null)
                        intent.data = uri
                    }

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", AppUtils.getAppPackageName(activity))
                        intent.putExtra("app_uid", activity.applicationInfo.uid)
                    }

                    Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT -> {
                        intent.action = requestCode.toString()
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.data = Uri.parse("package:" + AppUtils.getAppPackageName(activity))
                    }

                    else -> {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (Build.VERSION.SDK_INT >= 9) {
                            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            intent.data = Uri.fromParts("package", AppUtils.getAppPackageName(activity), null)
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.action = Intent.ACTION_VIEW
                            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                            intent.putExtra("com.android.settings.ApplicationPkgName", AppUtils.getAppPackageName(activity))
                        }
                    }
                }
                activity.startActivity(intent)
            }
        }
    }
}
