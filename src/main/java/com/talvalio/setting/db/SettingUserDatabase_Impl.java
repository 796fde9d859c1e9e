/*
 * Builds and opens the SQLite file behind SettingUserDatabase with Room. createOpenHelper passes a
 * RoomOpenHelper delegate to the configuration's helper factory, and that delegate creates, drops
 * and validates the single search-history table. On open, the delegate stores the database and
 * starts the invalidation tracker, which watches that same table so that DAO query observers learn
 * of writes. The DAO is created lazily and shared. clearAllTables empties the table inside a
 * transaction, then checkpoints and vacuums the file.
 */
package com.talvalio.setting.db;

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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.talvalio.setting.data.search.UserSearchHistoryDao;
import com.talvalio.setting.data.search.UserSearchHistoryDao_Impl;

/**
 * Room database of the current user's search history (one file per display name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingUserDatabase_Impl extends SettingUserDatabase {
  // Read without a lock on the fast path of userSearchHistoryDao, so volatile makes a DAO built
  // under the lock visible, fully formed, to other threads.
  private volatile UserSearchHistoryDao _userSearchHistoryDao;

  // RoomOpenHelper calls the delegate below as the file is created, opened or migrated. When an
  // existing file opens, the two hash strings at the end are checked against the identity stored
  // in room_master_table, and a mismatch stops the open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version declared on SettingUserDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs for a new file, and again after dropAllTables when a destructive migration rebuilds
      // the schema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // keyWord carries a unique index, so a repeated keyword replaces its row on REPLACE inserts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting_user_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keyWord` TEXT, `lastUseTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_setting_user_search_history_keyWord` ON `setting_user_search_history` (`keyWord`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity in the file, which later opens compare with the hashes
        // passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3008a7396f702275628fb1d22dc21725')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the data table, then gives each registered callback onDestructiveMigration. A
        // null mCallbacks means none were registered.
        _db.execSQL("DROP TABLE IF EXISTS `setting_user_search_history`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker is set up before the user onOpen callbacks run,
        // so writes made from a callback already reach the tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table from the entity: id is the primary key at position 1, keyWord
        // is nullable, lastUseTime is NOT NULL, and there are no foreign keys and one unique
        // ascending index on keyWord. Because TableInfo.equals compares columns, foreign keys and
        // indices, an existing file that lacks that index fails validation.
        final HashMap<String, TableInfo.Column> _columnsSettingUserSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSettingUserSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingUserSearchHistory.put("keyWord", new TableInfo.Column("keyWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettingUserSearchHistory.put("lastUseTime", new TableInfo.Column("lastUseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettingUserSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettingUserSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesSettingUserSearchHistory.add(new TableInfo.Index("index_setting_user_search_history_keyWord", true, Arrays.asList("keyWord"), Arrays.asList("ASC")));
        final TableInfo _infoSettingUserSearchHistory = new TableInfo("setting_user_search_history", _columnsSettingUserSearchHistory, _foreignKeysSettingUserSearchHistory, _indicesSettingUserSearchHistory);
        final TableInfo _existingSettingUserSearchHistory = TableInfo.read(_db, "setting_user_search_history");
        if (!_infoSettingUserSearchHistory.equals(_existingSettingUserSearchHistory)) {
          // Names the entity and prints both schemas, so a mismatch can be diagnosed from the
          // error alone.
          return new RoomOpenHelper.ValidationResult(false, "setting_user_search_history(com.talvalio.setting.data.search.SearchHistory).\n"
                  + " Expected:\n" + _infoSettingUserSearchHistory + "\n"
                  + " Found:\n" + _existingSettingUserSearchHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3008a7396f702275628fb1d22dc21725", "ab734adb1cd32a4eb7b0bfee2496933d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks the single table. The shadow-table and view maps are empty because the schema
    // declares no FTS tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "setting_user_search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back,
      // leaving the rows in place.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `setting_user_search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the main file so that VACUUM can shrink
      // it. VACUUM cannot run inside a transaction, so it is skipped while an outer one from the
      // caller is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it needs, so the builder can check that they were
    // supplied.
    _typeConvertersMap.put(UserSearchHistoryDao.class, UserSearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list and the spec set are both empty.
    return Arrays.asList();
  }

  @Override
  public UserSearchHistoryDao userSearchHistoryDao() {
    if (_userSearchHistoryDao != null) {
      return _userSearchHistoryDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, so two threads that both saw null create only one DAO.
        if(_userSearchHistoryDao == null) {
          _userSearchHistoryDao = new UserSearchHistoryDao_Impl(this);
        }
        return _userSearchHistoryDao;
      }
    }
  }
}
