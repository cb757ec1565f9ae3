// Stand-in for the B4A runtime's List: a java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public int IndexOf(Object item) {
        java.util.List<Object> l = getObject();
        for (int i = 0; i < l.size(); i++) {
            Object o = l.get(i);
            if (o instanceof Number && item instanceof Number ? ((Number) o).doubleValue() == ((Number) item).doubleValue() : java.util.Objects.equals(o, item))
                return i;
        }
        return -1;
    }
}
