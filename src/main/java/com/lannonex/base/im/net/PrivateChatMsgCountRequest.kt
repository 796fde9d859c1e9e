/*
 * Request body pairing a private chat target login with its incSendMsgCount value.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class PrivateChatMsgCountRequest(val targetLogin: String, val incSendMsgCount: Int) : Parcelable
