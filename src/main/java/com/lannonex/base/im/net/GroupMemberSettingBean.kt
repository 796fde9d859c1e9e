/*
 * Pairs a group id with whether that group is set to do-not-disturb.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GroupMemberSettingBean(
    val groupId: String,
    val isDisturb: Boolean,
): Parcelable
