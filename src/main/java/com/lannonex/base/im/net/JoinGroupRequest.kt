/*
 * Request body that joins a group by pointing at an invite id.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class JoinGroupRequest(val inviteId: String): Parcelable
