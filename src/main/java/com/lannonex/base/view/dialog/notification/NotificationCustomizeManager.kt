/*
 * Shows incoming push messages one at a time as a top-of-screen in-app dialog, and can also post
 * system notifications and open the notification settings. A message goes through a queue capped
 * at ten entries; each call to queue processing runs on the handler, takes the oldest message,
 * loads its image with Glide, and opens a NotificationDialog on the foreground activity. Only one
 * dialog is shown at a time: clicking, dismissing or destroying the host activity posts processing
 * again, which is how the next queued message gets its turn. The queue, the dialog list and the
 * handler are shared by all of these paths.
 */
package com.lannonex.base.view.dialog.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.lib_utils.AppUtils
import com.lannonex.base.R
import com.lannonex.base.data.bean.IBaseMessageProtoBean
import com.lannonex.base.data.bean.PushLogEventBean
import com.lannonex.base.im.msgbean.ServerCustomMsgType
import com.lannonex.base.support.UriRouter
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.ForegroundActivityManager
import com.lannonex.base.utils.statistical.ChannelStatistics
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Process-wide holder of the message queue and the open dialogs, reached through getInstance.
 */
class NotificationCustomizeManager {
    /**
     * Every system notification takes incrementAndGet, so the first ID used is 1002 and each later
     * one is one higher.
     */
    private var notificationIdCounter = AtomicInteger(1001)
    /**
     * Dialogs are added when opened and removed only when their host activity is destroyed or
     * clearAll runs, so it can hold dismissed dialogs.
     */
    private val dialogs = ArrayList<NotificationDialog>();
    /**
     * FIFO buffer of pending messages, trimmed to ten entries in addToQueue.
     */
    private var gueue = LinkedList<IBaseMessageProtoBean>();

    private val queueRunnable: Runnable = Runnable {
        processQueue(gueue)
    }
    /**
     * Handler() binds to the looper of the thread that creates the manager, and every scheduled
     * processing pass runs on that looper.
     */
    private val handler = Handler()
    companion object {

        const val CHANNEL_ID = "aaaaa"
        const val CHANNEL_DESCRIPTION = "描述信息"

        @Volatile
        private var instance: NotificationCustomizeManager? = null

        @JvmStatic
        fun getInstance(): NotificationCustomizeManager? {
            if (instance == null) {
                synchronized(NotificationCustomizeManager::class.java) {
                    if (instance == null) {
                        instance = NotificationCustomizeManager()
                    }
                }
            }
            return instance
        }
    }

    fun addNotification(message: IBaseMessageProtoBean?) {
        if (message == null) {
            return
        }
        // Null messages are ignored, so only real messages reach the queue.
        addToQueue(message)
    }

    private fun addToQueue(item: IBaseMessageProtoBean) {
        gueue.add(item)

        // 只保留最近的10条
        if (gueue.size > 10) {
            // Adding an 11th message drops the oldest, leaving the ten newest in arrival order.
            gueue.removeFirst()
        }
        // Processing is posted rather than run inline, so callers never open a dialog from within
        // addNotification.
        scheduleProcessing()
    }

    fun hasShowingDialog(): Boolean {
        // A dismissed dialog still in the list reports isShowing false, so it does not block the
        // queue.
        return dialogs.any { it.isShowing }
    }

    fun clearAll() {
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
        // Passing null removes every pending post, including queued processing passes, before the
        // queue itself is emptied.
        handler.removeCallbacksAndMessages(null)
        gueue.clear()
    }

    interface ActionListener {
        fun onAction(event: IBaseMessageProtoBean?)
        fun onDismiss()
    }

