/*
 * Application base class that performs startup only in the main process, detected by matching this
 * pid's process name to the package name. initOnMainProcess runs in a fixed order: logger, router,
 * MMKV and its readiness flag, device id, locale, AutoSize, statistics, then lifecycle callbacks
 * and the deferred hook. It then stamps startUptime and queues StartUpIdleHandler, so the
 * remaining SDK setup waits for the first main-thread idle, and it starts the SLS reporter
 * synchronously before that idle can happen. Most activity lifecycle callbacks are forwarded to
 * the shared ActivityLifecycleManager. Subclasses may override isMainProcess, initOnMainProcess
 * and setMaxAspect.
 */
package com.lannonex.talvalio

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_utils.AppUtils
import com.example.lib_utils.DisplayUtils
import com.example.lib_utils.store.MMKVStore
import com.facebook.stetho.Stetho
import com.lannonex.base.R
import com.lannonex.base.di.api.EasyApiInstance
import com.lannonex.base.help.ExceptionType
import com.lannonex.base.help.FirebaseHelper
import com.lannonex.base.support.LanguageUpdater
import com.lannonex.base.support.LocaleHelper
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.DebugModeUtils
import com.lannonex.base.utils.DeviceIdUtils
import com.lannonex.base.utils.ServerClock
import com.lannonex.base.utils.resString
import com.lannonex.base.utils.statistical.StatisticalUtils
import com.lannonex.core.utils.EnvUtils
import com.lannonex.core.utils.Logger
import com.mq.sls.log.SLSReporter
import com.mq.sls.log.utils.toJsonString
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import java.util.Locale

