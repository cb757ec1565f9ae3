// Stand-in for the Reflection library: calls methods of Target by Java reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** Calls the public method of Target named method that takes no argument. */
    public Object RunMethod(String method) throws Exception {
        Method m = Target.getClass().getMethod(method);
        return m.invoke(Target);
    }
}
