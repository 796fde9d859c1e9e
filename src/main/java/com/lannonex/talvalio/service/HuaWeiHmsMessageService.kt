/*
 * Handles Huawei HMS push callbacks for token refreshes and data messages. A new token is
 * forwarded to the Rong PushManager. It is also uploaded to the backend once the user info flow
 * first emits a non-empty value, with a bounded retry counter kept on the service. Each data
 * message is tried first as a Rong message, which goes to the IM helper and stops there. Otherwise
 * it is parsed with Gson as an ordinary bean, recorded in statistics, and shown as a notification
 * only while the app is in the background. When the bean has media, the notification is shown
 * after Glide finishes loading the bitmap.
 */
package com.lannonex.talvalio.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.lannonex.base.data.CommonCallbackRepository
import com.lannonex.base.data.bean.PushLogEventBean
import com.lannonex.base.data.event.CommunityMessagesNumberEvent
import com.lannonex.base.data.event.PushIdEvent
import com.lannonex.base.data.request.PushTokenRequest
import com.lannonex.base.user.UserHelper
import com.lannonex.base.user.UserLocalCache
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.NotificationUtils
import com.lannonex.base.utils.statistical.ChannelStatistics
import com.lannonex.base.utils.statistical.StatisticalUtils
import com.lannonex.core.net2.callback.ResultCallBack
import com.lannonex.core.net2.exceptions.ApiException
import com.lannonex.core.utils.Logger
import com.lannonex.talvalio.data.model.HWPushMesCommunityBean
import com.talvalio.im.helper.IMPushNotifierHelper
import io.rong.push.PushManager
import io.rong.push.PushType
import io.rong.push.core.PushUtils
import io.rong.push.notification.PushNotificationMessage
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 华为 推送透传消息   含有rong 融云 的消息   还有 用于显示的 ordinary 消息
 */
