package com.lannonex.base.utils

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permissions and the notification switch.
 *
 * A request first checks what is already granted: when everything is, [onGranted] runs at once.
 * Otherwise the system dialog is shown through a headless fragment of the FragmentActivity behind
 * the context, and the callback runs with its answer (the denied permissions for onDenied). With
 * no FragmentActivity to ask from, the missing permissions count as denied.
 */
object PermissionUtils {

    private const val FRAGMENT_TAG = "com.lannonex.base.utils.PermissionUtils"

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<out String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun hasPermissions(context: Context, permissions: Collection<String>): Boolean =
        hasPermissions(context, permissions.toTypedArray())

    @JvmStatic
    fun requestPermissions(
        context: Context,
        permissions: Array<out String>,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit = {},
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onGranted()
            return
        }
        val activity = context.findFragmentActivity()
        if (activity == null || activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            onDenied(missing)
            return
        }
        val fragment = PermissionRequestFragment().apply {
            this.permissions = missing.toTypedArray()
            this.callback = { result ->
                val denied = missing.filter { result[it] != true }
                if (denied.isEmpty()) onGranted() else onDenied(denied)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss()
    }

    @JvmStatic
    fun request(
        context: Context,
        permissions: Array<out String>,
        onGranted: () -> Unit,
        onDenied: (List<String>) -> Unit = {},
    ) = requestPermissions(context, permissions, onGranted, onDenied)

    /**
     * Permission to save into the gallery: needed (WRITE_EXTERNAL_STORAGE) only before Android 10;
     * from Android 10 MediaStore inserts need none and [onGranted] runs at once.
     */
    @JvmStatic
    fun requestStoragePermission(context: Context, onGranted: () -> Unit, onDenied: () -> Unit = {}) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onGranted()
        } else {
            requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), onGranted) { onDenied() }
        }
    }

    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Opens the system page with this app's notification settings. */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        if (context.findFragmentActivity() == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Asks for notifications: the POST_NOTIFICATIONS dialog from Android 13, before that (where
     * apps cannot ask) the notification settings page.
     */
    @JvmStatic
    fun requestNotification(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context.findFragmentActivity() != null) {
            requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), {}) {
                // Without a rationale to show, the denial is permanent and the system shows no
                // dialog, so the settings page is the only way left.
                val activity = context.findFragmentActivity()
                if (activity != null && !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    openNotificationSettings(context)
                }
            }
        } else {
            openNotificationSettings(context)
        }
    }

    private fun Context.findFragmentActivity(): FragmentActivity? {
        var c: Context? = this
        while (c != null) {
            if (c is FragmentActivity) return c
            c = (c as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** Asks for [permissions] once, reports the answer and removes itself. */
    internal class PermissionRequestFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var callback: ((Map<String, Boolean>) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            callback?.invoke(result)
            callback = null
            removeSelf()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created after a process restart: the callback is gone, so there is nobody to answer.
            if (savedInstanceState != null || callback == null) {
                removeSelf()
                return
            }
            launcher.launch(permissions)
        }

        private fun removeSelf() {
            if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
