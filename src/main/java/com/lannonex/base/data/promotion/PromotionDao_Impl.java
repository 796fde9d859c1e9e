/*
 * Implements PromotionDao on top of Room for the tb_promotion table. It has three operations: a
 * batch upsert, a delete of every row, and a query for rows on one channel whose show window
 * contains a given time. The insert adapter and the delete statement are built once in the
 * constructor and reused. Each write runs in its own transaction on the RoomDatabase passed in.
 * The query builds PromotionDB objects column by column, turning SQL NULL into Java null.
 */
package com.lannonex.base.data.promotion;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromotionDao_Impl implements PromotionDao {
  // Database that all statements and transactions here run against; it is passed in by
  // PromotionDatabase_Impl.getPromotionDao.
  private final RoomDatabase __db;

  // Turns a PromotionDB into bound parameters for the INSERT OR REPLACE below; used by insertList.
  private final EntityInsertionAdapter<PromotionDB> __insertionAdapterOfPromotionDB;

  // Pooled DELETE statement, taken with acquire and given back with release in deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PromotionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromotionDB = new EntityInsertionAdapter<PromotionDB>(__db) {
      @Override
      public String createQuery() {
        // Because id is the table's primary key, inserting a row with an existing id replaces the
        // old row instead of failing. The eleven placeholders follow the column order listed here.
        return "INSERT OR REPLACE INTO `tb_promotion` (`id`,`channel`,`weight`,`show_start_time`,`show_end_time`,`type`,`material_info`,`material_duration`,`material_jump`,`material_url`,`user_push_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromotionDB value) {
        // Each nullable field is bound as SQL NULL when it is null; otherwise it is bound at the
        // placeholder index that matches its column position. For example, weight goes to index 3.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChannel());
        }
        if (value.getWeight() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getWeight());
        }
        if (value.getShowStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getShowStartTime());
        }
        if (value.getShowEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getShowEndTime());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getType());
        }
        if (value.getMaterialInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaterialInfo());
        }
        if (value.getMaterialDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getMaterialDuration());
        }
        // material_jump is stored as 1 or 0 and is never bound as NULL, which fits its NOT NULL
        // column.
        final int _tmp;
        _tmp = value.getMaterialJump() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getMaterialUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMaterialUrl());
        }
        if (value.getUserPushCount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserPushCount());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_promotion";
        return _query;
      }
    };
  }

  @Override
  public void insertList(final List<PromotionDB> promotionDBList) {
    // Room refuses to run this blocking call while a suspending transaction is in progress on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    // Wrapping the whole list in one transaction makes the batch all-or-nothing. If any row fails,
    // endTransaction runs without the success mark and the inserts are rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromotionDB.insert(promotionDBList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction starts. It is handed back
    // in finally, after endTransaction, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PromotionDB> getPromotionListByTime(final int channel, final long time) {
    // Both bounds are strict. With time 1000, a row whose start is 1000 or whose end is 1000 is
    // left out, and a row with start 999 and end 1001 is returned. Rows with a NULL start or end
    // never match, and results come highest weight first.
    final String _sql = "SELECT * FROM tb_promotion WHERE channel= ? AND show_start_time < ? AND show_end_time > ? ORDER BY weight DESC";
    // Acquires a pooled query with three argument slots. Slots 2 and 3 both get the same time
    // value, once for each bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channel);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and an exception is thrown
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfShowStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_start_time");
      final int _cursorIndexOfShowEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "show_end_time");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMaterialInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "material_info");
      final int _cursorIndexOfMaterialDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "material_duration");
      final int _cursorIndexOfMaterialJump = CursorUtil.getColumnIndexOrThrow(_cursor, "material_jump");
      final int _cursorIndexOfMaterialUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "material_url");
      final int _cursorIndexOfUserPushCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_push_count");
      // Presized to the cursor's row count; an empty result gives an empty list, not null.
      final List<PromotionDB> _result = new ArrayList<PromotionDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromotionDB _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final Integer _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        }
        final Integer _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        }
        final Long _tmpShowStartTime;
        if (_cursor.isNull(_cursorIndexOfShowStartTime)) {
          _tmpShowStartTime = null;
        } else {
          _tmpShowStartTime = _cursor.getLong(_cursorIndexOfShowStartTime);
        }
        final Long _tmpShowEndTime;
        if (_cursor.isNull(_cursorIndexOfShowEndTime)) {
          _tmpShowEndTime = null;
        } else {
          _tmpShowEndTime = _cursor.getLong(_cursorIndexOfShowEndTime);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpMaterialInfo;
        if (_cursor.isNull(_cursorIndexOfMaterialInfo)) {
          _tmpMaterialInfo = null;
        } else {
          _tmpMaterialInfo = _cursor.getString(_cursorIndexOfMaterialInfo);
        }
        final Integer _tmpMaterialDuration;
        if (_cursor.isNull(_cursorIndexOfMaterialDuration)) {
          _tmpMaterialDuration = null;
        } else {
          _tmpMaterialDuration = _cursor.getInt(_cursorIndexOfMaterialDuration);
        }
        final boolean _tmpMaterialJump;
        final int _tmp;
        // Any nonzero stored value reads as true.
        _tmp = _cursor.getInt(_cursorIndexOfMaterialJump);
        _tmpMaterialJump = _tmp != 0;
        final String _tmpMaterialUrl;
        if (_cursor.isNull(_cursorIndexOfMaterialUrl)) {
          _tmpMaterialUrl = null;
        } else {
          _tmpMaterialUrl = _cursor.getString(_cursorIndexOfMaterialUrl);
        }
        final Integer _tmpUserPushCount;
        if (_cursor.isNull(_cursorIndexOfUserPushCount)) {
          _tmpUserPushCount = null;
        } else {
          _tmpUserPushCount = _cursor.getInt(_cursorIndexOfUserPushCount);
        }
        // The argument order must match the PromotionDB constructor, which is the same column
        // order as the INSERT.
        _item = new PromotionDB(_tmpId,_tmpChannel,_tmpWeight,_tmpShowStartTime,_tmpShowEndTime,_tmpType,_tmpMaterialInfo,_tmpMaterialDuration,_tmpMaterialJump,_tmpMaterialUrl,_tmpUserPushCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to its pool even if building a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // None of the columns needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
