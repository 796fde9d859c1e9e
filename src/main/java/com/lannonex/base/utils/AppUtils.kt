/*
 * Wraps PackageManager and Intent calls to check whether an app is installed, get its icon or
 * launch Intent, open it with a Play Store fallback, and compose an SMS. Each PackageManager
 * lookup sits in try/catch, so failures come back as false, null or an empty Intent rather than as
 * exceptions.
 */
package com.lannonex.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.lannonex.base.R
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.Logger

object AppUtils {
    /**
     * Check whether the software is installed
     */
    fun isAppInstalled(context: Context,
                       packageName: String?,
                       // 当showErrorToast为null或者true时才展示Toast
                       showErrorToast: Boolean? = null
    ): Boolean {
        // A null or empty packageName returns false at once, without logging or a toast.
        if (TextUtils.isEmpty(packageName)) {
            return false
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // No flags, so apps that were uninstalled but kept their data are not found.
                context.packageManager.getApplicationInfo(packageName ?: "", 0)
            }
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            // The log line sits under the same condition as the toast, so passing false suppresses
            // both.
            if (showErrorToast == null || showErrorToast == true) {
                Logger.info("checkAppInstallation", "e:${e.message}")
                showToast(ResourceUtils.getString(this, R.string.base_this_application_is_not_installed))
            }
            return false
        }
    }

    /**
     *Get the app icon
     */
    fun getAppIcon(context: Context, packageName: String): Drawable? {
        // Any lookup failure, such as an unknown package, yields null instead of throwing;
        // getApplicationIcon below behaves the same.
        return try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            null
        }
    }

    fun getApplicationIcon(context: Context, packageName: String): Drawable? {
        return try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            null
        }
    }

    fun getLaunchIntent(context: Context, packageName: String): Intent {
        val intent = try {
            context.packageManager.getLaunchIntentForPackage(packageName)
        } catch (e: Exception) {
            null
        }
        // If there is no launch intent or the lookup throws, an empty Intent is returned instead
        // of null.
        return intent ?: Intent()
    }

    fun openApp(context: Context, packageName: String?) {
        if (packageName == null) {
            return
        }
        val intent = try {
            context.packageManager.getLaunchIntentForPackage(packageName)
        } catch (e: Exception) {
            null
        }
        // 拿不到启动 Intent 时跳转到 Google Play 的应用详情页
        if (intent == null) {
            // Both branches add NEW_TASK unconditionally, so starting works from any Context, not
            // just an Activity.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            context.startActivity(intent)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * 无需申请额外的权限，发送 SMS
     */
    fun sendSms(context: Context, packageName: String?, content: String) {
        // packageName is used as the smsto recipient; when it is null the uri is just smsto: with
        // no recipient.
        val uri = Uri.parse("smsto:" + (packageName ?: ""))
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", content)

        // 非 Activity 的 Context 启动页面需要 NEW_TASK 标记
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }
}
