/*
 * Implements UserRelationDao with Room for the tb_user_relation table, where each row pairs
 * myUserId with otherUserId and stores two follow flags. The constructor builds one insertion
 * adapter and one update adapter on the shared RoomDatabase, and the write methods reuse them.
 * Both lookups bind the two ids into a pooled query, map only the first matching row to a
 * UserRelationEntity, and return null when nothing matches. The suspending methods hand their work
 * to CoroutinesRoom.execute with the caller's Continuation. getUserRelationByIdSync reads on the
 * calling thread and refuses to run inside a suspending transaction.
 */
package com.lannonex.base.data.dao.user.relation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserRelationDao_Impl implements UserRelationDao {
  // Every statement, cursor and transaction in this class comes from this database, which both
  // adapters also hold.
  private final RoomDatabase __db;

  // Built once and reused by insertUserRelation, so the INSERT text is prepared against the same
  // database for each call.
  private final EntityInsertionAdapter<UserRelationEntity> __insertionAdapterOfUserRelationEntity;

  private final EntityDeletionOrUpdateAdapter<UserRelationEntity> __updateAdapterOfUserRelationEntity;

  public UserRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRelationEntity = new EntityInsertionAdapter<UserRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing row on a unique key deletes
        // the old row and writes the new one, so inserting an already stored pair acts as an
        // upsert instead of failing.
        return "INSERT OR REPLACE INTO `tb_user_relation` (`myUserId`,`otherUserId`,`isFollowed`,`isBeFollowed`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRelationEntity value) {
        // Positions 1 to 4 follow the column order in the INSERT text; a null id binds SQL NULL
        // rather than an empty string.
        if (value.getMyUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMyUserId());
        }
        if (value.getOtherUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOtherUserId());
        }
        // Booleans are stored as integers, true as 1 and false as 0, which the reads turn back
        // with a != 0 test.
        final int _tmp = value.isFollowed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.isBeFollowed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
      }
    };
    this.__updateAdapterOfUserRelationEntity = new EntityDeletionOrUpdateAdapter<UserRelationEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, ids included, while the WHERE clause finds the row
        // by those same ids, so the key columns are written back unchanged and only the two flags
        // really change; OR ABORT stops the statement on a constraint failure.
        return "UPDATE OR ABORT `tb_user_relation` SET `myUserId` = ?,`otherUserId` = ?,`isFollowed` = ?,`isBeFollowed` = ? WHERE `myUserId` = ? AND `otherUserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRelationEntity value) {
        if (value.getMyUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMyUserId());
        }
        if (value.getOtherUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOtherUserId());
        }
        final int _tmp = value.isFollowed() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1 = value.isBeFollowed() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // Positions 5 and 6 feed the WHERE clause from the entity's own ids; with a null id the
        // test myUserId = NULL is never true, so no row is updated.
        if (value.getMyUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMyUserId());
        }
        if (value.getOtherUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherUserId());
        }
      }
    };
  }

  /**
   * Returns a list of classes for which you should write {link TypeConverter} in your database
   * abstract class to avoid Room panics.
   */
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a String or to a boolean stored as
    // an integer.
    return Collections.emptyList();
  }

  @Override
  public Object getUserRelationById(final String myUserId, final String otherUserId,
      final Continuation<? super UserRelationEntity> _continuation) {
    // A null argument binds NULL, and myUserId=NULL matches no row, so such a call returns null.
    final String _sql = "SELECT * FROM tb_user_relation where myUserId=? and otherUserId=?";
    // The 2 is the number of ? placeholders; the statement comes from Room's pool and goes back to
    // it through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (myUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, myUserId);
    }
    if (otherUserId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, otherUserId);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction; the returned Object is either the entity or
    // Kotlin's suspension marker, and the real result then arrives through _continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserRelationEntity>() {
      @Override
      public UserRelationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the mapping does not depend on column order;
          // a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfMyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUserId");
          final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
          final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
          final int _cursorIndexOfIsBeFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isBeFollowed");
          final UserRelationEntity _result;
          // Only the first row is read, and an empty result gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpMyUserId;
            if (_cursor.isNull(_cursorIndexOfMyUserId)) {
              _tmpMyUserId = null;
            } else {
              _tmpMyUserId = _cursor.getString(_cursorIndexOfMyUserId);
            }
            final String _tmpOtherUserId;
            if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
              _tmpOtherUserId = null;
            } else {
              _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
            }
            final boolean _tmpIsFollowed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFollowed);
            // Any nonzero integer counts as true, so a stored 1 reads back as true and 0 as false.
            _tmpIsFollowed = _tmp != 0;
            final boolean _tmpIsBeFollowed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBeFollowed);
            _tmpIsBeFollowed = _tmp_1 != 0;
            _result = new UserRelationEntity(_tmpMyUserId,_tmpOtherUserId,_tmpIsFollowed,_tmpIsBeFollowed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  @Override
  public UserRelationEntity getUserRelationByIdSync(final String myUserId,
      final String otherUserId) {
    final String _sql = "SELECT * FROM tb_user_relation where myUserId=? and otherUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (myUserId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, myUserId);
    }
    if (otherUserId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, otherUserId);
    }
    // Room's guard throws if this blocking read is called from inside a transaction opened by a
    // suspending method.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMyUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "myUserId");
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
      final int _cursorIndexOfIsFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollowed");
      final int _cursorIndexOfIsBeFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isBeFollowed");
      final UserRelationEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMyUserId;
        if (_cursor.isNull(_cursorIndexOfMyUserId)) {
          _tmpMyUserId = null;
        } else {
          _tmpMyUserId = _cursor.getString(_cursorIndexOfMyUserId);
        }
        final String _tmpOtherUserId;
        if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
          _tmpOtherUserId = null;
        } else {
          _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
        }
        final boolean _tmpIsFollowed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFollowed);
        _tmpIsFollowed = _tmp != 0;
        final boolean _tmpIsBeFollowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsBeFollowed);
        _tmpIsBeFollowed = _tmp_1 != 0;
        _result = new UserRelationEntity(_tmpMyUserId,_tmpOtherUserId,_tmpIsFollowed,_tmpIsBeFollowed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertUserRelation(final UserRelationEntity[] entity,
      final Continuation<? super Unit> _continuation) {
    // true runs the work in Room's transaction context; the explicit begin and
    // setTransactionSuccessful mean all entities in the array commit together, and if any insert
    // throws, endTransaction runs without the success mark and the whole batch rolls back. An
    // empty array commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserRelationEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  @Override
  public Object update(final UserRelationEntity entity, final Continuation<? super Unit> _continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() updates the row that matches the entity's ids and returns the changed-row
          // count, which is dropped here, so updating a pair that is not stored finishes with no
          // effect and no error.
          __updateAdapterOfUserRelationEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }
}
