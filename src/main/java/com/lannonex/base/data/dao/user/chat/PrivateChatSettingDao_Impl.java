/*
 * Stores settings for a pair of owner login and other user id in tb_private_chat_setting through
 * Room. One insertion adapter, built in the constructor, holds the upsert SQL; it converts the two
 * boolean flags to 1 or 0 and binds the two message counts as numbers. insertPrivateChatSetting
 * runs that adapter in a committed transaction. loadPrivateChatSetting binds both keys up front,
 * runs the select through CoroutinesRoom and rebuilds at most one PrivateChatSettingEntityTable,
 * turning the integers back into booleans. Both methods suspend.
 */
package com.lannonex.base.data.dao.user.chat;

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
public final class PrivateChatSettingDao_Impl implements PrivateChatSettingDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<PrivateChatSettingEntityTable> __insertionAdapterOfPrivateChatSettingEntityTable;

  public PrivateChatSettingDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPrivateChatSettingEntityTable = new EntityInsertionAdapter<PrivateChatSettingEntityTable>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes with a stored one on a primary or unique key replaces it, so saving
        // updated flags or counts for the same pair does not fail.
        return "INSERT OR REPLACE INTO `tb_private_chat_setting` (`ownerLogin`,`otherUserId`,`isDisturb`,`isShield`,`sendMsgCount`,`receiveMsgCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrivateChatSettingEntityTable value) {
        // Placeholder positions 1 to 6 must match the column list in createQuery. Only the two ids
        // can be null; the flags and counts are primitives and are always bound.
        if (value.getOwnerLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwnerLogin());
        }
        if (value.getOtherUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOtherUserId());
        }
        final int _tmp;
        // isDisturb and isShield are each stored as 1 or 0, because SQLite has no boolean column
        // type.
        _tmp = value.isDisturb() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isShield() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The int counts are widened to long for binding and stored unchanged.
        stmt.bindLong(5, value.getSendMsgCount());
        stmt.bindLong(6, value.getReceiveMsgCount());
      }
    };
  }

  @Override
  public Object insertPrivateChatSetting(final PrivateChatSettingEntityTable entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The row is committed only if setTransactionSuccessful runs. An exception from insert
        // skips that step, and endTransaction in the finally block discards the write.
        db.beginTransaction();
        try {
          __insertionAdapterOfPrivateChatSettingEntityTable.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadPrivateChatSetting(String ownerLogin, String otherUserId,
      Continuation<? super PrivateChatSettingEntityTable> continuation) {
    // Both ids must match. A null for either binds NULL, which equals nothing in SQL, so the load
    // returns null.
    final String _sql = "SELECT * FROM tb_private_chat_setting where ownerLogin=? and otherUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerLogin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerLogin);
    }
    _argIndex = 2;
    if (otherUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, otherUserId);
    }
    // The signal lets a cancelled caller coroutine cancel the query that CoroutinesRoom is
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<PrivateChatSettingEntityTable>() {
      @Override
      public PrivateChatSettingEntityTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerLogin");
          final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
          final int _cursorIndexOfIsDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisturb");
          final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
          final int _cursorIndexOfSendMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sendMsgCount");
          final int _cursorIndexOfReceiveMsgCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveMsgCount");
          final PrivateChatSettingEntityTable _result;
          // Only the first row is mapped; with no row the result is null rather than a default
          // setting.
          if(_cursor.moveToFirst()) {
            final String _tmpOwnerLogin;
            if (_cursor.isNull(_cursorIndexOfOwnerLogin)) {
              _tmpOwnerLogin = null;
            } else {
              _tmpOwnerLogin = _cursor.getString(_cursorIndexOfOwnerLogin);
            }
            final String _tmpOtherUserId;
            if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
              _tmpOtherUserId = null;
            } else {
              _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
            }
            final boolean _tmpIsDisturb;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisturb);
            // A nonzero integer reads as true. For example, stored isDisturb 1 and isShield 0 come
            // back as true and false.
            _tmpIsDisturb = _tmp != 0;
            final boolean _tmpIsShield;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShield);
            _tmpIsShield = _tmp_1 != 0;
            final int _tmpSendMsgCount;
            // Counts are read with getInt, matching the int fields they were written from.
            _tmpSendMsgCount = _cursor.getInt(_cursorIndexOfSendMsgCount);
            final int _tmpReceiveMsgCount;
            _tmpReceiveMsgCount = _cursor.getInt(_cursorIndexOfReceiveMsgCount);
            _result = new PrivateChatSettingEntityTable(_tmpOwnerLogin,_tmpOtherUserId,_tmpIsDisturb,_tmpIsShield,_tmpSendMsgCount,_tmpReceiveMsgCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
