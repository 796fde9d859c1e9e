/*
 * Describes one group member as a row for a multi-type list adapter, defaulting to the member view
 * type and the MEMBER role.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class GroupMemberBean(
    val login: String = "",
    val nickname: String = "",
    val headImgFileUrl: String = "",
    val memberType: String = "MEMBER",
    override val itemType: Int = 1
) : Parcelable, MultiItemEntity {
    /**
     * These are the row types for itemType; the constructor default of 1 matches VIEW_TYPE_MEMBER.
     */
    companion object {
        const val VIEW_TYPE_TITLE = 2
        const val VIEW_TYPE_MEMBER = 1
    }

    /**
     * Selection state sits outside the constructor, so it is not parcelled and comes back false
     * after unparcelling.
     */
    @IgnoredOnParcel
    var selected: Boolean = false

    // Members are considered equal when they share the same login
    override fun equals(other: Any?): Boolean {
        return (other as? GroupMemberBean)?.let {
            login == it.login
        } ?: false
    }

    override fun hashCode(): Int = login.hashCode()
}
