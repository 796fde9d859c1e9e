/*
 * Parcelable payload carrying a new group's name, description and avatar, all required non-null
 * strings.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class CreateChatGroupRequest (
    val name: String,
    val desc: String,
    val avatar: String,

) : Parcelable
