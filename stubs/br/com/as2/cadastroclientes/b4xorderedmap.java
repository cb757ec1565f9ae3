// Stand-in for the B4XCollections library's B4XOrderedMap: a map that keeps its keys in the order
// they were first put (a LinkedHashMap).
package br.com.as2.cadastroclientes;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class b4xorderedmap extends B4AClass.ImplB4AClass {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public String _initialize(BA ba) {
        this.ba = ba;
        map.clear();
        return "";
    }

    public b4xorderedmap _put(Object key, Object value) {
        map.put(key, value);
        return this;
    }

    public Object _get(Object key) {
        return map.get(key);
    }

    public int _getsize() {
        return map.size();
    }

    /** A copy of the keys, in order. */
    public List _getkeys() {
        List l = new List();
        l.setObject(new ArrayList<>(map.keySet()));
        return l;
    }

    /** A copy of the values, in the order of their keys. */
    public List _getvalues() {
        List l = new List();
        l.setObject(new ArrayList<>(map.values()));
        return l;
    }
}
