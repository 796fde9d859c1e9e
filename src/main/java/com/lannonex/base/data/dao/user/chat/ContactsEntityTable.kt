/*
 * Room entity for one contact, keyed by the pair of ownerLogin and otherUserId, so the same user
 * can appear under several accounts.
 */
package com.lannonex.base.data.dao.user.chat

import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity( tableName = "tb_chat_contacts_entity",primaryKeys = ["ownerLogin","otherUserId"])
class ContactsEntityTable(
    /**
     * 关联用户id
     */
    val otherUserId: String,
    /**
     * 加好友时间
     */
    val timestamp: Long,
    /**
     * 当前用户id
     */
    val ownerLogin:String
)
