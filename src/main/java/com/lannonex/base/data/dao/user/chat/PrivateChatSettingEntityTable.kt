/*
 * Room entity for one account's settings toward one other user.
 */
package com.lannonex.base.data.dao.user.chat

import androidx.annotation.Keep
import androidx.room.Entity

/**
 * 私聊设置
 */
@Keep
@Entity( tableName = "tb_private_chat_setting",
    primaryKeys = ["ownerLogin","otherUserId"]
)
/**
 * The message counters are var, so a loaded row can be changed and written back through the
 * REPLACE insert; the Booleans become INTEGER 0 or 1.
 */
class PrivateChatSettingEntityTable (
    val ownerLogin:String, //当前账号id
    val otherUserId: String, //对方用户id
    val isDisturb: Boolean, //免打扰
    val isShield: Boolean, //屏蔽
    var sendMsgCount: Int, //发送的消息条数
    var receiveMsgCount: Int, //接收消息条数
)
