/*
 * Parcelable payload pairing a group id with its new name, description and avatar.
 */
package com.lannonex.base.im.net

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class UpdateChatGroupRequest(
    val groupId: String,    // 群ID
    val name: String,       //  群名称
    val description: String,// 群描述
    val avatar: String      //  群头像
) : Parcelable
