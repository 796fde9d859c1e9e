/*
 * Parcelable holder for the nickname, headURL and login of a community attachment user, each
 * optional.
 */
package com.lannonex.base.im.content

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class IMAttachCommunityContentUserInfo(
    val nickname: String? = null,
    val headURL: String? = null,
    val login: String? = null,
) : Parcelable
