// Stand-in for the KeyValueStore library class: a persistent key/value store in an SQLite file (table
// main: key, value), each value kept as Java-serialized bytes.
package br.com.as2.cadastroclientes;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class keyvaluestore extends B4AClass.ImplB4AClass {
    private SQLiteDatabase db;

    /** Opens (creating when missing) the store file dir/file. */
    public String _initialize(BA ba, String dir, String file) {
        this.ba = ba;
        db = SQLiteDatabase.openOrCreateDatabase(new java.io.File(dir, file), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value NONE)");
        return "";
    }

    /** Stores value (a wrapper is stored as the object it wraps) under key, replacing what was there. */
    public String _put(String key, Object value) throws IOException {
        if (value instanceof ObjectWrapper) value = ((ObjectWrapper<?>) value).getObjectOrNull();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        ContentValues row = new ContentValues();
        row.put("key", key);
        row.put("value", bytes.toByteArray());
        db.insertWithOnConflict("main", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return "";
    }

    /** The value stored under key, or null. */
    public Object _get(String key) throws IOException, ClassNotFoundException {
        try (Cursor c = db.rawQuery("SELECT value FROM main WHERE key = ?", new String[]{key})) {
            if (!c.moveToFirst()) return null;
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0)))) {
                return in.readObject();
            }
        }
    }

    public Object _getdefault(String key, Object defaultValue) throws IOException, ClassNotFoundException {
        return _containskey(key) ? _get(key) : defaultValue;
    }

    public boolean _containskey(String key) {
        try (Cursor c = db.rawQuery("SELECT 1 FROM main WHERE key = ?", new String[]{key})) {
            return c.moveToFirst();
        }
    }

    public String _deleteall() {
        db.delete("main", null, null);
        return "";
    }
}
