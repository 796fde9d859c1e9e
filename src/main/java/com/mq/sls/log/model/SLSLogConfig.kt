/*
 * Holds the switch and connection details for log upload; every field except enabled is nullable
 * but must still be passed to the constructor.
 */
package com.mq.sls.log.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SLSLogConfig(
    var enabled: Boolean = false,
    var endpoint: String?,
    var project: String?,
    var logStore: String?,
    var accessKeyId: String?,
    var accessKeySecret: String?,
    var securityToken: String?,
    var expiration: String?,
) : Serializable
