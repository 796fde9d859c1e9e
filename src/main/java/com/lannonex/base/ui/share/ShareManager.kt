/*
 * Sends a ShareResponse to WhatsApp, SMS, Facebook, Instagram or Messenger, chosen by its type
 * string once ShareAppChecker reports the target app installed. WhatsApp and SMS start plain
 * Intents from the activity tracked by ForegroundActivityManager and report through
 * pendingCallback, which share sets and only clearCallback resets. Facebook and Messenger go
 * through FacebookShareHelper with a new CallbackManager and a FacebookCallback listener that
 * shows a toast and forwards the outcome to the ShareCallback. Instagram copies the text to the
 * clipboard and opens a chooser limited to the Instagram package. Each platform method and
 * downloadImage first look for a current activity and report failure when there is none.
 */
package com.lannonex.base.ui.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.example.lib_utils.AppUtils
import com.example.lib_utils.FileSizeUtils
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.lannonex.base.R
import com.lannonex.base.utils.ForegroundActivityManager
import com.lannonex.base.utils.string
import com.lannonex.core.ktx.showToast
import com.lannonex.core.utils.CoroutineUtils
import com.lannonex.core.utils.ImageUtils
import com.lannonex.core.utils.Logger
import download.TaggedDownloader
import app.util.copyToClipboard

/**
 * 分享管理类
 */
object ShareManager {
    private const val TAG = "ShareManager"

    /**
     * 分享回调
     */
    private var pendingCallback: ShareCallback? = null

    /**
     * 分享到指定平台
     * @param response
     * @param callback
     */
    fun share(response: ShareResponse, callback: ShareCallback? = null) {
        // Logs every field that drives the share before any check, so rejected requests still
        // appear in the log.
        Logger.debug(
            TAG,
            "share ==> id:${response.id},url:${response.url},imageUrl:${response.imageUrl},description:${response.description},type:${response.type},"
        )
        // The WhatsApp and SMS helpers read pendingCallback instead of taking a parameter, so it
        // must be set before the dispatch below; each call overwrites the previous value,
        // including with null.
        pendingCallback = callback
        if (ShareAppChecker.isAppInstalled(response.type)) {
            // Types are matched exactly and case-sensitively; a type that passes the install check
            // but has no branch here calls no callback at all.
            when (response.type) {
                "WhatApp" -> {
                    // The helper reports success once the share screen was asked to open. It does
                    // not mean anything was sent.
                    shareToWhatsApp(response)
                }
                "MMS" -> {
                    shareToMms(response)
                }
                "Facebook" -> shareToFacebook(response, FacebookShareCallback(callback, response))
                "Instagram" -> shareToInstagram(response, InstagramShareCallback(callback, response))
                "Messenger" -> shareToMessenger(response, MessengerShareCallback(callback, response))
            }
        } else {
            // A missing app is reported with the default null message.
            callback?.shareError()
        }
    }

    /**
     * 分享到Whatsapp
     * @param response
     */
    private fun shareToWhatsApp(response: ShareResponse) {
        // Returns early with an error rather than building an Intent that no activity could start.
        if (ForegroundActivityManager.instance.foregroundActivity == null) {
            pendingCallback?.shareError()
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Restricting the package means only WhatsApp may take the Intent; when it cannot be
            // resolved, startActivity throws ActivityNotFoundException, which is caught below.
            `package` = "com.whatsapp"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Joins description and url with a full-width colon, e.g. description "Hi" and url "u"
            // give "Hi：u"; a null field shows up as the text "null" through the string template.
            putExtra(Intent.EXTRA_TEXT, "${response.description}：${response.url}")
        }
        try {
            ForegroundActivityManager.instance.foregroundActivity?.startActivity(intent)
            pendingCallback?.shareSuccess(response)
        } catch (e: ActivityNotFoundException) {
            pendingCallback?.shareError()
        }
    }

