package com.lannonex.base.im.net

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 私聊消息设置请求
 */
@Keep
@Parcelize
class PrivateChatSettingRequest(
    val targetLogin: String,      // 对方用户ID
    val isDisturb: Boolean,       // 是否消息免打扰
    val isShield: Boolean         // 是否消息屏蔽
) : Parcelable
