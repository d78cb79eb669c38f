/*
 * Implements the Room database over five tables: program, programData, sound, color_matrix and
 * frequency. createOpenHelper attaches a RoomOpenHelper delegate that creates, drops and validates
 * those tables on open, then builds the SQLite helper from the Room configuration. The
 * invalidation tracker watches the same five tables so that observers learn of writes. Each DAO
 * getter creates its implementation lazily, once, and passes it this database, using a volatile
 * field with double-checked locking. clearAllTables empties every table in a single transaction
 * and then compacts the file.
 */
package com.qualenor.app.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualenor.app.data.dao.ColorMatrixDao;
import com.qualenor.app.data.dao.ColorMatrixDao_Impl;
import com.qualenor.app.data.dao.FrequencyDao;
import com.qualenor.app.data.dao.FrequencyDao_Impl;
import com.qualenor.app.data.dao.ProgramDao;
import com.qualenor.app.data.dao.ProgramDao_Impl;
import com.qualenor.app.data.dao.ProgramDataDao;
import com.qualenor.app.data.dao.ProgramDataDao_Impl;
import com.qualenor.app.data.dao.SoundDao;
import com.qualenor.app.data.dao.SoundDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Each of the five DAO fields starts null and is written at most once, under the lock on this
 * object. Declaring them volatile lets threads that take the unlocked fast path see a fully built
 * instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QualenorDatabase_Impl extends QualenorDatabase {
  private volatile ProgramDao _programDao;

  private volatile ProgramDataDao _programDataDao;

  private volatile ColorMatrixDao _colorMatrixDao;

  private volatile SoundDao _soundDao;

  private volatile FrequencyDao _frequencyDao;

  // Called by Room when the database is built. Nothing touches the disk here: table creation,
  // migration checks and schema validation happen through the returned helper's callback when a
  // connection is first opened.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 is the schema version; a file at another version goes through
    // RoomOpenHelper's migration path. The two strings passed after the delegate are the current
    // identity hash and a legacy hash. RoomOpenHelper accepts either one when it checks
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column nullability here has to match onValidateSchema exactly. For example, desc has no
        // NOT NULL here and notNull false there; if the two drifted apart, the next open would
        // fail validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `program` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT, `sessionLength` TEXT, `favorite` INTEGER NOT NULL, `autoPilot` INTEGER NOT NULL, `userCreated` INTEGER NOT NULL, `userPreferedDuration` TEXT)");
        // program_No and step_No are plain integers with no foreign key or index in the schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `programData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `program_No` INTEGER NOT NULL, `step_No` INTEGER NOT NULL, `command` TEXT NOT NULL, `command_Type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sound` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `icon_identifier` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `color_matrix` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `color` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `frequency` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `frequency` REAL NOT NULL, `command` TEXT NOT NULL)");
        // Row 42 of room_master_table stores the identity hash. On later opens RoomOpenHelper
        // compares it with the hashes above, and fails if the schema changed without a version
        // change. INSERT OR REPLACE keeps a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be8b5f8e33ab0b831c3ac0c42ed83207')");
      }

      // Used for destructive migration. It drops the five entity tables but not room_master_table,
      // whose row createAllTables replaces. Registered callbacks are then told through
      // onDestructiveMigration.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `program`");
        db.execSQL("DROP TABLE IF EXISTS `programData`");
        db.execSQL("DROP TABLE IF EXISTS `sound`");
        db.execSQL("DROP TABLE IF EXISTS `color_matrix`");
        db.execSQL("DROP TABLE IF EXISTS `frequency`");
        // mCallbacks may be null, so each callback loop here checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a brand-new file, after createAllTables, so callbacks see the fresh, empty
      // schema.
      @Override
      protected void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The connection is stored and invalidation tracking is started before any callback runs. A
      // callback that queries or writes during onOpen therefore already has mDatabase, and its
      // changes are tracked.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Drops FTS sync triggers before a migration; this schema declares no FTS tables, so there
      // are none to drop.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks the tables in a fixed order and returns on the first mismatch, so only one table's
      // difference is ever reported. For each table it builds the expected TableInfo and compares
      // it with TableInfo.read on the live file. Columns, foreign keys and indices all take part
      // in that equality.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, notNull, primary-key position and default value.
        // Position 1 marks id as the only key column and 0 means not part of the key. The capacity
        // of 8 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsProgram = new HashMap<String, TableInfo.Column>(8);
        _columnsProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("sessionLength", new TableInfo.Column("sessionLength", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("autoPilot", new TableInfo.Column("autoPilot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("userCreated", new TableInfo.Column("userCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("userPreferedDuration", new TableInfo.Column("userPreferedDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgram = new TableInfo("program", _columnsProgram, _foreignKeysProgram, _indicesProgram);
        final TableInfo _existingProgram = TableInfo.read(db, "program");
        if (!_infoProgram.equals(_existingProgram)) {
          // The message names the table and its entity class, then prints the expected and found
          // TableInfo. A false result makes the open fail with this text.
          return new RoomOpenHelper.ValidationResult(false, "program(com.qualenor.app.data.model.Program).\n"
                  + " Expected:\n" + _infoProgram + "\n"
                  + " Found:\n" + _existingProgram);
        }
        // Same check for programData: all five columns are NOT NULL, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsProgramData = new HashMap<String, TableInfo.Column>(5);
        _columnsProgramData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramData.put("program_No", new TableInfo.Column("program_No", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramData.put("step_No", new TableInfo.Column("step_No", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramData.put("command", new TableInfo.Column("command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgramData.put("command_Type", new TableInfo.Column("command_Type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramData = new TableInfo("programData", _columnsProgramData, _foreignKeysProgramData, _indicesProgramData);
        final TableInfo _existingProgramData = TableInfo.read(db, "programData");
        if (!_infoProgramData.equals(_existingProgramData)) {
          return new RoomOpenHelper.ValidationResult(false, "programData(com.qualenor.app.data.model.ProgramData).\n"
                  + " Expected:\n" + _infoProgramData + "\n"
                  + " Found:\n" + _existingProgramData);
        }
        // sound has three required columns; icon_identifier is TEXT NOT NULL, so a null value
        // cannot be stored.
        final HashMap<String, TableInfo.Column> _columnsSound = new HashMap<String, TableInfo.Column>(3);
        _columnsSound.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSound.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSound.put("icon_identifier", new TableInfo.Column("icon_identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSound = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSound = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSound = new TableInfo("sound", _columnsSound, _foreignKeysSound, _indicesSound);
        final TableInfo _existingSound = TableInfo.read(db, "sound");
        if (!_infoSound.equals(_existingSound)) {
          return new RoomOpenHelper.ValidationResult(false, "sound(com.qualenor.app.data.model.Sound).\n"
                  + " Expected:\n" + _infoSound + "\n"
                  + " Found:\n" + _existingSound);
        }
        // color_matrix keeps its color as required TEXT.
        final HashMap<String, TableInfo.Column> _columnsColorMatrix = new HashMap<String, TableInfo.Column>(3);
        _columnsColorMatrix.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorMatrix.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsColorMatrix.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysColorMatrix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesColorMatrix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoColorMatrix = new TableInfo("color_matrix", _columnsColorMatrix, _foreignKeysColorMatrix, _indicesColorMatrix);
        final TableInfo _existingColorMatrix = TableInfo.read(db, "color_matrix");
        if (!_infoColorMatrix.equals(_existingColorMatrix)) {
          return new RoomOpenHelper.ValidationResult(false, "color_matrix(com.qualenor.app.data.model.ColorMatrix).\n"
                  + " Expected:\n" + _infoColorMatrix + "\n"
                  + " Found:\n" + _existingColorMatrix);
        }
        final HashMap<String, TableInfo.Column> _columnsFrequency = new HashMap<String, TableInfo.Column>(3);
        _columnsFrequency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // frequency is the only REAL column in the schema; a declared type of FLOAT or DOUBLE on
        // disk would not equal it.
        _columnsFrequency.put("frequency", new TableInfo.Column("frequency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFrequency.put("command", new TableInfo.Column("command", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFrequency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFrequency = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFrequency = new TableInfo("frequency", _columnsFrequency, _foreignKeysFrequency, _indicesFrequency);
        final TableInfo _existingFrequency = TableInfo.read(db, "frequency");
        if (!_infoFrequency.equals(_existingFrequency)) {
          return new RoomOpenHelper.ValidationResult(false, "frequency(com.qualenor.app.data.model.Frequency).\n"
                  + " Expected:\n" + _infoFrequency + "\n"
                  + " Found:\n" + _existingFrequency);
        }
        // All five tables matched, so the open goes ahead; no error message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "be8b5f8e33ab0b831c3ac0c42ed83207", "985fdd2806997d138328e5295ba10e2e");
    // Builds the SQLite configuration from the Room config's context and file name. A null name,
    // which Room uses for in-memory databases, is passed on unchanged.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory set on the Room builder creates the helper, so a custom factory chosen there
    // applies to this database too.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Watches the five tables by name. The shadow-table and view maps are empty because the schema
  // has no FTS tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "program","programData","sound","color_matrix","frequency");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed on the Room
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so a failure partway through rolls back and leaves
      // every table as it was. Because no foreign keys exist, the order of the deletes does not
      // matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `program`");
      _db.execSQL("DELETE FROM `programData`");
      _db.execSQL("DELETE FROM `sound`");
      _db.execSQL("DELETE FROM `color_matrix`");
      _db.execSQL("DELETE FROM `frequency`");
      super.setTransactionSuccessful();
    } finally {
      // Always runs, even after a failure. The FULL checkpoint copies write-ahead-log pages into
      // the main file. VACUUM is not allowed inside a transaction in SQLite, so it is skipped when
      // a caller's outer transaction is still open; in that case the file is not compacted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking. The unlocked read returns the cached DAO on the fast path. The second
  // null check, under the lock, stops two threads that both saw null from each creating an
  // instance.
  @Override
  public ProgramDao programDao() {
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new ProgramDao_Impl(this);
        }
        return _programDao;
      }
    }
  }

  // Same lazy pattern as programDao. All five getters lock on this database object, so they never
  // build instances concurrently.
  @Override
  public ProgramDataDao programDataDao() {
    if (_programDataDao != null) {
      return _programDataDao;
    } else {
      synchronized(this) {
        if(_programDataDao == null) {
          _programDataDao = new ProgramDataDao_Impl(this);
        }
        return _programDataDao;
      }
    }
  }

  // Creates ColorMatrixDao_Impl once and returns that same instance on every later call.
  @Override
  public ColorMatrixDao colorMatrixDao() {
    if (_colorMatrixDao != null) {
      return _colorMatrixDao;
    } else {
      synchronized(this) {
        if(_colorMatrixDao == null) {
          _colorMatrixDao = new ColorMatrixDao_Impl(this);
        }
        return _colorMatrixDao;
      }
    }
  }

  // Creates SoundDao_Impl once under the shared lock; later calls skip the lock.
  @Override
  public SoundDao soundDao() {
    if (_soundDao != null) {
      return _soundDao;
    } else {
      synchronized(this) {
        if(_soundDao == null) {
          _soundDao = new SoundDao_Impl(this);
        }
        return _soundDao;
      }
    }
  }

  // Creates FrequencyDao_Impl once, bound to this database, and returns the same instance
  // afterwards.
  @Override
  public FrequencyDao frequencyDao() {
    if (_frequencyDao != null) {
      return _frequencyDao;
    } else {
      synchronized(this) {
        if(_frequencyDao == null) {
          _frequencyDao = new FrequencyDao_Impl(this);
        }
        return _frequencyDao;
      }
    }
  }
}
