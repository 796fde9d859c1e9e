/*
 * Stores and reads chat contact rows in the tb_chat_contacts_entity table through Room. The
 * constructor builds one insertion adapter that supplies the upsert SQL and binds each
 * ContactsEntityTable field to a placeholder. Both insert methods reuse that adapter inside a
 * transaction run by CoroutinesRoom, so callers suspend until the write is committed. loadContacts
 * is the only read; unlike the inserts, it blocks the calling thread and returns every contact
 * stored for one owner login.
 */
package com.lannonex.base.data.dao.user.chat;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactsDao_Impl implements ContactsDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ContactsEntityTable> __insertionAdapterOfContactsEntityTable;

  public ContactsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfContactsEntityTable = new EntityInsertionAdapter<ContactsEntityTable>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes with a stored one on a primary or unique
        // key makes SQLite delete the old row first, so saving the same contact again updates it
        // instead of failing.
        return "INSERT OR REPLACE INTO `tb_chat_contacts_entity` (`otherUserId`,`timestamp`,`ownerLogin`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactsEntityTable value) {
        // Placeholder indexes 1 to 3 follow the column list in createQuery. The nullable strings
        // get bindNull, while the timestamp is a primitive long and is always bound directly.
        if (value.getOtherUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOtherUserId());
        }
        stmt.bindLong(2, value.getTimestamp());
        if (value.getOwnerLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOwnerLogin());
        }
      }
    };
  }

  @Override
  public Object insertContact(final ContactsEntityTable entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful runs before endTransaction; if insert
        // throws, that step is skipped and the insert is rolled back.
        db.beginTransaction();
        try {
          __insertionAdapterOfContactsEntityTable.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertContacts(final List<ContactsEntityTable> entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so a failure on any element rolls
          // back the entire batch.
          __insertionAdapterOfContactsEntityTable.insert(entity);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<ContactsEntityTable> loadContacts(String ownerLogin) {
    final String _sql = "SELECT * FROM tb_chat_contacts_entity where ownerLogin=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ownerLogin binds SQL NULL. Because ownerLogin=NULL is never true in SQL, the result
    // is then an empty list.
    if (ownerLogin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerLogin);
    }
    // Guards against running this blocking query from inside a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column throws.
      final int _cursorIndexOfOtherUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "otherUserId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfOwnerLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerLogin");
      // The list is presized to the row count. With no matching rows the loop never runs and an
      // empty list is returned, never null.
      final List<ContactsEntityTable> _result = new ArrayList<ContactsEntityTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsEntityTable _item;
        final String _tmpOtherUserId;
        if (_cursor.isNull(_cursorIndexOfOtherUserId)) {
          _tmpOtherUserId = null;
        } else {
          _tmpOtherUserId = _cursor.getString(_cursorIndexOfOtherUserId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpOwnerLogin;
        if (_cursor.isNull(_cursorIndexOfOwnerLogin)) {
          _tmpOwnerLogin = null;
        } else {
          _tmpOwnerLogin = _cursor.getString(_cursorIndexOfOwnerLogin);
        }
        _item = new ContactsEntityTable(_tmpOtherUserId,_tmpTimestamp,_tmpOwnerLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
