/*
 * Adds a nullable tweets identifier, unset by default, to the comment bean.
 */
package com.lannonex.base.view.dialog.report

import com.lannonex.base.data.bean.community.WarmthCommentBean

class InsightsCommentBean : WarmthCommentBean() {
    var tweetsId: String? = null
}
