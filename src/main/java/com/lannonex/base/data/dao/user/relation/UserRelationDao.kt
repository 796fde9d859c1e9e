/*
 * Reads and writes rows in tb_user_relation, one per ordered pair of user ids. Lookups must match
 * both ids. Inserting a pair that already exists replaces the whole row.
 */
package com.lannonex.base.data.dao.user.relation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserRelationDao {

    @Query("SELECT * FROM tb_user_relation where myUserId=:myUserId and otherUserId=:otherUserId")
    suspend fun getUserRelationById(myUserId: String, otherUserId: String): UserRelationEntity?

    @Query("SELECT * FROM tb_user_relation where myUserId=:myUserId and otherUserId=:otherUserId")
    fun getUserRelationByIdSync(myUserId: String, otherUserId: String): UserRelationEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserRelation(vararg user: UserRelationEntity)

    /**
     * Finds the row by both key columns; if that pair has no row, nothing is written, unlike
     * insertUserRelation.
     */
    @Update
    suspend fun update(user: UserRelationEntity)
}
