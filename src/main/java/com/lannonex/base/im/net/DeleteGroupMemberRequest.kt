/*
 * Parcelable payload naming one group and a list of member logins for deletion.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class DeleteGroupMemberRequest (
    val groupId: String,
    val loginList: List<String>,

) : Parcelable
