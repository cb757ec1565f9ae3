// Stand-in for the JSON library, over org.json: JSONParser reads JSON text into Maps and Lists
// (nested objects become java.util maps and lists, JSON null becomes Null); JSONGenerator writes a
// Map as JSON text; JSONConverter turns the JSON text it wraps into a Map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.ObjectWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(new JSONTokener(text))));
        return m;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toList(new JSONArray(new JSONTokener(text))));
        return l;
    }

    static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        java.util.Map<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, toJava(o.get(k)));
        }
        return m;
    }

    static java.util.List<Object> toList(JSONArray a) throws JSONException {
        java.util.List<Object> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(toJava(a.get(i)));
        return l;
    }

    private static Object toJava(Object v) throws JSONException {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v instanceof JSONArray) return toList((JSONArray) v);
        return v == JSONObject.NULL ? null : v;
    }

    public static class JSONGenerator {
        private JSONObject json;

        public void Initialize(Map map) throws JSONException {
            json = (JSONObject) toJson(map);
        }

        /** Maps, lists, arrays and wrappers of them as org.json values; null as JSON null. */
        private static Object toJson(Object o) throws JSONException {
            if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObjectOrNull();
            if (o == null) return JSONObject.NULL;
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return j;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object x : (java.util.List<?>) o) a.put(toJson(x));
                return a;
            }
            if (o.getClass().isArray()) {
                JSONArray a = new JSONArray();
                for (int i = 0; i < java.lang.reflect.Array.getLength(o); i++) a.put(toJson(java.lang.reflect.Array.get(o, i)));
                return a;
            }
            return o;
        }

        public String ToString() {
            return json.toString();
        }
    }

    public static class JSONConverter extends AbsObjectWrapper<Object> {
        public Map ToMap() throws JSONException {
            Map m = new Map();
            m.setObject(toMap(new JSONObject(String.valueOf(getObject()))));
            return m;
        }
    }
}
