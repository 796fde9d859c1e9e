package com.talvalio.community.ui.view.moment_like

import com.lannonex.core.ktx.dpToPx

// 点赞表情 相关的 dp（固定的）
internal object EmojiSizes {

    /**
     * Each size is converted to pixels once, when this object is first accessed.
     */
    val SIZE_40 = 40.dpToPx()
    val SIZE_80 = 80.dpToPx()
    val SIZE_32 = 32.dpToPx()
    val SIZE_64 = 64.dpToPx()
    val SIZE_56 = 56.dpToPx()
    val SIZE_160 = 160.dpToPx()

}