class HuaWeiHmsMessageService : HmsMessageService() {
    companion object {
        const val TAG = "HuaWeiHmsMessageService"
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        Logger.debug(TAG, "onNewToken:$token")
        // The brand must equal "HUAWEI" exactly, case included; on other devices the token is
        // neither uploaded nor forwarded to Rong.
        if (Build.BRAND == "HUAWEI") {
            // 等到拿到非空值后只上传一次 token
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                // The coroutine runs in the process lifecycle scope, and take(1) ends collection
                // after the first non-empty user info. The upload therefore happens at most once
                // per token, and never if that value stays empty.
                UserHelper.getUserService().userBasicInfoFlow
                    .filter {
                        !it.isNullOrEmpty()
                    }.take(1).collectLatest {
                        token?.let {
                            uploadPushToken(it)
                        }
                    }
            }
            // This does not wait for the coroutine above, so Rong gets the token straight away,
            // whatever the upload result.
            PushManager.getInstance().onReceiveToken(this, PushType.HUAWEI, token)
        }
    }

    /**
     * The counter is shared by every upload from this service instance and is reset only on
     * success.
     */
    private var retryCount: Int = 0

    private fun uploadPushToken(token: String) {
        CommonCallbackRepository().postSyncToken(
            PushTokenRequest("HUAWEI", token = token),
            object : ResultCallBack<Any> {
                override fun onFailure(throwable: Throwable) {
                    // An ApiException with a code from 400 to 599 ends the upload with no retry;
                    // any other failure may retry.
                    if (throwable is ApiException && throwable.code in 400 until 600) {
                        return
                    }
                    // The check passes for counts 0 through 5. If the callback arrives after the
                    // increment, up to six re-sends follow the first attempt.
                    if (retryCount <= 5) {
                        uploadPushToken(token)
                        retryCount += 1
                    }
                }

                override fun onSuccess(result: Any) {
                    retryCount = 0
                }
            }
        )
    }

    override fun onMessageSent(s: String?) {
        super.onMessageSent(s)
        Logger.debug(TAG, "onMessageSent : messageId:$s")
    }

    // ---------------- Entry ----------------

    override fun onMessageReceived(message: RemoteMessage?) {
        Logger.debug(TAG, "onMessageReceived ${message?.getData() ?: ""}")
        Logger.info("推送", "华为onMessageReceived")
        // A null message or null/empty data is ignored without logging any statistics.
        if (message != null && !message.data.isNullOrEmpty()) {
            try {
                val json = message.data
                // A message that parses as Rong returns here, so it skips the statistics and the
                // notification below.
                parseRongPush(message)?.let {
                    Logger.debug(TAG, "onMessageReceived json::${Gson().toJson(it)}")
                    IMPushNotifierHelper.handlePushIfBackground(it)
                    return
                }

                // This is null when Gson throws on the data string.
                val bean = parseOrdinaryPush(json)
                if (bean != null) {
                    // 1. 埋点功能
                    reportPushEvents(bean)
                    // Statistics are already recorded at this point, so a foreground message is
                    // counted but not shown.
                    if (ActivityLifecycleManager.getInstance().isAppForeground()) return
                    // 2. 解析 json 展示通知
                    Logger.debug(TAG, "messageId : ${bean.messageId}")
                    bean.notification?.let { notification ->
                        if (!notification.title.isNullOrEmpty()) {
                            // Type "1000" posts a community message event before the notification
                            // is built.
                            if (bean.type == "1000") {
                                EventBus.getDefault().post(CommunityMessagesNumberEvent())
                            }
                            // The media object's presence picks the path, not the URL. A media
                            // entry whose URL is null still goes through Glide.
                            bean.media?.let { media ->
                                loadMediaAndNotify(
                                    mediaUrl = media.mediaUrl,
                                    bean = PushLogEventBean.PushLogEventChildBean(
                                        (bean.messageId).emptyIfNull(),
                                        bean.type ?: "",
                                        bean.subType ?: "",
                                        bean.url,
                                        false
                                    ),
                                    notification = notification
                                )
                            } ?: run {
                                showNotification(
                                    bean = PushLogEventBean.PushLogEventChildBean(
                                        (bean.messageId).emptyIfNull(),
                                        bean.type ?: "",
                                        bean.subType ?: "",
                                        bean.url,
                                        false
                                    ), notification
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception in parsing, statistics or notification building ends up here and
                // is only logged.
                Logger.debug(TAG, "onMessageReceived : Exception :${e.message}")
            }
        }
    }

    /** 埋点 */
    private fun reportPushEvents(bean: HWPushMesCommunityBean) {
        // The online flag is inverted relative to its name: foreground gives "0" and background
        // gives "1".
        val isOnline = ActivityLifecycleManager.getInstance().isAppForeground()
        val isOnlineStr = if (isOnline) "0" else "1"
        // The statistics helper is initialised again on every push, using the current display
        // name.
        StatisticalUtils().init(this, UserHelper.getDisplayName())

        ChannelStatistics.logEventWithParams(
            key = "push_arrival",
            paramMap = hashMapOf(
                "push_id" to (bean.messageId ?: ""),
                "type" to PushLogEventBean.PushLogEventChildBean().getPushType(bean.type?.toInt(), bean.subType),
                "online" to isOnlineStr,
                "mode" to UserHelper.getShowType(),
            ),
        )

        // push_view is logged at arrival with the same parameters as push_arrival, not when the
        // user opens the notification.
        ChannelStatistics.logEventWithParams(
            key = "push_view",
            paramMap = hashMapOf(
                "push_id" to (bean.messageId ?: ""),
                "type" to PushLogEventBean.PushLogEventChildBean().getPushType(bean.type?.toInt(), bean.subType),
                "online" to isOnlineStr,
                "mode" to UserHelper.getShowType(),
            ),
        )
        Logger.info("推送", "华为埋点")
        // Foreground state is queried again here rather than reusing isOnline.
        UserLocalCache.addPushLog(
            PushLogEventBean.PushLogEventChildBean(bean.messageId, bean.type, PushLogEventBean.PushLogEventChildBean().getPushType(bean.type?.toInt(), bean.subType), bean.url, ActivityLifecycleManager.getInstance().isAppForeground())
        )
        // A null type posts PushIdEvent(0); a non-numeric type throws here as well.
        EventBus.getDefault().post(PushIdEvent((bean.type ?: "0").toInt()))
    }

    /** 尝试解析融云消息 */
    private fun parseRongPush(message: RemoteMessage): PushNotificationMessage? {
        return try {
            // getString throws when the data has no "message" key or is not JSON, and that
            // exception is turned into null.
            val messageData = message.data?.let { JSONObject(it) }?.getString("message")
            PushUtils.transformToPushMessage(messageData)
        } catch (e: Exception) {
            Logger.debug(TAG, "onMessageReceived RongPush : Exception :${e.message}")
            null
        }
    }

    /** 尝试解析普通展示消息 */
    private fun parseOrdinaryPush(json: String): HWPushMesCommunityBean? {
        return try {
            Gson().fromJson(json, HWPushMesCommunityBean::class.java)
        } catch (e: Exception) {
            Logger.debug(TAG, "onMessageReceived OrdinaryPush : Exception :${e.message}")
            null
        }
    }

    /** 下载媒体 -> 再通知 */
    private fun loadMediaAndNotify(
        mediaUrl: String?,
        bean: PushLogEventBean.PushLogEventChildBean,
        notification: HWPushMesCommunityBean.NotificationBean
    ) {
        // applicationContext ties the load to the application rather than to any screen. The
        // callbacks may fire after onMessageReceived has returned.
        Glide.with(applicationContext)
            .asBitmap()
            .load(mediaUrl)
            .into(object : SimpleTarget<Bitmap>() {
                // The notification is shown with the image when it loads, or without it if the
                // image load fails.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The loaded bitmap becomes the notification's large icon.
                    showNotification(bean, notification, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // If the image fails to load, the notification is still shown, just without an
                    // icon.
                    showNotification(bean, notification)
                }
            })
    }

    /** 最终统一出口：显示通知 */
    private fun showNotification(
        bean: PushLogEventBean.PushLogEventChildBean,
        bean1: HWPushMesCommunityBean.NotificationBean,
        bitmap: Bitmap? = null
    ) {
        val intent = NotificationUtils.createLauncherIntent()
        // The launcher intent carries the push bean under "TYPE_PUSH_BEAN" for whatever screen
        // handles the tap.
        intent.putExtra("TYPE_PUSH_BEAN", bean)
        // Using the current time in milliseconds as the id gives each push its own notification
        // instead of replacing the previous one.
        NotificationUtils.showEventNotification(
            context = this,
            titleText = bean1.title ?: "",
            contentText = bean1.body ?: "",
            notificationId = System.currentTimeMillis(),
            intent = intent,
            largeIcon = bitmap,
            pushType = bean.type ?: ""
        )
    }

    /**
     * Both null and "" map to "", and any other string is returned unchanged.
     */
    private fun String?.emptyIfNull(): String = if (this.isNullOrEmpty()) "" else this
}
