/*
 * Room entity for one account's settings in one group chat.
 */
package com.lannonex.base.data.dao.user.chat

import androidx.annotation.Keep
import androidx.room.Entity

/**
 * 群聊设置
 */
@Keep
@Entity( tableName = "tb_group_chat_setting",
    primaryKeys = ["ownerLogin","groupId"]
)
/**
 * isDisturb is stored as INTEGER 0 or 1, matching the column that MIGRATION_1_2 creates.
 */
class GroupChatSettingEntityTable (
    val ownerLogin:String, //账号id
    val groupId: String, //群组id
    val isDisturb: Boolean, //免打扰
)
