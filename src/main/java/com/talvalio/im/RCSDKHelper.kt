/*
 * Keeps one RongCloud IM connection alive for the logged-in user and connects the SDK's push,
 * message and block callbacks to the app. init sets up push and the SDK, registers message types
 * and subscribes to EventBus. After that, login, foreground and activity-resume signals lead to
 * checkConnect. An attempt runs connect(null), then fetchRongToken asks the backend for a token in
 * a coroutine, and connect(token) passes it to RongCoreClient with a ConnectCallback whose error
 * path loops back to the token fetch. The shared fields connecting, retryCount and userId stop
 * overlapping attempts, limit retries and skip repeated logins for the same account.
 */
package com.talvalio.im

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import android.text.TextUtils
import cn.rongcloud.wrapper.RongCloudCrashConfig
import com.example.lib_utils.AppUtils
import com.example.lib_utils.store.MMKVStore
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.lannonex.base.data.event.AppForegroundEvent
import com.lannonex.base.data.event.LoginEvent
import com.lannonex.base.data.event.MainActivityEvent
import com.lannonex.base.data.event.RCLoginSuccessEvent
import com.lannonex.base.di.api.EasyApiInstance
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.JSONUtil
import com.lannonex.base.utils.UiThreadUtils
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.EnvUtils
import com.lannonex.core.utils.Logger
import com.talvalio.im.bean.MessageBlockInfoExtra
import com.talvalio.im.content.CmdGroupInfoChangedContent
import com.talvalio.im.content.CmdGroupMemberChangedContent
import com.talvalio.im.content.CustomCommunityContent
import com.talvalio.im.content.CustomGroupInviteContent
import com.talvalio.im.content.CustomLocalSaveTipsContent
import com.talvalio.im.content.CustomLocalTipsContent
import com.talvalio.im.content.CustomServerTipsContent
import com.talvalio.im.content.CustomShareArticleContent
import com.talvalio.im.content.CustomShareMomentContent
import com.talvalio.im.content.CustomStrangerTipsContent
import com.talvalio.im.content.CustomTextContent
import com.talvalio.im.helper.GroupCmdMessageListener
import com.talvalio.im.helper.IMPushNotifierHelper
import com.talvalio.im.helper.IMShareHelper
import com.talvalio.im.helper.IMUnReadManager
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.common.NetUtils
import io.rong.imlib.model.BlockedMessageInfo
import io.rong.imlib.model.InitOption
import io.rong.push.PushEventListener
import io.rong.push.PushManager
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import io.rong.push.pushconfig.PushConfig
import lifecycle.ImLifecycle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Because this is an object, every var below is process-wide state shared by the EventBus
 * handlers, the lifecycle observer and the SDK callbacks.
 */
object RCSDKHelper : ImLifecycle {
    private const val TAG = "RCSDKHelper"

    //App Key
    private const val appKey = "YOUR_RONGCLOUD_APP_KEY"  // 新加坡 sg

    private const val altAppKey = "YOUR_RONGCLOUD_ALT_APP_KEY"

    private var appContext: Context? = null

    private var retryCount = 0 //重连次数

    /**
     * Worked count: checkConnect resets the counter to 0 and connect(null) raises it to 1. Each
     * token-based connect passes the check at 1 through 6, so at most six RongCoreClient.connect
     * calls happen before fetchRongToken sees 7 and stops.
     */
    private const val MAX_RETRY_COUNT = 6


    /**
     * Set when a token fetch or SDK connect starts. Cleared on success, error, fetch failure,
     * logOut or when the retry limit is hit. While it is set, checkConnect returns early, so
     * repeated foreground or resume signals cannot start a parallel attempt.
     */
    private var connecting = false

    private var needReconnect = false

    private var userId = "" //解决登录信息更新的时候，重复登录的问题

    /**
     * Cancelled at the start of connect, forceConnect and fetchRongToken, so a pending run cannot
     * start a second attempt next to the current one.
     */
    private val reconnectTask = Runnable { reconnect() }

    /**
     * Added only after a successful connect and removed in logOut, so status changes are watched
     * only while a session is established.
     */
    private val connectionStatusListener =
        IRongCoreListener.ConnectionStatusListener { status -> onConnectionStatusChanged(status) }

