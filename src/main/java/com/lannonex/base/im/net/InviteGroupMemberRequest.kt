/*
 * Request body naming a group and the logins to invite into it.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class InviteGroupMemberRequest(val groupId: String, val loginList: List<String>) : Parcelable
