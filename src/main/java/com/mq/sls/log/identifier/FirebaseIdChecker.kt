/*
 * Fetches the Firebase app instance id asynchronously and hands it to the callback from the task's
 * completion listener, so checkIdentifier returns before the id arrives; FirebaseAnalytics is
 * created lazily from the reporter's app.
 */
package com.mq.sls.log.identifier

import com.google.firebase.analytics.FirebaseAnalytics
import com.mq.sls.log.SLSReporter

class FirebaseIdChecker : BaseIdChecker() {

    private val analyticsLazy = lazy {
        FirebaseAnalytics.getInstance(SLSReporter.instance.getApp())
    }

    val firebaseAnalytics by analyticsLazy

    override fun computeEnabled(): Boolean {
        return true
    }

    override fun checkIdentifier(callback: (String) -> Unit): Boolean {
        SLSReporter.log("Firebase.checkIdentifier() isEnable: ${isEnabled()}")
        if (super.checkIdentifier(callback)) return true
        firebaseAnalytics.appInstanceId.addOnCompleteListener {
            // A failed task yields null, which is sent on as an empty string.
            val id = if (it.isSuccessful) it.result else null
            SLSReporter.log("Firebase.addOnCompleteListener() called with: callback = $id")
            callback(id ?: "")
        }
        return true
    }
}
