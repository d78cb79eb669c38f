/*
 * Stores and lists rows of the frequency table through the RoomDatabase given at construction.
 * addFrequency is a suspending insert wrapped in a transaction. readAll is a blocking query that
 * rebuilds every row as a Frequency. The frequency column is written as a double and read back
 * with getFloat.
 */
package com.qualenor.app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualenor.app.data.model.Frequency;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FrequencyDao_Impl implements FrequencyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Frequency> __insertionAdapterOfFrequency;

  public FrequencyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by addFrequency. IGNORE skips an id already present.
    this.__insertionAdapterOfFrequency = new EntityInsertionAdapter<Frequency>(__db) {
      @Override
      public String createQuery() {
        // nullif binds NULL in place of an id of 0, so a new Frequency passed with id 0 gets a key
        // chosen by the database.
        return "INSERT OR IGNORE INTO `frequency` (`id`,`frequency`,`command`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Frequency value) {
        stmt.bindLong(1, value.getId());
        // The Float is widened to a double for the REAL column. Widening is exact and getFloat
        // narrows it back, so a value such as 7.83f reads back unchanged.
        stmt.bindDouble(2, value.getFrequency());
        if (value.getCommand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommand());
        }
      }
    };
  }

  @Override
  public Object addFrequency(final Frequency frequency, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFrequency.insert(frequency);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public List<Frequency> readAll() {
    final String _sql = "SELECT * FROM frequency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike addFrequency, this runs on the caller's thread and returns a plain list. Room rejects
    // it on the main thread unless the database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
      // An empty table yields an empty list, never null.
      final List<Frequency> _result = new ArrayList<Frequency>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Frequency _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final float _tmpFrequency;
        _tmpFrequency = _cursor.getFloat(_cursorIndexOfFrequency);
        final String _tmpCommand;
        _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
        _item = new Frequency(_tmpId,_tmpFrequency,_tmpCommand);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned even if reading a row throws.
      _statement.release();
    }
  }
}
