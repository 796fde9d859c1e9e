/*
 * Room DAO for tb_conversation_data, keyed by conversationId alone, so inserting an existing id
 * replaces the whole row.
 */
package com.lannonex.base.data.dao.user.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * loadConversationInfo returns null when no row has that id.
 */
@Dao
interface ConversationInfoDao {

    /**
     * 插入单个会话信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConversationInfo(entityTable: ConversationInfoEntityTable)

    /**
     * 查询某个会话信息
     */
    @Query("SELECT * FROM tb_conversation_data where conversationId=:conversationId")
    suspend fun loadConversationInfo(conversationId:String):ConversationInfoEntityTable?

}
