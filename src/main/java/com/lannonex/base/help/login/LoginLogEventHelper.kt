/*
 * Holds process-wide login tracking state in one lazily created instance: the last login type plus
 * source, channel and referrer. Callers set these and later read them back as an event map or a
 * reporting decision.
 */
package com.lannonex.base.help.login

import com.lannonex.base.statistics.UpdatePopupStatistics

class LoginLogEventHelper {

    /**
     * Volatile, so a type written on one thread is seen by other threads; it starts empty.
     */
    @Volatile
    var loginType: String = ""

    var source: String? = null

    var channel: String? = null

    var referrer: String? = null


    fun resolveLoginType(type: String? = null): String {
        type?.let {
            // A null or empty type keeps the stored one: after resolveLoginType("2"),
            // resolveLoginType("") still returns "2".
            if (type.isNotEmpty())
                loginType = type
        }

        return loginType
    }

    /**
     * The login log of one action (e.g. "11" for logout): the action type with the current login
     * type, source, channel and referrer ("" when unset).
     */
    fun buildEvent(type: String): Map<String, String> = mapOf(
        "type" to type,
        "login_type" to loginType,
        "source" to (source ?: ""),
        "channel" to (channel ?: ""),
        "referrer" to (referrer ?: "")
    )

    fun shouldReportLogin(currentVersionName: String?): Boolean {

        // Compared with ==, so a null version matches only a null updateVersion; a match still
        // needs a non-blank referrer.
        if (currentVersionName == UpdatePopupStatistics.updateVersion) {
            if (referrer.isNullOrBlank()) {
                return false
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * SYNCHRONIZED lazy builds the single instance once, on first access from any thread, and
         * every accessor below returns it.
         */
        private val instanceHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginLogEventHelper()
        }

        @JvmStatic
        fun getInstance(): LoginLogEventHelper {
            return instanceHolder.value
        }

        /* The same instance under the other names the callers use. */
        @JvmStatic
        fun getLazyInstance(): LoginLogEventHelper = getInstance()

        @get:JvmName("instanceValue")
        val instance: LoginLogEventHelper
            get() = getInstance()

        @get:JvmName("lazyInstanceValue")
        val lazyInstance: LoginLogEventHelper
            get() = getInstance()

    }

}
