/*
 * Defines the Room database file NewUser.db at schema version 2, holding six entity tables:
 * contacts, user relations, user info, private chat settings, group chat settings and conversation
 * data. Room generates the concrete subclass, and callers get an instance from newInstance and
 * reach each table through the abstract DAO properties. When a version 1 file is opened, Room runs
 * MIGRATION_1_2 before any DAO query, creating the three tables that version 2 needs.
 */
package com.lannonex.base.data.dao.user

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.example.lib_utils.AppUtils
import com.lannonex.base.data.dao.user.chat.ContactsDao
import com.lannonex.base.data.dao.user.chat.ContactsEntityTable
import com.lannonex.base.data.dao.user.chat.ConversationInfoDao
import com.lannonex.base.data.dao.user.chat.ConversationInfoEntityTable
import com.lannonex.base.data.dao.user.chat.GroupChatSettingDao
import com.lannonex.base.data.dao.user.chat.GroupChatSettingEntityTable
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingDao
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingEntityTable
import com.lannonex.base.data.dao.user.relation.UserRelationDao
import com.lannonex.base.data.dao.user.relation.UserRelationEntity
import com.lannonex.base.data.dao.user.user.UserInfoDao
import com.lannonex.base.data.dao.user.user.UserInfoEntity

/**
 * With exportSchema false, no schema JSON is written, so the migration SQL must be kept in step
 * with the entity classes by hand. Whenever an entity changes, the version must be raised and a
 * matching Migration added. Otherwise Room throws when it opens an older file, because no
 * destructive fallback is configured.
 */
@Database(version = 2,
    entities = [
        //联系人表
        ContactsEntityTable::class,
        //单人关联信息表
        UserRelationEntity::class,
        //用户信息表
        UserInfoEntity::class,
        //单聊设置表
        PrivateChatSettingEntityTable::class,
        //群聊设置表
        GroupChatSettingEntityTable::class,
        //会话数据表
        ConversationInfoEntityTable::class],
    exportSchema = false)
abstract class UserDataBase : RoomDatabase() {

    /**
     * Room's generated subclass implements each abstract property and returns the DAO bound to
     * this database's tables.
     */
    abstract val userContactsDao: ContactsDao
    abstract val userRelationDao: UserRelationDao
    abstract val userInfoDao: UserInfoDao
    abstract val privateChatSettingDao: PrivateChatSettingDao
    abstract val groupChatSettingDao: GroupChatSettingDao
    abstract val conversationInfoDao: ConversationInfoDao
    companion object {
        /**
         * 数据库版本1-->数据库版本2的 升级
         *
         * 数据库版本1-->版本2，新增三个表
         * 1、tb_private_chat_setting：单聊设置表
         * 2、tb_group_chat_setting：群聊设置表
         * 3、tb_conversation_data：会话数据信息表
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // Room checks the migrated tables against the entities, so these column names, NOT
            // NULL flags and primary keys must match. Kotlin Boolean fields such as isDisturb and
            // isShield map to INTEGER 0 or 1, and Int fields map to INTEGER. IF NOT EXISTS keeps
            // this step from failing when a table is already present.
            override fun migrate(database: SupportSQLiteDatabase) {
                //单聊设置表
                database.execSQL( "CREATE TABLE IF NOT EXISTS "
                        + "tb_private_chat_setting"
                        + " (`ownerLogin` TEXT NOT NULL,"
                        + " `otherUserId` TEXT NOT NULL, "
                        + "`isDisturb` INTEGER NOT NULL DEFAULT 0, "
                        + "`isShield` INTEGER NOT NULL DEFAULT 0, "
                        + "`sendMsgCount` INTEGER NOT NULL DEFAULT 0, "
                        + "`receiveMsgCount` INTEGER NOT NULL DEFAULT 0, "
                        + "PRIMARY KEY(`ownerLogin`, `otherUserId`) )")
                //群聊设置表
                database.execSQL( "CREATE TABLE IF NOT EXISTS "
                        + "tb_group_chat_setting"
                        + " (`ownerLogin` TEXT NOT NULL,"
                        + " `groupId` TEXT NOT NULL, "
                        + "`isDisturb` INTEGER NOT NULL DEFAULT 0, "
                        + "PRIMARY KEY(`ownerLogin`, `groupId`) )")
                //会话数据表
                database.execSQL( "CREATE TABLE IF NOT EXISTS "
                        + "tb_conversation_data"
                        + " (`conversationId` TEXT PRIMARY KEY NOT NULL,"
                        + " `name` TEXT NOT NULL, "
                        + "`avatar` TEXT NOT NULL, "
                        + "`desc` TEXT NOT NULL, "
                        + "`masterId` TEXT NOT NULL, "
                        + "`memberCount` INTEGER NOT NULL DEFAULT 0 )")
            }
        }


        /**
         * 开放一个静态工厂方法 创建一个database，只需要创建一个DataBase实例
         *
         * 通过添加变量Migration,来定义不同版本的数据库之间如何升级
         * 判断当前数据库的版本，如果低于最新版本版本，则会执行这些migration
         */
        fun newInstance(): UserDataBase {
            // Each call builds a separate instance over the same file, so callers should hold on
            // to one. allowMainThreadQueries is what lets the non-suspend ContactsDao.loadContacts
            // run on the main thread without Room throwing.
            return Room.databaseBuilder(
                AppUtils.getApp(), //因为只需要一个DB实例,所以用AppContext
                UserDataBase::class.java, "NewUser.db" //数据库文件名
            )
                .allowMainThreadQueries() //允许主线程查询
                .addMigrations(MIGRATION_1_2)
                .build()  //通过上述一些配置获取一个roomDataBase
        }
    }
}
