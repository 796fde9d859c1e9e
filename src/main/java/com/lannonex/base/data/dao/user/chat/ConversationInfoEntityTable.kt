package com.lannonex.base.data.dao.user.chat

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 会话数据
 */
@Keep
@Entity( tableName = "tb_conversation_data")
class ConversationInfoEntityTable (
    /**
     * 会话id：单聊：单聊对象id，群聊：群组id
     */
    @PrimaryKey val conversationId: String,
    /**
     * 会话名称：单聊：单聊对象名称，群聊：群组名称
     */
    val name: String,
    /**
     * 会话头像：单聊：单聊对象头像，群聊：群组头像
     */
    val avatar: String,
    /**
     * 会话简介
     */
    val desc: String,
    /**
     * 群组->管理员
     * 单聊->对方uid
     */
    val masterId: String,
    /**
     * 成员数量
     */
    val memberCount: Int,
)
