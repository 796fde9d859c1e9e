/*
 * Describes a question submission where only the content is required; the username default is read
 * from UserHelper each time an instance is built without one.
 */
package com.talvalio.setting.data.request

import com.lannonex.base.user.UserHelper

data class QuestionAddRequest(
    var appUsername: String? = UserHelper.getDisplayName(),
    var content: String,
    var appId: String? = "YOUR_APP_ID",
    var questionType: Int = 4,
    var sourceType: Int = 2,
)
