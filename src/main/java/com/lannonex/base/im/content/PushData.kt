/*
 * Bundles a push's base info, attachment data and jump route into one Parcelable object.
 */
package com.lannonex.base.im.content

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * url defaults to an empty string, so a push built without a route still has a non-null url.
 */
@Keep
@Parcelize
data class PushData(
    var baseInfo: IMBasInfo,
    var attachData: IMAttachData,
    var url: String = ""//跳转路由
) : Parcelable {

}
