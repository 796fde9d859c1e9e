/*
 * Room row holding one user's profile, one row per login since login is the primary key; a row
 * built from the key alone has zero counts, null texts and isFullProfile true.
 */
package com.lannonex.base.data.dao.user.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.errorprone.annotations.Keep

@Keep
@Entity(tableName = "tb_user_info")
data class UserInfoEntity(
    @PrimaryKey val login: String = "",
    val displayId: String? = null,
    val nickname: String? = null,
    /**
     * 关注数
     */
    val followsNum: Long = 0,
    /**
     * 粉丝数
     */
    val fansNum: Long = 0,
    val signature: String? = null,
    val headImgFileUrl: String? = null,
    val createdTime: Long = 0,
    val isFullProfile: Boolean = true
)
