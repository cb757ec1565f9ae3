// Stand-in for the B4A FirebaseAnalytics library's wrapper: events are written to the log, as no
// analytics service is reached from this build.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    /** Nothing to set up: there is no service to connect to. */
    public void Initialize() {
    }

    /** params may wrap no map (B4A's Null). */
    public void SendEvent(String event, Map params) {
        Log.i("FirebaseAnalytics", event + (params.getObjectOrNull() == null ? "" : " " + params.getObject()));
    }
}
