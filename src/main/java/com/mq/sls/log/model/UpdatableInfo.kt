/*
 * Keeps the current location and three identifiers as state flows, so readers always see the
 * latest value; identifiers start null and location starts at the "denied" default.
 */
package com.mq.sls.log.model

import com.mq.sls.log.identifier.AdjustIdChecker
import com.mq.sls.log.identifier.FirebaseIdChecker
import com.mq.sls.log.identifier.GoogleAdIdChecker
import kotlinx.coroutines.flow.MutableStateFlow

class UpdatableInfo {

    var location = MutableStateFlow(SimpleLocation())

    var googleAdId = MutableStateFlow<String?>(null)

    var firebaseId = MutableStateFlow<String?>(null)

    var otherId = MutableStateFlow<String?>(null)


    val googleAdIdChecker = GoogleAdIdChecker()
    val firebaseIdChecker = FirebaseIdChecker()
    val otherIdChecker = AdjustIdChecker()

    fun updateLocation(location: SimpleLocation) {
        this.location.value = location
    }

    /**
     * Runs after the checkers above are created, since Kotlin initialises in declaration order;
     * each callback writes its result into the matching flow when it fires.
     */
    init {
        firebaseIdChecker.checkIdentifier { firebaseId.value = it }
        googleAdIdChecker.checkIdentifier { googleAdId.value = it }
        otherIdChecker.checkIdentifier { otherId.value = it }
    }
}