open class SuperApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    /**
     * Same singleton that onActivityDestroyed reads through ActivityLifecycleManager.instance().
     */
    val activityLifecycleManager: ActivityLifecycleManager = ActivityLifecycleManager.instance()

    override fun attachBaseContext(base: Context?) {
        // AppUtils receives the application before the base context is attached, which is earlier
        // than onCreate.
        AppUtils.init(this)
        super.attachBaseContext(base)
    }

    fun initLocale() {
        // The stored app locale is applied to the application context's resources, and only its
        // language code goes to LanguageUpdater.
        val curLocale: Locale = LocaleHelper.getAppLocale()
        LocaleHelper.updateContextLocale(applicationContext, curLocale)
        LanguageUpdater.update(applicationContext, curLocale.language)
    }

    fun initSLSTrack() {
        // User, device id, time, language and config values are passed as lambdas rather than
        // fixed values, so they are read whenever the reporter invokes them.
        SLSReporter.Builder(this).apply {
            setDebug(EnvUtils.isTestOrDebug())
            setAppName(resString(R.string.app_name))
            setFlavor(EnvUtils.getChannel())
            // Only the host part of this URL is passed on.
            setHost(Uri.parse("https://gapi.sample.example/").host.toString())
            setUserProvider {
                UserHelper.getDisplayName()
            }
            setDeviceIdProvider {
                DeviceIdUtils.getDeviceId()
            }
            setExtraProvider {
                ""
            }
            setTimeProvider { ServerClock.currentServerTimeMillis }
            // Each report launches its own GlobalScope coroutine, and the content is serialized to
            // JSON. Any exception from the upload is swallowed, so a failed report never reaches
            // the reporter.
            setReportHandler { type, content ->
                GlobalScope.launch {
                    try {
                        EasyApiInstance.baseApi
                            .reported(hashMapOf("type" to type, "content" to content.toJsonString()))
                    } catch (e: Exception) {
                        // report failures are ignored
                    }
                }
            }
            setLanguageProvider { LocaleHelper.getAppLanguage() }
            // Both config providers call the API directly and return only its data field.
            setBizLogConfigProvider {
                EasyApiInstance.baseApi
                    .getBizLogConfig(AppUtils.getVersionName())
                    .data
            }
            setClientLogConfigProvider {
                return@setClientLogConfigProvider EasyApiInstance.baseApi
                    .getClientLogConfig()
                    .data
            }
        }.build().start()
    }

    fun initMaxAspectRatio() {
        // Ratio of screen height to width in pixels as a decimal string, e.g. 2340 / 1080 gives
        // "2.1666666666666665".
        setMaxAspect((DisplayUtils.getScreenHeight(this) / resources.displayMetrics.widthPixels.toDouble()).toString())
    }

    fun initStatistics() {
        StatisticalUtils().init(this, UserHelper.getDisplayName())
    }

    /**
     *  debug版本启用Stetho
     */
    fun initStetho() {
        if (DebugModeUtils.isDebugMode(this)) {
            val initializerBuilder = Stetho.newInitializerBuilder(this@SuperApplication)
                .enableDumpapp(Stetho.defaultDumperPluginsProvider(this@SuperApplication))
                .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this@SuperApplication))
            Stetho.initialize(initializerBuilder.build())
        }
    }

    /**
     * Finds the running process whose pid matches this one. It is the main process only when its
     * name equals the package name, since secondary processes carry a suffix such as
     * "package:name". A null or empty process list is logged, reported to Firebase as non-fatal,
     * and treated as not main, so onCreate then skips all initialization.
     */
    open fun isMainProcess(context: Context): Boolean {
        var mainProcess = false
        val pid = Process.myPid()
        val ams = ContextCompat.getSystemService(context, ActivityManager::class.java)
        val runningAppProcesses = ams?.runningAppProcesses

        if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
            Logger.logError("sample", IllegalStateException("get runningAppProcesses is null or Empty"))
            FirebaseHelper.instance()
                .recordExceptionWithFatalFlag(
                    IllegalStateException("get runningAppProcesses is null or Empty ams:$ams"),
                    ExceptionType.BIZ_EXCEPTION,
                    isFatal = false
                )
            return false
        }
        for (processInfo in runningAppProcesses) {
            if (processInfo.pid == pid) {
                if (context.applicationInfo.packageName == processInfo.processName) {
                    mainProcess = true
                }
                // The loop stops at the first pid match, whether or not the name matched.
                break
            }
        }
        return mainProcess
    }

    open fun initOnMainProcess() {
        Logger.init()
        ARouter.init(this)
        MMKV.initialize(this)
        // The flag is set only after MMKV.initialize has returned.
        MMKVStore.initializedFlag().setValue(true)
        DeviceIdUtils.init()

        initLocale()

        // AutoSize adapts to screen width and converts only mm subunits, with dp and sp scaling
        // turned off.
        AutoSizeConfig.getInstance()
            .setBaseOnWidth(true)
            .unitsManager
            .setSupportDP(false)
            .setSupportSP(false)
            .setSupportSubunits(Subunits.MM)

        initStatistics()
        // From here on, activities created in this process reach the callbacks below.
        registerActivityLifecycleCallbacks(this)
        initDeferred()
        Logger.info("StartUp", "displayed all")
        // Stamped immediately before the idle handler is queued; StartUpIdleHandler logs its times
        // relative to this value.
        startUptime = SystemClock.uptimeMillis()
        // onCreate runs on the main thread, so this is the main looper's queue. The handler can
        // first fire only after onCreate returns.
        Looper.myQueue().addIdleHandler(StartUpIdleHandler(this))
        initSLSTrack()
    }

    fun initDeferred() {
        // Delegates to onDeferredInit, which is empty here.
        onDeferredInit()
    }

    fun onMainProcessInitialized() {

    }

    fun onDeferredInit() {
    }

    open fun setMaxAspect(maxAspect: String?) {
        var applicationInfo: ApplicationInfo? = null
        try {
            // Requests the application info with its meta-data. If the package is not found, the
            // stack trace is printed and the null check below throws.
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        applicationInfo ?: throw IllegalArgumentException(" get application info = null ")
        val data = applicationInfo.metaData
        // The ratio is written under the "android.max_aspect" key of the returned meta-data
        // Bundle.
        data.putString("android.max_aspect", maxAspect)
    }

    override fun onCreate() {
        super.onCreate()
        // Other processes get only super.onCreate and none of the setup below.
        if (isMainProcess(this)) {
            initOnMainProcess()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityLifecycleManager.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destruction is not forwarded to the manager; it only logs how many activities the
        // manager currently holds.
        Logger.debug("PingUtilLog", "activity size :${ActivityLifecycleManager.instance().activities().size}")
    }

    override fun onActivityPaused(activity: Activity) {
        activityLifecycleManager.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activityLifecycleManager.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activityLifecycleManager.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        activityLifecycleManager.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        activityLifecycleManager.onActivityStopped(activity)
    }

    companion object {
        /**
         * Uptime in milliseconds stamped by initOnMainProcess, and 0 until then or in any process
         * that skips it.
         */
        var startUptime: Long = 0
    }
}
