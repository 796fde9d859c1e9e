/*
 * Parcelable pair of an integer code and a message, defaulting to -1 and empty.
 */
package com.talvalio.im.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MessageBlockInfoExtra(val code: Int = -1, val message: String = "") : Parcelable
