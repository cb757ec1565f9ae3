// Stand-in for the B4X FileProvider class: a shared folder in the app's files dir whose files other apps
// read through content:// URIs that its own ContentProvider (fileprovider.Provider, in the manifest) serves.
package br.com.as2.cadastroclientes;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileNotFoundException;

public class fileprovider extends B4AClass.ImplB4AClass {
    /** The authority of Provider, as the manifest declares it. */
    public static final String AUTHORITY = "br.com.as2.cadastroclientes.provider";
    /** The folder whose files the app shares: File.DirInternal/shared. */
    public String _sharedfolder = "";

    public String _initialize(BA ba) {
        this.ba = ba;
        File.MakeDir(File.getDirInternal(), "shared");
        _sharedfolder = File.Combine(File.getDirInternal(), "shared");
        return "";
    }

    /** The content:// URI of a file of the shared folder (an android.net.Uri), for an intent's data or EXTRA_STREAM. */
    public Object _getfileuri(String fileName) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(fileName).build();
    }

    /** Serves the files of the shared folder, read-only, to the apps the intent grants them to. */
    public static class Provider extends ContentProvider {
        private java.io.File file(Uri uri) throws FileNotFoundException {
            java.io.File dir = new java.io.File(getContext().getFilesDir(), "shared");
            java.io.File f = new java.io.File(dir, uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment());
            if (!f.getParentFile().equals(dir) || !f.isFile()) throw new FileNotFoundException(uri.toString());
            return f;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode argument is ignored and the file always opens read-only, unlike androidx
            // FileProvider, which opens it in the mode asked for.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            java.io.File f;
            try {
                f = file(uri);
            } catch (FileNotFoundException e) {
                return null;
            }
            // The projection is ignored and both columns always come back, whereas androidx
            // FileProvider returns only the requested ones.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{f.getName(), f.length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            return type == null ? "application/octet-stream" : type;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("read-only");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // This throws, while androidx FileProvider.delete deletes the file and returns 1, or 0
            // when it could not.
            throw new UnsupportedOperationException("read-only");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("read-only");
        }
    }
}
