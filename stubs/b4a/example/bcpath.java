// Stand-in for the BitmapCreator library's BCPath (b4a.example.bcpath): a polygon path of lines,
// drawn by bitmapcreator._drawpath.
package b4a.example;

import android.graphics.Path;

import anywheresoftware.b4a.BA;

public class bcpath {
    public final Path path = new Path();

    /** Starts the path at (x, y). */
    public bcpath _initialize(BA ba, float x, float y) {
        path.reset();
        path.moveTo(x, y);
        return this;
    }

    public bcpath _lineto(float x, float y) {
        path.lineTo(x, y);
        return this;
    }
}
