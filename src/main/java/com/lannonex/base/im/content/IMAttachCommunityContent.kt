package com.lannonex.base.im.content

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 社区回复 评论评论
 *
 */
@Parcelize
@Keep
class IMAttachCommunityContent(
    val userInfo: IMAttachCommunityContentUserInfo? = null,
    val actionURL: String? = null,
    val cornerCount: Int? = null,
) : Parcelable
