/*
 * Tags drag-and-drop ClipData as an emoji selection: createClipData puts one fixed label in the
 * description, MIME list and single item, and isEmojiSelectLabel matches a drag's label against
 * it.
 */
package com.talvalio.community.ui.view.moment_like

import android.content.ClipData

/**
 * 点赞表情选择的，拖动自定义 View 的 clipData 相关定义
 */
object EmojiSelectClipHelper {
    const val ACTION_LABEL = "com.talvalio.community.ui.view.moment_like.CommunityEmojiSelectAction"

    fun isEmojiSelectLabel(draglabel: CharSequence): Boolean {
        return ACTION_LABEL == draglabel
    }

    fun createClipData(): ClipData {
        return ClipData(
            ACTION_LABEL,
            arrayOf(ACTION_LABEL),
            ClipData.Item(ACTION_LABEL)
        )
    }
}
