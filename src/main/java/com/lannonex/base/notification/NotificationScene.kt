/*
 * Lists the three places the notification prompt appears. Each has its description text and a
 * sceneType, which NotificationHeadPrompt sends as "source" in analytics.
 */
package com.lannonex.base.notification

import androidx.annotation.StringRes
import com.lannonex.base.R

/**
 * The private constructor keeps the scenes to the three objects below. Setting is the only one
 * with enabled false, and Reminder has its own description.
 */
sealed class NotificationScene private constructor(
    val enabled: Boolean = true,
    @get:StringRes val descResId: Int = R.string.base_notification_open_head_desc,
    val sceneType: String,
) {
    /**
     * 消息场景
     */
    object Message2 : NotificationScene(sceneType = "1")

    /**
     * 要开启消息提醒
     */
    object Setting : NotificationScene(false, sceneType = "2")

    /**
     * 提醒场景
     */
    object Reminder : NotificationScene(descResId = R.string.base_notification_open_head_desc_for_reminder, sceneType = "3")
}
