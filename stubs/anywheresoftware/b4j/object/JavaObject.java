// Stand-in for the JavaObject library: calls methods and fields of any Java object (or, after
// InitializeStatic, of a class) by reflection, and makes interface instances that raise events.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Unlike the JavaObject library, this stub has no SetField, InitializeArray or CreateEventFromUI.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the context of ba (the activity for a page). */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    /** Wraps the class named className ("a.b.Outer.Inner" finds the nested class), for static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(findClass(className));
        return this;
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> c = findClass(className);
        Object[] a = args == null ? new Object[0] : args;
        for (java.lang.reflect.Constructor<?> k : c.getConstructors()) {
            Object[] conv = convert(k.getParameterTypes(), a);
            if (conv != null) {
                setObject(k.newInstance(conv));
                return;
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " takes " + Arrays.toString(a));
    }

    private static Class<?> findClass(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0) throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** Calls the method named method whose parameters take args; its result unwrapped. */
    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        boolean statics = target instanceof Class;
        for (int pass = statics ? 0 : 1; pass < 2; pass++) {
            Class<?> c = pass == 0 ? (Class<?>) target : target.getClass();
            ArrayList<Method> methods = new ArrayList<>(Arrays.asList(c.getMethods()));
            for (Class<?> k = c; k != null; k = k.getSuperclass()) methods.addAll(Arrays.asList(k.getDeclaredMethods()));
            for (Method m : methods) {
                if (!m.getName().equals(method) || pass == 0 && !Modifier.isStatic(m.getModifiers())) continue;
                Object[] conv = convert(m.getParameterTypes(), a);
                if (conv == null) continue;
                m.trySetAccessible();
                return Reflection.invoke(m, pass == 0 ? null : target, conv);
            }
        }
        throw new NoSuchMethodException(method + " of " + target + " taking " + Arrays.toString(a));
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        Field f = Reflection.field(target instanceof Class ? (Class<?>) target : target.getClass(), name);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : getObject());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(GetField(name));
        return jo;
    }

    /**
     * An instance of the interface named interfaceName whose every method raises
     * <eventPrefix>_event(methodName, args) on ba and returns the sub's result (or defaultValue).
     */
    public Object CreateEvent(final BA ba, String interfaceName, String eventPrefix, final Object defaultValue) throws ClassNotFoundException {
        final String event = eventPrefix.toLowerCase() + "_event";
        Class<?> itf = findClass(interfaceName);
        return Proxy.newProxyInstance(itf.getClassLoader(), new Class<?>[]{itf}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                if (m.getName().equals("equals")) return proxy == args[0];
                if (m.getName().equals("hashCode")) return System.identityHashCode(proxy);
                return interfaceName + " event " + event;
            }
            Object r = ba.raiseEvent(proxy, event, m.getName(), args == null ? new Object[0] : args);
            if (m.getReturnType() == void.class) return null;
            return r != null ? r : defaultValue;
        });
    }

    /** args fitted to types (numbers converted, wrappers unwrapped, names to enum constants), or null when they don't fit. */
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return null;
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a instanceof ObjectWrapper && !t.isInstance(a)) a = ((ObjectWrapper<?>) a).getObjectOrNull();
            if (a == null) {
                if (t.isPrimitive()) return null;
            } else if (t.isPrimitive()) {
                if (t == boolean.class) {
                    if (!(a instanceof Boolean)) return null;
                } else if (t == char.class) {
                    if (!(a instanceof Character)) return null;
                } else {
                    if (!(a instanceof Number)) return null;
                    Number n = (Number) a;
                    if (t == int.class) a = n.intValue();
                    else if (t == long.class) a = n.longValue();
                    else if (t == float.class) a = n.floatValue();
                    else if (t == double.class) a = n.doubleValue();
                    else if (t == short.class) a = n.shortValue();
                    else a = n.byteValue();
                }
            } else if (t.isEnum() && a instanceof String) { // an enum parameter takes the constant's name
                a = Enum.valueOf(t.asSubclass(Enum.class), (String) a);
            } else if (!t.isInstance(a)) return null;
            out[i] = a;
        }
        return out;
    }
}
