/*
 * Keeps the program table in step with Program objects through a RoomDatabase given at
 * construction. Writes come in two forms. addPrograms blocks and inserts a whole list in one
 * transaction. addProgram, updateProgram and deleteProgramById suspend and each wrap one statement
 * in its own transaction. Reads also come in several forms: getProgram and getAll are blocking
 * snapshots, readAll is a LiveData, and getAutoPilotPrograms is a Flow. The LiveData and the Flow
 * both query again when the program table changes. Every read maps the columns in the same way:
 * three booleans stored as integers, plus a fixed empty icon.
 */
package com.qualenor.app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualenor.app.data.model.Program;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDao_Impl implements ProgramDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Program> __insertionAdapterOfProgram;

  private final EntityDeletionOrUpdateAdapter<Program> __updateAdapterOfProgram;

  // Compiled once here and shared by every deleteProgramById call through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgramById;

  public ProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by addPrograms and addProgram. IGNORE keeps a row whose id is already stored.
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL for an id of 0, so a new program gets a key from the database. For
        // example, id 0 binds NULL, while id 12 binds 12 and is skipped if row 12 already exists.
        return "INSERT OR IGNORE INTO `program` (`id`,`name`,`desc`,`sessionLength`,`favorite`,`autoPilot`,`userCreated`,`userPreferedDuration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        // sessionLength and userPreferedDuration are strings, and each binds NULL when absent.
        if (value.getSessionLength() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionLength());
        }
        final int _tmp;
        // Booleans are stored as integers: a favorite of true binds 1, and false binds 0. The same
        // holds for autoPilot and userCreated.
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoPilot() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUserCreated() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getUserPreferedDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserPreferedDuration());
        }
      }
    };
    // Used by updateProgram, it rewrites all eight columns of the row whose id matches. OR ABORT
    // undoes the statement and throws on a constraint clash.
    this.__updateAdapterOfProgram = new EntityDeletionOrUpdateAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `program` SET `id` = ?,`name` = ?,`desc` = ?,`sessionLength` = ?,`favorite` = ?,`autoPilot` = ?,`userCreated` = ?,`userPreferedDuration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getSessionLength() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionLength());
        }
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAutoPilot() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUserCreated() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getUserPreferedDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserPreferedDuration());
        }
        // The id fills both the SET and the WHERE clause, so a program with id 4 binds 4 at
        // parameters 1 and 9 and keeps its key. An id with no stored row updates nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteProgramById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM program WHERE id = ?";
      }
    };
  }

  @Override
  public void addPrograms(List<Program> programs) {
    // addPrograms blocks the calling thread, so Room checks that it is not called during a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list. If any insert throws, the rows already written in
    // this call roll back, while an id that is already stored is simply skipped by IGNORE.
    __db.beginTransaction();
    try {
      // The list is inserted element by element in its own order. An empty list commits without
      // writing anything.
      __insertionAdapterOfProgram.insert(programs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object addProgram(final Program program, Continuation<? super Unit> p1) {
    // Passing true makes Room run the callable as a transaction while the caller suspends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProgram.insert(program);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateProgram(final Program program, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so a program with no matching row completes
          // quietly.
          __updateAdapterOfProgram.handle(program);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteProgramById(final int programId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is checked out and bound before the transaction begins. Binding
        // programId 9 deletes only the row whose id is 9.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgramById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, programId);
        __db.beginTransaction();
        try {
          // An id that is not stored deletes zero rows and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement goes back to the shared pool only after endTransaction, and it does so
          // in the finally block, so a failed delete still frees it.
          __preparedStmtOfDeleteProgramById.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Program getProgram(int programId) {
    final String _sql = "SELECT * FROM program WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // A blocking single-row lookup: it runs on the caller's thread and is guarded against use
    // inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSessionLength = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionLength");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfAutoPilot = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPilot");
      final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreated");
      final int _cursorIndexOfUserPreferedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "userPreferedDuration");
      final Program _result;
      // With no match the result is null, not an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpSessionLength;
        _tmpSessionLength = _cursor.getString(_cursorIndexOfSessionLength);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false.
        _tmpFavorite = _tmp != 0;
        final boolean _tmpAutoPilot;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPilot);
        _tmpAutoPilot = _tmp_1 != 0;
        final boolean _tmpUserCreated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUserCreated);
        _tmpUserCreated = _tmp_2 != 0;
        final String _tmpUserPreferedDuration;
        _tmpUserPreferedDuration = _cursor.getString(_cursorIndexOfUserPreferedDuration);
        // The icon field has no column.
        _result = new Program(_tmpId,_tmpName,_tmpDesc,_tmpSessionLength,"",_tmpFavorite,_tmpAutoPilot,_tmpUserCreated,_tmpUserPreferedDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first and the pooled query released after it, on both success and
      // failure.
      _statement.release();
    }
  }

  @Override
  public List<Program> getAll() {
    final String _sql = "SELECT * FROM program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // getAll is a one-off blocking snapshot of the same query that readAll observes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfSessionLength = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionLength");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfAutoPilot = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPilot");
      final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreated");
      final int _cursorIndexOfUserPreferedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "userPreferedDuration");
      // The list is sized to the row count. An empty table returns an empty list, not null.
      final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Program _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpSessionLength;
        _tmpSessionLength = _cursor.getString(_cursorIndexOfSessionLength);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        final boolean _tmpAutoPilot;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPilot);
        _tmpAutoPilot = _tmp_1 != 0;
        final boolean _tmpUserCreated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUserCreated);
        _tmpUserCreated = _tmp_2 != 0;
        final String _tmpUserPreferedDuration;
        _tmpUserPreferedDuration = _cursor.getString(_cursorIndexOfUserPreferedDuration);
        // The icon field has no column.
        _item = new Program(_tmpId,_tmpName,_tmpDesc,_tmpSessionLength,"",_tmpFavorite,_tmpAutoPilot,_tmpUserCreated,_tmpUserPreferedDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Program>> readAll() {
    final String _sql = "SELECT * FROM program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable whenever the program table is invalidated while the LiveData has
    // observers. Passing false keeps that read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"program"}, false, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfSessionLength = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionLength");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAutoPilot = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPilot");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreated");
          final int _cursorIndexOfUserPreferedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "userPreferedDuration");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpSessionLength;
            _tmpSessionLength = _cursor.getString(_cursorIndexOfSessionLength);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAutoPilot;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPilot);
            _tmpAutoPilot = _tmp_1 != 0;
            final boolean _tmpUserCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserCreated);
            _tmpUserCreated = _tmp_2 != 0;
            final String _tmpUserPreferedDuration;
            _tmpUserPreferedDuration = _cursor.getString(_cursorIndexOfUserPreferedDuration);
            // The icon field has no column.
            _item = new Program(_tmpId,_tmpName,_tmpDesc,_tmpSessionLength,"",_tmpFavorite,_tmpAutoPilot,_tmpUserCreated,_tmpUserPreferedDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused for every refresh, so it is released only when this callable
        // is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Program>> getAutoPilotPrograms() {
    // Ordered by id, because the autopilot generator takes the last one as the newest slot.
    final String _sql = "SELECT * FROM program WHERE autoPilot = 1 ORDER BY id ASC";
    // The query has no parameters, so one pooled object serves every emission of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow queries again each time the program table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"program"}, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        // Each emission reads the filtered set afresh. When no program has autoPilot set to 1, the
        // emission is an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final int _cursorIndexOfSessionLength = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionLength");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfAutoPilot = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPilot");
          final int _cursorIndexOfUserCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "userCreated");
          final int _cursorIndexOfUserPreferedDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "userPreferedDuration");
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpSessionLength;
            _tmpSessionLength = _cursor.getString(_cursorIndexOfSessionLength);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpAutoPilot;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPilot);
            _tmpAutoPilot = _tmp_1 != 0;
            final boolean _tmpUserCreated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUserCreated);
            _tmpUserCreated = _tmp_2 != 0;
            final String _tmpUserPreferedDuration;
            _tmpUserPreferedDuration = _cursor.getString(_cursorIndexOfUserPreferedDuration);
            // The icon field has no column.
            _item = new Program(_tmpId,_tmpName,_tmpDesc,_tmpSessionLength,"",_tmpFavorite,_tmpAutoPilot,_tmpUserCreated,_tmpUserPreferedDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because every re-query after a table
        // change uses the same statement.
        _statement.release();
      }
    });
  }
}
