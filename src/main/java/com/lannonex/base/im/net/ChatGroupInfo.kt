/*
 * Holds a chat group's login, id, name, description, avatar, member count and status as a
 * Parcelable data class compared by value.
 */
package com.lannonex.base.im.net

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so ChatGroupInfo() gives empty strings, memberCount 1 and status 0.
 */
@Keep
@Parcelize
data class ChatGroupInfo(
    val login: String = "",
    val groupId: String = "",

    val name: String = "",
    val desc: String = "",
    val avatar: String = "",

    //聊天室群信息
    val memberCount: Int = 1,//成员数量
    val status: Int = 0, // 状态

) : Parcelable