    /**
     * 连接状态监听
     */
    private fun onConnectionStatusChanged(status: ConnectionStatus) {
        Logger.debug(TAG,"ConnectionStatusListener status = " + status.getValue())
        //退出登录
        if (status == ConnectionStatus.TOKEN_INCORRECT
            || status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
        ) {
            // Only these two statuses end the session; every other status, disconnects included,
            // is only logged. logOut clears userId, so the next loginSuccess, even for the same
            // account, connects again.
            logOut()
            return
        }
    }

    private fun reconnect() {
        connect(null)
    }

    /**
     * Called on activity ON_RESUME and app foreground. isConnected is true only for CONNECTED, so
     * a handshake still in progress reads as disconnected. In that case the connecting check
     * inside checkConnect is what blocks a second attempt.
     */
    override fun reconnectIfDisconnected() {
        if (!isConnected()) {
            forceConnect()
        }
    }

    fun checkConnect() {
        Logger.debug(TAG,"checkConnect isConnecting = " + connecting)
        if (connecting) {
            Logger.debug(TAG,"is connecting, return")
            return
        }

        // Each new round gets the full retry budget. The counter is reset only here, in logOut and
        // on success, so the automatic retries from ConnectCallback.onError all draw on this one
        // budget.
        retryCount = 0

        val isLogin = UserHelper.isLoggedIn()
        Logger.debug(TAG,"isLogin = $isLogin")

        if(isLogin){
            // Records which account is being connected, so a repeated loginSuccess for the same
            // login (UserHelper.getDisplayName returns the user id) is ignored below.
            userId = UserHelper.getDisplayName()
            // 根据token连接融云IM
            connect(null)
        }
    }

    /**
     * One step of the attempt loop. A null or empty token means a token is fetched first, and the
     * fetch calls back here with the server's value. The counter rises on both kinds of call, so
     * an empty token from the server still uses up the budget instead of looping forever.
     */
    private fun connect(token: String?) {
        Logger.debug(TAG,"connect-> $retryCount ")

        UiThreadUtils.cancelTask(reconnectTask)

        if (retryCount > MAX_RETRY_COUNT) {
            connecting = false
            return
        }
        retryCount++

        if (TextUtils.isEmpty(token)) {
            fetchRongToken()
            return
        }

        connecting = true
        UiThreadUtils.cancelTask(reconnectTask)
        Logger.debug(TAG,"connect with token")

        RongCoreClient.connect(token, ConnectCallback())
    }

    /**
     * 启动app重连
     */
    private fun reconnectIfAllowed() {
        if (isConnected()) {
            return
        }

        if (needReconnect) {
            forceConnect()
        }
    }

    private fun disconnect() {
        RongCoreClient.getInstance().disconnect()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: LoginEvent) {
        if (event.type == "loginSuccess") {
            // Example: the first login as "42" finds userId empty, goes to checkConnect and stores
            // "42". A second loginSuccess for "42" returns here. Switching to "57" first logs out
            // "42", which also clears connecting so checkConnect is not skipped.
            if (UserHelper.getDisplayName() == userId) {
                return
            }
            if (userId.isNotEmpty()) {
                logOut()
            }

            Logger.verbose(TAG,"log in success")

            checkConnect()
        }
    }

    /**
     * Cancels any pending reconnectTask, but checkConnect still does nothing while an attempt runs
     * or when nobody is logged in.
     */
    fun forceConnect() {
        Logger.verbose(TAG,"forceConnect")
        UiThreadUtils.cancelTask(reconnectTask)
        checkConnect()
    }

    /**
     * 获取融云 token
     */
    fun fetchRongToken() {
        if (!UserHelper.isLoggedIn()) {
            Logger.debug(TAG,"getRCToken not login")
            return
        }
        // The same limit as in connect is repeated here because ConnectCallback.onError calls this
        // method directly. At retryCount 7 the loop ends and connecting is cleared.
        if (retryCount > MAX_RETRY_COUNT) {
            connecting = false
            return
        }
        connecting = true
        UiThreadUtils.cancelTask(reconnectTask)
        // A good response goes to connect, which either starts the SDK connect or, if the data is
        // empty, fetches again. An exception ends the round with no retry and only clears
        // connecting, so a later checkConnect starts over.
        CoroutineUtils.launchInScope {
            try {
                Logger.debug(TAG,"getRongCloudToken().data")
                val res = EasyApiInstance.baseApi.getRongCloudToken()
                connect(res.data)
            } catch (ex: Exception) {
                Logger.debug(TAG,"getRongCloudToken().data Exception :" + ex.message)
                connecting = false
            }
        }
    }

