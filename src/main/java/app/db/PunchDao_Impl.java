/*
 * Carries out the punch table operations declared by the interface against a Room database. It
 * turns PunchBean objects into SQL parameters, and turns cursor rows back into beans. The
 * constructor builds three statement adapters once, each pairing an SQL text with a bind routine,
 * and the write methods reuse them. Every write runs inside its own transaction on the shared
 * database, so a failure partway leaves the table unchanged. Reads go through a pooled query
 * object and a cursor, and both are released before the method returns.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import flc.ast.bean.PunchBean;

import java.util.ArrayList;
import java.util.List;

public final class PunchDao_Impl implements PunchDao {
    /**
     * Database handle shared by all four operations; every transaction and query below goes
     * through it.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PunchBean> __insertionAdapterOfPunchBean;

    /**
     * The delete and update adapters both find the row by id alone; they differ only in SQL text
     * and bindings.
     */
    public final EntityDeletionOrUpdateAdapter<PunchBean> __deletionAdapterOfPunchBean;

    public final EntityDeletionOrUpdateAdapter<PunchBean> __updateAdapterOfPunchBean;

    public PunchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPunchBean = new EntityInsertionAdapter<PunchBean>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 11 follow the column list in order. nullif(?, 0) turns an id of
                // 0 into NULL, so a bean with id 0 is inserted without a fixed key, while an id of
                // 5 is stored as 5. OR ABORT makes a key clash raise an error rather than replace
                // the existing row.
                return "INSERT OR ABORT INTO `punch` (`id`,`punchIcon`,`punchName`,`punchCount`,`punchRecordCount`,`motivateOneselfContent`,`punchTime`,`punchTotalDays`,`year`,`month`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchBean value) {
                // The id and the three count fields are bound without a null check. Every other
                // field is tested first, and a null value is written with bindNull.
                stmt.bindLong(1, value.getId());
                // A null icon must go through bindNull, since passing it to bindLong would unbox
                // null and throw.
                if (value.getPunchIcon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPunchIcon());
                }
                // Null strings are written as SQL NULL rather than an empty string, and getAll
                // reads them back as null.
                if (value.getPunchName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPunchName());
                }
                stmt.bindLong(4, value.getPunchCount());
                stmt.bindLong(5, value.getPunchRecordCount());
                if (value.getMotivateOneselfContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMotivateOneselfContent());
                }
                if (value.getPunchTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPunchTime());
                }
                stmt.bindLong(8, value.getPunchTotalDays());
                if (value.getYear() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getYear());
                }
                if (value.getMonth() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMonth());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDate());
                }
            }
        };
        this.__deletionAdapterOfPunchBean = new EntityDeletionOrUpdateAdapter<PunchBean>(__db) {
            @Override
            public String createQuery() {
                // Only the id is matched, so the other fields of the bean have no effect. A bean
                // whose id matches no row deletes nothing and raises no error.
                return "DELETE FROM `punch` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfPunchBean = new EntityDeletionOrUpdateAdapter<PunchBean>(__db) {
            @Override
            public String createQuery() {
                // Overwrites every column, writing NULL wherever the bean's field is null, so a
                // bean only partly filled in clears the missing columns of the stored row.
                // Parameter 12 is the id again, used in the WHERE clause.
                return "UPDATE OR ABORT `punch` SET `id` = ?,`punchIcon` = ?,`punchName` = ?,`punchCount` = ?,`punchRecordCount` = ?,`motivateOneselfContent` = ?,`punchTime` = ?,`punchTotalDays` = ?,`year` = ?,`month` = ?,`date` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PunchBean value) {
                // The id is bound both as the new value and, at position 12, as the match key, so
                // the stored id stays the same.
                stmt.bindLong(1, value.getId());
                if (value.getPunchIcon() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPunchIcon());
                }
                if (value.getPunchName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPunchName());
                }
                stmt.bindLong(4, value.getPunchCount());
                stmt.bindLong(5, value.getPunchRecordCount());
                if (value.getMotivateOneselfContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getMotivateOneselfContent());
                }
                if (value.getPunchTime() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPunchTime());
                }
                stmt.bindLong(8, value.getPunchTotalDays());
                if (value.getYear() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getYear());
                }
                if (value.getMonth() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMonth());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDate());
                }
                stmt.bindLong(12, value.getId());
            }
        };
    }

    @Override
    public void insert(PunchBean... rows) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows share one transaction. If the third of three rows hits a key clash, the
            // exception skips setTransactionSuccessful, and endTransaction then rolls back the
            // first two rows as well.
            __insertionAdapterOfPunchBean.insert(rows);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success or failure: it commits if setTransactionSuccessful was reached and
            // rolls back otherwise.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(PunchBean row) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows returned by handle is discarded, so callers cannot tell
            // whether a row matched.
            __deletionAdapterOfPunchBean.handle(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(PunchBean row) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As with delete, an id with no stored row changes nothing and reports nothing.
            __updateAdapterOfPunchBean.handle(row);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<PunchBean> getAll() {
        final String _sql = "select * from punch";
        // Takes a statement from Room's pool with zero bind arguments; it must be handed back with
        // release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false flag and null pass no sorting request and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPunchIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "punchIcon");
            final int _cursorIndexOfPunchName = CursorUtil.getColumnIndexOrThrow(_cursor, "punchName");
            final int _cursorIndexOfPunchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "punchCount");
            final int _cursorIndexOfPunchRecordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "punchRecordCount");
            final int _cursorIndexOfMotivateOneselfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "motivateOneselfContent");
            final int _cursorIndexOfPunchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "punchTime");
            final int _cursorIndexOfPunchTotalDays = CursorUtil.getColumnIndexOrThrow(_cursor, "punchTotalDays");
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Sized from the row count so the list never has to grow; an empty table yields an
            // empty list, never null.
            final List<PunchBean> _result = new ArrayList<PunchBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PunchBean _item;
                _item = new PunchBean();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpPunchIcon;
                // Nullable columns are checked with isNull first, since getInt returns a primitive
                // and cannot express a missing value.
                if (_cursor.isNull(_cursorIndexOfPunchIcon)) {
                    _tmpPunchIcon = null;
                } else {
                    _tmpPunchIcon = _cursor.getInt(_cursorIndexOfPunchIcon);
                }
                _item.setPunchIcon(_tmpPunchIcon);
                final String _tmpPunchName;
                if (_cursor.isNull(_cursorIndexOfPunchName)) {
                    _tmpPunchName = null;
                } else {
                    _tmpPunchName = _cursor.getString(_cursorIndexOfPunchName);
                }
                _item.setPunchName(_tmpPunchName);
                final int _tmpPunchCount;
                // Count columns are read without a null check, so they always arrive as plain
                // ints.
                _tmpPunchCount = _cursor.getInt(_cursorIndexOfPunchCount);
                _item.setPunchCount(_tmpPunchCount);
                final int _tmpPunchRecordCount;
                _tmpPunchRecordCount = _cursor.getInt(_cursorIndexOfPunchRecordCount);
                _item.setPunchRecordCount(_tmpPunchRecordCount);
                final String _tmpMotivateOneselfContent;
                if (_cursor.isNull(_cursorIndexOfMotivateOneselfContent)) {
                    _tmpMotivateOneselfContent = null;
                } else {
                    _tmpMotivateOneselfContent = _cursor.getString(_cursorIndexOfMotivateOneselfContent);
                }
                _item.setMotivateOneselfContent(_tmpMotivateOneselfContent);
                final String _tmpPunchTime;
                if (_cursor.isNull(_cursorIndexOfPunchTime)) {
                    _tmpPunchTime = null;
                } else {
                    _tmpPunchTime = _cursor.getString(_cursorIndexOfPunchTime);
                }
                _item.setPunchTime(_tmpPunchTime);
                final int _tmpPunchTotalDays;
                _tmpPunchTotalDays = _cursor.getInt(_cursorIndexOfPunchTotalDays);
                _item.setPunchTotalDays(_tmpPunchTotalDays);
                final String _tmpYear;
                if (_cursor.isNull(_cursorIndexOfYear)) {
                    _tmpYear = null;
                } else {
                    _tmpYear = _cursor.getString(_cursorIndexOfYear);
                }
                _item.setYear(_tmpYear);
                final String _tmpMonth;
                if (_cursor.isNull(_cursorIndexOfMonth)) {
                    _tmpMonth = null;
                } else {
                    _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
                }
                _item.setMonth(_tmpMonth);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                _item.setDate(_tmpDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the statement to the pool even when a column lookup or
            // read throws.
            _cursor.close();
            _statement.release();
        }
    }
}
