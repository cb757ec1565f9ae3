// Stand-in for the B4A runtime's BA: one per class instance; it finds the instance's subs by name and
// raises events on them, and holds the conversions that generated code calls.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    /** The object that raised the event being handled (Common.Sender). */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Object target;
    public final String className;
    public HashMap<String, Method> htSubs;
    public Context context;
    public BA processBA;
    public BA sharedProcessBA;
    private Exception lastException;

    public BA(Context context, Object target, String className) {
        this.context = context;
        this.target = target;
        this.className = className;
        if (applicationContext == null && context != null) applicationContext = context.getApplicationContext();
    }

    /** A class's BA: it draws its context from the BA of the module that created the class. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this(parent == null ? applicationContext : parent.context, target, className);
        this.htSubs = htSubs;
        if (parent != null) processBA = parent.processBA == null ? parent : parent.processBA;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().substring(1).toLowerCase(), m);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase());
    }

    /** Calls the sub named event (any case) with params; returns its result, or null when it doesn't exist. */
    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            Method m = htSubs == null ? null : htSubs.get(event.toLowerCase());
            if (m == null) {
                if (throwErrorIfMissing) throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(target, convertArgs(m.getParameterTypes(), params));
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            throw c instanceof RuntimeException ? (RuntimeException) c : new RuntimeException(c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(old);
        }
    }

    static Object[] convertArgs(Class<?>[] types, Object[] params) {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length && params != null && i < params.length; i++) {
            Object p = params[i];
            Class<?> t = types[i];
            if (p instanceof Number) {
                Number n = (Number) p;
                if (t == int.class || t == Integer.class) p = n.intValue();
                else if (t == long.class || t == Long.class) p = n.longValue();
                else if (t == double.class || t == Double.class) p = n.doubleValue();
                else if (t == float.class || t == Float.class) p = n.floatValue();
            } else if (p != null && t == String.class && !(p instanceof String)) p = String.valueOf(p);
            else if (p != null && AbsObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(p))
                p = AbsObjectWrapper.ConvertToWrapper(newWrapper(t), p);
            args[i] = p;
        }
        return args;
    }

    @SuppressWarnings("unchecked")
    private static AbsObjectWrapper<Object> newWrapper(Class<?> t) {
        try {
            return (AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15) return String.valueOf((long) value);
        String s = java.math.BigDecimal.valueOf(value).round(new java.math.MathContext(15)).stripTrailingZeros().toPlainString();
        return s;
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        return NumberToString(Double.parseDouble(Float.toString(value)));
    }

    public static String ObjectToString(Object o) {
        if (o == null) return "null";
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObjectOrNull() : o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Boolean) return (Boolean) o ? 1 : 0;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean parseBoolean(String s) {
        if ("true".equalsIgnoreCase(s)) return true;
        if ("false".equalsIgnoreCase(s)) return false;
        throw new RuntimeException("Cannot parse: " + s + " as boolean");
    }

    /** The position of value among options, or -1 (a B4A Select Case). */
    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++) {
            Object o = options[i];
            if (value instanceof Number && o instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) o).doubleValue()) return i;
            } else if (String.valueOf(value).equals(String.valueOf(o))) return i;
        }
        return -1;
    }

    /** The body of a sub that waits (Sleep, Wait For): a state machine that resume runs on. */
    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}
