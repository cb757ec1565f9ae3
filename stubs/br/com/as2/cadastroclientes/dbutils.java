// Stand-in for the DBUtils library module: helpers over an SQL database (memory tables, first-row
// maps, inserts, updates and deletes by field maps, the schema version).
package br.com.as2.cadastroclientes;

import android.database.Cursor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.util.ArrayList;

public class dbutils {
    private static List args(java.util.Collection<Object> values) {
        List l = new List();
        l.setObject(new ArrayList<>(values));
        return l;
    }

    /** "[a] = ? AND [b] = ?" for the keys of where, with their values added to values. */
    private static String where(Map where, ArrayList<Object> values) {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<Object, Object> e : where.getObject().entrySet()) {
            if (sb.length() > 0) sb.append(" AND ");
            sb.append('[').append(e.getKey()).append("] = ?");
            values.add(e.getValue());
        }
        return sb.toString();
    }

    /** The rows of query (at most limit, all when limit is 0) as a List of String arrays. */
    public static List _executememorytable(BA ba, SQL sql, String query, String[] stringArgs, int limit) {
        List table = new List();
        table.Initialize();
        try (Cursor c = sql.ExecQuery2(query, stringArgs).getObject()) {
            while (c.moveToNext() && (limit <= 0 || table.getObject().size() < limit)) {
                String[] row = new String[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) row[i] = c.getString(i);
                table.getObject().add(row);
            }
        }
        return table;
    }

    /** The first row of query as a Map of lower-cased column names to values; an uninitialized Map when there is no row. */
    public static Map _executemap(BA ba, SQL sql, String query, String[] stringArgs) {
        Map m = new Map();
        try (Cursor c = sql.ExecQuery2(query, stringArgs).getObject()) {
            if (!c.moveToFirst()) return m;
            m.Initialize();
            for (int i = 0; i < c.getColumnCount(); i++) m.Put(c.getColumnName(i).toLowerCase(), c.getString(i));
        }
        return m;
    }

    /** Inserts each map of listOfMaps (column name to value) as a row of table, in one transaction. */
    public static void _insertmaps(BA ba, SQL sql, String table, List listOfMaps) {
        // DBUtils first refuses a list whose first two items are the same Map, and it logs a
        // failure inside the transaction without rethrowing. This stub has no such check. It lets
        // an SQL exception propagate, after EndTransaction rolls back the inserts that were not
        // committed.
        sql.BeginTransaction();
        try {
            for (Object o : listOfMaps.getObject()) {
                @SuppressWarnings("unchecked") java.util.Map<Object, Object> m = (java.util.Map<Object, Object>) o;
                StringBuilder cols = new StringBuilder(), marks = new StringBuilder();
                for (Object k : m.keySet()) {
                    if (cols.length() > 0) {
                        cols.append(", ");
                        marks.append(", ");
                    }
                    cols.append('[').append(k).append(']');
                    marks.append('?');
                }
                sql.ExecNonQuery2("INSERT INTO [" + table + "] (" + cols + ") VALUES (" + marks + ")", args(m.values()));
            }
            sql.TransactionSuccessful();
        } finally {
            sql.EndTransaction();
        }
    }

    /** Sets field to newValue in the rows of table whose fields equal the values of whereFieldEquals. */
    public static void _updaterecord(BA ba, SQL sql, String table, String field, Object newValue, Map whereFieldEquals) {
        ArrayList<Object> values = new ArrayList<>();
        values.add(newValue);
        String w = where(whereFieldEquals, values);
        sql.ExecNonQuery2("UPDATE [" + table + "] SET [" + field + "] = ? WHERE " + w, args(values));
    }

    /** Sets every field of fields (name to value) in the rows of table matching whereFieldEquals. */
    public static void _updaterecord2(BA ba, SQL sql, String table, Map fields, Map whereFieldEquals) {
        ArrayList<Object> values = new ArrayList<>();
        StringBuilder set = new StringBuilder();
        for (java.util.Map.Entry<Object, Object> e : fields.getObject().entrySet()) {
            if (set.length() > 0) set.append(", ");
            set.append('[').append(e.getKey()).append("] = ?");
            values.add(e.getValue());
        }
        String w = where(whereFieldEquals, values);
        sql.ExecNonQuery2("UPDATE [" + table + "] SET " + set + " WHERE " + w, args(values));
    }

    /** Deletes the rows of table whose fields equal the values of whereFieldEquals. */
    public static void _deleterecord(BA ba, SQL sql, String table, Map whereFieldEquals) {
        ArrayList<Object> values = new ArrayList<>();
        String w = where(whereFieldEquals, values);
        sql.ExecNonQuery2("DELETE FROM [" + table + "] WHERE " + w, args(values));
    }

    /** The schema version kept in table DBVersion; a database without it gets the table with version 1. */
    public static int _getdbversion(BA ba, SQL sql) {
        sql.ExecNonQuery("CREATE TABLE IF NOT EXISTS DBVersion (version INTEGER)");
        String v = sql.ExecQuerySingleResult("SELECT version FROM DBVersion");
        if (v != null) return Integer.parseInt(v);
        sql.ExecNonQuery("INSERT INTO DBVersion VALUES (1)");
        return 1;
    }

    /** Stores version as the schema version in table DBVersion. */
    public static void _updateversion(BA ba, SQL sql, int version) {
        _getdbversion(ba, sql);
        sql.ExecNonQuery("UPDATE DBVersion SET version = " + version);
    }
}
