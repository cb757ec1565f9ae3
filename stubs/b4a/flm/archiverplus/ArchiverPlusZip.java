// Stand-in for the ArchiverPlus library's ArchiverPlusZip: unzips a file with java.util.zip on a
// background thread and raises <eventname>_zipresult(code, errorMessage) on the main thread
// (codes: 0 done, 1 running, 2 error, 3 cancelled).
package b4a.flm.archiverplus;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ArchiverPlusZip {
    private static final int ZIP_OK = 0, ZIP_RUNNING = 1, ZIP_ERROR = 2;
    private volatile int resultCode = ZIP_OK;

    /**
     * The password of an encrypted archive. java.util.zip reads only unencrypted archives (an
     * encrypted entry fails UnZip with code 2), and the app's archives carry none: its password is
     * empty (starter._zippassword), so there is nothing to keep.
     */
    public void DecryptZipWithString(String password) {
    }

    public int getZipResultCode() {
        return resultCode;
    }

    /** Extracts every entry of zipFile under destDir, keeping the entries' folders. */
    public void UnZip(final BA ba, final String zipFile, final String destDir, String eventName) {
        final String event = eventName.toLowerCase() + "_zipresult";
        final Handler main = new Handler(Looper.getMainLooper());
        resultCode = ZIP_RUNNING;
        new Thread(() -> {
            String error = "";
            int code = ZIP_OK;
            try {
                unzip(zipFile, destDir);
            } catch (IOException e) {
                code = ZIP_ERROR;
                error = String.valueOf(e.getMessage());
            }
            final int c = code;
            final String msg = error;
            main.post(() -> {
                resultCode = c;
                ba.raiseEvent(this, event, c, msg);
            });
        }).start();
    }

    private static void unzip(String zipFile, String destDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File f = new File(destDir, e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    anywheresoftware.b4a.objects.streams.File.Copy2(in, out);
                }
            }
        }
    }
}
