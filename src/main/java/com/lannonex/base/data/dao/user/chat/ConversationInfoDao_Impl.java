/*
 * Persists and looks up per-conversation details (name, avatar, desc, masterId and member count)
 * in tb_conversation_data through Room. The constructor builds one insertion adapter that holds
 * the upsert SQL and the field binding. insertConversationInfo runs that adapter in a committed
 * transaction. loadConversationInfo binds the id, runs the select through CoroutinesRoom and maps
 * at most one row back into a ConversationInfoEntityTable. Both methods suspend: they take a
 * Continuation and return Room's suspension result as Object.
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
public final class ConversationInfoDao_Impl implements ConversationInfoDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ConversationInfoEntityTable> __insertionAdapterOfConversationInfoEntityTable;

  public ConversationInfoDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfConversationInfoEntityTable = new EntityInsertionAdapter<ConversationInfoEntityTable>(__db) {
      @Override
      public String createQuery() {
        // Saving a conversation whose key clashes with a stored row replaces that row instead of
        // failing, so the last write wins.
        return "INSERT OR REPLACE INTO `tb_conversation_data` (`conversationId`,`name`,`avatar`,`desc`,`masterId`,`memberCount`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationInfoEntityTable value) {
        // Positions 1 to 6 must stay in step with the column list in createQuery. The five strings
        // may be null, while memberCount is an int widened to long and is always bound.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesc());
        }
        if (value.getMasterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMasterId());
        }
        stmt.bindLong(6, value.getMemberCount());
      }
    };
  }

  @Override
  public Object insertConversationInfo(final ConversationInfoEntityTable entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Committing needs setTransactionSuccessful before endTransaction. If insert throws, the
        // finally block ends the transaction without it and the row is rolled back.
        db.beginTransaction();
        try {
          __insertionAdapterOfConversationInfoEntityTable.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadConversationInfo(String conversationId,
      Continuation<? super ConversationInfoEntityTable> continuation) {
    final String _sql = "SELECT * FROM tb_conversation_data where conversationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are bound here, before the query runs. A null id binds NULL, which matches no row,
    // so the result is then null.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can also
    // cancel the pending query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without opening a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ConversationInfoEntityTable>() {
      @Override
      public ConversationInfoEntityTable call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so a dropped or renamed column throws instead of the
          // code reading the wrong field.
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfMasterId = CursorUtil.getColumnIndexOrThrow(_cursor, "masterId");
          final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
          final ConversationInfoEntityTable _result;
          // Only the first row is read, and any further matches are ignored. An empty cursor
          // yields null, so callers must handle a conversation that is not stored.
          if(_cursor.moveToFirst()) {
            final String _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpMasterId;
            if (_cursor.isNull(_cursorIndexOfMasterId)) {
              _tmpMasterId = null;
            } else {
              _tmpMasterId = _cursor.getString(_cursorIndexOfMasterId);
            }
            final int _tmpMemberCount;
            // memberCount is read without a null check because the entity field is a primitive
            // int.
            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
            _result = new ConversationInfoEntityTable(_tmpConversationId,_tmpName,_tmpAvatar,_tmpDesc,_tmpMasterId,_tmpMemberCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released back to Room's pool only here, after the query has run, so
          // its bound arguments stay in place until then.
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
