// Stand-in for the B4A runtime's LayoutValues: a screen's size and scale, as designer scripts get it.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
