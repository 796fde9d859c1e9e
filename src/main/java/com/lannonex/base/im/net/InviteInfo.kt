/*
 * Describes one group invite; status is a var, so it can change after creation.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class InviteInfo(
    val id: String,
    val groupId: String,
    val login: String,
    val inviteLogin: String,
    var status: Int
) : Parcelable
