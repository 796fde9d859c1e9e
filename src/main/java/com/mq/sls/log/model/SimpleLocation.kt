/*
 * Longitude and latitude as strings; both default to "denied" when not given.
 */
package com.mq.sls.log.model

import androidx.annotation.Keep

@Keep
data class SimpleLocation(
    var longitude: String = "denied",
    var latitude: String = "denied",
)
