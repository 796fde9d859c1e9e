/*
 * Holds an optional language key and birthday, both null by default.
 */
package com.talvalio.setting.data.request

data class UpdateUserInfoRequest(var langKey: String? = null,
                                 var birthday: String? = null)
