/*
 * Parcelable holder of a user's login, display id, nickname and avatar URL; only the URL may be
 * null, and, not being a data class, it lacks value equality.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class ChatGroupOwnerInfo(
    val login: String,
    val displayId: String,
    val nickname: String,
    val headImgFileUrl: String?,
) : Parcelable
