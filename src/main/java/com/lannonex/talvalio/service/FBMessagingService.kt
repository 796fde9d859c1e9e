/*
 * Receives Firebase Cloud Messaging callbacks for token refreshes and incoming messages. A new
 * token goes to the Rong push manager right away. It is also uploaded to the server once the user
 * service's token flow emits a non-empty value, with retries on failures that are not HTTP error
 * codes. An incoming message is dropped while the app is in the foreground. Otherwise its data map
 * is first tried as a Rong IM push, and only if that yields nothing is it parsed as an ordinary
 * push bean. Ordinary pushes with a media URL load the image through Glide before posting a
 * notification, others post one at once, and both put a push log bean into the launch intent.
 */
package com.lannonex.talvalio.service

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.lannonex.base.data.CommonCallbackRepository
import com.lannonex.base.data.bean.PushLogEventBean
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
import com.lannonex.talvalio.data.model.FBPushMesCommunityBean
import com.talvalio.im.helper.IMPushNotifierHelper

import io.rong.push.PushManager
import io.rong.push.PushType
import io.rong.push.core.PushUtils
import io.rong.push.notification.PushNotificationMessage

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * retryCount lives on this service instance, so every postToken chain started from the same
 * instance shares one retry budget.
 */
class FBMessagingService : FirebaseMessagingService() {
    companion object {
        val tag = FBMessagingService::class.java.simpleName
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The comparison is exact and case-sensitive; on a matching brand the method returns
        // before both the upload and the Rong handoff.
        if (Build.BRAND == "HUAWEI") {
            return
        }
        //token有更新时、判断是否登录进行上传token
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            UserHelper.userService.tokenFlow.filter {
                !it.isNullOrEmpty()
            }.take(1)
                .collect {
                    postToken(token)
                }
        }
        // Runs without waiting for login, so the Rong push layer gets the token even while the
        // upload above is still pending.
        PushManager.getInstance().onReceiveToken(this, PushType.GOOGLE_FCM, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Logger.info("推送", "FB onMessageReceived")
        if (ActivityLifecycleManager.getInstance().isForeground) {
            return
        }
        Logger.debug(tag, "onMessageReceived data::" + Gson().toJson(remoteMessage.data))
        Logger.debug(
            tag,
            "onMessageReceived click_action::" + (remoteMessage.notification?.clickAction ?: "")
        )
        // A message with an empty data map is skipped entirely, so notification-only messages
        // produce nothing here.
        if (remoteMessage.data.isNotEmpty()) {
            try {
                val rawStr = Gson().toJson(remoteMessage.data)
                rawStr?.let {
                    // Rong takes priority: if the data carries a "message" string that transforms
                    // into a push message, the ordinary path below is never reached. Any exception
                    // from either path is caught and only logged.
                    val rongMessage: PushNotificationMessage? = parseRongPush(remoteMessage)
                    rongMessage?.let {
                        Logger.debug(tag, "onMessageReceived json::" + Gson().toJson(rongMessage))
                        IMPushNotifierHelper.handlePushIfBackground(rongMessage)
                        // let is inline, so this return leaves onMessageReceived itself, not just
                        // the lambda.
                        return
                    }
                    parseOrdinaryPush(rawStr)?.let { fbBean ->
                        Logger.debug(
                            tag,
                            "onMessageReceived OrdinaryPush : messageId::" + (fbBean.messageId
                                ?: "")
                        )
                        // Both branches build the same bean, with a null messageId, type or
                        // subType turned into an empty string and url passed through unchanged;
                        // only the image fetch differs.
                        val mediaUrl = fbBean.media?.mediaUrl
                        if (!mediaUrl.isNullOrEmpty()) {
                            val pushBean = PushLogEventBean.PushLogEventChildBean(
                                nullToEmpty(fbBean.messageId),
                                fbBean.type ?: "",
                                fbBean.subType ?: "",
                                fbBean.url,
                                isInAPP = false
                            )
                            // The notification appears only after Glide finishes, and a failed
                            // load still shows it without an icon, so a bad URL never suppresses
                            // the notification.
                            loadImageAndNotify(mediaUrl, pushBean, remoteMessage)
                        } else {
                            val pushBean = PushLogEventBean.PushLogEventChildBean(
                                nullToEmpty(fbBean.messageId),
                                fbBean.type ?: "",
                                fbBean.subType ?: "",
                                fbBean.url,
                                isInAPP = false
                            )
                            showNotification(pushBean, remoteMessage)
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.debug(tag, "onMessageReceived Exception::" + e.message)
            }
        }
    }

    /**
     * Counts consecutive failed uploads; a success resets it to 0.
     */
    private var retryCount = 0

    //网络失败重试
    private fun postToken(token: String) {
        CommonCallbackRepository().postSyncToken(
            PushTokenRequest(
                "FIRE_BASE", token
            ), object : ResultCallBack<Any> {
                override fun onFailure(throwable: Throwable) {
                    // An ApiException with a code from 400 to 599 ends the chain at once. Other
                    // failures retry immediately with no delay, and the check passes for counts 0
                    // through 5.
                    if (throwable is ApiException && throwable.code in 400..599) {
                        return
                    }
                    if (retryCount <= 5) {
                        postToken(token)
                        retryCount++
                    }
                }

                override fun onSuccess(result: Any) {
                    retryCount = 0
                }

            }
        )
    }

    /**
     * 解析融云推送信息
     */
    private fun parseRongPush(remoteMessage: RemoteMessage): PushNotificationMessage? {
        try {
            // JSONObject wraps the data map. getString throws when "message" is absent, which
            // lands in the catch and returns null, so absence simply means this is not a Rong
            // push.
            val json = JSONObject(remoteMessage.data)
            return PushUtils.transformToPushMessage(json.getString("message"))
        } catch (e: Exception) {
            Logger.debug(tag, "onMessageReceived RongPush : Exception :" + e.message)
        }
        return null
    }

    /**
     * 解析普通推送信息
     */
    private fun parseOrdinaryPush(rawStr: String): FBPushMesCommunityBean? {
        return try {
            val json = JSONObject(rawStr)
            // The data map holds only strings, so media arrives JSON-encoded. For example,
            // {"media":"{\"mediaUrl\":\"x\"}"} becomes {"media":{"mediaUrl":"x"}}, which Gson can
            // map onto the nested media field. A non-empty media string that is not valid JSON
            // throws and makes the whole parse return null.
            val media = json.opt("media")
            if (media is String && media.isNotEmpty()) {
                json.put("media", JSONObject(media))
            }
            Gson().fromJson(
                json.toString(),
                FBPushMesCommunityBean::class.java
            )
        } catch (e: Exception) {
            Logger.debug(tag, "onMessageReceived OrdinaryPush : Exception :" + e.message)
            null
        }
    }

    /**
     * 加载远程图片并显示通知
     */
    private fun loadImageAndNotify(
        imageUrl: String,
        pushBean: PushLogEventBean.PushLogEventChildBean,
        remoteMessage: RemoteMessage
    ) {
        // Uses the application context, so the request is tied to the application rather than to
        // this service instance.
        Glide.with(applicationContext)
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    showNotification(pushBean, remoteMessage, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showNotification(pushBean, remoteMessage)
                }
            })
    }

    /**
     * 显示通知栏
     */
    private fun showNotification(
        pushBean: PushLogEventBean.PushLogEventChildBean,
        remoteMessage: RemoteMessage,
        bitmap: Bitmap?=null
    ) {
        // The push bean travels in the launcher intent under "TYPE_PUSH_BEAN", so it is available
        // when the notification opens the app.
        val intent = NotificationUtils.createLauncherIntent()
        intent.putExtra("TYPE_PUSH_BEAN", pushBean)
        // A data-only message has no notification block, so title and body fall back to the
        // data's title and content, then to empty strings.
        val fbBean = parseOrdinaryPush(Gson().toJson(remoteMessage.data))
        NotificationUtils.showEventNotification(
            this,
            remoteMessage.notification?.title ?: fbBean?.title ?: "",
            remoteMessage.notification?.body ?: fbBean?.content ?: "",
            System.currentTimeMillis(),
            intent,
            largeIcon = bitmap,
            pushType = pushBean.type ?: ""
        )
    }

    /**
     * 记录推送埋点信息
     */
    private fun logPushEvents(fbBean: FBPushMesCommunityBean, rawStr: String) {
        // Foreground maps to "0" and background to "1".
        val isOnline = if (ActivityLifecycleManager.getInstance().isForeground) "0" else "1"
        Logger.info("测试","推送："+(fbBean.messageId ?: ""))
        StatisticalUtils().let {
            it.init(this@FBMessagingService, UserHelper.displayName)
            // push_arrival and push_view are logged together with identical parameters. A
            // non-numeric type makes toInt throw a NumberFormatException out of this method.
            ChannelStatistics.logEventWithParams(
                "push_arrival", mapOf(
                    "push_id" to (fbBean.messageId ?: ""),
                    "type" to PushLogEventBean.PushLogEventChildBean().getPushType(fbBean.type?.toInt(),fbBean.subType),
                    "online" to isOnline,
                    "mode" to UserHelper.showType
                )
            )
            ChannelStatistics.logEventWithParams(
                "push_view", mapOf(
                    "push_id" to (fbBean.messageId ?: ""),
                    "type" to PushLogEventBean.PushLogEventChildBean().getPushType(fbBean.type?.toInt(),fbBean.subType),
                    "online" to isOnline,
                    "mode" to UserHelper.showType
                )
            )

        }
        Logger.info("推送", "fb埋点")
        Logger.debug(tag, "handleIntent data::$rawStr")
        // Unlike the beans built in onMessageReceived, the third argument here is the computed
        // push type rather than the raw subType, and messageId and type are passed through even
        // when null.
        UserLocalCache.addPushLog(
            PushLogEventBean.PushLogEventChildBean(
                fbBean.messageId,
                fbBean.type,
                PushLogEventBean.PushLogEventChildBean().getPushType(fbBean.type?.toInt(),fbBean.subType),
                fbBean.url,
                ActivityLifecycleManager.getInstance().isForeground
            )
        )
        // A missing type posts an event with id 0.
        EventBus.getDefault().post(PushIdEvent(fbBean.type?.toInt() ?: 0))
    }

    private fun nullToEmpty(str: String?): String {
        return str ?: ""
    }
}
