/*
 * Delivers the Adjust ad id to the callback synchronously, on the caller's thread, once the
 * disabled case is ruled out.
 */
package com.mq.sls.log.identifier

import com.adjust.sdk.Adjust
import com.mq.sls.log.SLSReporter

class AdjustIdChecker : BaseIdChecker() {
    override fun computeEnabled(): Boolean {
        return true
    }

    override fun checkIdentifier(callback: (String) -> Unit): Boolean {
        SLSReporter.log("AdjustId.checkIdentifier() isEnable: ${isEnabled()}")
        if (super.checkIdentifier(callback)) {
            return true
        }
        val adId = Adjust.getAdid()
        // A null adid is reported as an empty string.
        callback(adId ?: "")
        SLSReporter.log("AdjustId.adId = ${adId}")
        return true
    }
}