    /**
     * If there is no foreground activity, processing is posted again and no image is loaded.
     * Otherwise Glide loads the URL with the application context, and either callback opens the
     * dialog, with the bitmap on success and without it on failure.
     */
    private fun loadImageAndShow(event: IBaseMessageProtoBean) {
        val imageUrl = event.imageUrl
        val foregroundActivity =
            ForegroundActivityManager.getInstance().foregroundActivity ?: run {
                scheduleProcessing()
                return
            }
        val target = Glide.with(AppUtils.getContext())
            .asBitmap()
            .load(imageUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    showDialog(event, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    showDialog(event)
                }
            })
    }


    

    fun areNotificationsEnabled(): Boolean {
        val activity = ForegroundActivityManager.getInstance().foregroundActivity
        // Returns false whenever no activity is in front, whatever the real notification setting
        // is.
        if (activity == null) return false
        val notificationManagerCompat = NotificationManagerCompat.from(activity)
        return notificationManagerCompat.areNotificationsEnabled()
    }


    /**
     * Only one message is taken per pass, and only when no dialog is showing. The showing dialog's
     * click, dismiss or host-destroy path posts the next pass, so the queue resumes on its own.
     */
    fun processQueue(queue: LinkedList<IBaseMessageProtoBean>?) {
        if (hasShowingDialog()) {
            return
        }
        if (queue.isNullOrEmpty()) {
            return
        }
        // 从队列头部取出一条通知
        val messageData = queue.first

        // 从队列中移除该通知
        queue.removeFirst()

        if (messageData == null) {
            scheduleProcessing()
        }
        loadImageAndShow(messageData)
    }


    private fun scheduleProcessing() {
        // Several posts can be pending at once; each resulting pass is guarded by
        // hasShowingDialog, so extra passes return early.
        handler.post(queueRunnable)
    }

    /**
     * Posts a system notification that opens clazz when tapped. It needs a foreground activity for
     * the context and otherwise does nothing.
     */
    fun showSystemNotification(title: String, content: String, clazz: Class<*>) {
        val activity = ForegroundActivityManager.getInstance().foregroundActivity ?: return
        val notificationManager =
            activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 获取Intent和PendingIntent
        val intent = Intent(activity, clazz)
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there; older versions use a one-shot intent.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                activity,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                activity,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }
        // 构建通知
        val mBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 如果SDK版本大于或等于Android 8.0，则需要创建NotificationChannel，并设置importance为IMPORTANCE_HIGH
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel that already exists updates only its name and description, so the
            // importance, light and vibration settings take effect only on the first creation.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_DESCRIPTION, importance)
            channel.enableLights(true) // 允许灯光提醒
            channel.lightColor = Color.RED // 红色提醒灯
            channel.enableVibration(true) // 允许震动
            channel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400) // 自定义震动模式
            notificationManager.createNotificationChannel(channel)
            Notification.Builder(activity, CHANNEL_ID)
                .setSmallIcon(R.drawable.base_ic_notification_small)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
        } else {
            // Before channels existed, the small icon resource is also decoded and used as the
            // large icon.
            Notification.Builder(activity)
                .setSmallIcon(R.drawable.base_ic_notification_small)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.base_ic_notification_small
                    )
                )
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(content)
        }
        // 发送通知
        val notification =
            mBuilder.build()
        // A fresh ID on each call means a new notification never replaces an earlier one.
        notificationManager.notify(
            notificationIdCounter.incrementAndGet(),
            notification
        )
    }

    /**
     * First tries the app's notification settings screen, passing the package through several
     * extras plus the channel ID. If starting it throws, it falls back to the app details screen,
     * and a second failure is only logged.
     */
    fun openNotificationSettings() {
        val activity = ForegroundActivityManager.getInstance().foregroundActivity ?: return

        val intent = Intent()
        try {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, CHANNEL_ID)
            intent.putExtra("app_package", activity.getPackageName())
            intent.putExtra("app_uid", activity.getApplicationInfo().uid)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The same intent is reused, so the extras from the first attempt stay attached to the
            // fallback.
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.putExtra("package", activity.getPackageName())
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null))
            try {
                activity.startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }


    /**
     * Opens the dialog with a listener that drives the queue. A click logs a "push_click" event,
     * runs the message's action and posts processing; a dismissal only posts processing.
     */
    private fun showDialog(
        message: IBaseMessageProtoBean, image: Bitmap? = null,
    ) {
        displayDialog(message, image, object : ActionListener {
            override fun onAction(event: IBaseMessageProtoBean?) {

                //上报推送点击埋点
                val pointPushID = event?.getPointPushID() ?: ""
                // "type" is "200" when the event's bodyType text equals the FQARedCount key;
                // otherwise it is derived from bodyType and subType.
                ChannelStatistics.logEventWithParams("push_click", mapOf(
                    "push_id" to pointPushID,
                    "mode" to UserHelper.getShowType(),
                    "type" to if (event?.bodyType.toString() == ServerCustomMsgType.FQARedCount.typeKey.toString()) "200" else PushLogEventBean.PushLogEventChildBean().getPushType(event?.bodyType, event?.subType),
                    "online" to "0"
                ))

                // The action comes from the original message, while the URL comes from the clicked
                // event. A returned function gets the URL, or an empty string when it is null;
                // otherwise the URL is routed through UriRouter.
                val action = message.clickAction()
                if (action != null) {
                    action(event?.actionURL ?: "")
                } else {
                    UriRouter.handleUrl(event?.actionURL)
                }
                scheduleProcessing()
            }
            override fun onDismiss() {
               scheduleProcessing()
            }
        })
    }

  

    /**
     * Shows the dialog with its auto-dismiss timer, then attaches the listener that forwards click
     * and dismiss to the ActionListener.
     */
    private fun showDialogNow(
        dialog: NotificationDialog?,
        listener: ActionListener?
    ) {
        dialog?.showAutoDismiss()
        if (listener != null && dialog != null) {
            dialog.setListener(object : NotificationDialog.ClickListener {
                override fun onClick(event: IBaseMessageProtoBean?) {
                    listener.onAction(event)
                }

                override fun onDismiss() {
                    listener.onDismiss()
                }
            })
        }
    }

    private fun displayDialog(
        message: IBaseMessageProtoBean? = null,
        image: Bitmap? = null,
        listener: ActionListener? = null
    ) {
        // The dialog is opened only when the app is in the foreground and an activity is
        // available; in every other case processing is posted again.
        if (ActivityLifecycleManager.getInstance().isInForeground()) {
            val activity =
                ForegroundActivityManager.getInstance().foregroundActivity
            if (activity != null) {
                //使用dialog展示
                val dialog = NotificationDialog(activity, message, image)
                // The dialog is tracked before it is shown, so hasShowingDialog sees it as soon as
                // it opens.
                dialogs.add(dialog)

                if (activity is AppCompatActivity) {
                    // When an AppCompatActivity host is destroyed, its dialog is dismissed,
                    // dropped from the list and the next pass is posted, so the queue does not
                    // stall on a dead window.
                    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            super.onDestroy(owner)
                            dialog.dismiss()
                            dialogs.remove(dialog)
                            scheduleProcessing()
                        }
                    })
                }

                // The dialog must be shown on the main thread, so calls from any other thread are
                // moved there through runOnUiThread.
                if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                    activity.runOnUiThread(Runnable {
                        showDialogNow(
                            dialog,
                            listener
                        )
                    })
                } else {
                    showDialogNow(dialog, listener)
                }
            }else{
                scheduleProcessing()
            }
        }else{
            scheduleProcessing()
        }
    }
}
