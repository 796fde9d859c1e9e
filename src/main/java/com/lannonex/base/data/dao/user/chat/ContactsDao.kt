/*
 * Room DAO for tb_chat_contacts_entity, where both inserts overwrite a row whose ownerLogin and
 * otherUserId pair already exists.
 */
package com.lannonex.base.data.dao.user.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * loadContacts is not suspend and blocks its thread; it returns an empty list when the owner has
 * no contacts.
 */
@Dao
interface ContactsDao {

    /**
     * 插入一条联系人信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContact(user: ContactsEntityTable)

    /**
     * 查询条件[ownerLogin]查询出当前用户的所有联系人
     */
    @Query("SELECT * FROM tb_chat_contacts_entity where ownerLogin=:ownerLogin")
    fun loadContacts(ownerLogin:String): List<ContactsEntityTable>

    /**
     * 插入联系人集合
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContacts(user: List<ContactsEntityTable>)



}
