/*
 * Sends Firebase Analytics events and enriches Crashlytics reports through one lazily created
 * instance. initialize has to run before setUserId, and logEvent does nothing until it has.
 * Exception reports go through the private attachedLog, which returns the shared Crashlytics
 * object at once. It then sets log text, the user id and thread, screen, network and ABI keys in a
 * process-lifecycle coroutine on the IO dispatcher, before the optional callback records the
 * exception. recordExceptionWithFatalFlag reports nothing in test or debug builds.
 */
package com.lannonex.base.help

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.lib_utils.AppUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lannonex.base.net.netdector.NetworkUtils
import com.lannonex.base.user.UserHelper
import com.lannonex.base.utils.ActivityLifecycleManager
import com.lannonex.base.utils.FragmentDebugger
import com.lannonex.base.utils.ForegroundActivityManager
import com.lannonex.core.utils.EnvUtils
import java.util.Arrays
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * firebase打点
 */
class FirebaseHelper {
    /**
     * Each accessor here returns the same lazy instance under another name for Java and Kotlin
     * callers.
     */
    companion object {
        @JvmStatic
        @get:JvmName("sharedInstance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FirebaseHelper() }

        /* The same instance under the other names the callers use. */
        @get:JvmName("lazyInstanceValue")
        val lazyInstance: FirebaseHelper
            get() = instance

        @JvmStatic
        fun getInstance(): FirebaseHelper = instance

        @JvmStatic
        fun getLazyInstance(): FirebaseHelper = instance

        @JvmStatic
        fun getInstance2(): FirebaseHelper = instance

        fun instance(): FirebaseHelper = instance
    }

    /**
     * Null until initialize gets a non-null context; while it is null, logEvent skips and
     * setUserId throws.
     */
    @JvmField
    var analytics: FirebaseAnalytics? = null

    fun initialize(context: Context?) {
        context?.let {
            // Obtain the FirebaseAnalytics instance.
            analytics = FirebaseAnalytics.getInstance(it)
        }
    }

    fun logEvent(eventName: String?, params: Map<String, Any>) {
        // Events with no parameters are dropped as well as unnamed ones; the eventName!! below
        // cannot fail because isEmpty already rejects null.
        if (TextUtils.isEmpty(eventName) || params.isEmpty()) {
            return
        }
        val bundle = Bundle()
        params.keys.forEach {
            if (params[it] is String) {
                bundle.putString(it, params[it] as String)
            } else {
                // Non-string values, null included, are stored as their toString, so every
                // parameter reaches Analytics as a string; for example, 3 becomes "3".
                bundle.putString(it, params[it].toString())
            }
        }
        analytics?.logEvent(eventName!!, bundle)
    }

    /**
     * 记录异常
     * @param e 异常
     * @param exType 异常类型
     * @param logMsg 可以使用这个伴随一些 log 参数，便于异常分析
     * @param customVal 自定义异常参数，click 点击事件，api请求参数
     * @param isFatal 调用方是否视为致命异常，作为 isFatal 键随异常上报
     */
    fun recordExceptionWithFatalFlag(
        e: Throwable?,
        exType: ExceptionType,
        logMsg: String? = null,
        customVal: Map<String, Any>? = null,
        isAttachedUserId: Boolean = true,
        isFatal: Boolean = false,
    ) {
        if (e == null) {
            return
        }
        // The isFatal key is set on the caller's thread right away, while the other keys and the
        // recordException callback run later in the coroutine.
        if (!EnvUtils.isTestOrDebug()) {
            attachedLog(
                exType = exType,
                logMsg = logMsg,
                customVal = customVal,
                isAttachedUserId = isAttachedUserId,
                onAttached = { it.recordException(e) },
            ).apply {
                // Crashlytics records a caught exception as non-fatal; the caller's own view of it
                // travels as a key.
                setCustomKey("isFatal", isFatal)
            }
        }
    }

    /** [recordExceptionWithFatalFlag] under the name some callers use. */
    fun recordException(
        e: Throwable?,
        exType: ExceptionType,
        logMsg: String? = null,
        customVal: Map<String, Any>? = null,
        isAttachedUserId: Boolean = true,
    ) = recordExceptionWithFatalFlag(e, exType, logMsg, customVal, isAttachedUserId)

    /**
     * Sets the user ID property.
     *
     * @param id The user ID that you would like to associate with the event.
     */
    fun setUserId(id: String?) {
        // Throws if initialize has not set analytics; Crashlytics gets an empty string in place of
        // a null id.
        analytics!!.setUserId(id)
        FirebaseCrashlytics.getInstance().setUserId(id ?: "")
    }

    /**
     * @param isAttachedUserId 是否需要将 UserId 传输到 firebase crashlytics
     */
    fun attachedLog(
        exType: ExceptionType,
        logMsg: String? = null,
        customVal: Map<String, Any>? = null,
        isAttachedUserId: Boolean = true,
    ): FirebaseCrashlytics = attachedLog(exType, logMsg, customVal, isAttachedUserId, null)

    /**
     * The caller gets the Crashlytics object back before the coroutine has set any keys, so keys
     * the caller adds to it may land before these.
     */
    private fun attachedLog(
        exType: ExceptionType,
        logMsg: String?,
        customVal: Map<String, Any>?,
        isAttachedUserId: Boolean,
        onAttached: ((FirebaseCrashlytics) -> Unit)?,
    ): FirebaseCrashlytics {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // The block waits until the process lifecycle is at least CREATED and runs in the
        // process-wide scope, not tied to any one screen.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            // 需要在子线程执行
            withContext(Dispatchers.IO + CoroutineExceptionHandler { coroutineContext, throwable ->
            }) {
                if (!logMsg.isNullOrBlank()) {
                    crashlytics.log(logMsg)
                }
                if (isAttachedUserId) {
                    val userId = UserHelper.getDisplayName()
                    // An empty display name is reported as "000000", so the user id set here is
                    // never blank.
                    crashlytics.setUserId(if (userId.isEmpty()) {
                        "000000"
                    } else {
                        userId
                    })
                }
                crashlytics.setCustomKey("exType", exType.name)
                // 测试环境打标
                if (EnvUtils.isTestOrDebug()) {
                    crashlytics.setCustomKey("isTestEnv", true)
                }
                // Describes the thread running this block, which after the IO switch is a
                // dispatcher worker and not the caller's thread.
                crashlytics.setCustomKey("curThread",
                    "currentThread:${Thread.currentThread().name}; isMainThread: ${Thread.currentThread() == Looper.getMainLooper().thread}; thread active count: ${Thread.activeCount()}")
                val curActivity = ForegroundActivityManager.getInstance().getForegroundActivity()
                curActivity?.let {
                    // Either half of the returned pair may be null; a null half skips its key, and
                    // any value set for that key earlier stays in place.
                    val pair = FragmentDebugger.dumpActivityState(it)
                    pair.first?.let {
                        crashlytics.setCustomKey("curActivity",it)
                    }
                    pair.second?.let {
                        crashlytics.setCustomKey("curVisibleFrag",it)
                    }
                }
                crashlytics.setCustomKey("isAppForeground", ActivityLifecycleManager.instance.isInForeground())
                crashlytics.setCustomKey("networkInfo", "network type: ${NetworkUtils.getNetworkType(AppUtils.getApplication())}, network isAvailable:${NetworkUtils.isNetworkAvailable(AppUtils.getApplication())}")
                crashlytics.setCustomKey("supportABI", Arrays.toString(Build.SUPPORTED_ABIS))
                customVal?.forEach {
                    // Values with a typed Crashlytics setter keep their type; anything else, null
                    // included, is stored as its toString, so a List of a and b becomes "[a, b]".
                    when (val value = it.value) {
                        is String -> {
                            crashlytics.setCustomKey(it.key, value)
                        }
                        is Boolean -> {
                            crashlytics.setCustomKey(it.key, value)
                        }
                        is Int -> {
                            crashlytics.setCustomKey(it.key, value)
                        }
                        is Float -> {
                            crashlytics.setCustomKey(it.key, value)
                        }
                        is Double -> {
                            crashlytics.setCustomKey(it.key, value)
                        }
                        is Long -> {
                            crashlytics.setCustomKey(it.key, value)
                        }
                        else -> {
                            crashlytics.setCustomKey(it.key, value.toString())
                        }
                    }
                }
            }
            // Runs only after withContext returns, so recordException sees all the keys above; if
            // the IO block throws, this call is skipped.
            onAttached?.invoke(crashlytics)
        }
        return crashlytics
    }
}
