/*
 * Carries a list of push-log entries as a Parcelable generated by @Parcelize. Each child entry
 * holds a push id, type, subtype, URL and in-app flag. It exposes online as a string flag and maps
 * a server message type and subtype to a numeric push-type code string.
 */
package com.lannonex.base.data.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lannonex.base.im.msgbean.ServerCustomMsgType

import kotlinx.parcelize.Parcelize

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep
@Parcelize
class PushLogEventBean(
    @NotNull var pushLogEventList: MutableList<PushLogEventChildBean>
) : Parcelable {

    @Parcelize
    data class PushLogEventChildBean(
        @Nullable var pushId: String? = null,
        @Nullable var type: String? = null,
        @Nullable var subType: String? = null,
        @Nullable var url: String? = null,
        @Nullable val isInAPP: Boolean? = null,
    ) : Parcelable {
        /**
         * Only an explicit true gives "0". Both false and null give "1".
         */
        val online: String get() = if (isInAPP == true) "0" else "1"

        /**
         * Branches on the type argument, not on this entry's own type field. A null or unknown
         * type falls back to "1"; for example, Warmth with "vote_cmd" yields "7".
         */
        @NotNull
        fun getPushType(type: Int? = null, subType: String? = null): String =
            when (type) {
                ServerCustomMsgType.FQARedCount.typeKey -> "200"

                // A null or empty subType argument falls back to this entry's subType. So a Warmth
                // call on an entry whose subType is "like_cmd" returns "2".
                ServerCustomMsgType.Warmth.typeKey -> when (if (subType.isNullOrEmpty()) this.subType else subType) {
                    "comment_like_cmd" -> "3"

                    "comment_cmd" -> "4"

                    "comment_reply_cmd" -> "5"

                    "vote_cmd" -> "7"

                    "tweets_comment_like_cmd" -> "11"

                    "tweets_comment_reply_cmd" -> "10"

                    "moment_mentioned_user_cmd" -> "12"

                    "like_cmd" -> "2"

                    else -> "1"
                }

                ServerCustomMsgType.FOLLOW.typeKey -> "6"

                else -> "1"
            }

    }
}
