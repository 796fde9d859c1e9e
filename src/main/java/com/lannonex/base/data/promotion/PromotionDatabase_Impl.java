/*
 * Provides the Room database that holds two tables: tb_promotion and tb_user_promotion.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates those
 * tables, and passes lifecycle events on to any registered callbacks. The DAO getters lazily
 * create one DAO instance each on this database. clearAllTables empties both tables and then
 * compacts the storage.
 */
package com.lannonex.base.data.promotion;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDatabase_Impl extends PromotionDatabase {
  // Created on first use by getPromotionDao; volatile so that other threads see the finished
  // object.
  private volatile PromotionDao _promotionDao;

  private volatile UserPromotionDao _userPromotionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 3. The first hash string is the same value that
    // createAllTables writes into room_master_table, which RoomOpenHelper compares against when
    // the database is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_promotion` (`id` TEXT NOT NULL, `channel` INTEGER, `weight` INTEGER, `show_start_time` INTEGER, `show_end_time` INTEGER, `type` INTEGER, `material_info` TEXT, `material_duration` INTEGER, `material_jump` INTEGER NOT NULL, `material_url` TEXT, `user_push_count` INTEGER, PRIMARY KEY(`id`))");
        // The composite key allows at most one row for each pair of user_token and promotion_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_promotion` (`user_token` TEXT NOT NULL, `promotion_id` TEXT NOT NULL, `show_times` INTEGER, `last_show_time` INTEGER, `continuous_times` INTEGER NOT NULL, `last_close_time` INTEGER NOT NULL, PRIMARY KEY(`user_token`, `promotion_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema hash so later opens can compare it with the hash passed to
        // RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '832381e4123adced29f249605e87e321')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both data tables, then tells each callback that a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `tb_promotion`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_user_promotion`");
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
        // The open database is stored and the invalidation tracker is set up before the callbacks
        // run, so callbacks see a database that is ready to use.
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
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, type, not-null flag and primary key position; 0 means the
        // column is not part of the key. The expected columns here must match the CREATE TABLE
        // statement exactly.
        final HashMap<String, TableInfo.Column> _columnsTbPromotion = new HashMap<String, TableInfo.Column>(11);
        _columnsTbPromotion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("channel", new TableInfo.Column("channel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("show_start_time", new TableInfo.Column("show_start_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("show_end_time", new TableInfo.Column("show_end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("material_info", new TableInfo.Column("material_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("material_duration", new TableInfo.Column("material_duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("material_jump", new TableInfo.Column("material_jump", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("material_url", new TableInfo.Column("material_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbPromotion.put("user_push_count", new TableInfo.Column("user_push_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPromotion = new TableInfo("tb_promotion", _columnsTbPromotion, _foreignKeysTbPromotion, _indicesTbPromotion);
        // Reads the table's actual layout from the open database. Any difference from the expected
        // layout fails validation, and both layouts go into the message.
        final TableInfo _existingTbPromotion = TableInfo.read(_db, "tb_promotion");
        if (!_infoTbPromotion.equals(_existingTbPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_promotion(com.lannonex.base.data.promotion.PromotionDB).\n"
                  + " Expected:\n" + _infoTbPromotion + "\n"
                  + " Found:\n" + _existingTbPromotion);
        }
        final HashMap<String, TableInfo.Column> _columnsTbUserPromotion = new HashMap<String, TableInfo.Column>(6);
        _columnsTbUserPromotion.put("user_token", new TableInfo.Column("user_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes promotion_id the second column of the composite key, after user_token.
        _columnsTbUserPromotion.put("promotion_id", new TableInfo.Column("promotion_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserPromotion.put("show_times", new TableInfo.Column("show_times", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserPromotion.put("last_show_time", new TableInfo.Column("last_show_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserPromotion.put("continuous_times", new TableInfo.Column("continuous_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbUserPromotion.put("last_close_time", new TableInfo.Column("last_close_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUserPromotion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUserPromotion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUserPromotion = new TableInfo("tb_user_promotion", _columnsTbUserPromotion, _foreignKeysTbUserPromotion, _indicesTbUserPromotion);
        final TableInfo _existingTbUserPromotion = TableInfo.read(_db, "tb_user_promotion");
        if (!_infoTbUserPromotion.equals(_existingTbUserPromotion)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user_promotion(com.lannonex.base.data.promotion.UserPromotionDB).\n"
                  + " Expected:\n" + _infoTbUserPromotion + "\n"
                  + " Found:\n" + _existingTbUserPromotion);
        }
        // Reached only when both tables match what is expected.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "832381e4123adced29f249605e87e321", "c7397bbaef521b86f4e4a906e72ba85b");
    // The database file name comes from the configuration, and this open callback is attached to
    // the helper built by the configured factory.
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
    // Watches both tables for changes. There are no shadow tables and no views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_promotion","tb_user_promotion");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread, because it does blocking deletes and maintenance.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes run in one transaction, so the tables are cleared together or not at all.
      _db.execSQL("DELETE FROM `tb_promotion`");
      _db.execSQL("DELETE FROM `tb_user_promotion`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint is taken. VACUUM then runs only when
      // write-ahead logging is off and no transaction is open, because SQLite cannot vacuum inside
      // a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.isWriteAheadLoggingEnabled() && !_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the type converters its implementation needs. For PromotionDao
    // that list is empty.
    _typeConvertersMap.put(PromotionDao.class, PromotionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPromotionDao.class, UserPromotionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PromotionDao getPromotionDao() {
    // Double-checked creation with this instance as the lock: after the first call, the fast path
    // returns the cached DAO without taking the lock.
    if (_promotionDao != null) {
      return _promotionDao;
    } else {
      synchronized(this) {
        if(_promotionDao == null) {
          _promotionDao = new PromotionDao_Impl(this);
        }
        return _promotionDao;
      }
    }
  }

  @Override
  public UserPromotionDao getUserPromotionDao() {
    // Same lazy, locked creation as getPromotionDao, but for the user promotion DAO.
    if (_userPromotionDao != null) {
      return _userPromotionDao;
    } else {
      synchronized(this) {
        if(_userPromotionDao == null) {
          _userPromotionDao = new UserPromotionDao_Impl(this);
        }
        return _userPromotionDao;
      }
    }
  }
}
