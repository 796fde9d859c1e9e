/*
 * Stores and reads menstrual cycle records in the SQLite table tb_menstrual_record through Room.
 * Writes go through one insertion adapter (insert or replace) and four reusable statements: update
 * the end day, update the start day, delete one row and delete all rows. Each write runs inside
 * its own transaction. Reads bind their string or integer arguments to a pooled query, walk the
 * cursor and turn each row into a MenstrualRecordTable with the same column-to-field mapping. Two
 * reads return coroutine Flows that re-run their query whenever the table changes. Most filters
 * and orderings go through SQLite's date(), which yields NULL for text it cannot parse as a date,
 * so such rows match no date test.
 */
package com.lannonex.base.data.dao.menstrualRecordDao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements MenstrualRecordDao against a single RoomDatabase. The adapter and the four shared
 * statements are built once in the constructor and kept for the life of this object. Every query
 * method pairs an acquire with a release in a finally block, so pooled statements are returned
 * even when a call throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MenstrualRecordDao_Impl implements MenstrualRecordDao {
  // The database every statement, cursor, transaction and Flow in this class runs against; it is
  // fixed at construction.
  private final RoomDatabase __db;

  // Turns a MenstrualRecordTable into the seven bound arguments of the INSERT OR REPLACE
  // statement; both insert and insertList go through it.
  private final EntityInsertionAdapter<MenstrualRecordTable> __insertionAdapterOfMenstrualRecordTable;

  // Reusable UPDATE for end_time and bleeding_number. It is acquired, bound and released inside
  // updateEndDay only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEndDay;

  // Reusable UPDATE for start_time and end_time, used only by updateStartDay.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartDay;

  // Reusable single-row DELETE keyed on indexIncre, used only by delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable DELETE with no WHERE clause, used only by deleteAll; it has no arguments to bind.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Runs no SQL itself; it only wires the adapter and statement objects to the given database, so
  // it can be called before any table access.
  public MenstrualRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenstrualRecordTable = new EntityInsertionAdapter<MenstrualRecordTable>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder positions 1 to 7 that bind uses, so both must
        // change together. With OR REPLACE, a row clashing on a uniqueness constraint is removed
        // and the new one written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `tb_menstrual_record` (`indexIncre`,`isSubmit`,`start_time`,`end_time`,`version_id`,`bleeding_number`,`ovulation_time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MenstrualRecordTable value) {
        // A null indexIncre is bound as SQL NULL, leaving it to the table definition what value
        // the column ends up with.
        if (value.getIndexIncre() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getIndexIncre());
        }
        final Integer _tmp;
        // The Boolean has three states, so it passes through a nullable Integer: true becomes 1,
        // false becomes 0, and null stays NULL rather than defaulting to false.
        if (value.isSubmit() == null) {
          _tmp = null;
        } else {
          _tmp = value.isSubmit() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        if (value.getStartTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getEndTime());
        }
        // versionId and bleedingNumber are primitive longs, so they are always bound as numbers
        // and this path never writes NULL into those two columns.
        statement.bindLong(5, value.getVersionId());
        statement.bindLong(6, value.getBleedingNumber());
        // ovulationTime is written as text unchanged; no date check happens here, so any string
        // the caller supplies is stored as is.
        if (value.getOvulationTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getOvulationTime());
        }
      }
    };
    this.__preparedStmtOfUpdateEndDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The version counter is raised by SQLite itself, so a row at version_id 4 becomes 5
        // without the caller reading it first. bleeding_number is overwritten, and start_time is
        // left as it was.
        final String _query = "UPDATE tb_menstrual_record SET end_time=?,version_id=version_id+1,bleeding_number = ? WHERE `indexIncre`=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartDay = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces both start_time and end_time in one statement and bumps version_id by one.
        // bleeding_number and ovulation_time are not touched by this update.
        final String _query = "UPDATE tb_menstrual_record SET start_time=?,end_time=?,version_id=version_id+1 WHERE `indexIncre`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose indexIncre equals the single bound integer.
        final String _query = "DELETE FROM tb_menstrual_record WHERE `indexIncre`=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table; the removal also invalidates the table, so open Flows from this
        // class re-run and emit the empty result.
        final String _query = "DELETE FROM tb_menstrual_record";
        return _query;
      }
    };
  }

  // Empty because every field maps straight to an SQLite integer or text value, so this DAO needs
  // no Room type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one record and returns its row id. The write runs in its own transaction, so an
  // exception from the adapter rolls it back before it propagates.
  @Override
  public Long insert(final MenstrualRecordTable MenstrualRecordTable) {
    // Fails fast if called from inside a coroutine-based transaction, where a blocking call on
    // this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is the SQLite row id of the row just written. When OR REPLACE removes a
      // clashing row, it is the id of the replacement row.
      final Long _result = __insertionAdapterOfMenstrualRecordTable.insertAndReturnId(MenstrualRecordTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every record in the list under a single transaction. If any element fails, the whole
  // batch is rolled back, so either all rows are written or none are. An empty list commits
  // nothing.
  @Override
  public void insertList(final List<MenstrualRecordTable> MenstrualRecordTableList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenstrualRecordTable.insert(MenstrualRecordTableList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets end_time and bleeding_number for the row with the given indexIncre and raises its version
  // by one.
  @Override
  public void updateEndDay(final int indexIncre, final String endTime, final Long bleedingNumber) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it must be released in the finally block. Skipping the release
    // would keep it checked out and force a fresh compile on the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndDay.acquire();
    int _argIndex = 1;
    // A null endTime writes NULL, which getTimeInCycle's second branch treats as a record with no
    // end yet.
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
    }
    _argIndex = 2;
    // bleedingNumber is a boxed Long here, unlike the entity's primitive, so this update can store
    // NULL in bleeding_number. Later reads use getLong on it without a null check.
    if (bleedingNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, bleedingNumber);
    }
    _argIndex = 3;
    // indexIncre is a primitive int here, so the WHERE key is always a real number and never NULL.
    _stmt.bindLong(_argIndex, indexIncre);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. An indexIncre that matches no row leaves the table
      // unchanged and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not returned to the pool while its
      // transaction is still open.
      __preparedStmtOfUpdateEndDay.release(_stmt);
    }
  }

  // Moves a record's start and end days together and bumps its version. Passing a null endTime
  // reopens the record as one with no end.
  @Override
  public void updateStartDay(final int indexIncre, final String startTime, final String endTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartDay.acquire();
    int _argIndex = 1;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
    }
    _argIndex = 3;
    // Placeholder 3 is the WHERE key; positions 1 and 2 follow the SET order start_time, end_time
    // in the SQL above.
    _stmt.bindLong(_argIndex, indexIncre);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStartDay.release(_stmt);
    }
  }

  // Deletes the single record keyed by indexIncre inside a transaction. A key that is not present
  // deletes nothing and does not throw.
  @Override
  public void delete(final int indexIncre) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, indexIncre);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Clears all records at once. No argument is bound because the shared DELETE has no
  // placeholders.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Returns every record ordered by the calendar date of start_time, earliest first. An empty
  // table yields an empty list, never null.
  @Override
  public List<MenstrualRecordTable> getCycleAllData() {
    // In ascending order SQLite places NULLs first, so rows whose start_time date() cannot parse
    // come before all dated rows. Rows on the same date have no defined order among themselves.
    final String _sql = "SELECT * FROM tb_menstrual_record ORDER BY date(start_time) ASC ";
    // Takes a pooled query object sized for zero arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread without copying the cursor and without a cancellation signal, so
    // a long scan cannot be interrupted from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * keeps working if
      // the column order differs. A missing column throws immediately.
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      // The list is pre-sized to the cursor's row count, so adding rows inside the loop never has
      // to grow it.
      final List<MenstrualRecordTable> _result = new ArrayList<MenstrualRecordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualRecordTable _item;
        final Integer _tmpIndexIncre;
        // indexIncre is read through isNull so that a NULL key reaches the entity as null instead
        // of 0.
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        // Any non-zero stored value counts as true; for example 2 reads back as true. A NULL stays
        // null, mirroring the three-state write in the adapter.
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        // version_id and bleeding_number are read with getLong and no null check, matching the
        // entity's primitive fields.
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        // The arguments follow the entity constructor's order, which is the same as the column
        // order in the insert; reordering either side would silently swap field values.
        _item = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws, so neither
      // leaks on a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MenstrualRecordTable> getCycleAllDataDesc() {
    final String _sql = "SELECT * FROM tb_menstrual_record ORDER BY date(start_time) DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final List<MenstrualRecordTable> _result = new ArrayList<MenstrualRecordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualRecordTable _item;
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _item = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns records whose start date or end date falls inside the inclusive range, earliest start
  // first. For example, with a range of days 1 to 7, a record from day 28 of the previous month to
  // day 3 matches through its end date.
  @Override
  public List<MenstrualRecordTable> getStartAndEndTimeDataSyn(final String startTime,
      final String endTime) {
    // Both BETWEEN tests are inclusive at both ends. A record that starts before the range and
    // ends after it has neither endpoint inside, so this test does not match it. A NULL end_time
    // only stops the second test from matching.
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE (date(start_time) BETWEEN date(?) AND date(?)) OR (date(end_time) BETWEEN date(?) AND date(?)) ORDER BY date(start_time) ASC ";
    // Four placeholders are needed because the SQL repeats the pair of bounds once for the
    // start_time test and once for the end_time test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    // Positions 3 and 4 repeat startTime and endTime for the end_time comparison. A null bound
    // makes date(?) NULL, so that BETWEEN test matches no row.
    _argIndex = 3;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 4;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread; assertNotSuspendingTransaction just above guards
    // against doing this inside a suspending transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final List<MenstrualRecordTable> _result = new ArrayList<MenstrualRecordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualRecordTable _item;
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _item = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same range filter as getStartAndEndTimeDataSyn, newest start date first, but delivered as a
  // Flow that emits a fresh list each time tb_menstrual_record changes.
  @Override
  public Flow<List<MenstrualRecordTable>> getStartAndEndTimeDataDesc(final String startTime,
      final String endTime) {
    // Arguments are bound once here, when the Flow is built. Every later emission reuses these
    // same bounds; a new range needs a new call.
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE (date(start_time) BETWEEN date(?) AND date(?)) OR (date(end_time) BETWEEN date(?) AND date(?)) ORDER BY date(start_time) DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 3;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 4;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    // Room watches the listed table and re-runs the callable after each write to it. The false
    // flag means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tb_menstrual_record"}, new Callable<List<MenstrualRecordTable>>() {
      @Override
      public List<MenstrualRecordTable> call() throws Exception {
        // Called again on every table change, so each emission reads the current rows through the
        // same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
          final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
          final List<MenstrualRecordTable> _result = new ArrayList<MenstrualRecordTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MenstrualRecordTable _item;
            final Integer _tmpIndexIncre;
            if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
              _tmpIndexIncre = null;
            } else {
              _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
            }
            final Boolean _tmpIsSubmit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
            }
            _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final long _tmpVersionId;
            _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
            final long _tmpBleedingNumber;
            _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
            final String _tmpOvulationTime;
            if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
              _tmpOvulationTime = null;
            } else {
              _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
            }
            _item = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next
          // re-query.
          _cursor.close();
        }
      }

      // The pooled statement is released when the callable object is finalized, not after each
      // emission, because later emissions still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Identical SQL and ordering to getStartAndEndTimeDataSyn; it also returns the full matching
  // list synchronously.
  @Override
  public List<MenstrualRecordTable> getStartAndEndTimeData(final String startTime,
      final String endTime) {
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE (date(start_time) BETWEEN date(?) AND date(?)) OR (date(end_time) BETWEEN date(?) AND date(?)) ORDER BY date(start_time) ASC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 2;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    _argIndex = 3;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    _argIndex = 4;
    if (endTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endTime);
    }
    // Called only after all four arguments are bound, so the check sits just before the blocking
    // query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final List<MenstrualRecordTable> _result = new ArrayList<MenstrualRecordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualRecordTable _item;
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _item = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a record whose span contains the given day, or null. A closed record matches when start
  // <= day <= end. An open record (end_time NULL or blank) matches on start <= day alone.
  @Override
  public MenstrualRecordTable getTimeInCycle(final String time) {
    // AND binds tighter than OR, so this reads as (day within start..end AND the end_time test) OR
    // (day on or after start AND end missing or blank). The middle end_time test passes whenever
    // end_time is not null. With no ORDER BY, LIMIT 1 leaves unspecified which row wins when
    // several match.
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE (date(?) >= date(start_time) AND date(?) <=date(end_time)) AND (trim(end_time)!='' or end_time is not null) OR (date(?) >=date(start_time) AND (end_time is null or trim(end_time)='')) LIMIT 1 ";
    // Three placeholders all receive the same day value: two for the closed-range branch and one
    // for the open-record branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    _argIndex = 2;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    _argIndex = 3;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      // Only the first row is read; moveToFirst returns false on an empty cursor, and then the
      // method returns null.
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the record with the latest start date strictly before the given day, or null if none
  // exists. A record starting on the day itself is excluded because the comparison is <.
  @Override
  public MenstrualRecordTable getBeforeTimeDataDesc(final String startTime) {
    // For example, with records starting on days 5 and 20 and a query for day 20, the < test
    // leaves only day 5, which DESC LIMIT 1 returns.
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE date(start_time) < date(?) ORDER BY date(start_time) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the record with the earliest start date strictly after the given day, or null. With
  // starts on days 5 and 20, a query for day 5 returns the day-20 record.
  @Override
  public MenstrualRecordTable getNextTimeDataAsc(final String startTime) {
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE date(start_time) > date(?) ORDER BY date(start_time) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (startTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and order as getNextTimeDataAsc: the first record starting strictly after the
  // given day, or null when none does.
  @Override
  public MenstrualRecordTable getTimeRecentNextRecord(final String day) {
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE date(start_time) >date(?) ORDER BY date(start_time) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a record whose start date equals the given day, or null. The SQL has no LIMIT, so if
  // several rows start that day only the first row the cursor returns is mapped.
  @Override
  public MenstrualRecordTable getTimeIsStart(final String day) {
    // Both sides pass through date(), so stored text with a time part still matches a plain day
    // string as long as date() parses both.
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE date(start_time)=date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether any record's end date equals the given day. No matching row yields false.
  @Override
  public boolean getTimeIsEnd(final String day) {
    // A null day makes date(?) NULL, so the equality matches no row and the method returns false.
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE date(end_time)=date(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, day);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        // The first column of the matching row is read as the flag.
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // An empty cursor means no record ends on that day, so false is returned without reading
        // any column.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the record with the latest start date, or null when the table is empty. It re-emits
  // after every change to tb_menstrual_record.
  @Override
  public Flow<MenstrualRecordTable> lastDataFlow() {
    final String _sql = "SELECT * FROM tb_menstrual_record ORDER BY date(start_time) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs once per emission on Room's query executor, so the query never blocks the
    // collector's thread.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tb_menstrual_record"}, new Callable<MenstrualRecordTable>() {
      @Override
      public MenstrualRecordTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
          final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
          final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
          final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
          final MenstrualRecordTable _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpIndexIncre;
            if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
              _tmpIndexIncre = null;
            } else {
              _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
            }
            final Boolean _tmpIsSubmit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
            }
            _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final long _tmpVersionId;
            _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
            final long _tmpBleedingNumber;
            _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
            final String _tmpOvulationTime;
            if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
              _tmpOvulationTime = null;
            } else {
              _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
            }
            _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
          } else {
            // A null emission means the table currently has no rows; collectors see it and then a
            // record once one is inserted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The zero-argument statement is released only when the callable is finalized, since every
        // re-emission reuses it.
        _statement.release();
      }
    });
  }

  // Runs once and returns a plain list of up to three records, newest start date first. Fewer rows
  // in the table give a shorter list; an empty table gives an empty list.
  @Override
  public List<MenstrualRecordTable> last3DataFlow() {
    // LIMIT 3 is applied after the DESC sort, so these are the three latest start dates; rows
    // whose date is NULL sort last and appear only if fewer than three dated rows exist.
    final String _sql = "SELECT * FROM tb_menstrual_record ORDER BY date(start_time) DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final List<MenstrualRecordTable> _result = new ArrayList<MenstrualRecordTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MenstrualRecordTable _item;
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _item = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Synchronous single read of the record with the latest start date, or null on an empty table;
  // lastDataFlow runs the same SQL as a stream.
  @Override
  public MenstrualRecordTable getLastData() {
    final String _sql = "SELECT * FROM tb_menstrual_record ORDER BY date(start_time) DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the record with the earliest start date, or null on an empty table. In ascending
  // order, a row whose date(start_time) is NULL sorts before every dated row and would be returned
  // first.
  @Override
  public MenstrualRecordTable getFirstData() {
    final String _sql = "SELECT * FROM tb_menstrual_record ORDER BY date(start_time) ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one record by indexIncre and returns null when it is absent.
  @Override
  public MenstrualRecordTable getCycle(final Integer indexIncre) {
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE `indexIncre`=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and indexIncre = NULL is never true in SQL, so a null argument always
    // returns null.
    if (indexIncre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, indexIncre);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a record whose start_time to end_time span contains the given day, or null.
  @Override
  public MenstrualRecordTable getRecordWithinRange(final String day) {
    // Unlike the other queries, this compares raw text without date(), so the test follows
    // character order. It agrees with calendar order only when day, start_time and end_time share
    // one fixed-width format. A NULL end_time never matches, and without ORDER BY, LIMIT 1 picks
    // an unspecified row among several matches.
    final String _sql = "SELECT * FROM tb_menstrual_record WHERE ? BETWEEN start_time AND end_time LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (day == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The day is bound as text unchanged, so its format must match the stored strings for the
      // BETWEEN comparison to be meaningful.
      _statement.bindString(_argIndex, day);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIndexIncre = CursorUtil.getColumnIndexOrThrow(_cursor, "indexIncre");
      final int _cursorIndexOfIsSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubmit");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_id");
      final int _cursorIndexOfBleedingNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "bleeding_number");
      final int _cursorIndexOfOvulationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ovulation_time");
      final MenstrualRecordTable _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmpIndexIncre;
        if (_cursor.isNull(_cursorIndexOfIndexIncre)) {
          _tmpIndexIncre = null;
        } else {
          _tmpIndexIncre = _cursor.getInt(_cursorIndexOfIndexIncre);
        }
        final Boolean _tmpIsSubmit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsSubmit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsSubmit);
        }
        _tmpIsSubmit = _tmp == null ? null : _tmp != 0;
        final String _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        }
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        final long _tmpVersionId;
        _tmpVersionId = _cursor.getLong(_cursorIndexOfVersionId);
        final long _tmpBleedingNumber;
        _tmpBleedingNumber = _cursor.getLong(_cursorIndexOfBleedingNumber);
        final String _tmpOvulationTime;
        if (_cursor.isNull(_cursorIndexOfOvulationTime)) {
          _tmpOvulationTime = null;
        } else {
          _tmpOvulationTime = _cursor.getString(_cursorIndexOfOvulationTime);
        }
        _result = new MenstrualRecordTable(_tmpIndexIncre,_tmpIsSubmit,_tmpStartTime,_tmpEndTime,_tmpVersionId,_tmpBleedingNumber,_tmpOvulationTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
