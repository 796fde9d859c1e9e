/*
 * Per-event reporting rules with a version; both default empty.
 */
package com.mq.sls.log.model

import androidx.annotation.Keep

@Keep
data class LogConfig(
    val eventConfigList: List<LogConfigItem> = listOf(),
    val version: String = ""
)
