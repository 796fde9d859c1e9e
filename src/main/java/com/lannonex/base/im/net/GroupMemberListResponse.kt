/*
 * Holds one page of group members plus paging fields; with every default it stands for an empty
 * page that has no next page.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class GroupMemberListResponse(
    val hasNextPage: Boolean = false,
    val nextPage: Int = 0,
    val count: Int = 0,
    val total: Int = 0,
    val size: Int = 0,
    val lastId: String = "",
    val list: MutableList<GroupMemberBean> = mutableListOf()
): Parcelable
