/*
 * Runs the remaining startup setup once, the first time the main thread's message queue goes idle
 * after SuperApplication queues this handler. queueIdle sets up the file downloader, the Snap and
 * Facebook SDKs and preferences, then registers the default header and footer creators for
 * SmartRefreshLayout. It logs the elapsed time since SuperApplication.startUptime at the start and
 * at the end, so the two values bracket the work. The creators are private companion functions,
 * and the registered lambdas call them each time a layout needs a header or footer.
 */
package com.lannonex.talvalio

import android.content.Context
import android.os.MessageQueue
import android.os.SystemClock
import com.example.lib_utils.AppUtils
import com.liulishuo.filedownloader.FileDownloader
import com.lannonex.base.utils.PreferenceUtils
import com.lannonex.core.utils.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lannonex.base.support.refresh.TalvalioRefreshHeader
import com.belrorix.corekit.SnapKit
import com.facebook.FacebookSdk

class StartUpIdleHandler(val context: Context) : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean {
        val uptimeMillis = SystemClock.uptimeMillis()
        // Measured from the startUptime stamp set just before this handler was queued, so this
        // shows how long the main thread stayed busy before its first idle.
        Logger.info("StartUp", "displayed idle start: " + (uptimeMillis - SuperApplication.startUptime))
        initFileDownloader()
        // Snapchat SDK
        SnapKit.initSDK(context)
        // Facebook SDK (its app id and client token are the manifest's meta-data)
        FacebookSdk.sdkInitialize(context)
        // init preference
        PreferenceUtils.init(context, context.packageName)
        initRefreshLayout()
        val costTime = SystemClock.uptimeMillis() - SuperApplication.startUptime
        Logger.info("StartUp", "displayed idle end: $costTime")
        // Returning false tells MessageQueue to drop this handler, so the setup runs only once per
        // process.
        return false
    }

    fun initFileDownloader() {
        FileDownloader.setup(context)
    }

    fun initRefreshLayout() {
        // These creators are global defaults, and the lambdas run later for each
        // SmartRefreshLayout, not at registration.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(context, layout)
        }
    }

    companion object {
        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // Header content translation is switched on for each layout at the moment its header
            // is created.
            layout.setEnableHeaderTranslationContent(true)
            // The header is built with the application from AppUtils, not with the context passed
            // in, while the footer uses the passed context.
            return TalvalioRefreshHeader(AppUtils.getApp())
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }
}
