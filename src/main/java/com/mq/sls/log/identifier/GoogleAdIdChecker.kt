/*
 * Looks up the Google advertising id in a coroutine on GlobalScope, so the blocking client call
 * stays off the caller's thread and the callback runs later on a background thread.
 */
package com.mq.sls.log.identifier

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.mq.sls.log.SLSReporter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GoogleAdIdChecker : BaseIdChecker() {
    override fun computeEnabled(): Boolean {
        return true
    }

    override fun checkIdentifier(callback: (String) -> Unit): Boolean {
        SLSReporter.log("GoogleIdAdId.checkIdentifier() isEnable: ${isEnabled()}")
        if (super.checkIdentifier(callback)) {
            return true
        }
        GlobalScope.launch {
            try {
                val id = AdvertisingIdClient.getAdvertisingIdInfo(SLSReporter.instance.getApp())
                SLSReporter.log("GoogleIdAdId.checkIdentifier() = $id")
                callback(id.id ?: "")
            } catch (e: Exception) {
                SLSReporter.log("GoogleIdAdId.checkIdentifier() = $e")
                callback("")
            }
        }
        return true
    }
}
