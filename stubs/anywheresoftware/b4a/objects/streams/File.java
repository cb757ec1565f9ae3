// Stand-in for the B4A runtime's File: DirAssets reads the app's assets; other folders are real folders.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName.toLowerCase())
                : new FileInputStream(new java.io.File(dir, fileName)));
        return in;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }
}
