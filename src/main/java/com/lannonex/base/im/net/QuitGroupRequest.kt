package com.lannonex.base.im.net

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 退出群请求
 *
 * @property groupId 需要退出的群的id
 */
@Keep
@Parcelize
class QuitGroupRequest(
    val groupId: String     // 群ID
) : Parcelable
