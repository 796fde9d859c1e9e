/*
 * Reads and stores tb_user_info rows by login. The suspend lookup runs in a coroutine, the Sync
 * one blocks its caller, and inserting an existing login replaces that row.
 */
package com.lannonex.base.data.dao.user.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserInfoDao {

    @Query("SELECT * FROM tb_user_info where login=:id")
    suspend fun getUserInfoById(id: String): UserInfoEntity?

    @Query("SELECT * FROM tb_user_info where login=:id")
    fun getUserInfoByIdSync(id: String): UserInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserInfo(vararg user: UserInfoEntity)
}
