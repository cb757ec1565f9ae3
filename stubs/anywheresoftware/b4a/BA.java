// Stand-in for the B4A runtime's BA: one per class instance; it finds the instance's subs by name and
// raises events on them, and holds the conversions that generated code calls.
package anywheresoftware.b4a;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    /** The locale for case changes of names (event names, sub names). */
    public static final java.util.Locale cul = java.util.Locale.US;
    /** The object that raised the event being handled (Common.Sender). */
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public final Object target;
    public HashMap<String, Method> htSubs;
    public Context context;
    public BA processBA;
    private Exception lastException;

    public BA(Context context, Object target, String className) {
        this.context = context;
        this.target = target;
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

    /**
     * Always false in this stub. The B4A runtime returns true when the app runs under the
     * debugger's shell mode.
     */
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

    /**
     * allowDuringPause is ignored, so the stub raises events whatever the activity's state. B4A,
     * unlike this stub, drops an event raised while its activity is paused unless the flag is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (resumeWaiter(this, sender, event, params)) return null;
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

    /** Resumable subs parked by Wait For: each entry is {event, ba, rs, sender or null}. */
    private static final java.util.ArrayList<Object[]> waiters = new java.util.ArrayList<>();

    private static Object unwrap(Object o) {
        return o instanceof ObjectWrapper ? ((ObjectWrapper<?>) o).getObjectOrNull() : o;
    }

    /** Parks rs until event is raised (by sender, when one is given; else on ba's module). */
    public static void addWaiter(String event, BA ba, ResumableSub rs, Object sender) {
        waiters.add(new Object[]{event.toLowerCase(), ba, rs, unwrap(sender)});
    }

    /**
     * Resumes the sub that waits for event from sender with the event's arguments, in place of its
     * handler; false when none waits. A waiter without a sender takes the event only from its own
     * module (raisingBA); a null raisingBA reaches only the waiters of that sender.
     */
    public static boolean resumeWaiter(BA raisingBA, Object sender, String event, Object[] params) {
        String e = event.toLowerCase();
        Object s = unwrap(sender);
        for (Object[] w : waiters) {
            if (!w[0].equals(e)) continue;
            BA wba = (BA) w[1];
            boolean match = w[3] != null ? w[3] == s : raisingBA != null && (wba == raisingBA || wba.target != null && wba.target == raisingBA.target);
            if (!match) continue;
            waiters.remove(w);
            Object old = senderHolder.get();
            senderHolder.set(sender);
            try {
                ((ResumableSub) w[2]).resume(wba, params == null ? new Object[0] : params);
            } catch (RuntimeException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            } finally {
                senderHolder.set(old);
            }
            return true;
        }
        return false;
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

    /** Starts intent for a result, which ion.ResultArrived(resultCode, data) gets (through a headless fragment of this BA's activity). */
    @SuppressWarnings("deprecation")
    public void startActivityForResult(IOnActivityResult ion, android.content.Intent intent) {
        ResultFragment f = new ResultFragment();
        f.ion = ion;
        ((android.app.Activity) context).getFragmentManager().beginTransaction().add(f, null).commitNow();
        f.startActivityForResult(intent, 1);
    }

    @SuppressWarnings("deprecation")
    public static class ResultFragment extends android.app.Fragment {
        IOnActivityResult ion;

        @Override
        public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            getFragmentManager().beginTransaction().remove(this).commit();
            ion.ResultArrived(resultCode, data);
        }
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

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return "true".equalsIgnoreCase(String.valueOf(o).trim());
    }

    public static char ObjectToChar(Object o) {
        if (o instanceof Character) return (Character) o;
        if (o instanceof Number) return (char) ((Number) o).intValue();
        return String.valueOf(o).charAt(0);
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return (long) Double.parseDouble(s);
        }
    }

    /** A B4A type (a class of public fields) as "[name=value, ...]", the form its ToString shows. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            String name = f.getName().startsWith("_") ? f.getName().substring(1) : f.getName();
            if (sb.length() > 1) sb.append(", ");
            try {
                sb.append(name).append('=').append(ObjectToString(f.get(o)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    /** Whether a sub name matches the given (upper case) name, as the generated callSub compares them. */
    public static boolean fastSubCompare(String sub, String name) {
        return sub.equalsIgnoreCase(name);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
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
        /** The state that a caught exception jumps to (the generated try/catch of a resumable sub). */
        public int catchState;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** The annotations B4A libraries carry for the B4A IDE; nothing reads them at run time. */
    public @interface ShortName {
        String value();
    }

    public @interface Version {
        float value();
    }

    public @interface Author {
        String value();
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
