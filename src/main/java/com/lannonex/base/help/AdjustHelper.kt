/*
 * Wraps the Adjust SDK in one lazily created instance: initAdjust chooses a log level and
 * environment from the build type and starts the SDK, and trackEvent then turns a parameter map
 * into an Adjust event with string callback parameters.
 */
package com.lannonex.base.help

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.lannonex.core.utils.EnvUtils

// adjust埋点
class AdjustHelper {
    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdjustHelper() }

        const val SANDBOX_ENV = "sandbox"
        const val PRODUCTION_ENV = "production"
    }

    fun initAdjust(context: Context?) {
        // A null context does nothing, and the SDK stays unstarted.
        context?.let {
            val logLevel: LogLevel
            val adjustEnvironment: String
            if (EnvUtils.isTestOrDebug()) {
                logLevel = LogLevel.SUPRESS
                adjustEnvironment = SANDBOX_ENV
            } else {
                logLevel = LogLevel.VERBOSE
                adjustEnvironment = PRODUCTION_ENV
            }

            val adjustConfig =
                AdjustConfig(it, "YOUR_ADJUST_APP_TOKEN", adjustEnvironment)
            Adjust.onCreate(adjustConfig)
            adjustConfig.setLogLevel(logLevel)
        }
    }

    /**
     * eventId: event id
     * info: params info
     */
    fun trackEvent(eventId: String?, info: Map<String, Any>) {
        // An event is dropped when its id is blank and also when its map is empty, so an event
        // with no parameters is never sent.
        if (eventId.isNullOrBlank() || info.isEmpty()) {
            return
        }
        try {
            val event = AdjustEvent(eventId)
            info.keys.forEach {
                // Each value is sent as its toString, so a null value arrives as "null".
                event.addCallbackParameter(it, info[it].toString())
            }
            Adjust.trackEvent(event)
        } catch (e: Exception) {
        }
    }
}
