// Stand-in for the Reflection library: calls methods, fields and constructors of Target (or of a
// named class) by Java reflection, with parameter types given by name ("java.lang.int" for int).
package anywheresoftware.b4a.agraham.reflection;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.short": return short.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(name);
        }
    }

    /** args converted to the named types (numbers and their texts to primitives). */
    private static Object[] args(Object[] args, Class<?>[] types) {
        Object[] out = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (t.isPrimitive() && t != boolean.class && t != char.class) {
                double d = BA.ObjectToNumber(a);
                a = t == int.class ? (Object) (int) d : t == long.class ? (Object) BA.ObjectToLongNumber(a) : t == float.class ? (Object) (float) d
                        : t == double.class ? (Object) d : t == short.class ? (Object) (short) d : (Object) (byte) d;
            } else if (t == boolean.class && !(a instanceof Boolean)) a = BA.ObjectToBoolean(a);
            out[i] = a;
        }
        return out;
    }

    private static Class<?>[] types(String[] names) throws ClassNotFoundException {
        Class<?>[] t = new Class<?>[names == null ? 0 : names.length];
        for (int i = 0; i < t.length; i++) t[i] = type(names[i]);
        return t;
    }

    private static Method method(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Method m = k.getDeclaredMethod(name, types);
                m.trySetAccessible();
                return m;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return c.getMethod(name, types);
    }

    /** Calls m, throwing what m throws (not its InvocationTargetException). */
    public static Object invoke(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /** The context of ba (the activity for a page). */
    public Object GetContext(BA ba) {
        return ba.context;
    }

    /** Calls the public method of Target named method that takes no argument. */
    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{arg}, new String[]{type});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(method, new Object[]{arg1, arg2}, new String[]{type1, type2});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = types(types);
        return invoke(method(Target.getClass(), method, t), Target, args(args, t));
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] t = types(types);
        return invoke(method(Class.forName(className), method, t), null, args(args == null ? new Object[0] : args, t));
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        Class<?>[] t = types(types);
        return Class.forName(className).getConstructor(t).newInstance(args(args, t));
    }

    /** The field of c or of a superclass, private ones too, made accessible. */
    public static Field field(Class<?> c, String name) throws NoSuchFieldException {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.trySetAccessible();
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A field of Target, private ones too. */
    public Object GetField(String name) throws Exception {
        return field(Target.getClass(), name).get(Target);
    }

    public Object GetStaticField(String className, String name) throws Exception {
        return field(Class.forName(className), name).get(null);
    }

    /**
     * Raises sub(viewTag, action, x, y, motionEvent) on ba for each touch of the Target view; the
     * touch is consumed when the sub returns True.
     */
    public void SetOnTouchListener(final BA ba, String sub) {
        final String event = sub.toLowerCase();
        ((View) Target).setOnTouchListener((v, e) ->
                BA.ObjectToBoolean(ba.raiseEvent(v, event, v.getTag(), e.getAction(), e.getX(), e.getY(), e)));
    }
}
