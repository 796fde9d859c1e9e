/*
 * Parcelable payload carrying a single invite id and nothing else.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class GroupInviteInfoRequest (
    val inviteId: String,
) : Parcelable
