/*
 * Reads and writes the color_matrix table through one RoomDatabase handed in at construction. The
 * insert and update adapters are built once in the constructor and reused on every call. addColor
 * and updateColor are suspending calls that each run inside their own transaction. getColorMatrix
 * is a blocking lookup by id. readAll returns a LiveData that Room fills again whenever
 * color_matrix changes. Each column maps straight to a ColorMatrix field: id as an int, name and
 * color as nullable strings.
 */
package com.qualenor.app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualenor.app.data.model.ColorMatrix;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ColorMatrixDao_Impl implements ColorMatrixDao {
  // Every adapter, query and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColorMatrix> __insertionAdapterOfColorMatrix;

  private final EntityDeletionOrUpdateAdapter<ColorMatrix> __updateAdapterOfColorMatrix;

  public ColorMatrixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Used by addColor. IGNORE leaves a row with the same id untouched.
    this.__insertionAdapterOfColorMatrix = new EntityInsertionAdapter<ColorMatrix>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database picks the key. For example, a
        // ColorMatrix with id 0 binds NULL. One with id 5 binds 5, and if row 5 exists it is
        // skipped without an error.
        return "INSERT OR IGNORE INTO `color_matrix` (`id`,`name`,`color`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMatrix value) {
        stmt.bindLong(1, value.getId());
        // A null name or color binds SQL NULL instead of failing.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
      }
    };
    // Used by updateColor. OR ABORT makes a constraint clash undo this statement and throw, and
    // the surrounding finally then rolls the transaction back.
    this.__updateAdapterOfColorMatrix = new EntityDeletionOrUpdateAdapter<ColorMatrix>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `color_matrix` SET `id` = ?,`name` = ?,`color` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColorMatrix value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        // The id is bound twice, as the new value and in the WHERE clause, so the row keeps its
        // key. For id 7, parameters 1 and 4 are both 7. An id that matches no row changes nothing.
        stmt.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public Object addColor(final ColorMatrix colorMatrix, Continuation<? super Unit> p1) {
    // Passing true makes Room run the callable as a transaction and suspend the caller until it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfColorMatrix.insert(colorMatrix);
          // Success is marked before endTransaction, so the insert commits. If insert throws, this
          // line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object updateColor(final ColorMatrix colorMatrix, Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is discarded, so updating a missing
          // id completes without error.
          __updateAdapterOfColorMatrix.handle(colorMatrix);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public ColorMatrix getColorMatrix(int colorMatrixId) {
    final String _sql = "SELECT * FROM color_matrix WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, colorMatrixId);
    // This is a blocking read, so Room checks that it is not called during a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws here, so a schema mismatch fails loudly instead of reading the
      // wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final ColorMatrix _result;
      // With no match the result is null, not an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        _result = new ColorMatrix(_tmpId,_tmpName,_tmpColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object is returned after every call, whether or not a row was found.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ColorMatrix>> readAll() {
    final String _sql = "SELECT * FROM color_matrix";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again each time color_matrix is invalidated while the LiveData is
    // observed. Passing false means it runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"color_matrix"}, false, new Callable<List<ColorMatrix>>() {
      @Override
      public List<ColorMatrix> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final List<ColorMatrix> _result = new ArrayList<ColorMatrix>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColorMatrix _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _item = new ColorMatrix(_tmpId,_tmpName,_tmpColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object serves every refresh, so it is released only when the callable
      // itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
