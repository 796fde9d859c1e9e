/*
 * Sets up the user database's six tables: chat contacts, user relations, user profiles, private
 * chat settings, group chat settings and conversation data. createOpenHelper gives a
 * RoomOpenHelper delegate the work of creating, dropping, checking and opening the schema at
 * version 2, then passes that callback to the configured SupportSQLiteOpenHelper factory. The six
 * table names appear again in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table that is added or renamed must therefore
 * change in all five places. Each DAO getter builds its implementation once per database instance,
 * passing this database into it.
 */
package com.lannonex.base.data.dao.user;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lannonex.base.data.dao.user.chat.ContactsDao;
import com.lannonex.base.data.dao.user.chat.ContactsDao_Impl;
import com.lannonex.base.data.dao.user.chat.ConversationInfoDao;
import com.lannonex.base.data.dao.user.chat.ConversationInfoDao_Impl;
import com.lannonex.base.data.dao.user.chat.GroupChatSettingDao;
import com.lannonex.base.data.dao.user.chat.GroupChatSettingDao_Impl;
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingDao;
import com.lannonex.base.data.dao.user.chat.PrivateChatSettingDao_Impl;
import com.lannonex.base.data.dao.user.relation.UserRelationDao;
import com.lannonex.base.data.dao.user.relation.UserRelationDao_Impl;
import com.lannonex.base.data.dao.user.user.UserInfoDao;
import com.lannonex.base.data.dao.user.user.UserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that backs each abstract DAO getter of UserDataBase and supplies the
 * schema hooks Room calls while it opens the file.
 */
@SuppressWarnings("unchecked")
public final class UserDataBase_Impl extends UserDataBase {
  /**
   * Each DAO field starts null and its getter sets it at most once. volatile lets the unlocked
   * null check in the getter see an instance that another thread published inside the synchronized
   * block.
   */
  private volatile ContactsDao _contactsDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile UserRelationDao _userRelationDao;

  private volatile PrivateChatSettingDao _privateChatSettingDao;

  private volatile GroupChatSettingDao _groupChatSettingDao;

