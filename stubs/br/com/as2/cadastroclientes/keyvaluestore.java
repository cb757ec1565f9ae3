// Stand-in for the KeyValueStore library class: a persistent key/value store in an SQLite file (table
// main: key, value), each value kept as Java-serialized bytes (a B4A Type as its class name and fields).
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
        // Values go through Java serialization, not the library's B4XSerializator, so store files
        // don't carry over between the two, and any Serializable object is accepted where
        // B4XSerializator takes only primitives, strings, arrays, lists, maps and custom types.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes) {
            { enableReplaceObject(true); }
            @Override
            protected Object replaceObject(Object o) throws IOException {
                return Typed.of(o);
            }
        }) {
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
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0))) {
                { enableResolveObject(true); }
                @Override
                protected Object resolveObject(Object o) throws IOException {
                    return o instanceof Typed ? ((Typed) o).value() : o;
                }
            }) {
                return in.readObject();
            }
        }
    }

    /** A value of a B4A Type (a class with an IsInitialized field), kept as its class name and fields. */
    private static class Typed implements java.io.Serializable {
        String type;
        java.util.HashMap<String, Object> fields = new java.util.HashMap<>();

        static Object of(Object o) throws IOException {
            if (o instanceof java.io.Serializable || o == null) return o;
            try {
                o.getClass().getField("IsInitialized");
                Typed t = new Typed();
                t.type = o.getClass().getName();
                for (java.lang.reflect.Field f : o.getClass().getFields())
                    if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) t.fields.put(f.getName(), f.get(o));
                return t;
            } catch (ReflectiveOperationException e) {
                return o; // not a Type: serialization reports it
            }
        }

        Object value() throws IOException {
            try {
                Object o = Class.forName(type, true, keyvaluestore.class.getClassLoader()).getDeclaredConstructor().newInstance();
                for (java.util.Map.Entry<String, Object> e : fields.entrySet()) o.getClass().getField(e.getKey()).set(o, e.getValue());
                return o;
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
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
