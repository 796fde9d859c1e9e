/*
 * Holds feedback content and an optional email, both null by default.
 */
package com.talvalio.setting.data.request

data class FeedbackRequest(
    var email: String? = null,
    var content: String? = null,
)
