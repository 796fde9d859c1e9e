/*
 * Holds fixed emoji sizes in pixels, each converted from dp once when the object loads.
 */
package com.talvalio.community.ui.view.moment_like

import com.lannonex.core.ktx.dpToPx

// 点赞表情 相关的 dp（固定的）
internal object EmojiSizes {

    val size40 = 40.dpToPx()
    val size80 = 80.dpToPx()
    val size32 = 32.dpToPx()
    val size64 = 64.dpToPx()
    val size56 = 56.dpToPx()
    val size160 = 160.dpToPx()

}