  private volatile ConversationInfoDao _conversationInfoDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 passed to Delegate is the schema version. The first hash string after the delegate
    // must equal the one that createAllTables writes into room_master_table. Room compares the
    // stored hash with it on open to catch a schema that changed without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes a repeated call harmless. The composite key allows one row per
        // (ownerLogin, otherUserId) pair, so a second insert for the same pair hits a key conflict
        // instead of adding a duplicate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_chat_contacts_entity` (`otherUserId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `ownerLogin` TEXT NOT NULL, PRIMARY KEY(`ownerLogin`, `otherUserId`))");
        // Relations are keyed by the (myUserId, otherUserId) pair. The two follow flags are NOT
        // NULL INTEGER columns, so every row must carry both values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_relation` (`myUserId` TEXT NOT NULL, `otherUserId` TEXT NOT NULL, `isFollowed` INTEGER NOT NULL, `isBeFollowed` INTEGER NOT NULL, PRIMARY KEY(`myUserId`, `otherUserId`))");
        // Only login is the key. displayId, nickname, signature and headImgFileUrl are the only
        // nullable columns, and onValidateSchema expects exactly that nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_info` (`login` TEXT NOT NULL, `displayId` TEXT, `nickname` TEXT, `followsNum` INTEGER NOT NULL, `fansNum` INTEGER NOT NULL, `signature` TEXT, `headImgFileUrl` TEXT, `createdTime` INTEGER NOT NULL, `isFullProfile` INTEGER NOT NULL, PRIMARY KEY(`login`))");
        // Per-owner settings for one other user, keyed by (ownerLogin, otherUserId), with both
        // message counters required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_private_chat_setting` (`ownerLogin` TEXT NOT NULL, `otherUserId` TEXT NOT NULL, `isDisturb` INTEGER NOT NULL, `isShield` INTEGER NOT NULL, `sendMsgCount` INTEGER NOT NULL, `receiveMsgCount` INTEGER NOT NULL, PRIMARY KEY(`ownerLogin`, `otherUserId`))");
        // Group settings are keyed by (ownerLogin, groupId), so each owner holds at most one row
        // per group.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_group_chat_setting` (`ownerLogin` TEXT NOT NULL, `groupId` TEXT NOT NULL, `isDisturb` INTEGER NOT NULL, PRIMARY KEY(`ownerLogin`, `groupId`))");
        // Every column here is NOT NULL, including the text ones, so an insert that lacks name,
        // avatar, desc or masterId fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_conversation_data` (`conversationId` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `desc` TEXT NOT NULL, `masterId` TEXT NOT NULL, `memberCount` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))");
        // Room's bookkeeping table, which holds the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps the table at one row, overwriting the hash rather
        // than adding a second entry.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9356842842e4459e400b279d919b19ba')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Drops only the six entity tables. room_master_table stays, and createAllTables rewrites
        // its single row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `tb_chat_contacts_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_user_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_private_chat_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_group_chat_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_conversation_data`");
        // mCallbacks is null when no callbacks were registered, so it is guarded before the loop.
        // The size is read once, before the loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Registered callbacks hear about the drop only after all six tables are gone.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // Called after createAllTables for a new file. It only forwards the event to registered
        // callbacks, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The open database is stored before the invalidation tracker is set up, and user
        // callbacks run last. A callback that runs queries therefore finds the handle and the
        // tracker already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration step runs, so migrations do
        // not trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be rebuilt after a migration, since the schema declares no triggers or
      // views to restore.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      // For each table in turn, this builds the expected TableInfo and compares it with the one
      // read from the file. The first mismatch returns false with both descriptions, and
      // RoomOpenHelper then refuses the open. Only when all six tables match does the method
      // return true.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 3 here, matching the three puts below.
        final HashMap<String, TableInfo.Column> _columnsTbChatContactsEntity = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type affinity, notNull, primary key position, default value
        // and origin. Here ownerLogin has position 1, otherUserId position 2 and timestamp 0 (not
        // in the key). This follows PRIMARY KEY(ownerLogin, otherUserId), even though otherUserId
        // is declared first in the table.
        _columnsTbChatContactsEntity.put("otherUserId", new TableInfo.Column("otherUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatContactsEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbChatContactsEntity.put("ownerLogin", new TableInfo.Column("ownerLogin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected. An index added to the table
        // without a matching entry here would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbChatContactsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbChatContactsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbChatContactsEntity = new TableInfo("tb_chat_contacts_entity", _columnsTbChatContactsEntity, _foreignKeysTbChatContactsEntity, _indicesTbChatContactsEntity);
        // Reads the table as it actually exists in the opened file, for comparison with the
        // expected description.
        final TableInfo _existingTbChatContactsEntity = TableInfo.read(_db, "tb_chat_contacts_entity");
        if (!_infoTbChatContactsEntity.equals(_existingTbChatContactsEntity)) {
          // The message names the table and the entity class and prints both descriptions, so a
          // failed open shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "tb_chat_contacts_entity(com.lannonex.base.data.dao.user.chat.ContactsEntityTable).\n"
                  + " Expected:\n" + _infoTbChatContactsEntity + "\n"
                  + " Found:\n" + _existingTbChatContactsEntity);
        }
        // Same pattern for relations. myUserId takes key position 1 and otherUserId position 2,
        // matching the order in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTbUserRelation = new HashMap<String, TableInfo.Column>(4);
        _columnsTbUserRelation.put("myUserId", new TableInfo.Column("myUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserRelation.put("otherUserId", new TableInfo.Column("otherUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserRelation.put("isFollowed", new TableInfo.Column("isFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserRelation.put("isBeFollowed", new TableInfo.Column("isBeFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUserRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUserRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUserRelation = new TableInfo("tb_user_relation", _columnsTbUserRelation, _foreignKeysTbUserRelation, _indicesTbUserRelation);
        final TableInfo _existingTbUserRelation = TableInfo.read(_db, "tb_user_relation");
        if (!_infoTbUserRelation.equals(_existingTbUserRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user_relation(com.lannonex.base.data.dao.user.relation.UserRelationEntity).\n"
                  + " Expected:\n" + _infoTbUserRelation + "\n"
                  + " Found:\n" + _existingTbUserRelation);
        }
        // Nine columns. login is the sole key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsTbUserInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsTbUserInfo.put("login", new TableInfo.Column("login", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // false for notNull matches the nullable TEXT column in createAllTables. Flipping either
        // side alone breaks validation.
        _columnsTbUserInfo.put("displayId", new TableInfo.Column("displayId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserInfo.put("followsNum", new TableInfo.Column("followsNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserInfo.put("fansNum", new TableInfo.Column("fansNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserInfo.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserInfo.put("headImgFileUrl", new TableInfo.Column("headImgFileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserInfo.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserInfo.put("isFullProfile", new TableInfo.Column("isFullProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUserInfo = new TableInfo("tb_user_info", _columnsTbUserInfo, _foreignKeysTbUserInfo, _indicesTbUserInfo);
        final TableInfo _existingTbUserInfo = TableInfo.read(_db, "tb_user_info");
        if (!_infoTbUserInfo.equals(_existingTbUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user_info(com.lannonex.base.data.dao.user.user.UserInfoEntity).\n"
                  + " Expected:\n" + _infoTbUserInfo + "\n"
                  + " Found:\n" + _existingTbUserInfo);
        }
        // Private chat settings. ownerLogin comes first in the key and otherUserId second, while
        // the four flag and counter columns are all required.
        final HashMap<String, TableInfo.Column> _columnsTbPrivateChatSetting = new HashMap<String, TableInfo.Column>(6);
        _columnsTbPrivateChatSetting.put("ownerLogin", new TableInfo.Column("ownerLogin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPrivateChatSetting.put("otherUserId", new TableInfo.Column("otherUserId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPrivateChatSetting.put("isDisturb", new TableInfo.Column("isDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPrivateChatSetting.put("isShield", new TableInfo.Column("isShield", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPrivateChatSetting.put("sendMsgCount", new TableInfo.Column("sendMsgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPrivateChatSetting.put("receiveMsgCount", new TableInfo.Column("receiveMsgCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPrivateChatSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPrivateChatSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPrivateChatSetting = new TableInfo("tb_private_chat_setting", _columnsTbPrivateChatSetting, _foreignKeysTbPrivateChatSetting, _indicesTbPrivateChatSetting);
        final TableInfo _existingTbPrivateChatSetting = TableInfo.read(_db, "tb_private_chat_setting");
        if (!_infoTbPrivateChatSetting.equals(_existingTbPrivateChatSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_private_chat_setting(com.lannonex.base.data.dao.user.chat.PrivateChatSettingEntityTable).\n"
                  + " Expected:\n" + _infoTbPrivateChatSetting + "\n"
                  + " Found:\n" + _existingTbPrivateChatSetting);
        }
        // Group settings. ownerLogin is key position 1 and groupId is position 2.
        final HashMap<String, TableInfo.Column> _columnsTbGroupChatSetting = new HashMap<String, TableInfo.Column>(3);
        _columnsTbGroupChatSetting.put("ownerLogin", new TableInfo.Column("ownerLogin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGroupChatSetting.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGroupChatSetting.put("isDisturb", new TableInfo.Column("isDisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbGroupChatSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbGroupChatSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbGroupChatSetting = new TableInfo("tb_group_chat_setting", _columnsTbGroupChatSetting, _foreignKeysTbGroupChatSetting, _indicesTbGroupChatSetting);
        final TableInfo _existingTbGroupChatSetting = TableInfo.read(_db, "tb_group_chat_setting");
        if (!_infoTbGroupChatSetting.equals(_existingTbGroupChatSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_group_chat_setting(com.lannonex.base.data.dao.user.chat.GroupChatSettingEntityTable).\n"
                  + " Expected:\n" + _infoTbGroupChatSetting + "\n"
                  + " Found:\n" + _existingTbGroupChatSetting);
        }
        // Conversation data has a single-column key, conversationId at position 1. All other
        // columns are required.
        final HashMap<String, TableInfo.Column> _columnsTbConversationData = new HashMap<String, TableInfo.Column>(6);
        _columnsTbConversationData.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversationData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversationData.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversationData.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversationData.put("masterId", new TableInfo.Column("masterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbConversationData.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbConversationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbConversationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbConversationData = new TableInfo("tb_conversation_data", _columnsTbConversationData, _foreignKeysTbConversationData, _indicesTbConversationData);
        final TableInfo _existingTbConversationData = TableInfo.read(_db, "tb_conversation_data");
        if (!_infoTbConversationData.equals(_existingTbConversationData)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_conversation_data(com.lannonex.base.data.dao.user.chat.ConversationInfoEntityTable).\n"
                  + " Expected:\n" + _infoTbConversationData + "\n"
                  + " Found:\n" + _existingTbConversationData);
        }
        // Reached only after all six comparisons have passed, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9356842842e4459e400b279d919b19ba", "b1a04d05480ee76f7ee7e451a517dca6");
    // Combines the context, file name and Room callback into the configuration that the platform
    // helper uses.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory chosen in the database configuration builds the actual helper. The callback
    // above runs when that helper first opens the file, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables or views. The tracker
    // watches only the six names listed, which must match the real table names or changes to that
    // table go unreported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_chat_contacts_entity","tb_user_relation","tb_user_info","tb_private_chat_setting","tb_group_chat_setting","tb_conversation_data");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database was configured to allow it, because the deletes
    // and VACUUM below can block.
    super.assertNotMainThread();
    // Gets the writable handle from the helper that createOpenHelper built.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the database object so its bookkeeping applies. The six
      // deletes commit together or not at all.
      super.beginTransaction();
      // DELETE empties the rows but keeps the table definitions and room_master_table, so no
      // schema validation is needed afterwards.
      _db.execSQL("DELETE FROM `tb_chat_contacts_entity`");
      _db.execSQL("DELETE FROM `tb_user_relation`");
      _db.execSQL("DELETE FROM `tb_user_info`");
      _db.execSQL("DELETE FROM `tb_private_chat_setting`");
      _db.execSQL("DELETE FROM `tb_group_chat_setting`");
      _db.execSQL("DELETE FROM `tb_conversation_data`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so that a failing delete rolls back instead of leaving the transaction
      // open.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file first. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite does not allow VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing, so Room
    // can check them against the converters it was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactsDao.class, ContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserRelationDao.class, UserRelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrivateChatSettingDao.class, PrivateChatSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupChatSettingDao.class, GroupChatSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationInfoDao.class, ConversationInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migration specs are required, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list, so no upgrade step to version 2 comes from this method.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The fast path reads the volatile field without locking. The slow
   * path locks on this database and checks again, so two racing callers still get one instance.
   * The lock is shared with the other five getters.
   */
  @Override
  public ContactsDao getUserContactsDao() {
    if (_contactsDao != null) {
      return _contactsDao;
    } else {
      synchronized(this) {
        if(_contactsDao == null) {
          _contactsDao = new ContactsDao_Impl(this);
        }
        return _contactsDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDao() {
    // Same lazy pattern. The UserInfoDao_Impl gets this database on its first request and is
    // reused afterwards.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public UserRelationDao getUserRelationDao() {
    // Creates the relation DAO once, under the database lock, and returns the cached instance on
    // later calls.
    if (_userRelationDao != null) {
      return _userRelationDao;
    } else {
      synchronized(this) {
        if(_userRelationDao == null) {
          _userRelationDao = new UserRelationDao_Impl(this);
        }
        return _userRelationDao;
      }
    }
  }

  @Override
  public PrivateChatSettingDao getPrivateChatSettingDao() {
    // Lazily builds the private chat setting DAO. The second null check inside the lock prevents a
    // duplicate instance.
    if (_privateChatSettingDao != null) {
      return _privateChatSettingDao;
    } else {
      synchronized(this) {
        if(_privateChatSettingDao == null) {
          _privateChatSettingDao = new PrivateChatSettingDao_Impl(this);
        }
        return _privateChatSettingDao;
      }
    }
  }

  @Override
  public GroupChatSettingDao getGroupChatSettingDao() {
    // Same once-only creation for group chat settings, guarded by the shared lock on this.
    if (_groupChatSettingDao != null) {
      return _groupChatSettingDao;
    } else {
      synchronized(this) {
        if(_groupChatSettingDao == null) {
          _groupChatSettingDao = new GroupChatSettingDao_Impl(this);
        }
        return _groupChatSettingDao;
      }
    }
  }

  @Override
  public ConversationInfoDao getConversationInfoDao() {
    // Lazily builds the conversation DAO. After the first call, later calls skip the lock
    // entirely.
    if (_conversationInfoDao != null) {
      return _conversationInfoDao;
    } else {
      synchronized(this) {
        if(_conversationInfoDao == null) {
          _conversationInfoDao = new ConversationInfoDao_Impl(this);
        }
        return _conversationInfoDao;
      }
    }
  }
}
