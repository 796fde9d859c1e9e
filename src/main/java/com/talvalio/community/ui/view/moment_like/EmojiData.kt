package com.talvalio.community.ui.view.moment_like

import androidx.annotation.DrawableRes
import com.lannonex.base.data.EmojiType

/**
 * 表情数据
 *
 * @property resId 表情图片的资源 id
 * @property title 表情标题
 */
data class EmojiData(val type: EmojiType, @DrawableRes val resId: Int, val title: String)
