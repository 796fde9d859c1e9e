/*
 * Room DAO for tb_private_chat_setting, holding one row per ownerLogin and otherUserId pair;
 * REPLACE overwrites the stored row for that pair.
 */
package com.lannonex.base.data.dao.user.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The load needs both keys and returns null when that account has stored no setting for that user.
 */
@Dao
interface PrivateChatSettingDao {

    /**
     * 插入单聊设置
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrivateChatSetting(entityTable: PrivateChatSettingEntityTable)

    /**
     * 查询单聊设置
     */
    @Query("SELECT * FROM tb_private_chat_setting where ownerLogin=:ownerLogin and otherUserId=:otherUserId")
    suspend fun loadPrivateChatSetting(ownerLogin:String,otherUserId: String):PrivateChatSettingEntityTable?
}
