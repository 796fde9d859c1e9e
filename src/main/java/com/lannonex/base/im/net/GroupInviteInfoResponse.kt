/*
 * Carries an invite together with its group and owner details as one Parcelable value.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class GroupInviteInfoResponse(
    val inviteInfo: InviteInfo,
    val chatGroupInfo: ChatGroupInfo,
    val chatGroupOwnerInfo: ChatGroupOwnerInfo
) : Parcelable
