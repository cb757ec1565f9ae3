// Stand-in for the ContentResolver library: queries the real android ContentResolver; UriWrapper
// holds an android.net.Uri.
package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;

public class ContentResolverWrapper {
    private ContentResolver resolver;

    /** eventName names the events of the async queries, which nothing here runs. */
    public void Initialize(String eventName) {
        resolver = BA.applicationContext.getContentResolver();
    }

    public SQL.CursorWrapper Query(UriWrapper uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQL.CursorWrapper c = new SQL.CursorWrapper();
        c.setObject(resolver.query(uri.getObject(), projection, selection, selectionArgs, sortOrder));
        return c;
    }

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
        public void Parse(String uri) {
            setObject(Uri.parse(uri));
        }
    }
}