    /**
     * 初始化消息体
     */
    private fun registerMessageTypes() {
        // Called from init right after RongCoreClient.init, so the SDK knows these content classes
        // before any connect attempt.
        RongCoreClient.registerMessageType(
            arrayListOf(
                CustomTextContent::class.java,
                CustomGroupInviteContent::class.java,
                CustomLocalTipsContent::class.java,
                CustomCommunityContent::class.java,
                CustomServerTipsContent::class.java,
                CmdGroupInfoChangedContent::class.java,
                CmdGroupMemberChangedContent::class.java,
                CustomShareMomentContent::class.java,
                CustomShareArticleContent::class.java,
                CustomStrangerTipsContent::class.java,
                CustomLocalSaveTipsContent::class.java
            )
        )
    }

    /**
     * 初始化推送
     */
    private fun registerPushListener() {
        RongPushClient.setPushEventListener(PushListener())
    }

    fun init(context: Context) {
        // When the stored flag is true, the whole setup is skipped and appContext stays unset.
        // bindActivity checks that, and no EventBus subscription or connect happens.
        val isCloseChat = MMKVStore.get("isCloseChat", false)
        if (isCloseChat) return

        Logger.debug(TAG,"初始化融云sdk")
        appContext = context

        // The push listener and the FCM-enabled push config are set before RongCoreClient.init
        // below. The FCM token itself is requested only after a successful connect.
        registerPushListener()

        NetUtils.setRongNetworkType(2)

        val pushConfig = PushConfig.Builder()
            .enableFCM(true)
            .build()
        RongPushClient.setPushConfig(pushConfig)

        val config = RongCloudCrashConfig.getInstance()
        config.setAllowCrashCatch(false)

        val option = InitOption.Builder()
            .enablePush(true)
            .setAreaCode(InitOption.AreaCode.SG) // 设置区域代码：新加坡

            .enableSyncEmptyTopConversation(true)

            .build()

        RongCoreClient.init(appContext, appKey, option)

        registerMessageTypes()

        // bindActivity calls init each time it runs, and EventBus throws when the same subscriber
        // registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A user who is already logged in when init runs is connected here, without waiting for a
        // loginSuccess event.
        if (UserHelper.isLoggedIn() && !isConnected()) {
            checkConnect()
        }
    }

