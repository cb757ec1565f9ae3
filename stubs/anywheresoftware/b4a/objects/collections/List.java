// Stand-in for the B4A runtime's List: a java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public int getSize() {
        return getObject().size();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    public void InsertAt(int index, Object item) {
        getObject().add(index, item);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    public void Clear() {
        getObject().clear();
    }

    public int IndexOf(Object item) {
        java.util.List<Object> l = getObject();
        for (int i = 0; i < l.size(); i++) {
            Object o = l.get(i);
            // Numbers match by value here, so 1 and 1.0 give the same index. B4A's List matches
            // with the item's equals, where an Integer and a Double differ.
            if (o instanceof Number && item instanceof Number ? ((Number) o).doubleValue() == ((Number) item).doubleValue() : java.util.Objects.equals(o, item))
                return i;
        }
        return -1;
    }

    /** Numbers by value, anything else by its text. */
    private static int compare(Object a, Object b, boolean ignoreCase) {
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        String x = BA.ObjectToString(a), y = BA.ObjectToString(b);
        return ignoreCase ? x.compareToIgnoreCase(y) : x.compareTo(y);
    }

    private void sort(Comparator<Object> c, boolean ascending) {
        getObject().sort(ascending ? c : c.reversed());
    }

    public void Sort(boolean ascending) {
        sort((a, b) -> compare(a, b, false), ascending);
    }

    public void SortCaseInsensitive(boolean ascending) {
        sort((a, b) -> compare(a, b, true), ascending);
    }

    /** Sorts items of a B4A type by the field named fieldName. */
    public void SortType(String fieldName, boolean ascending) {
        sort((a, b) -> compare(field(a, fieldName), field(b, fieldName), false), ascending);
    }

    private static Object field(Object o, String name) {
        for (java.lang.reflect.Field f : o.getClass().getFields())
            if (f.getName().equalsIgnoreCase(name) || f.getName().equalsIgnoreCase("_" + name)) {
                try {
                    return f.get(o);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        throw new RuntimeException("Field " + name + " not found in " + o.getClass().getName());
    }
}
