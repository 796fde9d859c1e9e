/*
 * Turns incoming Rong IM messages and push payloads into Android system notifications or in-app
 * popups. onReceivedMessage is attached by registerMessageListener. It filters messages by the
 * chat-closed flag, the user's notice settings, the current page, the pushable object type and
 * per-conversation do-not-disturb. It then either enqueues a popup or falls through to
 * notifyIfBackground. Push payloads arrive through handlePushIfBackground and are parsed into
 * PushData or PushCommunityData. Both paths fill a NotificationCompat builder, load an avatar
 * asynchronously and finish in showNotification, which takes an id from the shared notificationId
 * counter and posts the notification.
 */
package com.talvalio.im.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat

import callback.ConfirmCallback
import com.talvalio.community.ui.warmth.messages.WarmthMessagesActivity as CommunityPageActivity
import formatter.CommunityTextFormatter
import app.im.message.getAttachData
import app.im.message.getBasInfo

import com.example.lib_utils.AppUtils
import com.lannonex.base.data.bean.PushLogEventBean
import com.lannonex.base.data.dao.user.chat.GroupChatSettingEntityTable
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingEntityTable
import com.lannonex.base.im.content.IMAttachData
import com.lannonex.base.im.content.IMBasInfo
import com.lannonex.base.im.content.PushCommunityData
import com.lannonex.base.im.content.PushData
import com.lannonex.base.interfaces.LayoutIdProvider
import com.lannonex.base.support.NotificationHelper
import com.lannonex.base.support.ThemeHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.ForegroundActivityManager
import com.lannonex.base.utils.JSONUtil
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.base.utils.getString
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.BitmapUtils
import com.lannonex.core.utils.Logger
import com.talvalio.im.R
import com.talvalio.im.content.PopupMsgBean
import com.talvalio.im.ui.chat.IMChatActivity
import com.talvalio.im.ui.group.IMGroupChatActivity

import io.rong.imlib.RongCoreClient
import io.rong.imlib.listener.OnReceiveMessageWrapperListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage

/**
 * A singleton, so the notification id counter and its list are shared by every caller in the
 * process; extending OnReceiveMessageWrapperListener lets the object itself be handed to
 * RongCoreClient.
 */
object IMPushNotifierHelper : OnReceiveMessageWrapperListener() {

    @JvmField
    var notificationId = 0

    /**
     * Every id handed out since the last reset, in order; after three notifications it holds [1,
     * 2, 3].
     */
    @JvmField
    val notificationIds = arrayListOf<Int>()

    /**
     * Increments before returning, so ids start at 1. The same value is used both as the notify id
     * and as the PendingIntent request code, which keeps each notification from replacing an
     * earlier one.
     */
    @JvmStatic
    fun nextNotificationId(): Int {
        notificationId++
        notificationIds.add(notificationId)
        return notificationId
    }

    /**
     * After a reset the next id is 1 again, so a new notification posted with id 1 replaces any
     * earlier notification with that id still on screen.
     */
    @JvmStatic
    fun resetNotificationIds() {
        notificationId = 0
        notificationIds.clear()
    }

