package com.lannonex.base.relation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户关系数据库和缓存
 * 用于存储和缓存我关注的用户列表, 包含粉丝列表等信息
 * */
@Entity(tableName = FollowingUserDao.TABLE_NAME)
data class FollowingUser(
    @PrimaryKey
    @ColumnInfo(name = "login")
    val login: String,

    @ColumnInfo(name = "displayId")
    val displayId: String? = null,

    @ColumnInfo(name = "headImgFileUrl")
    val headImgFileUrl: String? = null,

    @ColumnInfo(name = "nickname")
    val nickname: String? = null,

    @ColumnInfo(name = "signature")
    val signature: String? = null,

    @ColumnInfo(name = "isMyFans")
    val isMyFans: Boolean? = null,

    @ColumnInfo(name = "isFollowing")
    val isFollowing: Boolean? = true,

    @ColumnInfo(name = "nicknameFirstLetter")
    val nicknameFirstLetter: String? = nickname?.firstLetter(),

    @ColumnInfo(name = "talvalioIdFirstLetter")
    val talvalioIdFirstLetter: String? = displayId?.firstLetter()
)
