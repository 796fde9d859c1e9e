/*
 * Posts push notifications. The push type picks a NotificationHelper channel, which is created on
 * Android O and later. The given Intent, or a launcher Intent to LinkActivity, is wrapped in a
 * PendingIntent. NotificationHelper then builds and shows the notification with the title, text,
 * icons and actions. The Long notificationId is truncated to Int and serves as both notification
 * id and PendingIntent request code.
 */
package com.lannonex.base.utils

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lannonex.base.R
import com.lannonex.base.support.NotificationHelper

object NotificationUtils {

    const val START_TYPE = "startType"

    fun channelForPushType(pushType: String): NotificationHelper.Channel {
        // The numeric codes 1000, 1500 and 2000 share the interactive channel with PUSH_REPORT;
        // any other type, including empty, falls to featured contents.
        return when (pushType) {
            "PUSH_REMINDERS" -> NotificationHelper.Channel.CHANNEL_ID_PERIOD_PREGNANCY_REMINDERS
            "PUSH_USER_GUIDE" -> NotificationHelper.Channel.CHANNEL_ID_USER_GUIDE
            "1000",
            "1500",
            "2000",
            "PUSH_REPORT" -> NotificationHelper.Channel.CHANNEL_ID_INTERACTIVE_MESSAGES

            else -> NotificationHelper.Channel.CHANNEL_ID_FEATURED_CONTENTS
        }
    }

    // 创建 LinkActivity 的 Intent
    fun createLauncherIntent(): Intent = Intent().apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
        // The component pairs the running app's package name with a fixed LinkActivity class name.
        component = ComponentName(com.example.lib_utils.AppUtils.getApp().packageName, "com.lannonex.talvalio.ui.link.LinkActivity")
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showEventNotification(
        context: Context,
        titleText: String? = null,
        contentText: String? = null,
        notificationId: Long,
        intent: Intent? = null,
        actionBeanList: ArrayList<ActionBean>? = null,
        largeIcon: Bitmap? = null,
        pushType: String
    ): NotificationCompat.Builder? {
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the enum constant's name, the same id later passed to
            // showNotification; it is created with IMPORTANCE_MAX.
            NotificationHelper.createChannel(context, channelForPushType(pushType).name, channelForPushType(pushType).channelName, NotificationManager.IMPORTANCE_MAX)
        }

        // 创建 Intent
        val lastIntent = intent ?: createLauncherIntent()
        // 创建 PendingIntent（处理不同 Android 版本）
        val lastPendingIntent: PendingIntent = PendingIntent.getActivity(
            context,
            notificationId.toInt(),
            lastIntent,
            when {
                // Android S and later require an explicit mutability flag; FLAG_UPDATE_CURRENT
                // makes a reused request code replace the extras of the earlier pending intent.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

                else -> PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // 显示通知
        return NotificationHelper.showNotification(context, channelForPushType(pushType).name, notificationId.toInt()) {
            // 设置通知内容
            setContentTitle(titleText ?: "")
            // A null title becomes empty text, while contentText is passed through as it is.
            setContentText(contentText)
            setContentIntent(lastPendingIntent)
            setSmallIcon(R.mipmap.ic_launcher_round)
            setLargeIcon(largeIcon)
            setCategory(NotificationCompat.CATEGORY_ALARM)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            // 设置操作按钮
            actionBeanList?.forEach {
                // Buttons are added in list order; a null list adds none.
                addAction(it.icon, it.title, it.intent)
            }
        }
    }

    /**
     * One notification action button: icon resource, label and the PendingIntent fired on tap.
     */
    data class ActionBean(val icon: Int, val title: CharSequence, val intent: PendingIntent)
}