    /**
     * Builds an intent that opens the app's launch activity with action "Push" and a
     * PushLogEventChildBean carrying the url, or an empty string when the url is null.
     */
    private fun buildPendingIntent(context: Context, isSilent: Boolean, url: String?, targetId: String, requestCode: Int, title: String): PendingIntent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.action = "Push"
        intent?.putExtra("TYPE_PUSH_BEAN", PushLogEventBean.PushLogEventChildBean("", "0", "", url ?: ""))
        // On API 31 (S) and above a PendingIntent must declare its mutability, hence
        // FLAG_IMMUTABLE there. FLAG_UPDATE_CURRENT refreshes the extras when an intent with the
        // same request code already exists.
        return PendingIntent.getActivity(
            context, requestCode, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    // Loads the avatar bitmap; reports null when the url is missing or empty
    private fun loadAvatarBitmap(url: String?, callback: ConfirmCallback<Bitmap>) {
        // takeIf folds an empty string into null, so both cases take the same early return and get
        // a null bitmap.
        val avatarUrl = url?.takeIf { it.isNotEmpty() }
        if (avatarUrl == null) {
            callback.onResult(null)
            return
        }
        // The loader's result is passed through unchanged, including null; callers supply the
        // launcher icon as the fallback.
        IMHeadHelper.loadBitmap(avatarUrl, object : BitmapCallback {
            override fun onBitmapResult(bitmap: Bitmap?) {
                callback.onResult(bitmap)
            }
        })
    }

    /**
     * Must be called before any onReceivedMessage callbacks can arrive, since that is the only
     * place this object is attached to RongCoreClient.
     */
    fun registerMessageListener() {
        RongCoreClient.addOnReceiveMessageListener(this)
    }

    /**
     * Returns false whenever the foreground activity reports page index 3. Otherwise a
     * "cmd:community" message is suppressed only while the community page is in front, and any
     * other message only while a private or group chat screen is. For example, a community message
     * arriving with IMChatActivity in front returns true.
     */
    fun shouldShowNotification(conversationId: String, objectName: String?): Boolean {
        val foregroundActivity = ForegroundActivityManager.getInstance().foregroundActivity
        val layoutIdProvider = foregroundActivity as? LayoutIdProvider

        // A foreground activity that does not implement LayoutIdProvider yields null here, which
        // is not 3, so it never triggers this early false.
        if (layoutIdProvider?.getCurrentPageIndex() == 3) {
            return false
        }

        return if (objectName == "cmd:community") {
            foregroundActivity !is CommunityPageActivity
        } else {
            foregroundActivity !is IMChatActivity && foregroundActivity !is IMGroupChatActivity
        }
    }

    /**
     * Creates the IM channel on Android O and above before posting; createNotificationChannel on
     * an existing channel id does not create a second channel.
     */
    private fun showNotification(context: Context, isSilent: Boolean, notificationBuilder: NotificationCompat.Builder, url: String?, targetId: String, title: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val channel = NotificationChannel(NotificationHelper.Channel.CHANNEL_ID_IM.channelName, "com.lannonex.sango", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = manager
            notificationManager.createNotificationChannel(channel)
        }
        // One id per call, used for the request code and for notify, so each message gets its own
        // notification slot and its own tap intent.
        val id = nextNotificationId()
        val intent: PendingIntent = buildPendingIntent(context, isSilent, url, targetId, id, title)
        notificationBuilder.setContentIntent(intent)
        notificationBuilder.setVisibility(1)
        notificationBuilder.setContentIntent(intent)
        manager.notify(id, notificationBuilder.build())
    }


    /**
     * Builds the notification for a Rong Message. The JSON pushData in the message's push config
     * is parsed when present; otherwise pushData stays null and every field falls back to data
     * read from the message itself.
     */
    private fun showRongMessageNotification(messageInfo: Message) {
        val pushData: PushData? = if (messageInfo.messagePushConfig.pushData != null) {
            JSONUtil.fromJson<PushData>(messageInfo.messagePushConfig.pushData, PushData::class.java)
        } else {
            null
        }

        var notificationBuilder =
            NotificationCompat.Builder(
                AppUtils.getApp(),
                NotificationHelper.Channel.CHANNEL_ID_IM.channelName
            )

        notificationBuilder
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setWhen(System.currentTimeMillis())
            .setDefaults(-1)

        // baseInfo and attachData fall back independently. A push config that has baseInfo but no
        // attachData still takes its body text from the message.
        val baseInfo: IMBasInfo? = pushData?.baseInfo ?: messageInfo.getBasInfo()
        val attachData: IMAttachData? = pushData?.attachData ?: messageInfo.getAttachData()

        // Default title and sub
        val title: String =
            when {
                // Group conversations are titled by the group name and all other types by the
                // sender's name; a missing name gives the app name.
                messageInfo.conversationType == Conversation.ConversationType.GROUP -> {
                    baseInfo?.groupInfo?.name
                        ?: getString(R.string.app_name)
                }

                else -> {
                    baseInfo?.userInfo?.name
                        ?: getString(R.string.app_name)
                }
            }
        // A missing content string turns into the "unknown message" resource rather than an empty
        // body.
        val sub: String =
            attachData?.content
                ?: getString(R.string.im_unknow_message)
        notificationBuilder.setContentTitle(title).setContentText(sub)

        // The avatar follows the same group-versus-user choice as the title, so the icon matches
        // the title.
        val avatar: String? =
            when (messageInfo.conversationType) {
                Conversation.ConversationType.GROUP -> baseInfo?.groupInfo?.avatar
                else -> baseInfo?.userInfo?.avatar
            }

        // The notification is posted only inside this callback, so nothing appears until the
        // avatar load reports back, even if it reports null.
        loadAvatarBitmap(
            avatar,
            object : ConfirmCallback<Bitmap> {
                override fun onResult(result: Bitmap?) {
                    notificationBuilder.setLargeIcon(
                        result ?: BitmapUtils.drawableToBitmap(
                            AppCompatResources.getDrawable(AppUtils.getApp(), R.mipmap.ic_launcher_round)
                        )
                    )
                    // The tap url comes only from the parsed pushData; when the push config had no
                    // pushData, the intent carries an empty url.
                    showNotification(
                        AppUtils.getApp(),
                        false,
                        notificationBuilder,
                        pushData?.url,
                        messageInfo.targetId,
                        title
                    )
                }
            })
    }


    /**
     * Parses the push payload with the class chosen by objectName: PushCommunityData for
     * "cmd:community" and PushData for everything else. A null parse result ends the call without
     * a notification.
     */
    private fun handlePushNotification(message: PushNotificationMessage) {
        var pushData: Parcelable? = null
        if (message.objectName == "cmd:community") {
            Logger.debug("FBMessagingService", "111111111111")
            pushData = JSONUtil.fromJson<PushCommunityData>(message.pushData, PushCommunityData::class.java)
        } else {
            Logger.debug("FBMessagingService", "2222222222222")
            pushData = JSONUtil.fromJson<PushData>(message.pushData, PushData::class.java)
        }
        if (pushData == null) {
            return
        }

        // objectName is checked again so the parsed value is cast to the same class it was parsed
        // as; the safe casts skip the notification instead of throwing.
        if (message.objectName == "cmd:community") {
            val communityData = pushData as? PushCommunityData
            if (communityData != null) {
                showCommunityNotification(communityData)
            }
        } else {
            val basicPushData = pushData as? PushData
            if (basicPushData != null) {
                val messageInfo = basicPushData.baseInfo
                val sub = basicPushData.attachData

                // Default title and sub
                val title: String = when {
                    message.conversationType == RongPushClient.ConversationType.GROUP -> {
                        messageInfo.groupInfo?.name
                            ?: getString(R.string.app_name)
                    }

                    else -> {
                        messageInfo.userInfo?.name
                            ?: getString(R.string.app_name)
                    }
                }
                val subStr: String =
                    sub.content
                        ?: getString(R.string.im_unknow_message)

                // Group pushes use the group avatar and all others the user avatar.
                val iconUrl: String? = when (message.conversationType) {
                    RongPushClient.ConversationType.GROUP -> messageInfo.groupInfo?.avatar
                    else -> messageInfo.userInfo?.avatar
                }

                // Load bitmap
                showSimpleNotification(title, subStr, iconUrl ?: "", basicPushData.url ?: "", message.targetId)
            }
        }
    }

    /**
     * Community notifications always use the app name as title. The body is built by
     * CommunityTextFormatter from the sender nickname, or an empty string when it is missing, plus
     * attachData.sub. The target id is always empty.
     */
    private fun showCommunityNotification(communityData: PushCommunityData) {
        val titleStr = getString(R.string.app_name)
        val userName = communityData.attachData.content?.userInfo?.nickname ?: ""
        val subStr = CommunityTextFormatter.format(userName, communityData.attachData.sub)
        val iconUrl = communityData.attachData.content?.userInfo?.headURL ?: ""
        val urlStr = communityData.attachData.content?.actionURL ?: ""

        showSimpleNotification(titleStr, subStr, iconUrl, urlStr, "")
    }

    /**
     * Unlike the Rong path, title and text are set before the avatar loads; only the large icon
     * and the posting wait for the callback.
     */
    private fun showSimpleNotification(titleStr: String, subStr: String, iconUrl: String, urlStr: String, targetId: String) {

        val notificationBuilder =
            NotificationCompat.Builder(
                AppUtils.getApp(),
                NotificationHelper.Channel.CHANNEL_ID_IM.channelName
            )
        notificationBuilder
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setWhen(System.currentTimeMillis())
            .setDefaults(-1)
            .setContentTitle(titleStr)
            .setContentText(subStr)

        loadAvatarBitmap(
            iconUrl,
            object : ConfirmCallback<Bitmap> {
                override fun onResult(result: Bitmap?) {
                    // A null bitmap, from an empty url or a failed load, is replaced by the round
                    // launcher icon converted to a Bitmap.
                    val icon = result ?: BitmapUtils.drawableToBitmap(
                        AppCompatResources.getDrawable(AppUtils.getApp(), R.mipmap.ic_launcher_round)
                    )
                    notificationBuilder.setLargeIcon(icon)
                    showNotification(AppUtils.getApp(), false, notificationBuilder, urlStr, targetId, titleStr)
                }
            }
        )
    }

    /**
     * Displays a notification for a push message when the application is not in the foreground.
     * @param message push message
     */
    fun handlePushIfBackground(message: PushNotificationMessage) {
        // While the app is in the foreground a push payload is dropped here and produces no
        // notification at all.
        val isRunOnForeground = ActivityLifecycleManager.getInstance().isForeground()
        if (isRunOnForeground) {
            return
        }
        handlePushNotification(message)
    }

    /**
     * Displays a notification for a Rong IM message when the application is not in the foreground.
     * @param message Rong IM message
     */
    fun notifyIfBackground(message: Message) {
        // The foreground state is checked again here, so a call that arrives after the app came to
        // the front shows nothing.
        val isRunOnForeground = ActivityLifecycleManager.getInstance().isForeground()
        if (isRunOnForeground) {
            return
        }
        showRongMessageNotification(message)
    }

    /**
     * Applies its filters in a fixed order: the chat-closed flag, then null and self-invitation
     * checks, notice settings, page index, pushable type, and finally conversation-specific
     * handling. Any failed check returns before anything is shown.
     */
    override fun onReceivedMessage(message: Message?, left: ReceivedProfile?) {

        // cancel notification of message !!!
        if (ThemeHelper.isChatClosed()) {
            return
        }

        // Everything after the chat-closed check runs inside a coroutine launched by
        // CoroutineUtils, so the listener callback returns without waiting for the checks below.
        CoroutineUtils.launchInScope {

            if (message == null) {
                return@launchInScope
            }

            // ignore group invitations sent by the current user
            if (message.objectName == "chat:inviteGroup" &&
                message.senderUserId == UserHelper.getDisplayName()
            ) {
                return@launchInScope
            }


            // Each setting is compared with == false, so a null noticeSetting or a null flag
            // counts as allowed. For example, a missing privateChat entry lets a private message
            // continue.
            val noticeSetting = UserHelper.getNoticeSetting()
            // check notificationSetting
            if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                // chat private
                if (noticeSetting?.privateChat?.allow == false) {
                    return@launchInScope
                }
                if (noticeSetting?.privateChat?.inapp == false) {
                    return@launchInScope
                }
            }

            if (message.conversationType == Conversation.ConversationType.GROUP) {
                // chat group
                if (noticeSetting?.groupChat?.allow == false) {
                    return@launchInScope
                }
                if (noticeSetting?.groupChat?.inapp == false) {
                    return@launchInScope
                }
            }


            // This repeats the page-index-3 rule from shouldShowNotification early, before the
            // settings lookups, but only while the app is in the foreground.
            if (ActivityLifecycleManager.getInstance().isForeground()) {
                // app is in foreground
                val foregroundActivity = ForegroundActivityManager.getInstance().foregroundActivity
                val layoutIdProvider = foregroundActivity as? LayoutIdProvider
                if (layoutIdProvider?.getCurrentPageIndex() == 3) {
                    return@launchInScope
                }
            }


            // onReceivedMessage: /** PRIVATE GROUP SYSTEM CUSTOMER_SERVICE CHATROOM **/
            Logger.debug("FBMessagingService", "** ${message.conversationType}")

            val objectName = message.objectName

            // Only object types that PushContentHelper accepts go on; others produce neither a
            // popup nor a notification.
            if (PushContentHelper.isPushableObject(objectName) == false) {
                return@launchInScope
            }

            if (message.conversationType == Conversation.ConversationType.PRIVATE) {

                val loginName = UserHelper.getDisplayName()
                // The per-chat setting is loaded asynchronously; a null result, meaning no stored
                // setting, is treated as not muted.
                ChatSettingHelper.loadPrivateChatSetting(
                    loginName,
                    message.targetId,
                    object : ConfirmCallback<PrivateChatSettingEntityTable> {
                        override fun onResult(result: PrivateChatSettingEntityTable?) {
                            if (result?.isDisturb == true) {
                                return
                            }

                            // The foreground state is read again inside the callback because it
                            // may have changed while the setting was loading.
                            if (ActivityLifecycleManager.getInstance().isForeground()) {
                                if (shouldShowNotification(message.senderUserId, message.objectName)) {
                                    // In the foreground the message becomes an in-app popup
                                    // instead of a system notification.
                                    PopupMsgHelper.enqueue(
                                        PopupMsgBean().apply {
                                            this.message = message
                                        }
                                    )
                                }
                            } else {
                                // notifyIfBackground checks the foreground state once more before
                                // building the system notification.
                                notifyIfBackground(message)
                            }
                        }
                    }
                )

            } else if (message.conversationType == Conversation.ConversationType.GROUP) {

                val loginName = UserHelper.getDisplayName()
                // Mirrors the private branch, but reads the group's stored do-not-disturb setting.
                ChatSettingHelper.loadGroupChatSetting(
                    loginName,
                    message.targetId,
                    object : ConfirmCallback<GroupChatSettingEntityTable> {
                        override fun onResult(result: GroupChatSettingEntityTable?) {
                            if (result?.isDisturb == true) {
                                return
                            }
                            if (ActivityLifecycleManager.getInstance().isForeground()) {
                                if (shouldShowNotification(message.senderUserId, message.objectName)) {
                                    PopupMsgHelper.enqueue(
                                        PopupMsgBean().apply {
                                            this.message = message
                                        }
                                    )
                                }
                            } else {
                                notifyIfBackground(message)
                            }
                        }
                    }
                )

            } else if (message.conversationType == Conversation.ConversationType.SYSTEM) {
                if (message.objectName != "cmd:community") {
                    return@launchInScope
                }
                if (shouldShowNotification(message.targetId, message.objectName) == false) {
                    return@launchInScope
                }

                // Unlike the private and group branches, this enqueue is posted to the main thread
                // through UiThreadUtils.
                UiThreadUtils.postOnMain(
                    Runnable {
                        PopupMsgHelper.enqueue(
                            PopupMsgBean().apply {
                                this.message = message
                            }
                        )
                    }
                )

            }
        }
    }
}
