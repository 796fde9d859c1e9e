/*
 * Parcelable bundle of community user info, an action URL and a corner count, all optional.
 */
package com.talvalio.im.content

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CommunityAttachContent(
    val userInfo: CommunityAttachUserInfo? = null,
    val actionURL: String? = null,
    val cornerCount: Int? = null
) : Parcelable
