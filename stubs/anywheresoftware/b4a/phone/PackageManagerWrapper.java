// Stand-in for the Phone library's PackageManager: queries the real android PackageManager.
package anywheresoftware.b4a.phone;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    /** The activities that can handle intent, as "package/class" component names. */
    public List QueryIntentActivities(Intent intent) {
        List l = new List();
        l.Initialize();
        for (ResolveInfo ri : BA.applicationContext.getPackageManager().queryIntentActivities(intent, 0))
            l.Add(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name).flattenToString());
        return l;
    }

    /** The launch intent of packageName; not initialized when the app isn't installed. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper in = new IntentWrapper();
        in.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
        return in;
    }
}
