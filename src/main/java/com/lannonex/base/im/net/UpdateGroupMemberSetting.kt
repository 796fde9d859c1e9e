/*
 * Parcelable body pairing a group id with a do-not-disturb flag.
 */
package com.lannonex.base.im.net

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class UpdateGroupMemberSetting(
    val groupId: String,
    val isDisturb: Boolean
) : Parcelable
