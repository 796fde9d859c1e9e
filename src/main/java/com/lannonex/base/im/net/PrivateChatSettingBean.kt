package com.lannonex.base.im.net

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 私聊设置信息
 *
 * @property targetLogin 用户id
 */
@Keep
@Parcelize
data class PrivateChatSettingBean(
    val isDisturb: Boolean?,          // 是否消息免打扰
    val isShield: Boolean?,           // 是否消息屏蔽
    val sendMsgCount: Int?,
    val receiveMsgCount: Int?,

    var targetLogin: String?,
    var login: String?
) : Parcelable
