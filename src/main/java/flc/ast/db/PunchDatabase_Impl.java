/*
 * Concrete Room database behind PunchDatabase. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates, drops, opens and validates the single punch table, then builds the SQLite helper
 * from the configuration's factory. createInvalidationTracker watches punch so observers learn of
 * its changes. clearAllTables empties punch inside a transaction. getPunchDao lazily creates one
 * PunchDao_Impl that all callers share.
 */
package flc.ast.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.PunchDao;
import app.db.PunchDao_Impl;

public final class PunchDatabase_Impl extends PunchDatabase {
  /**
   * Cached DAO; volatile, so the unsynchronized first check in getPunchDao sees an instance fully
   * published by another thread.
   */
  public volatile PunchDao _punchDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 must match the @Database version, and the two hash strings passed
    // after the delegate are compared with the stored schema identity on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column set and nullability here must stay identical to the expected TableInfo in
        // onValidateSchema, or validation fails on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `punch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `punchIcon` INTEGER, `punchName` TEXT, `punchCount` INTEGER NOT NULL, `punchRecordCount` INTEGER NOT NULL, `motivateOneselfContent` TEXT, `punchTime` TEXT, `punchTotalDays` INTEGER NOT NULL, `year` TEXT, `month` TEXT, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity so later opens can detect a changed entity.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '561b6deb13107f3028a6d2cdf3f53b3e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only punch is dropped; registered callbacks are then told that a destructive migration
        // happened.
        _db.execSQL("DROP TABLE IF EXISTS `punch`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialised, so the tracker
        // and later queries get an open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema of 11 columns, where true marks NOT NULL and 1 marks the primary key
        // position; e.g. id is INTEGER, not null and primary key 1, while punchIcon is nullable.
        final HashMap<String, TableInfo.Column> _columnsPunch = new HashMap<String, TableInfo.Column>(11);
        _columnsPunch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("punchIcon", new TableInfo.Column("punchIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("punchName", new TableInfo.Column("punchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("punchCount", new TableInfo.Column("punchCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("punchRecordCount", new TableInfo.Column("punchRecordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("motivateOneselfContent", new TableInfo.Column("motivateOneselfContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("punchTime", new TableInfo.Column("punchTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("punchTotalDays", new TableInfo.Column("punchTotalDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPunch.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPunch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPunch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPunch = new TableInfo("punch", _columnsPunch, _foreignKeysPunch, _indicesPunch);
        // Reads the live table layout from SQLite for comparison.
        final TableInfo _existingPunch = TableInfo.read(_db, "punch");
        // Any difference, such as a missing column or a changed nullability, yields a failed
        // result whose message shows both the expected and the found layouts.
        if (! _infoPunch.equals(_existingPunch)) {
          return new RoomOpenHelper.ValidationResult(false, "punch(flc.ast.bean.PunchBean).\n"
                  + " Expected:\n" + _infoPunch + "\n"
                  + " Found:\n" + _existingPunch);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "561b6deb13107f3028a6d2cdf3f53b3e", "2de9551e0d48285b6e19e0f04e88adf4");
    // The SQLite helper is named after the configured database name and routes its lifecycle
    // callbacks to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only punch is watched for invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "punch");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the delete and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs inside a Room transaction so it commits as one unit; endTransaction in
      // finally rolls it back if setTransactionSuccessful was never reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `punch`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint flushes the log. VACUUM runs only when no
      // outer transaction is still open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PunchDao needs no type converters.
    _typeConvertersMap.put(PunchDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations, because the schema has only version 1.
    return Arrays.asList();
  }

  @Override
  public PunchDao getPunchDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating an instance.
    if (_punchDao != null) {
      return _punchDao;
    } else {
      synchronized(this) {
        if(_punchDao == null) {
          _punchDao = new PunchDao_Impl(this);
        }
        return _punchDao;
      }
    }
  }
}
