// Stand-in for the B4A runtime's ObjectWrapper: a wrapper around one Android or Java object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObjectOrNull();

    void setObject(T object);
}
