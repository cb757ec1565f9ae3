// Stand-in for the B4A runtime's File: DirAssets reads the app's assets (names in lower case, as B4A
// packs them); DirInternal is the app's files dir; other folders are real folders.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

public class File {
    private static final String ASSETS = "AssetsDir";
    private static final String CONTENT = "ContentDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    /** The folder name under which a content uri stands as the file name (ContentChooser's result). */
    public static String getDirContent() {
        return CONTENT;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir)) {
            java.io.File f = new java.io.File(fileName.toLowerCase());
            String[] names = BA.applicationContext.getAssets().list(f.getParent() == null ? "" : f.getParent());
            return names != null && Arrays.asList(names).contains(f.getName());
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return new java.io.File(dir, fileName).isDirectory();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static long Size(String dir, String fileName) {
        return new java.io.File(dir, fileName).length();
    }

    /** Creates dir/name (and its parents). */
    public static void MakeDir(String dir, String name) {
        new java.io.File(dir, name).mkdirs();
    }

    /** The names of the files and folders in dir. */
    public static List ListFiles(String dir) throws IOException {
        String[] names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("") : new java.io.File(dir).list();
        if (names == null) throw new IOException("Not a folder: " + dir);
        List l = new List();
        l.setObject(new ArrayList<>(Arrays.asList(names)));
        return l;
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        in.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(fileName.toLowerCase())
                : CONTENT.equals(dir) ? BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName))
                : new FileInputStream(new java.io.File(dir, fileName)));
        return in;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(CONTENT.equals(dir) ? BA.applicationContext.getContentResolver().openOutputStream(Uri.parse(fileName), append ? "wa" : "w")
                : new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    /** Copies in to out; both stay open. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        // Unlike B4A's File.Copy2, which closes the input stream once the copy ends, this stub
        // leaves the input stream open.
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        out.flush();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        try (InputStream in = OpenInput(dirSource, fileSource).getObject();
             OutputStream out = OpenOutput(dirTarget, fileTarget, false).getObject()) {
            Copy2(in, out);
        }
    }

    /** Copies on a background thread; raises complete(success) on ba with the returned object as sender. */
    public static Object CopyAsync(final BA ba, final String dirSource, final String fileSource, final String dirTarget, final String fileTarget) {
        final Object sender = new Object();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = true;
            try {
                Copy(dirSource, fileSource, dirTarget, fileTarget);
            } catch (IOException e) {
                ba.setLastException(e);
                success = false;
            }
            final boolean s = success;
            main.post(() -> ba.raiseEvent(sender, "complete", s));
        }).start();
        return sender;
    }

    private static BufferedReader reader(String dir, String fileName) throws IOException {
        return new BufferedReader(new InputStreamReader(OpenInput(dir, fileName).getObject(), StandardCharsets.UTF_8));
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = reader(dir, fileName)) {
            char[] buf = new char[8192];
            for (int n; (n = r.read(buf)) > 0; ) sb.append(buf, 0, n);
        }
        return sb.toString();
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (OutputStream out = OpenOutput(dir, fileName, false).getObject()) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The file's lines. */
    public static List ReadList(String dir, String fileName) throws IOException {
        List l = new List();
        l.Initialize();
        try (BufferedReader r = reader(dir, fileName)) {
            for (String line; (line = r.readLine()) != null; ) l.Add(line);
        }
        return l;
    }

    /** A properties file (key=value lines) as a Map, in the file's order. */
    public static Map ReadMap(String dir, String fileName) throws IOException {
        final Map m = new Map();
        m.Initialize();
        try (BufferedReader r = reader(dir, fileName)) {
            new Properties() {
                @Override
                public synchronized Object put(Object key, Object value) {
                    return m.Put(key, value);
                }
            }.load(r);
        }
        return m;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextReaderWrapper extends AbsObjectWrapper<BufferedReader> {
        public void Initialize2(InputStream in, String encoding) throws IOException {
            setObject(new BufferedReader(new InputStreamReader(in, encoding)));
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class TextWriterWrapper extends AbsObjectWrapper<BufferedWriter> {
        public void Initialize2(OutputStream out, String encoding) throws IOException {
            setObject(new BufferedWriter(new OutputStreamWriter(out, encoding)));
        }

        public void Write(String text) throws IOException {
            getObject().write(text);
        }

        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
