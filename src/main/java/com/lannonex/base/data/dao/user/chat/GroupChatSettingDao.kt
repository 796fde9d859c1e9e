/*
 * Room DAO for tb_group_chat_setting, holding one row per ownerLogin and groupId pair; REPLACE
 * overwrites the stored setting for that pair.
 */
package com.lannonex.base.data.dao.user.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The load needs both keys and returns null when that account has stored no setting for the group.
 */
@Dao
interface GroupChatSettingDao {

    /**
     * 插入群聊设置
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupChatSetting(entityTable: GroupChatSettingEntityTable)

    /**
     * 查询群聊设置
     */
    @Query("SELECT * FROM tb_group_chat_setting where ownerLogin=:ownerLogin and groupId=:groupId")
    suspend fun loadGroupChatSetting(ownerLogin:String,groupId: String):GroupChatSettingEntityTable?
}
