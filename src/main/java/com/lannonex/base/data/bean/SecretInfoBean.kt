/*
 * Wraps a nullable hasNew flag that tells whether new messages exist.
 */
package com.lannonex.base.data.bean

import org.jetbrains.annotations.Nullable

data class SecretInfoBean(
    @Nullable val hasNew: Boolean? = null // 是否有新消息
)
