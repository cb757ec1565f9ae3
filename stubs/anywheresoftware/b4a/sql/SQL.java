// Stand-in for the B4A runtime's SQL library: an android.database.sqlite database, with its cursor
// wrappers (CursorWrapper, ResultSetWrapper).
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/fileName, creating it when createIfNecessary. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
    }

    public boolean IsInitialized() {
        return db != null;
    }

    public void Close() {
        if (db != null) db.close();
        db = null;
    }

    public void ExecNonQuery(String statement) {
        db.execSQL(statement);
    }

    /** Runs statement with args bound by their types (text, numbers, blobs, null). */
    public void ExecNonQuery2(String statement, List args) {
        db.execSQL(statement, args.IsInitialized() ? args.getObject().toArray() : new Object[0]);
    }

    public ResultSetWrapper ExecQuery(String query) {
        return ExecQuery2(query, null);
    }

    public ResultSetWrapper ExecQuery2(String query, String[] args) {
        ResultSetWrapper rs = new ResultSetWrapper();
        rs.setObject(db.rawQuery(query, args));
        return rs;
    }

    /** The first column of the first row as text, or null when there is no row. */
    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = db.rawQuery(query, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Runs query on a background thread, then raises <eventName>_querycomplete(success, resultSet)
     * on ba on the main looper, with the returned object as sender.
     */
    public Object ExecQueryAsync(final BA ba, String eventName, final String query, List args) {
        final Object sender = new Object();
        final String event = eventName.toLowerCase() + "_querycomplete";
        final String[] a = args.IsInitialized() ? new String[args.getSize()] : null;
        for (int i = 0; a != null && i < a.length; i++) a[i] = BA.ObjectToString(args.Get(i));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ResultSetWrapper rs = new ResultSetWrapper();
            boolean success = true;
            try {
                Cursor c = db.rawQuery(query, a);
                c.getCount();
                rs.setObject(c);
            } catch (RuntimeException e) {
                ba.setLastException(e);
                success = false;
            }
            final boolean s = success;
            main.post(() -> ba.raiseEvent(sender, event, s, rs));
        }).start();
        return sender;
    }

    public void BeginTransaction() {
        db.beginTransaction();
    }

    public void TransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void EndTransaction() {
        db.endTransaction();
    }

    /** A query's rows: Position selects the row that the getters read. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() {
            return getObject().getCount();
        }

        public int getColumnCount() {
            return getObject().getColumnCount();
        }

        public void setPosition(int position) {
            getObject().moveToPosition(position);
        }

        public String GetColumnName(int index) {
            return getObject().getColumnName(index);
        }

        private int column(String name) {
            return getObject().getColumnIndexOrThrow(name);
        }

        public String GetString(String column) {
            return getObject().getString(column(column));
        }

        public String GetString2(int index) {
            return getObject().getString(index);
        }

        public int GetInt(String column) {
            return getObject().getInt(column(column));
        }

        public long GetLong(String column) {
            return getObject().getLong(column(column));
        }

        public double GetDouble(String column) {
            return getObject().getDouble(column(column));
        }

        public void Close() {
            getObject().close();
        }
    }

    /** A CursorWrapper that can also be read row after row with NextRow. */
    public static class ResultSetWrapper extends CursorWrapper {
        public boolean NextRow() {
            return getObject().moveToNext();
        }
    }
}