    /**
     * Called by MainActivity: starts the engine (init does nothing while chat is closed) and, when it
     * started, reconnects on each resume and cleans up when the activity is destroyed.
     */
    fun bindActivity(activity: ComponentActivity) {
        init(activity.applicationContext)
        if (appContext == null) return
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> reconnectIfDisconnected()
                Lifecycle.Event.ON_DESTROY -> onCleanup()
                else -> Unit
            }
        })
    }

    fun isConnected(): Boolean {
        return RongCoreClient.getInstance().currentConnectionStatus == ConnectionStatus.CONNECTED
    }

    //退出登录
    private fun logOut() {
        // Resets all shared state and removes the status listener before the SDK logout. The next
        // checkConnect then starts with a full budget and no stale userId.
        Logger.debug(TAG,"log out")
        userId = ""
        retryCount = 0
        connecting = false

        RongCoreClient.removeConnectionStatusListener(connectionStatusListener)
        RongCoreClient.getInstance().logout()
    }

    private fun onReceiveBlockMessage(messageInfo: BlockedMessageInfo) {
        Logger.debug(TAG,"onReceiveBlockMessage $messageInfo")
        // A blocked message without extra is ignored here, though the block listener still posts
        // it to EventBus. A malformed extra only logs the parse error.
        val extra = messageInfo.extra ?: return
        try {
            val messageBlockInfoExtra: MessageBlockInfoExtra? = JSONUtil.fromJson<MessageBlockInfoExtra>(
                extra,
                MessageBlockInfoExtra::class.java
            )

            Logger.verbose(TAG,">>>>>error code= ${messageBlockInfoExtra?.code}")
        } catch (e: Exception) {
            Logger.error(TAG,"block error $e")
        }
    }

    /**
     * 请求fcm token
     */
    private fun requestFcmToken() {
        val api = GoogleApiAvailabilityLight.getInstance()
        // Skipped when Google Play services is unavailable. Otherwise the token arrives
        // asynchronously in TokenCompleteListener.
        if (api.isGooglePlayServicesAvailable(AppUtils.getApp()) != ConnectionResult.SUCCESS) {
            return
        }
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(TokenCompleteListener())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: AppForegroundEvent) {
        if (event.isForeground) {
            reconnectIfDisconnected()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(event: MainActivityEvent) {
        // Unlike logOut, this only closes the connection and clears userId; retryCount, connecting
        // and the status listener stay as they are. Clearing userId lets the next loginSuccess,
        // even for the same account, connect.
        if (event.type == "LOGIN_OUT") {
            disconnect()
            userId = ""
        }
    }

    override fun onCleanup() {

    }

    /**
     * Receives the result of one RongCoreClient.connect call made in connect. Both paths clear
     * connecting, and the error path starts the next attempt itself.
     */
    private class ConnectCallback : IRongCoreCallback.ConnectCallback() {
        override fun onSuccess(t: String) {
            Logger.debug(TAG,"connect#onSuccess:$t")

            RongCoreClient.addConnectionStatusListener(connectionStatusListener)
            EventBus.getDefault().post(RCLoginSuccessEvent())

            // Resetting the counter gives a later failed connect a fresh budget of six attempts.
            retryCount = 0
            connecting = false
            requestFcmToken()

            if (EnvUtils.isTestOrDebug()) {
                UiThreadUtils.postOnMain {
                    showToast("im登录成功！")
                }
            }
            // These registrations run on every successful connect, including ones reached after
            // errors or after a new login.
            IMPushNotifierHelper.registerMessageListener()
            IMUnReadManager.registerListeners()
            GroupCmdMessageListener.register()
            IMShareHelper.registerEventBus()
            RongCoreClient.getInstance().setMessageBlockListener { messageBlockInfo ->
                onReceiveBlockMessage(messageBlockInfo)
                EventBus.getDefault().post(messageBlockInfo)
            }
        }

        override fun onDatabaseOpened(code: IRongCoreEnum.DatabaseOpenStatus) {
            Logger.debug(TAG,"connect#onDatabaseOpened:code = $code")
        }

        override fun onError(errorCode: IRongCoreEnum.ConnectionErrorCode) {
            Logger.info(TAG,"connect#onError:" + JSONUtil.toJson(errorCode))
            connecting = false
            //已经连接过，请断开重连
            if (errorCode.value == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST.value) {
                RongCoreClient.getInstance().logout()
            }

            fetchRongToken()

            if (EnvUtils.isTestOrDebug()) {
                UiThreadUtils.postOnMain {
                    showToast("im登录失败 ${JSONUtil.toJson(errorCode)}")
                }
            }
        }
    }

    private class PushListener : PushEventListener {

        override fun onNotificationMessageClicked(
            context: Context?,
            pushType: PushType?,
            notificationMessage: PushNotificationMessage?
        ): Boolean {
            return false
        }

        override fun preNotificationMessageArrived(
            context: Context,
            pushType: PushType,
            notificationMessage: PushNotificationMessage
        ): Boolean {
            //此方法返回 false 时，SDK 统一展示通知。返回 true 时，您自行处理通知的展示。
            RongPushClient.recordPushArriveEvent(context, pushType, notificationMessage)
            return false
        }

        override fun afterNotificationMessageArrived(
            context: Context?,
            pushType: PushType?,
            notificationMessage: PushNotificationMessage?
        ) {
        }

        override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
        }

        override fun onTokenReceived(pushType: PushType?, token: String?) {
        }

        override fun onTokenReportResult(
            reportType: PushType?,
            code: Int,
            finalType: PushType?,
            finalToken: String?
        ) {
        }
    }

    private class TokenCompleteListener : OnCompleteListener<String> {
        override fun onComplete(task: Task<String>) {
            // A failure is only logged. The token is requested again only after the next
            // successful connect.
            if (!task.isSuccessful) {
                Logger.verbose(TAG,"Fetching FCM registration token failed:" + task.exception)
                return
            }
            Logger.verbose(TAG,"Fetching FCM registration token success")
            // Get new FCM registration token
            val token = task.result
            // A null result is skipped. A token is handed to the push manager tagged as FCM.
            token?.let {
                PushManager
                    .getInstance()
                    .onReceiveToken(AppUtils.getApp(), PushType.GOOGLE_FCM, it)
            }
        }
    }
}
