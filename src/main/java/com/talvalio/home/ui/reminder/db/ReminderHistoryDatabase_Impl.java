/*
 * Opens and describes the reminder_history SQLite database. createOpenHelper gives RoomOpenHelper
 * a delegate that creates, drops, checks and opens the schema, then builds the platform helper
 * through the factory in DatabaseConfiguration. onOpen stores the open database and starts the
 * invalidation tracker, which watches only reminder_history. clearAllTables empties that table
 * inside a Room transaction, then checkpoints the log and vacuums. The DAO is created on first
 * request and then reused for the life of this database object.
 */
package com.talvalio.home.ui.reminder.db;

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

/**
 * Room database of the reminders already shown (file public_database.db, one table).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderHistoryDatabase_Impl extends ReminderHistoryDatabase {
  // Volatile so that a DAO assigned inside the lock in getReminderHistoryDao is fully visible to
  // threads that read the field without taking the lock.
  private volatile ReminderHistoryDao _reminderHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version declared on ReminderHistoryDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the autoincrement key; biz holds the ReminderConfigBiz constant's name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `login` TEXT, `biz` TEXT, `uri` TEXT)");
        // On later opens, RoomOpenHelper reads this row and compares it with the identity hash
        // passed to its constructor. A mismatch means the schema changed without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b97708ca8b6fe5e03a9ec1f6883d8290')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration drops the schema. mCallbacks is null when no callbacks
        // were registered, which is why every loop here checks for null first.
        _db.execSQL("DROP TABLE IF EXISTS `reminder_history`");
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
        // The database is stored and the tracker set up before the registered callbacks run, so a
        // callback that queries through Room sees an open database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, notNull, primary-key position, default and origin. Only
        // id has position 1; 0 marks a column outside the key. All four columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsReminderHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsReminderHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("biz", new TableInfo.Column("biz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminderHistory.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderHistory = new TableInfo("reminder_history", _columnsReminderHistory, _foreignKeysReminderHistory, _indicesReminderHistory);
        // TableInfo.read builds the same description from the table actually on disk. equals
        // compares columns, foreign keys and indices, so a missing column or a changed type fails
        // here.
        final TableInfo _existingReminderHistory = TableInfo.read(_db, "reminder_history");
        if (!_infoReminderHistory.equals(_existingReminderHistory)) {
          // A false result makes RoomOpenHelper refuse the open, with this expected/found text in
          // the error.
          return new RoomOpenHelper.ValidationResult(false, "reminder_history(com.talvalio.home.ui.reminder.db.ReminderHistory).\n"
                  + " Expected:\n" + _infoReminderHistory + "\n"
                  + " Found:\n" + _existingReminderHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b97708ca8b6fe5e03a9ec1f6883d8290", "fd16e0dc7374907979e1f7e4256c3da7");
    // The file name comes from the configuration. With a null name, the SQLite helper opens an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reminder_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class so the invalidation tracker learns that
      // reminder_history changed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reminder_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, after endTransaction. VACUUM fails inside a
      // transaction, so it is skipped while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, keyed by the DAO type.
    _typeConvertersMap.put(ReminderHistoryDao.class, ReminderHistoryDao_Impl.getRequiredConverters());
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
    // No auto-migrations are declared, so both the spec set and this list are empty.
    return Arrays.asList();
  }

  @Override
  public ReminderHistoryDao getReminderHistoryDao() {
    // This is double-checked locking. The unlocked read avoids the monitor once the DAO exists,
    // and the second check stops two threads from each creating one.
    if (_reminderHistoryDao != null) {
      return _reminderHistoryDao;
    } else {
      synchronized(this) {
        if(_reminderHistoryDao == null) {
          _reminderHistoryDao = new ReminderHistoryDao_Impl(this);
        }
        return _reminderHistoryDao;
      }
    }
  }
}
