/*
 * Parcelable wrapper pairing an IMAttachCommunityContent with sub and type values, all defaulting
 * to null.
 */
package com.lannonex.base.im.content

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class IMAttachCommunityData(
    val content: IMAttachCommunityContent? = null,
    val sub: String? = null,
    val type: Long? = null,
) : Parcelable {
}
