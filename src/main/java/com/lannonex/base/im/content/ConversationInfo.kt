package com.lannonex.base.im.content

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 会话信息
 * @param name 对方显示名称
 * @param isMute 是否免打扰
 */
@Keep
@Parcelize
data class ConversationInfo(
    var id: String? = null,
    var avatar: String? = null,
    var name: String? = null,
    var isMute: Boolean? = null,
    var isBlock: Boolean? = null,
    var memberCount: Int? = null
) : Parcelable
