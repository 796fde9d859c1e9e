/*
 * Carries the language key to set, which cannot be null.
 */
package com.talvalio.setting.data.request

data class UpdateLanguageRequest(var langKey: String)
