/*
 * Keeps an isDisturb flag for each pair of owner login and group id in tb_group_chat_setting
 * through Room. The constructor prepares an insertion adapter whose SQL upserts a row and whose
 * bind step turns the flag into 1 or 0. insertGroupChatSetting applies the adapter inside a
 * committed transaction. loadGroupChatSetting queries by both keys and turns the stored integer
 * back into a boolean. Both calls suspend and run their database work through CoroutinesRoom.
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
public final class GroupChatSettingDao_Impl implements GroupChatSettingDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GroupChatSettingEntityTable> __insertionAdapterOfGroupChatSettingEntityTable;

  public GroupChatSettingDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGroupChatSettingEntityTable = new EntityInsertionAdapter<GroupChatSettingEntityTable>(__db) {
      @Override
      public String createQuery() {
        // If a new row clashes with a stored one on a primary or unique key, SQLite deletes the
        // old row before inserting, so repeated saves do not fail.
        return "INSERT OR REPLACE INTO `tb_group_chat_setting` (`ownerLogin`,`groupId`,`isDisturb`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChatSettingEntityTable value) {
        if (value.getOwnerLogin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOwnerLogin());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        _tmp = value.isDisturb() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public Object insertGroupChatSetting(final GroupChatSettingEntityTable entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful is reached. Any exception from insert
        // leaves it unmarked, and endTransaction in the finally block rolls it back.
        db.beginTransaction();
        try {
          __insertionAdapterOfGroupChatSettingEntityTable.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadGroupChatSetting(String ownerLogin, String groupId,
      Continuation<? super GroupChatSettingEntityTable> continuation) {
    // Both keys must match. If either argument is null it binds NULL, the equality is never true,
    // and the method returns null.
    final String _sql = "SELECT * FROM tb_group_chat_setting where ownerLogin=? and groupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerLogin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerLogin);
    }
    // Index 2 is the groupId placeholder; binding positions follow the order of the question marks
    // in the SQL.
    _argIndex = 2;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // Passing this signal to CoroutinesRoom lets cancelling the calling coroutine also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<GroupChatSettingEntityTable>() {
      @Override
      public GroupChatSettingEntityTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerLogin");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfIsDisturb = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisturb");
          final GroupChatSettingEntityTable _result;
          // Only the first matching row is mapped. No match gives null, not a default setting, so
          // callers must supply their own fallback.
          if(_cursor.moveToFirst()) {
            final String _tmpOwnerLogin;
            if (_cursor.isNull(_cursorIndexOfOwnerLogin)) {
              _tmpOwnerLogin = null;
            } else {
              _tmpOwnerLogin = _cursor.getString(_cursorIndexOfOwnerLogin);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final boolean _tmpIsDisturb;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDisturb);
            // Any nonzero value reads as true, so the 1 written by bind maps back to true, and a
            // stored 2 would as well.
            _tmpIsDisturb = _tmp != 0;
            _result = new GroupChatSettingEntityTable(_tmpOwnerLogin,_tmpGroupId,_tmpIsDisturb);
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
