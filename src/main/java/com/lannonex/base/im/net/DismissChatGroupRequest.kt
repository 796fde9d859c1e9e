/*
 * Parcelable payload holding only the id of the group to dismiss.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class DismissChatGroupRequest (
    val groupId: String,

    ) : Parcelable
