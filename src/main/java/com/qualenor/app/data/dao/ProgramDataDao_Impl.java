/*
 * Manages the ordered steps of each program in the programData table through the RoomDatabase
 * given at construction. addData writes a list of steps in one transaction, replacing any row that
 * clashes. deleteProgramData removes every step whose program_No matches. readAll observes all
 * steps of all programs as LiveData. getProgramData suspends and returns the steps of one program.
 * Each ProgramData row links to a program through program_No and holds its place in the sequence
 * in step_No.
 */
package com.qualenor.app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualenor.app.data.model.ProgramData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgramDataDao_Impl implements ProgramDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ProgramData> __insertionAdapterOfProgramData;

  // Compiled once and shared by deleteProgramData through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProgramData;

  public ProgramDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by addData. New steps come with id 0, which nullif turns into a fresh key.
    this.__insertionAdapterOfProgramData = new EntityInsertionAdapter<ProgramData>(__db) {
      @Override
      public String createQuery() {
        // Unlike the other tables, a clash here replaces rather than skips: the stored row is
        // deleted and the new one inserted. For example, a step saved with its stored id 15
        // overwrites row 15 with the new values.
        return "INSERT OR REPLACE INTO `programData` (`id`,`program_No`,`step_No`,`command`,`command_Type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramData value) {
        stmt.bindLong(1, value.getId());
        // programId fills program_No and step fills step_No. Both are plain integers with no null
        // check.
        stmt.bindLong(2, value.getProgramId());
        stmt.bindLong(3, value.getStep());
        if (value.getCommand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommand());
        }
        if (value.getCommandType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommandType());
        }
      }
    };
    this.__preparedStmtOfDeleteProgramData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM programData WHERE program_No = ?";
      }
    };
  }

  @Override
  public Object addData(final List<ProgramData> data, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so an exception partway through rolls
          // back every step inserted in this call. An empty list commits nothing.
          __insertionAdapterOfProgramData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteProgramData(final int programId, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is checked out and bound to programId before the transaction
        // begins, and it is released in the finally block after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProgramData.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, programId);
        __db.beginTransaction();
        try {
          // Removes all steps of the program at once. A programId with no steps deletes zero rows
          // and does not throw.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProgramData.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public LiveData<List<ProgramData>> readAll() {
    final String _sql = "SELECT * FROM programData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The list covers every program's steps in no guaranteed order, and Room refreshes it whenever
    // programData changes while it is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"programData"}, false, new Callable<List<ProgramData>>() {
      @Override
      public List<ProgramData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_No");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step_No");
          final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_Type");
          final List<ProgramData> _result = new ArrayList<ProgramData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            final String _tmpCommand;
            _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
            final String _tmpCommandType;
            _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            _item = new ProgramData(_tmpId,_tmpProgramId,_tmpStep,_tmpCommand,_tmpCommandType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same query object serves every refresh, so it is freed only when this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getProgramData(final int programId, Continuation<? super List<ProgramData>> p1) {
    // The player runs the steps in list order, so they come sorted by step number.
    final String _sql = "SELECT * FROM programData WHERE program_No = ? ORDER BY step_No ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, programId);
    // Passing false runs the read outside a transaction, while the caller suspends until the list
    // is ready. For example, steps stored as 3, 1, 2 come back as 1, 2, 3.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ProgramData>>() {
      @Override
      public List<ProgramData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "program_No");
          final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step_No");
          final int _cursorIndexOfCommand = CursorUtil.getColumnIndexOrThrow(_cursor, "command");
          final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_Type");
          final List<ProgramData> _result = new ArrayList<ProgramData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramData _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpProgramId;
            _tmpProgramId = _cursor.getInt(_cursorIndexOfProgramId);
            final int _tmpStep;
            _tmpStep = _cursor.getInt(_cursorIndexOfStep);
            final String _tmpCommand;
            _tmpCommand = _cursor.getString(_cursorIndexOfCommand);
            final String _tmpCommandType;
            _tmpCommandType = _cursor.getString(_cursorIndexOfCommandType);
            _item = new ProgramData(_tmpId,_tmpProgramId,_tmpStep,_tmpCommand,_tmpCommandType);
            _result.add(_item);
          }
          // A program with no stored steps returns an empty list.
          return _result;
        } finally {
          _cursor.close();
          // Released inside the callable, because this query runs only once per call.
          _statement.release();
        }
      }
    }, p1);
  }
}