    /**
     * 分享到MMS
     * @param response
     */
    private fun shareToMms(response: ShareResponse) {
        if (ForegroundActivityManager.instance.foregroundActivity == null) {
            pendingCallback?.shareError()
            return
        }
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The smsto: URI carries no number, so the messaging app opens without a recipient and
            // only the body from sms_body is filled in, here with a space after the colon.
            data = Uri.parse("smsto:")
            putExtra("sms_body", "${response.description}： ${response.url}")
        }
        ForegroundActivityManager.instance.foregroundActivity?.startActivity(intent)
        // Success is reported as soon as startActivity returns.
        pendingCallback?.shareSuccess(response)
    }

    /**
     * 分享到FaceBook
     * @param response 分享内容
     * @param callback 回调
     */
    fun shareToFacebook(response: ShareResponse, callback: ShareCallback? = null) {
        // The guard reads ForegroundActivityManager, while the helper below is given the activity
        // tracked by the Facebook SDK's ActivityLifecycleTracker.
        if (getCurrentActivity() == null) {
            callback?.shareError()
            return
        }
        // A new CallbackManager is created for each share, and FacebookShareListener turns the
        // dialog result into a toast plus ShareCallback calls.
        FacebookShareHelper(
            ActivityLifecycleTracker.getCurrentActivity(),
            CallbackManager.Factory.create(),
            FacebookShareListener(callback, response)
        ).shareLinkViaDialog(response)
    }

    /**
     * 分享到Messenger
     * @param response 分享内容
     * @param callback 回调
     */
    fun shareToMessenger(response: ShareResponse, callback: ShareCallback? = null) {
        if (getCurrentActivity() == null) {
            callback?.shareError()
            return
        }
        // Same flow as Facebook, but opened through shareLinkViaMessenger with results handled by
        // MessengerShareListener.
        FacebookShareHelper(
            ActivityLifecycleTracker.getCurrentActivity(),
            CallbackManager.Factory.create(),
            MessengerShareListener(callback, response)
        ).shareLinkViaMessenger(response)
    }

    /**
     * 分享到Instagram
     * @param response 分享内容
     * @param callback 回调
     */
    fun shareToInstagram(response: ShareResponse, callback: ShareCallback?) {

        val activity = getCurrentActivity()
        if (activity == null) {
            callback?.shareError()
            return
        }

        //拼接规则，描述+链接
        val shareText = "${response.description}：${response.url}"
        //复制到剪切板
        shareText.copyToClipboard()

        // Only text is shared; the same text has already been put on the clipboard.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/*"  // 只分享文本内容
            putExtra(Intent.EXTRA_TEXT, shareText)
            setPackage("com.instagram.android")
        }
        // A chooser titled "Share to" lets the user pick among Instagram's targets; the activity
        // is looked up again here rather than reusing the checked value.
        getCurrentActivity()?.startActivity(Intent.createChooser(shareIntent, "Share to"))
        // Success means only that the chooser was started.
        callback?.shareSuccess(response)
    }

    /**
     * 下载图片
     * @param imageUrl 图片url
     */
    fun downloadImage(
        imageUrl: String, downloadImageCallback: DownloadImageCallback? = null, chatType: Int? = null
    ) {
        if (getCurrentActivity() == null) {
            downloadImageCallback?.onDownloadFailed()
            return
        }
        // The file name is the current epoch milliseconds, e.g. 12345 gives
        // "<cacheDir>/12345.jpg", so repeated downloads of one URL land in separate files.
        TaggedDownloader.instance.downloadTo(
            imageUrl, "${ImageUtils.getCacheDir(getCurrentActivity())}/${System.currentTimeMillis()}.jpg"
        ) { success ->
            CoroutineUtils.launchMainInScope {
                // The downloader hands back a path string; null or empty counts as failure, and
                // either callback runs from the scope opened by CoroutineUtils.launchMainInScope.
                if (success.isNullOrEmpty().not()) {
                    downloadImageCallback?.onDownloadSucceeded(success)
                } else {
                    downloadImageCallback?.onDownloadFailed()
                }
            }
        }
    }

    fun getCurrentActivity(): Activity? {
        return ForegroundActivityManager.instance.foregroundActivity
    }

    /**
     * Only resets the callback used by the WhatsApp and SMS paths; the other platforms keep the
     * callback passed to them directly.
     */
    fun clearCallback() {
        pendingCallback = null
    }

    /**
     * Facebook分享结果传递给ShareCallback
     * @param callback
     * @param response
     */
    private class FacebookShareCallback(
        private val callback: ShareCallback?, private val response: ShareResponse
    ) : ShareCallback {
        /**
         * Ignores data and forwards the response captured at construction, so the caller always
         * receives the original share request.
         */
        override fun shareSuccess(data: ShareResponse) {
            callback?.shareSuccess(response)
        }

        override fun shareError(message: String?) {
            callback?.shareError(message)
        }
    }

    /**
     * Messenger分享结果传递给ShareCallback
     */
    private class MessengerShareCallback(
        private val callback: ShareCallback?, private val response: ShareResponse
    ) : ShareCallback {
        /**
         * Forwards the captured response in the same way as FacebookShareCallback.
         */
        override fun shareSuccess(data: ShareResponse) {
            callback?.shareSuccess(response)
        }

        override fun shareError(message: String?) {
            callback?.shareError(message)
        }
    }

    /**
     * Instagram分享结果传递给ShareCallback
     */
    private class InstagramShareCallback(
        private val callback: ShareCallback?, private val response: ShareResponse
    ) : ShareCallback {
        /**
         * Forwards the captured response, as the Facebook and Messenger wrappers do.
         */
        override fun shareSuccess(data: ShareResponse) {
            callback?.shareSuccess(response)
        }

        override fun shareError(message: String?) {
            callback?.shareError(message)
        }
    }

    /**
     * Bridges Facebook dialog results: success and error show a toast and reach the ShareCallback,
     * while cancel only shows a toast.
     */
    private class FacebookShareListener( // 处理Facebook分享结果
        private val callback: ShareCallback?, private val response: ShareResponse
    ) : FacebookCallback<Any> {
        override fun onSuccess(result: Any) {
            Logger.debug(TAG, "onSuccess ==> ")
            showToast(string(R.string.base_share_succeed))
            callback?.shareSuccess(response)
        }

        override fun onError(error: FacebookException) {
            Logger.debug(TAG, "onError ==>${error.message} ")
            showToast(string(R.string.base_share_error))
            // The Facebook error message is only logged; the callback receives the default null
            // message.
            callback?.shareError()
        }

        override fun onCancel() {
            Logger.debug(TAG, "onCancel ==> ")
            // No callback method is called on cancel, so the caller is not notified.
            showToast(string(R.string.base_share_cancel))
        }

    }

    /**
     * Messenger 分享结果回调
     */
    private class MessengerShareListener(
        private val callback: ShareCallback?, private val response: ShareResponse
    ) : FacebookCallback<Any> {
        override fun onSuccess(result: Any) {
            Logger.debug(TAG, "onSuccess ==> ")
            showToast(string(R.string.base_share_succeed))
            callback?.shareSuccess(response)
        }

        /**
         * Unlike FacebookShareListener, the error text is not logged; the callback again receives
         * no message.
         */
        override fun onError(error: FacebookException) {
            Logger.debug(TAG, "onError ==> ")
            showToast(string(R.string.base_share_error))
            callback?.shareError()
        }

        override fun onCancel() {
            Logger.debug(TAG, "onCancel ==> ")
            showToast(string(R.string.base_share_cancel))
        }
    }

    /**
     * Turns a downloaded image path into an Instagram image share and reports the outcome to
     * callback.
     */
    private class InstagramImageDownloadListener(
        private val response: ShareResponse, private val callback: ShareCallback?
    ) : DownloadImageCallback {
        override fun onDownloadFailed() {
            Logger.debug(TAG, "downloadImage onCallBackFail==>")
            callback?.shareError()
        }

        override fun onDownloadSucceeded(file: String?) {
            Logger.debug(TAG, "downloadImage onCallBackFile==> file:${file != null}")
            // A null path ends here without calling either callback method.
            if (file == null) {
                return
            }
            // Description and url, joined by a line break, go to the clipboard because the Intent
            // below carries only the image stream.
            try {
                //复制内容到剪贴板
                "${response.description} \n ${response.url}".copyToClipboard()
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // 7.0以上，通过FileProvider创建一个content类型的Uri
                        FileProvider.getUriForFile(
                            getCurrentActivity()!!,
                            "${AppUtils.getPackageName(getCurrentActivity()!!)}.fileProvider",
                            FileSizeUtils.getFileByPath(file)
                        )
                    } else {
                        // Below 7.0 a plain file URI is still accepted by the receiving app.
                        Uri.fromFile(FileSizeUtils.getFileByPath(file))
                    }
                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    setPackage("com.instagram.android")
                }
                getCurrentActivity()?.startActivity(Intent.createChooser(shareIntent, "Share to"))
                // Success means only that the chooser was started.
                callback?.shareSuccess(response)
            } catch (e: Exception) {
                // Any failure, including a missing activity making the !! above throw, is only
                // logged; the callback is not told.
                Logger.debug(TAG, "downloadImage Exception==> fail:${e.message}")
                e.printStackTrace()
            }
        }
    }

    object ShareRequestCodes {
        const val REQUEST_CODE_1 = 100
        const val REQUEST_CODE_2 = 101
        const val REQUEST_CODE_3 = 102
        const val REQUEST_CODE_4 = 103
    }

    object ShareResultCodes {
        const val RESULT_CODE_1 = 1
        const val RESULT_CODE_2 = 2
        const val RESULT_CODE_3 = 5
    }
}
