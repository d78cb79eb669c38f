/*
 * Provides the database access for the `sound` table through Room: two insert paths, a live list
 * of every row and a lookup of one row by id. Both insertion adapters compile the same INSERT OR
 * IGNORE statement and bind a Sound field by field, so the single and batch inserts treat a
 * clashing key the same way. addSound is a suspending call that Room runs inside a transaction and
 * resumes through the given continuation. addSounds and getSound block the calling thread and
 * refuse to run inside a suspending transaction. readAll returns LiveData that reruns its query
 * whenever Room reports the `sound` table changed.
 */
package com.qualenor.app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualenor.app.data.model.Sound;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoundDao_Impl implements SoundDao {
  // Every statement runs against this database, and the write paths open and close their
  // transactions on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sound> __insertionAdapterOfSound;

  private final EntityInsertionAdapter<Sound> __insertionAdapterOfSound_1;

  public SoundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by addSound. IGNORE means a row whose key matches an existing row is skipped and the
    // stored row is kept.
    this.__insertionAdapterOfSound = new EntityInsertionAdapter<Sound>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `sound` (`id`,`name`,`icon_identifier`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sound value) {
        // The id goes in slot 1, where nullif maps 0 to NULL: a Sound with id 0 inserts a NULL id,
        // while one with id 7 inserts 7.
        stmt.bindLong(1, value.getId());
        // A null name or icon identifier is bound as SQL NULL instead of being handed to
        // bindString.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconIdentifier());
        }
      }
    };
    // Used by addSounds. IGNORE skips a clashing row rather than overwrite it.
    this.__insertionAdapterOfSound_1 = new EntityInsertionAdapter<Sound>(__db) {
      @Override
      public String createQuery() {
        // Same 0-to-NULL id rule and IGNORE as the addSound statement.
        return "INSERT OR IGNORE INTO `sound` (`id`,`name`,`icon_identifier`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sound value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconIdentifier());
        }
      }
    };
  }

  @Override
  public Object addSound(final Sound sound, Continuation<? super Unit> p1) {
    // The true flag makes Room run the callable as a transaction on its own executor and resume
    // the caller through p1 with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Under IGNORE, a clashing key still returns normally, so the caller cannot tell whether
          // a row was written.
          __insertionAdapterOfSound.insert(sound);
          // The commit happens only when this is reached before endTransaction; an exception from
          // insert skips it, so the finally block rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public void addSounds(List<Sound> sounds) {
    // This is a blocking call, so it throws when made from inside a suspending Room transaction
    // instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose id is taken is skipped; the rest of the list is kept. An empty list commits
      // nothing.
      __insertionAdapterOfSound_1.insert(sounds);
      // Success is marked only after the whole list is inserted, so an exception partway through
      // rolls back every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Sound>> readAll() {
    final String _sql = "SELECT * FROM sound ORDER BY id ASC";
    // The query has no placeholders, so zero arguments are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the `sound` table and reruns the callable off the main thread each time it is
    // invalidated while the LiveData is observed; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sound"}, false, new Callable<List<Sound>>() {
      @Override
      public List<Sound> call() throws Exception {
        // The same acquired statement is reused on every rerun, which is why it is not released
        // after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIconIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_identifier");
          // The list is sized up front to the cursor's row count.
          final List<Sound> _result = new ArrayList<Sound>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sound _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIconIdentifier;
            _tmpIconIdentifier = _cursor.getString(_cursorIndexOfIconIdentifier);
            _item = new Sound(_tmpId,_tmpName,_tmpIconIdentifier);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement goes back to Room's pool only when this callable is
      // garbage-collected, since every rerun still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Sound getSound(int id) {
    final String _sql = "SELECT * FROM sound WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long into the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIconIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_identifier");
      final Sound _result;
      // Only the first row is read; when no row has this id, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpIconIdentifier;
        _tmpIconIdentifier = _cursor.getString(_cursorIndexOfIconIdentifier);
        _result = new Sound(_tmpId,_tmpName,_tmpIconIdentifier);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single call, so it is released right after its cursor closes,
      // unlike the one in readAll.
      _statement.release();
    }
  }
}
