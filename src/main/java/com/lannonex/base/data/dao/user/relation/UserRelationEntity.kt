/*
 * Room row for one ordered user pair: with a two-column primary key, (A, B) and (B, A) are
 * separate rows with their own flags.
 */
package com.lannonex.base.data.dao.user.relation

import androidx.room.Entity
import com.google.errorprone.annotations.Keep

@Keep
@Entity(
    tableName = "tb_user_relation",
    primaryKeys = ["myUserId", "otherUserId"]
)
data class UserRelationEntity(
    val myUserId: String = "",
    val otherUserId: String = "",
    val isFollowed: Boolean = false,
    val isBeFollowed: Boolean = false,
)
