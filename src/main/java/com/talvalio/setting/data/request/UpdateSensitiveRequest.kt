/*
 * Carries one required Boolean, openSensitived, fixed once the instance is built.
 */
package com.talvalio.setting.data.request

data class UpdateSensitiveRequest(
    val openSensitived: Boolean
)
