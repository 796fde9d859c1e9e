/*
 * Implements UserInfoDao with Room for the tb_user_info table, one row per user with text ids,
 * counts, a signature, a head image url, a creation time and a full-profile flag. The constructor
 * builds a single insertion adapter on the shared RoomDatabase, and insertUserInfo reuses it. Both
 * lookups match the given id against the login column, map only the first row into a
 * UserInfoEntity, and return null when no row matches. getUserInfoById suspends through
 * CoroutinesRoom.execute with a cancellable query, while getUserInfoByIdSync reads on the calling
 * thread. With no update method here, a changed profile is stored by inserting it again through
 * the replacing insert.
 */
package com.lannonex.base.data.dao.user.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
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
public final class UserInfoDao_Impl implements UserInfoDao {
  // The source of every query, cursor and transaction in this class; the insertion adapter is
  // bound to it too.
  private final RoomDatabase __db;

  // Prepared once in the constructor and reused by each insertUserInfo call.
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on a unique key replace that
        // row, so inserting a fresher copy of a user overwrites the stored one instead of failing.
        return "INSERT OR REPLACE INTO `tb_user_info` (`login`,`displayId`,`nickname`,`followsNum`,`fansNum`,`signature`,`headImgFileUrl`,`createdTime`,`isFullProfile`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        // The nine bindings follow the column order of the INSERT text; each nullable text field
        // binds SQL NULL when absent.
        if (value.getLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLogin());
        }
        if (value.getDisplayId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        // The counts, and createdTime below, go straight to bindLong with no null check, unlike
        // the text columns.
        stmt.bindLong(4, value.getFollowsNum());
        stmt.bindLong(5, value.getFansNum());
        if (value.getSignature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSignature());
        }
        if (value.getHeadImgFileUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeadImgFileUrl());
        }
        stmt.bindLong(8, value.getCreatedTime());
        // The flag is stored as 1 for true and 0 for false, and the reads turn it back with a != 0
        // test.
        final int _tmp = value.isFullProfile() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
  }

  /**
   * Returns a list of classes for which you should write {link TypeConverter} in your database
   * abstract class to avoid Room panics.
   */
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a String, a long or a boolean stored
    // as an integer.
    return Collections.emptyList();
  }

  @Override
  public Object getUserInfoById(final String id, final Continuation<? super UserInfoEntity> _continuation) {
    // The parameter is compared with login; a null id binds NULL, and login=NULL matches no row,
    // so the result is null.
    final String _sql = "SELECT * FROM tb_user_info where login=?";
    // The 1 is the placeholder count; the pooled statement is returned by release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a read outside any transaction; the Object returned is the entity or Kotlin's
    // suspension marker, with the real result delivered through _continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoEntity>() {
      @Override
      public UserInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping survives a reordered table, and a missing
          // column throws instead of filling the wrong field.
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfDisplayId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfFollowsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "followsNum");
          final int _cursorIndexOfFansNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fansNum");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfHeadImgFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgFileUrl");
          final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
          final int _cursorIndexOfIsFullProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullProfile");
          final UserInfoEntity _result;
          // Only the first row is mapped, and no row gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final String _tmpDisplayId;
            if (_cursor.isNull(_cursorIndexOfDisplayId)) {
              _tmpDisplayId = null;
            } else {
              _tmpDisplayId = _cursor.getString(_cursorIndexOfDisplayId);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final long _tmpFollowsNum;
            // Numeric columns are read with getLong and no null check, just as they are bound.
            _tmpFollowsNum = _cursor.getLong(_cursorIndexOfFollowsNum);
            final long _tmpFansNum;
            _tmpFansNum = _cursor.getLong(_cursorIndexOfFansNum);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpHeadImgFileUrl;
            if (_cursor.isNull(_cursorIndexOfHeadImgFileUrl)) {
              _tmpHeadImgFileUrl = null;
            } else {
              _tmpHeadImgFileUrl = _cursor.getString(_cursorIndexOfHeadImgFileUrl);
            }
            final long _tmpCreatedTime;
            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
            final boolean _tmpIsFullProfile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFullProfile);
            // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpIsFullProfile = _tmp != 0;
            // The constructor arguments follow the same order as the columns in the INSERT above.
            _result = new UserInfoEntity(_tmpLogin,_tmpDisplayId,_tmpNickname,_tmpFollowsNum,_tmpFansNum,_tmpSignature,_tmpHeadImgFileUrl,_tmpCreatedTime,_tmpIsFullProfile);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, _continuation);
  }

  @Override
  public UserInfoEntity getUserInfoByIdSync(final String id) {
    final String _sql = "SELECT * FROM tb_user_info where login=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Room's guard throws if this blocking read is called from inside a transaction opened by a
    // suspending method.
    __db.assertNotSuspendingTransaction();
    // Same mapping as getUserInfoById, but it runs directly on the caller's thread with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfDisplayId = CursorUtil.getColumnIndexOrThrow(_cursor, "displayId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfFollowsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "followsNum");
      final int _cursorIndexOfFansNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fansNum");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfHeadImgFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headImgFileUrl");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      final int _cursorIndexOfIsFullProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullProfile");
      final UserInfoEntity _result;
      // Only the first row is read, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final String _tmpDisplayId;
        if (_cursor.isNull(_cursorIndexOfDisplayId)) {
          _tmpDisplayId = null;
        } else {
          _tmpDisplayId = _cursor.getString(_cursorIndexOfDisplayId);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final long _tmpFollowsNum;
        _tmpFollowsNum = _cursor.getLong(_cursorIndexOfFollowsNum);
        final long _tmpFansNum;
        _tmpFansNum = _cursor.getLong(_cursorIndexOfFansNum);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final String _tmpHeadImgFileUrl;
        if (_cursor.isNull(_cursorIndexOfHeadImgFileUrl)) {
          _tmpHeadImgFileUrl = null;
        } else {
          _tmpHeadImgFileUrl = _cursor.getString(_cursorIndexOfHeadImgFileUrl);
        }
        final long _tmpCreatedTime;
        _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        final boolean _tmpIsFullProfile;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFullProfile);
        _tmpIsFullProfile = _tmp != 0;
        _result = new UserInfoEntity(_tmpLogin,_tmpDisplayId,_tmpNickname,_tmpFollowsNum,_tmpFansNum,_tmpSignature,_tmpHeadImgFileUrl,_tmpCreatedTime,_tmpIsFullProfile);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every exit, so the pooled statement is never left checked out after this
      // call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertUserInfo(final UserInfoEntity[] entity,
      final Continuation<? super Unit> _continuation) {
    // true runs in Room's transaction context; with the explicit transaction, every entity in the
    // array commits together, and if one insert throws, endTransaction runs without the success
    // mark and all are rolled back. An empty array commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs the replacing INSERT once per element in array order, so when two
          // elements clash on a key, the later one is what stays stored.
          __insertionAdapterOfUserInfoEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }
}
